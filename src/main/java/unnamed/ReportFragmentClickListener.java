/*
 * Clears the report fragment's navigation back stack when clicked. Index 0 and every other index
 * run the same step, so the value given at construction does not change the result.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment;

public final class ReportFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final ReportFragment fragment;

    public ReportFragmentClickListener(ReportFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                ReportFragment reportFragment = this.fragment;
                // clearBackStack is reached through the fragment's navigation field, which must be
                // set before the click.
                reportFragment.navigation.clearBackStack();
                return;
            }
            default: {
                ReportFragment reportFragment2 = this.fragment;
                reportFragment2.navigation.clearBackStack();
                return;
            }
        }
    }
}
