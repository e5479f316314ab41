package unnamed;

import android.view.View;

import com.lanvolix.anixartd.utils.ui.keyboard.OtpViewKeyboardExtensionsKt;

// Shows the keyboard when the view gains focus
public final class OtpFocusListener implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing; the keyboard is only requested when focus is gained.
        if (hasFocus) {
            OtpViewKeyboardExtensionsKt.focusAndShowKeyboard(view);
        }
    }
}
