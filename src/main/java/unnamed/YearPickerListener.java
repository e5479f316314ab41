/*
 * Listens to the start picker (kind 0) or the end picker (any other kind) of the year range
 * dialog. It stores the new year and moves the other picker's bound so the chosen range cannot
 * invert.
 */
package unnamed;

import android.widget.NumberPicker;

import com.lanvolix.anixartd.databinding.DialogChooseYearsBinding;
import com.lanvolix.anixartd.ui.dialog.ChooseYearsDialogFragment;

/**
 * Keeps the start and end year pickers from crossing each other.
 */
public final class YearPickerListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    public final ChooseYearsDialogFragment fragment;

    public YearPickerListener(ChooseYearsDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        switch (this.kind) {
            case 0: {
                ChooseYearsDialogFragment fragment = this.fragment;
                fragment.startYear = newVal;
                // With minYear 1990, choosing 2005 sets the end picker's minimum to 2005, while
                // choosing 1985 sets it to 1990.
                fragment.binding.intervalEndPicker.setMinValue(Math.max(newVal, fragment.minYear));
                return;
            }
            default: {
                ChooseYearsDialogFragment fragment = this.fragment;
                fragment.endYear = newVal;
                // The mirror case: choosing 2010 caps the start picker at 2010, but never above
                // maxYear.
                fragment.binding.intervalStartPicker.setMaxValue(Math.min(newVal, fragment.maxYear));
                return;
            }
        }
    }
}
