/*
 * Hides a friend's badge views when a Lottie load reports failure. Both kinds do the same thing:
 * the static badge and the animated badge are set gone, and the error itself is not used.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.lanvolix.anixartd.databinding.ItemProfileFriendBinding;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

public final class ProfileFriendViewsListener implements LottieListener {
    public final int kind;
    public final ItemProfileFriendBinding binding;

    public ProfileFriendViewsListener(ItemProfileFriendBinding itemProfileFriendBinding, int kind) {
        this.kind = kind;
        this.binding = itemProfileFriendBinding;
    }

    @Override
    public final void onResult(Object result) {
        int kind = this.kind;
        Throwable error = (Throwable) result;
        switch (kind) {
            case 0:
                ItemProfileFriendBinding itemProfileFriendBinding = this.binding;
                ViewsKt.gone(itemProfileFriendBinding.ivBadge);
                ViewsKt.gone(itemProfileFriendBinding.ivBadgeAnim);
                return;
            default:
                ItemProfileFriendBinding itemProfileFriendBinding2 = this.binding;
                ViewsKt.gone(itemProfileFriendBinding2.ivBadge);
                ViewsKt.gone(itemProfileFriendBinding2.ivBadgeAnim);
                return;
        }
    }
}
