/*
 * A LottieListener whose result is cast to Throwable, so any non-null result that is not a
 * Throwable fails with ClassCastException. For any kind, it then hides both ivBadge and
 * ivBadgeAnim on the friend-request item binding.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.lanvolix.anixartd.databinding.ItemProfileFriendRequestBinding;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

public final class FriendRequestViewHider implements LottieListener {
    public final int kind;
    public final ItemProfileFriendRequestBinding binding;

    public FriendRequestViewHider(ItemProfileFriendRequestBinding itemProfileFriendRequestBinding, int kind) {
        this.kind = kind;
        this.binding = itemProfileFriendRequestBinding;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object it) {
        int kind = this.kind;
        Throwable error = (Throwable) it;
        switch (kind) {
            case 0:
                // Hides the static badge and its animated counterpart together, so neither stays
                // visible alone.
                ViewsKt.gone(this.binding.ivBadge);
                ViewsKt.gone(this.binding.ivBadgeAnim);
                return;
            default:
                ViewsKt.gone(this.binding.ivBadge);
                ViewsKt.gone(this.binding.ivBadgeAnim);
                return;
        }
    }
}
