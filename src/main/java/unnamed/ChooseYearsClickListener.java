/*
 * Handles the two buttons of the year-range dialog, chosen by action code: code 0 reports a reset
 * range, and any other code checks and reports the picked range. Either way the result travels as
 * SELECTED_START_YEAR_VALUE and SELECTED_END_YEAR_VALUE extras through handleIntent with the
 * "CHOOSE_YEARS_CONTINUE_BUTTON" key. The dialog closes only when handleIntent returns true. The
 * listener reads and writes startYear and endYear on the fragment directly, so those fields end up
 * holding the range that was sent.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.dialog.ChooseYearsDialogFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

public final class ChooseYearsClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final ChooseYearsDialogFragment fragment;

    public ChooseYearsClickListener(ChooseYearsDialogFragment chooseYearsDialogFragment, int i) {
        this.action = i;
        this.fragment = chooseYearsDialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0: {
                Intent intent = new Intent();
                // A reset sends -1 for both ends, whatever years were picked.
                intent.putExtra("SELECTED_START_YEAR_VALUE", -1);
                intent.putExtra("SELECTED_END_YEAR_VALUE", -1);
                ChooseYearsDialogFragment chooseYearsDialogFragment = this.fragment;
                // If handleIntent returns false, the dialog stays open.
                if (chooseYearsDialogFragment.handleIntent(intent, "CHOOSE_YEARS_CONTINUE_BUTTON")) {
                    chooseYearsDialogFragment.dismiss();
                }
                break;
            }
            default: {
                ChooseYearsDialogFragment chooseYearsDialogFragment = this.fragment;
                int startYear = chooseYearsDialogFragment.startYear;
                int initialEndYear = chooseYearsDialogFragment.initialEndYear;
                int initialStartYear = chooseYearsDialogFragment.initialStartYear;
                // Both years still at their initial values means no bound was touched, so an error
                // message is shown, nothing is sent, and the dialog stays open.
                if (startYear == initialStartYear && chooseYearsDialogFragment.endYear == initialEndYear) {
                    Context context = chooseYearsDialogFragment.getContext();
                    String title = chooseYearsDialogFragment.getString(R.string.error);
                    String message = chooseYearsDialogFragment.getString(R.string.error_no_interval_selected);
                    DialogUtils.showMessageDialog(context, title, message, null);
                } else {
                    // Only one bound was picked: use it for both ends of the interval
                    if (startYear != initialStartYear && chooseYearsDialogFragment.endYear == initialEndYear) {
                        chooseYearsDialogFragment.endYear = startYear;
                    }
                    // Example: with initial 1990–2024, picking only end 2005 leaves start at 1990,
                    // so start becomes 2005 and 2005–2005 is sent.
                    if (startYear == initialStartYear) {
                        int endYear = chooseYearsDialogFragment.endYear;
                        if (endYear != initialEndYear) {
                            chooseYearsDialogFragment.startYear = endYear;
                        }
                    }
                    // When both bounds were changed, neither adjustment applies and they are sent
                    // as picked, e.g. 2000–2010.
                    Intent intent = new Intent();
                    intent.putExtra("SELECTED_START_YEAR_VALUE", chooseYearsDialogFragment.startYear);
                    intent.putExtra("SELECTED_END_YEAR_VALUE", chooseYearsDialogFragment.endYear);
                    if (chooseYearsDialogFragment.handleIntent(intent, "CHOOSE_YEARS_CONTINUE_BUTTON")) {
                        chooseYearsDialogFragment.dismiss();
                    }
                }
                break;
            }
        }
    }
}
