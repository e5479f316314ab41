/*
 * Handles a tap on an article footer's vote buttons, with kind choosing the button: kind 0 is the
 * minus button and every other kind is the plus button. Each tap gives haptic feedback and
 * animates the tapped button from its current active state. It then reports the vote, with the
 * article id, to the model's listener. The binding and model are captured at construction, so one
 * handler instance serves one bound footer and one button.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import com.lanvolix.anixartd.databinding.ItemArticleFooterBinding;
import com.lanvolix.anixartd.ui.model.main.articles.ArticleFooterModel;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleFooterClickHandler implements Function1 {
    /**
     * Fixed at construction; 0 selects the minus branch and any other value selects the default
     * plus branch.
     */
    public final int kind;
    public final ItemArticleFooterBinding binding;
    public final ArticleFooterModel model;

    public ArticleFooterClickHandler(ItemArticleFooterBinding binding, ArticleFooterModel model, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.model = model;
    }

    /**
     * Returns Unit.INSTANCE in both branches, as the Kotlin Function1 contract requires a value.
     */
    @Override
    public final Object invoke(Object view) {
        switch (kind) {
            default: {
                View view1 = (View) view;
                ItemArticleFooterBinding itemBinding = this.binding;
                // Feedback comes before the animation and the listener call, so it has already
                // fired if the listener call throws.
                itemBinding.votePlus.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // The active overlay's state is read before the
                // animation starts and passed as the button's current state.
                boolean isActive = itemBinding.votePlusActive.getVisibility() == View.VISIBLE;
                // This branch passes true; the minus branch passes false for the same argument.
                ViewsKt.animateVoteButton(itemBinding.votePlus, true, isActive);
                ArticleFooterModel entry = this.model;
                ArticleFooterModel.Listener listener = entry.listener;
                if (listener == null) {
                    listener = null;
                }
                // A plus vote is reported as 2 and a minus vote (kind 0) as 1, the same codes the
                // comment vote handler uses. The second argument is the model's articleId.
                listener.onVote(2, entry.articleId);
                break;
            }
            // Mirrors the default branch on the minus views: voteMinus gets the haptic feedback,
            // voteMinusActive gives the current state, and false is passed to animateVoteButton.
            case 0: {
                View view1 = (View) view;
                ItemArticleFooterBinding itemBinding = this.binding;
                itemBinding.voteMinus.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                boolean isActive = itemBinding.voteMinusActive.getVisibility() == View.VISIBLE;
                ViewsKt.animateVoteButton(itemBinding.voteMinus, false, isActive);
                ArticleFooterModel entry = this.model;
                ArticleFooterModel.Listener listener = entry.listener;
                if (listener == null) {
                    listener = null;
                }
                listener.onVote(1, entry.articleId);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
