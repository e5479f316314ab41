/*
 * Handles a tap on a comment's vote buttons, with mode 0 meaning the minus button and any other
 * mode meaning the plus button. Each tap gives haptic feedback on the tapped button and animates
 * it from whether its active overlay is visible. It then calls the model listener's onVote2 with a
 * vote code and the comment's id().
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import com.lanvolix.anixartd.databinding.ItemCommentBinding;
import com.lanvolix.anixartd.ui.model.main.comments.CommentModel;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentBindingClickHandler implements Function1 {
    /**
     * Fixed at construction, so one handler instance always serves the same button.
     */
    public final int mode;
    public final ItemCommentBinding binding;
    public final CommentModel model;

    public CommentBindingClickHandler(ItemCommentBinding binding, CommentModel model, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.model = model;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            default: {
                View view = (View) input;
                ItemCommentBinding itemBinding = this.binding;
                itemBinding.votePlus.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // The active overlay's state is read before the
                // animation starts and passed as the button's current state.
                boolean isActive = itemBinding.votePlusActive.getVisibility() == View.VISIBLE;
                ViewsKt.animateVoteButton(itemBinding.votePlus, true, isActive);
                CommentModel entry = this.model;
                CommentModel.Listener callback = entry.listener;
                if (callback == null) {
                    callback = null;
                }
                // Plus votes send code 2 and minus votes code 1, the same codes the article footer
                // handler sends. The id is read through the model's id() method.
                callback.onVote2(2, entry.id());
                break;
            }
            // Same steps as the plus branch, on voteMinus and voteMinusActive, with false passed
            // to animateVoteButton and code 1 sent.
            case 0: {
                View view = (View) input;
                ItemCommentBinding itemBinding = this.binding;
                itemBinding.voteMinus.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                boolean isActive = itemBinding.voteMinusActive.getVisibility() == View.VISIBLE;
                ViewsKt.animateVoteButton(itemBinding.voteMinus, false, isActive);
                CommentModel entry = this.model;
                CommentModel.Listener callback = entry.listener;
                if (callback == null) {
                    callback = null;
                }
                callback.onVote2(1, entry.id());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
