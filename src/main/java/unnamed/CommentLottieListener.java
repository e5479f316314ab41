/*
 * Handles a Lottie failure for a comment item by hiding its animated badge view. The error
 * argument is never inspected, and both branches do the same thing, so the type has no effect on
 * the result.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.lanvolix.anixartd.databinding.ItemCommentBinding;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

public final class CommentLottieListener implements LottieListener<Throwable> {
  public final int type;

  public final ItemCommentBinding binding;

  public CommentLottieListener(ItemCommentBinding binding, int type) {
    this.type = type;
    this.binding = binding;
  }

  @Override
  public final void onResult(Throwable obj) {
    switch (this.type) {
      case 0:
        ViewsKt.hide(this.binding.ivBadgeAnim);
        return;
      default:
        ViewsKt.hide(this.binding.ivBadgeAnim);
        return;
    }
  }
}
