/*
 * Formats NumberPicker values for the year-range dialog, showing a localized word in place of one
 * sentinel year and the plain number for every other value; mode 0 uses the "from" sentinel and
 * string, any other mode uses the "to" pair.
 */
package unnamed;

import android.widget.NumberPicker;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.dialog.ChooseYearsDialogFragment;

public final class ChooseYearsFormatter implements NumberPicker.Formatter {
    public final ChooseYearsDialogFragment fragment;
    public final int mode;

    public ChooseYearsFormatter(ChooseYearsDialogFragment chooseYearsDialogFragment, int i) {
        this.mode = i;
        this.fragment = chooseYearsDialogFragment;
    }

    @Override // android.widget.NumberPicker.Formatter
    public final String format(int i) {
        switch (this.mode) {
            case 0: {
                ChooseYearsDialogFragment dialog = this.fragment;
                // The sentinel is read from the fragment on each call, so later changes apply; for
                // example, 2015 not equal to yearFromWordValue becomes "2015".
                return i == dialog.yearFromWordValue ? dialog.getString(R.string.year_from_word) : String.valueOf(i);
            }
            default: {
                ChooseYearsDialogFragment dialog = this.fragment;
                return i == dialog.yearToWordValue ? dialog.getString(R.string.year_to_word) : String.valueOf(i);
            }
        }
    }
}
