/*
 * Handles taps on the vote buttons of an article preview: kind 0 acts on the minus button and any
 * other kind on the plus button. Each tap gives haptic feedback, animates the button from the
 * selected state it had when tapped, then reports a vote for the group's article to the group's
 * listener.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import com.lanvolix.anixartd.databinding.ItemArticlePreviewBinding;
import com.lanvolix.anixartd.ui.model.main.articles.ArticleFooterModel;
import com.lanvolix.anixartd.ui.model.main.articles.ArticlePreviewModelGroup;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticlePreviewClickHandler implements Function1 {
    public final int kind;
    public final ItemArticlePreviewBinding binding;
    public final ArticlePreviewModelGroup group;

    /**
     * kind picks which button this instance serves; binding supplies the two buttons and group
     * supplies the listener and the article id.
     */
    public ArticlePreviewClickHandler(ItemArticlePreviewBinding binding,
            ArticlePreviewModelGroup group, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.group = group;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                View it = (View) obj;
                View view = binding.voteMinus;
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // The selected state is read before animating, so animateSelection gets the state
                // from before the tap; the direction argument is false here and true for the plus
                // button.
                boolean voted = view.isSelected();
                ViewsKt.animateSelection(view, false, voted);
                ArticlePreviewModelGroup articlePreviewModelGroup = group;
                ArticleFooterModel.Listener listener = articlePreviewModelGroup.listener;
                if (listener == null) {
                    listener = null;
                }
                // Vote code 1 is sent for the minus button and 2 for the plus button.
                listener.onVote(1, articlePreviewModelGroup.articleId);
                return Unit.INSTANCE;
            default:
                View it2 = (View) obj;
                View view2 = binding.votePlus;
                view2.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                boolean voted2 = view2.isSelected();
                ViewsKt.animateSelection(view2, true, voted2);
                ArticlePreviewModelGroup articlePreviewModelGroupB = group;
                ArticleFooterModel.Listener listener2 = articlePreviewModelGroupB.listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                listener2.onVote(2, articlePreviewModelGroupB.articleId);
                return Unit.INSTANCE;
        }
    }
}
