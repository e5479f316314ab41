/*
 * Lottie failure listener for a profile item: when the badge animation fails, it hides both the
 * static badge and the animated badge in the binding. Both kind branches do the same thing, and
 * the Throwable passed in is never read.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.lanvolix.anixartd.databinding.ItemProfileBinding;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

public final class ProfileItemLottieListener implements LottieListener<Throwable> {
    public final int kind;
    public final ItemProfileBinding binding;

    public ProfileItemLottieListener(ItemProfileBinding itemProfileBinding, int i) {
        this.kind = i;
        this.binding = itemProfileBinding;
    }

    @Override
    public final void onResult(Throwable obj) {
        switch (this.kind) {
            case 0:
                ItemProfileBinding itemProfileBinding = this.binding;
                ViewsKt.gone(itemProfileBinding.ivBadge);
                ViewsKt.gone(itemProfileBinding.ivBadgeAnim);
                return;
            default:
                ItemProfileBinding profileBinding = this.binding;
                ViewsKt.gone(profileBinding.ivBadge);
                ViewsKt.gone(profileBinding.ivBadgeAnim);
                return;
        }
    }
}
