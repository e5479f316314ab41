/*
 * Reacts to a change in either legal-consent checkbox by recomputing the submit state. It passes
 * the stored button, text view and both checkboxes to AuthLegalConsentUtilsKt.updateSubmitState.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.ui.fragment.auth.AuthLegalConsentUtilsKt;

public final class LegalConsentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final MaterialButton button;
    public final TextView textView;
    /**
     * Both boxes are kept, so that every change reevaluates the pair together and not just the box
     * that fired.
     */
    public final AppCompatCheckBox firstBox;
    public final AppCompatCheckBox secondBox;

    public LegalConsentCheckListener(MaterialButton materialButton, TextView textView, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, int i) {
        this.index = i;
        this.button = materialButton;
        this.textView = textView;
        this.firstBox = appCompatCheckBox;
        this.secondBox = appCompatCheckBox2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both indices make the same call. The checked value passed in is ignored because the
        // helper reads the boxes directly.
        switch (this.index) {
            case 0:
                AuthLegalConsentUtilsKt.updateSubmitState(this.button, this.textView, this.firstBox, this.secondBox);
                return;
            default:
                AuthLegalConsentUtilsKt.updateSubmitState(this.button, this.textView, this.firstBox, this.secondBox);
                return;
        }
    }
}
