/*
 * Passes window-inset changes from a view to either an embed activity or an image overlay, chosen
 * by kind, and returns the insets unconsumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;

import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity;
import com.lanvolix.anixartd.ui.view.ImageOverlayView;

public final class EmbedInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;
    public final KeyEvent.Callback callback;

    public EmbedInsetsListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Kind 0 routes to EmbedActivity. Any other value treats the callback as an
        // ImageOverlayView, so a mismatched pairing throws ClassCastException.
        switch (this.kind) {
            case 0:
                EmbedActivity.onWindowInsetsChanged((EmbedActivity) this.callback, windowInsets);
                return windowInsets;
            default:
                ImageOverlayView.applyWindowInsets((ImageOverlayView) this.callback, windowInsets);
                return windowInsets;
        }
    }
}
