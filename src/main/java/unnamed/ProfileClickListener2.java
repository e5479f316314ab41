/*
 * Handles clicks in two cases, fixed by the constructor used: the Article constructor sets mode 0
 * and the header-model constructor sets mode 1. Mode 0 posts an ArticleMenuEvent on the event bus.
 * Mode 1 asks the profile presenter's view to show the rating score when flag is true, and
 * otherwise shows the model's rating tooltip under the clicked view.
 */
package unnamed;

import android.view.View;

import com.skydoves.balloon.Balloon;
import com.lanvolix.anixartd.database.entity.article.Article;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenterListener;
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController;
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderTopModelGroup;
import com.lanvolix.anixartd.utils.events.ArticleMenuEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;

public final class ProfileClickListener2 implements View.OnClickListener {
    public final int mode;
    /**
     * Holds an Article in mode 0 and a ProfileHeaderTopModelGroup in mode 1; onClick casts it to
     * match the mode.
     */
    public final Object target;
    public final boolean flag;

    public ProfileClickListener2(Article article, boolean flag) {
        this.mode = 0;
        this.target = article;
        this.flag = flag;
    }

    public ProfileClickListener2(boolean flag, ProfileHeaderTopModelGroup target) {
        this.mode = 1;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object target = this.target;
        boolean flag = this.flag;
        switch (mode) {
            case 0:
                Article article = (Article) target;
                int defaultPage = ArticleFragment.DEFAULT_PAGE;
                // flag is negated into the second and fourth event arguments, and the third is
                // always false. A true flag posts (article, false, false, false); a false flag
                // posts (article, true, false, true).
                EventBusKt.post(new ArticleMenuEvent(article, !flag, false, !flag));
                return;
            default:
                ProfileHeaderTopModelGroup model = (ProfileHeaderTopModelGroup)target;
                // When flag is set, model.listener must be a ProfilePresenterListener, because
                // any other type fails the cast.
                if (flag)
                {
                    ProfileUiController.Listener listener = model.listener;
                    if (listener == null) listener = null;
                    ((ProfilePresenterListener)listener).presenter.getViewState().onShowRatingScore();
                }
                else {
                    // A null ratingTooltip is skipped, so a click with flag false and no tooltip
                    // does nothing.
                    Balloon balloon = model.ratingTooltip;
                    if (balloon != null) {
                        balloon.showAlignBottom(view, 0, 0);
                    }
                }
                return;
        }
    }
}
