/*
 * Forwards layout changes to the held object, whose type depends on kind. Only kind 0 is handled:
 * the held object is treated as a MainActivity, and its content padding is recomputed after every
 * layout pass. Other kinds return without effect.
 */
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
                // The cast throws ClassCastException if kind is 0 but the target is not a
                // MainActivity.
                MainActivity activity = (MainActivity) callback;
                KProperty[] properties = MainActivity.delegatedProperties;
                activity.updateContentPadding();
                return;
        }
    }
}
