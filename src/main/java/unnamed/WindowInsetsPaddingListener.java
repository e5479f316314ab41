/*
 * One object serves two roles, chosen by its action code and flag. As an insets listener, it sets
 * a view's bottom padding from the IME and system-bar insets. As a Media3 ListenerSet event, it
 * passes the stored flag to Player listeners.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;


public final class WindowInsetsPaddingListener implements ListenerSet.Event, OnApplyWindowInsetsListener {

    public final int action;

    public final boolean flag;

    public WindowInsetsPaddingListener(boolean z, int i) {
        this.action = i;
        this.flag = z;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Type 8 is the IME, type 7 the system bars.
        boolean imeVisible = windowInsetsCompat.isVisible(8);
        int i = windowInsetsCompat.getInsets(8).bottom;
        int i2 = windowInsetsCompat.getInsets(7).bottom;
        boolean z = this.flag;
        // Worked cases with IME inset 900 and system bars 120. With the IME shown, flag true gives
        // 780 and flag false gives 900. With the IME hidden, flag false gives 120 and flag true
        // gives 0. Math.max keeps the shown-IME result from going below 0.
        if (imeVisible) {
            if (z) {
                i = Math.max(0, i - i2);
            }
        } else if (!z) {
            i = i2;
        } else {
            i = 0;
        }
        // Only the bottom padding changes, and the other three sides are copied from the view. The
        // insets are returned as received, not consumed.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), i);
        return windowInsetsCompat;
    }

    @Override
    public void invoke(Object obj) {
        // Action 0 passes the flag as the new skip-silence state.
        switch (this.action) {
            case 0:
                ((Player.Listener) obj).onSkipSilenceEnabledChanged(this.flag);
                break;
            // Any action other than 0 throws IllegalArgumentException, with the action value in
            // the message.
            default: throw new IllegalArgumentException("kind " + this.action);
        }
    }
}
