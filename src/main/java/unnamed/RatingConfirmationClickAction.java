/*
 * Handles a tap on one of five rating stars in the confirmation dialog. The rating is kind plus
 * one, so kind 0 gives 1, while kind 4 and any kind outside 0–3 give 5. Each tap runs three steps
 * in order: a vibration pattern picked by the rating, an animation of that star's view with the
 * rating, and then storing the rating on the fragment. requireContext throws IllegalStateException
 * when the fragment has no context, and that happens before the rating is set.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.databinding.DialogRatingConfirmationBinding;
import com.lanvolix.anixartd.ui.dialog.RatingConfirmationDialogFragment;
import com.lanvolix.anixartd.utils.device.VibrationUtils;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RatingConfirmationClickAction implements Function1 {
    // Index of the clicked star, 0 for the first one.
    public final int kind;
    public final RatingConfirmationDialogFragment fragment;
    public final DialogRatingConfirmationBinding binding;

    @Override
    public final Object invoke(Object obj) {
        // Negative kinds also fall to the default branch, so they set a rating of 5, never 0.
        switch (kind) {
            case 0:
                View view = (View) obj;
                // The rating number is passed as the vibration pattern argument, so star 3 uses
                // pattern 3.
                VibrationUtils.INSTANCE.vibratePattern(fragment.requireContext(), 1);
                ViewsKt.animateRating(binding.star1, 1);
                fragment.setRating(1);
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                VibrationUtils.INSTANCE.vibratePattern(fragment.requireContext(), 2);
                ViewsKt.animateRating(binding.star2, 2);
                fragment.setRating(2);
                return Unit.INSTANCE;
            case 2:
                View view3 = (View) obj;
                VibrationUtils.INSTANCE.vibratePattern(fragment.requireContext(), 3);
                ViewsKt.animateRating(binding.star3, 3);
                fragment.setRating(3);
                return Unit.INSTANCE;
            case 3:
                View view4 = (View) obj;
                VibrationUtils.INSTANCE.vibratePattern(fragment.requireContext(), 4);
                ViewsKt.animateRating(binding.star4, 4);
                fragment.setRating(4);
                return Unit.INSTANCE;
            default:
                View view5 = (View) obj;
                VibrationUtils.INSTANCE.vibratePattern(fragment.requireContext(), 5);
                ViewsKt.animateRating(binding.star5, 5);
                fragment.setRating(5);
                return Unit.INSTANCE;
        }
    }

    /**
     * binding must be the dialog's inflated layout, because each branch reads one of its star
     * views.
     */
    public RatingConfirmationClickAction(RatingConfirmationDialogFragment ratingConfirmationDialogFragment, DialogRatingConfirmationBinding dialogRatingConfirmationBinding, int i) {
        this.kind = i;
        fragment = ratingConfirmationDialogFragment;
        binding = dialogRatingConfirmationBinding;
    }
}
