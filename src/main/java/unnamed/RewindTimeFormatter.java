/*
 * Formats a NumberPicker value as a localized rewind duration from the dialog fragment's string
 * resources, passing the picker value as the single format argument.
 */
package unnamed;

import android.widget.NumberPicker;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.dialog.ChoosePlayerRewindTimeDialogFragment;

public final class RewindTimeFormatter implements NumberPicker.Formatter {
    public final int unitIndex;
    public final ChoosePlayerRewindTimeDialogFragment fragment;

    public RewindTimeFormatter(ChoosePlayerRewindTimeDialogFragment choosePlayerRewindTimeDialogFragment, int n) {
        this.unitIndex = n;
        this.fragment = choosePlayerRewindTimeDialogFragment;
    }

    @Override
    public final String format(int n) {
        int n2 = this.unitIndex;
        ChoosePlayerRewindTimeDialogFragment choosePlayerRewindTimeDialogFragment = this.fragment;
        switch (n2) {
            default: {
                return choosePlayerRewindTimeDialogFragment.getString(R.string.format_seconds_short, n);
            }
            // Case 0 has an empty body and leaves the switch, reaching the minutes format below;
            // every other index returns the short seconds format instead.
            case 0: 
        }
        return choosePlayerRewindTimeDialogFragment.getString(R.string.format_minutes, n);
    }
}
