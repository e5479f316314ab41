/*
 * Click listener for a TorlookFragment's controls, with the action chosen by the caseId fixed at
 * construction. Case 0 goes back through the fragment's navigation. Case 1 records an analytics
 * event and opens an in-app help page. Case 2 pops up a menu of the presenter's stored items, and
 * any other value opens the filter dialog seeded with the presenter's current state. Every branch
 * reads the fragment and its presenter at click time, so the requireContext calls need the
 * fragment to still be attached.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.FragmentTorlookBinding;
import com.lanvolix.anixartd.presentation.main.episodes.torlook.TorlookPresenter;
import com.lanvolix.anixartd.ui.dialog.TorlookFilterDialogDialog;
import com.lanvolix.anixartd.ui.fragment.main.episodes.TorlookFragment;
import com.lanvolix.anixartd.ui.state.main.episodes.torlook.TorlookState;
import com.lanvolix.anixartd.utils.core.Common;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.Iterator;

public final class TorlookClickListener2 implements View.OnClickListener {
    public final TorlookFragment fragment;
    public final int caseId;

    public TorlookClickListener2(TorlookFragment torlookFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = torlookFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentCase = this.caseId;
        TorlookFragment torlookFragment = this.fragment;
        switch (currentCase) {
            case 0:
                torlookFragment.navigation.goBack();
                return;
            case 1:
                AppMetrica.reportEvent(torlookFragment.getString(R.string.analytics_section_torlook_help));
                // The URL is the prefs base URL joined directly to the in-app path with no
                // separator, followed by the dark-mode flag. With dark mode on, the query ends in
                // ?dark=true. The base URL must therefore end with a slash for the path to join
                // correctly.
                Common.openUrl(torlookFragment.requireContext(), torlookFragment.getPresenter().getPrefs().getBaseUrl() + "in-app/torlook-help?dark=" + Common.isDarkMode(torlookFragment.requireContext()));
                return;
            case 2:
                // The menu is anchored to the searchQueryPopup view and uses the app's popup style
                // attribute and custom style.
                PopupMenu popupMenu = new PopupMenu(torlookFragment.requireContext(), torlookFragment.binding.searchQueryPopup, 8388613, R.attr.popupMenuStyle, R.style.CustomPopupMenuStyle);
                // The cast assumes state.items is an ArrayList. Each element is then cast to
                // String, so other element types fail inside the loop.
                Iterator it = ((ArrayList) torlookFragment.getPresenter().getState().items).iterator();
                while (it.hasNext()) {
                    // Every entry gets group, id and order 0, so the click listener can tell
                    // entries apart only by their title.
                    popupMenu.getMenu().add(0, 0, 0, (String) it.next());
                }
                popupMenu.show();
                // The listener is attached after show(), which still works because item clicks can
                // only arrive once the menu is displayed.
                popupMenu.setOnMenuItemClickListener(new TorlookFilterListener(torlookFragment));
                return;
            default:
                // The three state values are copied into the dialog's argument Bundle under fixed
                // keys, which the dialog has to read back under the same names. CHOOSE_FILTER_TAG
                // is its tag in the child fragment manager.
                int sort = torlookFragment.getPresenter().getState().sort;
                boolean forcedSearch = torlookFragment.getPresenter().getState().forcedSearch;
                boolean proxyTrackers = torlookFragment.getPresenter().getState().proxyTrackers;
                TorlookFilterDialogDialog torlookFilterDialogDialog = new TorlookFilterDialogDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("SELECTED_SORT_VALUE", sort);
                bundle.putBoolean("FORCED_SEARCH_VALUE", forcedSearch);
                bundle.putBoolean("PROXY_TRACKERS_VALUE", proxyTrackers);
                torlookFilterDialogDialog.setArguments(bundle);
                torlookFilterDialogDialog.show(torlookFragment.getChildFragmentManager(), "CHOOSE_FILTER_TAG");
                return;
        }
    }
}
