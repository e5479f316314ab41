/*
 * Click handler for one of five rating stars in an item bound by ItemReleaseVoteBinding. Modes 0
 * to 3 stand for stars 1 to 4, and any other mode stands for star 5. The handler plays a
 * VIRTUAL_KEY haptic tap on that star's view and then reports the rating and the model's id to the
 * model's listener. The View argument is cast but not otherwise used.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import com.lanvolix.anixartd.databinding.ItemReleaseVoteBinding;
import com.lanvolix.anixartd.ui.model.main.profile.vote.ReleaseVoteModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseVoteClickHandler implements Function1 {
    /**
     * Zero-based: modes 0 to 3 send the rating mode + 1. Every other value, including 4, 9 or -1,
     * sends rating 5.
     */
    public final int mode;
    public final ItemReleaseVoteBinding binding;
    public final ReleaseVoteModel model;

    /**
     * The constructor takes the binding first, then the model, then the mode.
     */
    public ReleaseVoteClickHandler(ItemReleaseVoteBinding itemReleaseVoteBinding, ReleaseVoteModel releaseVoteModel, int i) {
        this.mode = i;
        this.binding = itemReleaseVoteBinding;
        this.model = releaseVoteModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        View view = (View) obj;
        switch (i) {
            case 0:
                // The haptic tap is played on star1 from the binding, not on the view passed to
                // invoke.
                this.binding.star1.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                ReleaseVoteModel releaseVoteModel = this.model;
                ReleaseVoteModel.Listener listener = releaseVoteModel.listener;
                if (listener == null) {
                    listener = null;
                }
                // The rating comes first and the item id second. For example, mode 0 on a model
                // whose id() is 10 calls onRatingChanged(1, 10).
                listener.onRatingChanged(1, releaseVoteModel.id());
                break;
            case 1:
                this.binding.star2.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                ReleaseVoteModel releaseVoteModel2 = this.model;
                ReleaseVoteModel.Listener listener2 = releaseVoteModel2.listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                listener2.onRatingChanged(2, releaseVoteModel2.id());
                break;
            case 2:
                this.binding.star3.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                ReleaseVoteModel releaseVoteModel3 = this.model;
                ReleaseVoteModel.Listener listener3 = releaseVoteModel3.listener;
                if (listener3 == null) {
                    listener3 = null;
                }
                listener3.onRatingChanged(3, releaseVoteModel3.id());
                break;
            case 3:
                this.binding.star4.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                ReleaseVoteModel releaseVoteModel4 = this.model;
                ReleaseVoteModel.Listener listener4 = releaseVoteModel4.listener;
                if (listener4 == null) {
                    listener4 = null;
                }
                listener4.onRatingChanged(4, releaseVoteModel4.id());
                break;
            default:
                // This default branch plays the tap on star5 whatever the out-of-range mode value
                // was.
                this.binding.star5.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                ReleaseVoteModel releaseVoteModel5 = this.model;
                ReleaseVoteModel.Listener listener5 = releaseVoteModel5.listener;
                if (listener5 == null) {
                    listener5 = null;
                }
                listener5.onRatingChanged(5, releaseVoteModel5.id());
                break;
        }
        return Unit.INSTANCE;
    }
}
