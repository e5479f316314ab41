/*
 * Routes clicks on the filtered-list screen: types 0 and 1 both ask the presenter to refresh, and
 * any other type opens the filtered_actions popup menu. That popup is anchored to the binding's
 * more view, and its item taps go to FilteredFragmentClickHandler with code 1.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.FragmentFilteredBinding;
import com.lanvolix.anixartd.presentation.main.filtered.FilteredPresenter;
import com.lanvolix.anixartd.ui.fragment.main.filtered.FilteredFragment;
import com.lanvolix.anixartd.utils.ui.menu.PopupMenuBuilder;

public final class FilteredClickListener implements View.OnClickListener {
    public final int type;
    public final FilteredFragment fragment;

    public FilteredClickListener(FilteredFragment filteredFragment, int i) {
        this.type = i;
        this.fragment = filteredFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        FilteredFragment filteredFragment = this.fragment;
        switch (i) {
            case 0: {
                ((FilteredPresenter) filteredFragment.getPresenter()).onRefresh();
                return;
            }
            case 1: {
                ((FilteredPresenter) filteredFragment.getPresenter()).onRefresh();
                return;
            }
            default: {
                PopupMenuBuilder popupMenuBuilder = new PopupMenuBuilder(filteredFragment.requireContext(), ((FragmentFilteredBinding) filteredFragment.binding).more);
                popupMenuBuilder.setMenuRes(R.menu.filtered_actions);
                popupMenuBuilder.setStyleRes(R.style.CustomPopupMenuStyle);
                popupMenuBuilder.applyIconInset();
                // 8388611 is Gravity.START, so the popup lines up with the anchor's start edge in
                // both left-to-right and right-to-left layouts.
                popupMenuBuilder.setGravity(8388611);
                popupMenuBuilder.applyAnchorOffset();
                // 1 is HapticFeedbackConstants.VIRTUAL_KEY in the Android framework.
                popupMenuBuilder.hapticFeedbackConstant = 1;
                popupMenuBuilder.setOnMenuItemClick(new FilteredFragmentClickHandler(filteredFragment, 1));
                popupMenuBuilder.show();
                return;
            }
        }
    }
}
