/*
 * Reacts to a failed Lottie load by hiding badge views in one of eight view bindings. The binding
 * is stored as a general ViewBinding, and caseIndex tells onResult which concrete binding class to
 * cast it to, so the two constructor arguments must agree or the cast throws ClassCastException.
 * Cases 0 through 6 hide both the still badge and its animated view. The default case hides the
 * whole root of a release badge preview instead, and the Throwable is not read.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieListener;
import com.lanvolix.anixartd.databinding.BottomSheetProfileBadgeBinding;
import com.lanvolix.anixartd.databinding.ItemChannelBinding;
import com.lanvolix.anixartd.databinding.ItemProfileBadgeBinding;
import com.lanvolix.anixartd.databinding.ItemProfileBadgeShowcaseBinding;
import com.lanvolix.anixartd.databinding.ItemProfileHeaderTopBinding;
import com.lanvolix.anixartd.databinding.ItemProfileVoteBinding;
import com.lanvolix.anixartd.databinding.ViewProfileBadgePreviewBinding;
import com.lanvolix.anixartd.databinding.ViewReleaseBadgePreviewBinding;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

public final class BadgeBindingErrorListener implements LottieListener<Throwable> {
    public final ViewBinding binding;
    /**
     * 0 is the profile badge preview, 1 the channel item, 2 the badge bottom sheet, 3 the profile
     * badge item, 4 the badge showcase item, 5 the profile header, 6 the profile vote item, and
     * any other value the release badge preview.
     */
    public final int caseIndex;

    public BadgeBindingErrorListener(ViewBinding viewBinding, int i) {
        this.caseIndex = i;
        this.binding = viewBinding;
    }

    // Hides the badge views when the Lottie animation fails to load
    @Override
    public void onResult(Throwable obj) {
        switch (this.caseIndex) {
            case 0:
                ViewProfileBadgePreviewBinding viewProfileBadgePreviewBinding = (ViewProfileBadgePreviewBinding) this.binding;
                // The still image and the animation are hidden together, so a failed animation
                // leaves no half-shown badge.
                ViewsKt.hide(viewProfileBadgePreviewBinding.badge);
                ViewsKt.hide(viewProfileBadgePreviewBinding.badgeAnim);
                return;
            case 1:
                ItemChannelBinding itemChannelBinding = (ItemChannelBinding) this.binding;
                ViewsKt.hide(itemChannelBinding.badge);
                ViewsKt.hide(itemChannelBinding.badgeAnim);
                return;
            case 2:
                BottomSheetProfileBadgeBinding bottomSheetProfileBadgeBinding = (BottomSheetProfileBadgeBinding) this.binding;
                ViewsKt.hide(bottomSheetProfileBadgeBinding.icon);
                ViewsKt.hide(bottomSheetProfileBadgeBinding.iconAnim);
                return;
            case 3:
                ItemProfileBadgeBinding itemProfileBadgeBinding = (ItemProfileBadgeBinding) this.binding;
                ViewsKt.hide(itemProfileBadgeBinding.icon);
                ViewsKt.hide(itemProfileBadgeBinding.iconAnim);
                return;
            case 4:
                ItemProfileBadgeShowcaseBinding itemProfileBadgeShowcaseBinding = (ItemProfileBadgeShowcaseBinding) this.binding;
                ViewsKt.hide(itemProfileBadgeShowcaseBinding.icon);
                ViewsKt.hide(itemProfileBadgeShowcaseBinding.iconAnim);
                return;
            case 5:
                ItemProfileHeaderTopBinding itemProfileHeaderTopBinding = (ItemProfileHeaderTopBinding) this.binding;
                ViewsKt.hide(itemProfileHeaderTopBinding.ivBadge);
                ViewsKt.hide(itemProfileHeaderTopBinding.ivBadgeAnim);
                return;
            case 6:
                ItemProfileVoteBinding itemProfileVoteBinding = (ItemProfileVoteBinding) this.binding;
                ViewsKt.hide(itemProfileVoteBinding.badge);
                ViewsKt.hide(itemProfileVoteBinding.badgeAnimation);
                return;
            default:
                ViewReleaseBadgePreviewBinding viewReleaseBadgePreviewBinding = (ViewReleaseBadgePreviewBinding) this.binding;
                // Hiding the root removes the whole preview layout, not only its badge.
                ViewsKt.hide(viewReleaseBadgePreviewBinding.getRoot());
                return;
        }
    }
}
