/*
 * Calls focusAndShowKeyboard on the touched view when an ACTION_UP event arrives.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.lanvolix.anixartd.utils.ui.keyboard.OtpViewKeyboardExtensionsKt;


/**
 * kind 0 shows the keyboard when the finger lifts. Other kinds throw.
 */
public final class TouchListenerDispatcher implements View.OnTouchListener {
    public final int kind;

    public TouchListenerDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
                    OtpViewKeyboardExtensionsKt.focusAndShowKeyboard(view);
                }

                // Returning false leaves every event unconsumed, so the view still gets its own
                // normal touch handling, such as clicks.
                return false;
            default: throw new IllegalArgumentException("kind " + kind);
        }
    }
}
