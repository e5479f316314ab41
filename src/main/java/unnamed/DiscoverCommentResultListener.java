/*
 * Lottie failure listener that hides both the static badge and the badge animation of a
 * discover-comment item when a result reports a Throwable.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.lanvolix.anixartd.databinding.ItemDiscoverCommentBinding;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

public final class DiscoverCommentResultListener implements LottieListener<Throwable> {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ItemDiscoverCommentBinding binding;

    public /* synthetic */ DiscoverCommentResultListener(ItemDiscoverCommentBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Throwable obj) {
        // Both branches do the same work, so the kind value does not change the outcome: any kind
        // hides both views and ignores the Throwable.
        switch (kind) {
            case 0: {
                ItemDiscoverCommentBinding binding = this.binding;
                ViewsKt.hide(binding.badge);
                ViewsKt.hide(binding.badgeAnim);
            }
            break;
            default: {
                ItemDiscoverCommentBinding binding = this.binding;
                ViewsKt.hide(binding.badge);
                ViewsKt.hide(binding.badgeAnim);
            }
        }
    }
}
