/*
 * Value-change listener for the number pickers of a rewind-time dialog. Type 0 writes the picked
 * value into the fragment's primaryRewindTime, and any other type writes it into
 * secondaryRewindTime. Only newValue is stored, and oldValue is ignored.
 */
package unnamed;

import android.widget.NumberPicker;

import com.lanvolix.anixartd.ui.dialog.ChoosePlayerRewindTimeDialogFragment;

public final class RewindTimeValueChangeListener implements NumberPicker.OnValueChangeListener {

    public final int type;
    public final ChoosePlayerRewindTimeDialogFragment fragment;

    public RewindTimeValueChangeListener(ChoosePlayerRewindTimeDialogFragment fragment,
        int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        switch (this.type) {
            case 0: {
                this.fragment.primaryRewindTime = newValue;
                return;
            }
            default: {
                this.fragment.secondaryRewindTime = newValue;
                return;
            }
        }
    }
}
