/*
 * Handles three kinds of click on an article screen, chosen by type. Type 0 is gated on sign-in,
 * type 1 navigates back, and any other type toggles the comment button. Type 0 and the default
 * first check the presenter's guest flag, so a guest gets the need-auth prompt instead of any
 * action.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.presentation.main.articles.ArticlePresenter;
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment;
import com.lanvolix.anixartd.ui.state.main.articles.ArticleState;

public final /* synthetic */ class ArticleClickListener implements View.OnClickListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ ArticleFragment fragment;

    public /* synthetic */ ArticleClickListener(ArticleFragment articleFragment, int i) {
        this.type = i;
        this.fragment = articleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ArticleFragment articleFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ArticleFragment.NO_FLAG;
                // For a signed-in user this branch does nothing; only a guest sees a reaction.
                if (articleFragment.getPresenter().getPrefs().isGuest()) {
                    articleFragment.onShowNeedAuth();
                }
                return;
            case 1:
                int i3 = ArticleFragment.NO_FLAG;
                articleFragment.getNavigation().navigateBack();
                return;
            default:
                final int i4 = ArticleFragment.NO_FLAG;
                if (articleFragment.getPresenter().getPrefs().isGuest()) {
                    articleFragment.onShowNeedAuth();
                    return;
                } else {
                    ((ArticleState) articleFragment.getPresenter().getState()).commentButtonActive = !((ArticleState) articleFragment.getPresenter().getState()).commentButtonActive;
                    articleFragment.updateCommentButton(((ArticleState) articleFragment.getPresenter().getState()).commentButtonActive);
                    return;
                }
        }
    }
}
