/*
 * Handles a failed Lottie load for a friend recommendation item by hiding both the static and the
 * animated badge. Both type branches do the same work, so the type value does not change the
 * outcome.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.lanvolix.anixartd.databinding.ItemProfileFriendRecommendationBinding;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

public final class ProfileRecommendationLottieListener implements LottieListener {

    public final ItemProfileFriendRecommendationBinding binding;
    public final int                                    type;

    public ProfileRecommendationLottieListener(
            ItemProfileFriendRecommendationBinding itemProfileFriendRecommendationBinding, int i) {
        this.type = i;
        this.binding = itemProfileFriendRecommendationBinding;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0:
                // The Throwable is cast but not inspected; every failure hides the badges in the
                // same way.
                Throwable th = (Throwable) obj;
                ItemProfileFriendRecommendationBinding itemProfileFriendRecommendationBinding =
                        this.binding;
                // Both views are hidden, so the item shows no badge at all rather than falling
                // back to the static image.
                ViewsKt.hide(itemProfileFriendRecommendationBinding.ivBadge);
                ViewsKt.hide(itemProfileFriendRecommendationBinding.ivBadgeAnim);
                break;
            default:
                // Same as case 0, for any type other than 0.
                Throwable th2 = (Throwable) obj;
                ItemProfileFriendRecommendationBinding itemProfileFriendRecommendationBinding2 =
                        this.binding;
                ViewsKt.hide(itemProfileFriendRecommendationBinding2.ivBadge);
                ViewsKt.hide(itemProfileFriendRecommendationBinding2.ivBadgeAnim);
                break;
        }
    }
}
