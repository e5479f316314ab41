/*
 * Acts as a Kotlin Function1 callback for the filtered list fragment, with the construction-time
 * kind deciding how the argument is read. Kind 0 takes a View and retries loading from the error
 * layout. Any other kind takes a MenuItem and handles the menu, returning TRUE so every item
 * counts as handled, including unmatched ids. Both branches read filter data from the presenter
 * and the fragment's fields, not from the argument.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.MenuItem;
import android.view.View;


import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.database.entity.CustomFilter;
import com.lanvolix.anixartd.databinding.FragmentFilteredBinding;
import com.lanvolix.anixartd.presentation.main.filtered.FilteredPresenter;
import com.lanvolix.anixartd.ui.fragment.main.filtered.FilteredFragment;
import com.lanvolix.anixartd.utils.network.FilterDeepLinkParser;
import com.lanvolix.anixartd.utils.ui.ViewsKt;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilteredFragmentClickHandler implements Function1 {
    public final int kind;
    public final FilteredFragment fragment;

    public FilteredFragmentClickHandler(FilteredFragment filteredFragment, int kind) {
        this.kind = kind;
        this.fragment = filteredFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int kind = this.kind;
        FilteredFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                View it = (View) p0;
                // The error layout is hidden before reloading. The flag passed to loadData is true
                // only when the presenter has no items yet.
                ViewsKt.hide(((FragmentFilteredBinding) fragment.binding).error.layout);
                FilteredPresenter filteredPresenter = (FilteredPresenter) fragment.getPresenter();
                filteredPresenter.loadData(filteredPresenter.getItems().isEmpty());
                return Unit.INSTANCE;
            default:
                MenuItem item = (MenuItem) p0;
                int itemId = item.getItemId();
                if (itemId == com.lanvolix.anixartd.R.id.copy_filter_link) {
                    FilteredPresenter presenter101 = (FilteredPresenter) fragment.getPresenter();
                    // The link combines the presenter's current filter state with every filter
                    // field held on the fragment, in the order buildFilterUrl takes them.
                    String result = FilterDeepLinkParser.buildFilterUrl(
                            presenter101.filterState.getValue(), fragment.genres, fragment.excludedGenres, fragment.types,
                            fragment.country, fragment.season, fragment.studio, fragment.source, fragment.episodeDuration,
                            fragment.statuses, fragment.startYear, fragment.endYear,
                            (Collection) fragment.ageRatings,
                            (Collection) fragment.excludedProfileLists,
                            (Collection) fragment.profileLists,
                            (Collection) fragment.episodeCounts,
                            fragment.sort
                    );
                    ((ClipboardManager) fragment.requireContext().getSystemService("clipboard"))
                            .setPrimaryClip(ClipData.newPlainText("data", result));
                    // By this point the link is already on the clipboard as plain text labelled
                    // "data".
                    DialogUtils.showToast(fragment.requireContext(), fragment.getString(com.lanvolix.anixartd.R.string.filter_link_copied));
                } else if (itemId == com.lanvolix.anixartd.R.id.set_to_custom_filter_tab) {
                    FilteredPresenter presenter102 = (FilteredPresenter) fragment.getPresenter();
                    CustomFilter customFilter = presenter102.customFilterState.getValue();
                    // With no stored custom filter the tab is set at once. Otherwise the user must
                    // confirm, and the message names both the stored filter and the one built from
                    // the current state.
                    if (customFilter == null) {
                        fragment.setToCustomFilterTab();
                    } else {
                        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);
                        materialAlertDialogBuilder.setTitle(com.lanvolix.anixartd.R.string.confirm);
                        String customFilterTitle = fragment.getFilterTitle(customFilter);
                        FilteredPresenter presenter103 = (FilteredPresenter) fragment.getPresenter();
                        materialAlertDialogBuilder.setMessage(fragment.getString(com.lanvolix.anixartd.R.string.msg_custom_filter_tab_replace_confirm, customFilterTitle, fragment.getFilterTitle(presenter103.buildCurrentFilter())));
                        // The apply action is delegated to ClickActionListener2. Cancelling, by
                        // the negative button or by back since the dialog is cancelable, does not
                        // reach setToCustomFilterTab from here.
                        materialAlertDialogBuilder.setPositiveButton(fragment.getString(com.lanvolix.anixartd.R.string.apply), new ClickActionListener2(fragment, 14));
                        materialAlertDialogBuilder.setNegativeButton(fragment.getString(com.lanvolix.anixartd.R.string.cancel), new DialogDismissListener(12));
                        materialAlertDialogBuilder.setCancelable(true);
                        materialAlertDialogBuilder.show();
                    }
                }
                return Boolean.TRUE;
        }
    }
}
