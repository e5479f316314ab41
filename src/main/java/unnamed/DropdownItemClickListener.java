/*
 * Reacts to a pick in a dropdown list by clearing focus from the input the list belongs to, with
 * the meaning of the target fixed by kind. Kinds 0 and 1 treat the target as an auto-complete text
 * view. Any other kind treats it as the video appeal fragment and also stores the chosen position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lanvolix.anixartd.databinding.FragmentReleaseVideoAppealBinding;
import com.lanvolix.anixartd.ui.fragment.main.release.video.appeal.ReleaseVideoAppealFragment;
import com.lanvolix.anixartd.ui.view.AppCompatAutoCompleteTextView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ DropdownItemClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                ((AppCompatAutoCompleteTextView) obj).clearFocus();
                return;
            case 1:
                ((AppCompatAutoCompleteTextView) obj).clearFocus();
                return;
            default:
                ReleaseVideoAppealFragment releaseVideoAppealFragment = (ReleaseVideoAppealFragment) obj;
                releaseVideoAppealFragment.binding.categoryInput.clearFocus();
                // The tapped item's adapter position, counted from 0, is stored on the fragment as
                // its selected index.
                releaseVideoAppealFragment.selectedIndex = i;
                return;
        }
    }
}
