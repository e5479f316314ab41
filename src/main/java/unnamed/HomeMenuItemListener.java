/*
 * Handles popup-menu clicks for a home-screen tab, bound to one HomeFragment and one tab index.
 * Mode 0 handles only the set-as-default item; any other mode also opens a rename dialog for the
 * custom filter tab or navigates to the filter screen. Every click is reported as handled by
 * returning TRUE.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.presentation.main.home.HomePresenter;
import com.lanvolix.anixartd.ui.dialog.ChangeCustomFilterTabNameDialogFragment;
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.main.filter.FilterFragment;
import com.lanvolix.anixartd.ui.fragment.main.home.HomeFragment;

import kotlin.jvm.functions.Function1;

public final class HomeMenuItemListener implements Function1 {
    public final HomeFragment fragment;
    public final int mode;
    public final int tabIndex;

    /**
     * Argument order is tab index, then mode, while the fields are assigned mode first; swapping
     * the two ints at a call site compiles but changes behaviour.
     */
    public HomeMenuItemListener(HomeFragment homeFragment, int tabIndex, int mode) {
        this.mode = mode;
        this.fragment = homeFragment;
        this.tabIndex = tabIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        int tab = this.tabIndex;
        HomeFragment homeFragment = this.fragment;
        MenuItem menuItem = (MenuItem) obj;
        // Reading the static fields forces initialization of the fragment classes.
        switch (i) {
            case 0: {
                // In mode 0 any other item id is ignored, yet still consumed by the TRUE below.
                if (menuItem.getItemId() == R.id.set_as_default_tab) {
                    homeFragment.setDefaultTab(tab);
                }
                return Boolean.TRUE;
            }
            default: {
                int itemId = menuItem.getItemId();
                if (itemId == R.id.set_as_default_tab) {
                    homeFragment.setDefaultTab(tab);
                } else if (itemId == R.id.change_tab_name) {
                    // The current name comes from the presenter and travels to the dialog through
                    // its arguments Bundle under the key below.
                    String tabName = homeFragment.getPresenter().getCustomTabName();
                    ChangeCustomFilterTabNameDialogFragment changeCustomFilterTabNameDialogFragment = new ChangeCustomFilterTabNameDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("CURRENT_TAB_NAME_VALUE", tabName);
                    changeCustomFilterTabNameDialogFragment.setArguments(bundle);
                    // The child fragment manager ties the dialog to this fragment, and the tag
                    // lets it be looked up again later.
                    changeCustomFilterTabNameDialogFragment.show(homeFragment.getChildFragmentManager(), "CHANGE_CUSTOM_TAB_NAME_DIALOG_TAG");
                } else if (itemId == R.id.settings) {
                    FragmentNavigation navigation = homeFragment.navigation;
                    // A new FilterFragment instance is created on each click and shown through the
                    // fragment's navigation.
                    navigation.showFragment(FilterFragment.Companion.newInstance());
                }
                // Unmatched item ids also return TRUE, so no other handler sees them.
                return Boolean.TRUE;
            }
        }
    }
}
