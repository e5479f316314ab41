/*
 * Recomputes the activity's bottom inset when run, stores it in activity.bottomInset, and pads
 * view through updateViewContentPaddingWithBottomInset using the given offset and animation flag.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.ui.activity.MainActivity;

public final class MainActivityLayoutRunnable implements Runnable {
   public final MainActivity activity;
   public final View view;
   public final int offset;
   public final boolean animated;
   public final boolean centered;

   public MainActivityLayoutRunnable(MainActivity activity, View view, int offset, boolean animated, boolean centered) {
      this.activity = activity;
      this.view = view;
      this.offset = offset;
      this.animated = animated;
      this.centered = centered;
   }

   @Override
   public final void run() {
      int bottomInset = this.activity.bottomInset = this.activity.calculateBottomInset();
      // The stored inset always updates, but reaches the padding only when centered is true: an
      // inset of 48 passes 48 then, otherwise 0.
      int appliedInset = !this.centered ? 0 : bottomInset;
      this.activity.updateViewContentPaddingWithBottomInset(this.view, this.offset, this.animated, appliedInset);
   }
}
