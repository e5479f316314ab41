/*
 * Animator update listener that applies a ValueAnimator's current Float value to an
 * UpdateBannerView, with the type choosing the target. Type 0 sets the progress, type 1 sets the
 * action progress, and any other type sets the vertical translation. The animated value must be a
 * Float, or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.lanvolix.anixartd.ui.view.update.UpdateBannerView;

public final class UpdateBannerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final int type;

  public final UpdateBannerView view;

  public UpdateBannerAnimatorListener(UpdateBannerView paramUpdateBannerView, int paramInt) {
    this.type = paramInt;
    this.view = paramUpdateBannerView;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator paramValueAnimator) {
    UpdateBannerView updateBannerView = this.view;
    switch (this.type) {
      case 0:
        updateBannerView.setProgress(((Float) paramValueAnimator.getAnimatedValue()).floatValue(), false);
        updateBannerView.invalidate();
        return;
      case 1:
        // Writing the field directly does not redraw the view, so the invalidate that follows is
        // what shows the new value.
        updateBannerView.actionProgress = ((Float) paramValueAnimator.getAnimatedValue()).floatValue();
        updateBannerView.invalidate();
        return;
      default:
        updateBannerView.setTranslationY(((Float) paramValueAnimator.getAnimatedValue()).floatValue());
        return;
    }
  }
}
