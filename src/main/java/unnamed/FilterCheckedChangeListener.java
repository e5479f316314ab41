/*
 * Turns the checked radio button of a filter dialog into a small int index stored on the fragment.
 * Type 0 sets the bookmark filter, and any other type sets the torlook sort.
 */
package unnamed;

import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.bottom.BookmarkFilterBottomFragment;
import com.lanvolix.anixartd.ui.dialog.TorlookFilterDialogDialog;

public final /* synthetic */ class FilterCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final /* synthetic */ AppCompatDialogFragment fragment;
    public final /* synthetic */ int type;

    /**
     * The fragment must match the type, or the cast in onCheckedChanged throws ClassCastException.
     */
    public /* synthetic */ FilterCheckedChangeListener(AppCompatDialogFragment appCompatDialogFragment, int i) {
        this.type = i;
        this.fragment = appCompatDialogFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = this.type;
        AppCompatDialogFragment abstractSource = this.fragment;
        switch (i2) {
            case 0:
                BookmarkFilterBottomFragment bookmarkFilterBottomFragment = (BookmarkFilterBottomFragment) abstractSource;
                // Maps rbNoFilter to 0, rbOnlyAnnounce to 1 and rbWithoutAnnounce to 2; an id that
                // matches none of them also gives 0.
                int i3 = 0;
                if (i != R.id.rbNoFilter) {
                    if (i == R.id.rbOnlyAnnounce) {
                        i3 = 1;
                    } else if (i == R.id.rbWithoutAnnounce) {
                        i3 = 2;
                    }
                }
                bookmarkFilterBottomFragment.selectedFilter = i3;
                return;
            default:
                TorlookFilterDialogDialog torlookFilterDialogDialog = (TorlookFilterDialogDialog) abstractSource;
                // Uses the same scheme: rbBySeed gives 0, rbBySize 1, rbByDate 2 and any other id
                // 0; for example, checking rbByDate sets selectedSort to 2.
                int i4 = 0;
                if (i != R.id.rbBySeed) {
                    if (i == R.id.rbBySize) {
                        i4 = 1;
                    } else if (i == R.id.rbByDate) {
                        i4 = 2;
                    }
                }
                torlookFilterDialogDialog.selectedSort = i4;
                return;
        }
    }
}
