/*
 * Blocks touches on a view until both consent checkboxes are checked, and shows a text view with a
 * transition when a blocked touch is released.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.lanvolix.anixartd.ui.fragment.auth.AuthLegalConsentUtilsKt;

import java.util.List;

public final class LegalConsentTouchListener implements View.OnTouchListener {
    public final TextView textView;
    public final AppCompatCheckBox checkBox;
    public final AppCompatCheckBox secondCheckBox;

    public LegalConsentTouchListener(TextView textView, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2) {
        this.textView = textView;
        this.checkBox = appCompatCheckBox;
        this.secondCheckBox = appCompatCheckBox2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        TextView textView = this.textView;
        AppCompatCheckBox appCompatCheckBox = this.checkBox;
        AppCompatCheckBox appCompatCheckBox2 = this.secondCheckBox;
        // With both boxes checked, returning false lets the touch reach the view's normal
        // handling; if either box is unchecked, returning true keeps the whole gesture from the
        // view.
        if (appCompatCheckBox.isChecked() && appCompatCheckBox2.isChecked()) {
            return false;
        }
        // The text is shown only on release. Down and move events are
        // still consumed while consent is missing.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            AuthLegalConsentUtilsKt.setVisibleWithTransition(textView, true);
        }
        return true;
    }
}
