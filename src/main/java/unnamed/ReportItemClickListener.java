/*
 * Item click listener for a report form's list of reasons: the clicked position selects a
 * ReportReason from the stored list, and its id becomes the fragment's selected reason.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lanvolix.anixartd.database.entity.report.ReportReason;
import com.lanvolix.anixartd.databinding.FragmentReportBinding;
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment;

import java.util.List;


/**
 * owner and data are typed by caseIndex: 0 expects a ReportFragment and its list of reasons; any
 * other index throws.
 */
public final class ReportItemClickListener implements AdapterView.OnItemClickListener {
    public final int caseIndex;
    public final Object owner;
    public final Object data;

    public ReportItemClickListener(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.owner = obj;
        this.data = obj2;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.caseIndex) {
            case 0: {
                ReportFragment fragment = (ReportFragment) this.owner;
                List reasons = (List) this.data;
                // Focus leaves the reason field before the id is stored.
                fragment.binding.reason.clearFocus();
                // Position i indexes the reasons list directly, so the list must be in the same
                // order as the shown rows; e.g. clicking the third row stores the id of
                // reasons.get(2).
                fragment.selectedReasonId = ((ReportReason) reasons.get(i)).getId();
                return;
            }
            default: throw new IllegalArgumentException("kind " + this.caseIndex);
        }
    }
}
