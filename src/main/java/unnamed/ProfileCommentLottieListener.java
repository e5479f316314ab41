/*
 * Handles a Lottie failure result for a profile comment item by hiding both the static badge image
 * and the animated badge view.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.lanvolix.anixartd.databinding.ItemProfileCommentBinding;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

public final class ProfileCommentLottieListener implements LottieListener {
    public final int kind;
    public final ItemProfileCommentBinding binding;

    public ProfileCommentLottieListener(ItemProfileCommentBinding itemProfileCommentBinding, int kind) {
        this.kind = kind;
        this.binding = itemProfileCommentBinding;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        int kind = this.kind;
        // The result is cast to Throwable and then not used, so a non-Throwable result throws
        // ClassCastException here. Every kind, including unexpected ones, ends in the same two
        // hide calls.
        Throwable it = (Throwable) obj;
        switch (kind) {
            case 0: {
                ItemProfileCommentBinding itemProfileCommentBinding2 = this.binding;
                ViewsKt.hide(itemProfileCommentBinding2.ivBadge);
                ViewsKt.hide(itemProfileCommentBinding2.ivBadgeAnim);
                return;
            }
            default: {
                ItemProfileCommentBinding itemProfileCommentBinding2 = this.binding;
                ViewsKt.hide(itemProfileCommentBinding2.ivBadge);
                ViewsKt.hide(itemProfileCommentBinding2.ivBadgeAnim);
                return;
            }
        }
    }
}
