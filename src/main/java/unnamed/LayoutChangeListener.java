package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;

import com.lanvolix.anixartd.ui.activity.MainActivity;

import kotlin.reflect.KProperty;

/**
 * Reacts to layout changes of the target view; {@code kind} selects the target type.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    /**
     * Must be a MainActivity for kind 0, a MultiBannerControlsContainer for kind 1, and a
     * PlayerControlView otherwise.
     */
    public final KeyEvent.Callback target;

    public LayoutChangeListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        KeyEvent.Callback callback = this.target;
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) callback;
                KProperty[] properties = MainActivity.delegatedProperties;
                // Runs on every layout pass, including passes where the bounds did not change.
                activity.updateContentPadding();
                return;
            default:
                PlayerControlView playerControlView = (PlayerControlView) callback;
                int margin = playerControlView.lIl1Il111;
                PopupWindow popupWindow = playerControlView.lll1l1IlII;
                // Only reposition the popup when the size changed while it is showing
                if ((right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) || !popupWindow.isShowing()) {
                    return;
                }
                playerControlView.IlII1IlI1l();
                // Aligns the popup's right edge margin in from the control view's right edge and
                // raises it by its own height plus margin. The -1 arguments keep the popup's
                // current size. For example, a width of 1080, a popup width of 400 and a margin of
                // 16 give x = 664, and a popup height of 300 gives y = -316.
                popupWindow.update(view, playerControlView.getWidth() - popupWindow.getWidth() - margin, (-popupWindow.getHeight()) - margin, -1, -1);
                return;
        }
    }
}
