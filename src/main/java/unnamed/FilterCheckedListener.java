/*
 * Copies a checkbox's new checked state into one boolean flag of the torlook filter dialog, with
 * no other side effects.
 */
package unnamed;

import android.widget.CompoundButton;

import com.lanvolix.anixartd.ui.dialog.TorlookFilterDialogDialog;

public final class FilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction: 0 targets forcedSearch, and any other value targets proxyTrackers, so
     * each checkbox needs its own listener instance.
     */
    public final int flagIndex;
    public final TorlookFilterDialogDialog dialog;

    public FilterCheckedListener(TorlookFilterDialogDialog torlookFilterDialogDialog, int n) {
        this.flagIndex = n;
        this.dialog = torlookFilterDialogDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        int n = this.flagIndex;
        TorlookFilterDialogDialog torlookFilterDialogDialog = this.dialog;
        switch (n) {
            default: {
                torlookFilterDialogDialog.proxyTrackers = bl;
                break;
            }
            case 0: {
                torlookFilterDialogDialog.forcedSearch = bl;
            }
        }
    }
}
