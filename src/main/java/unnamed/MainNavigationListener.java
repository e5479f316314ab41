/*
 * Handles two MainActivity hooks: reselecting a bottom-navigation tab and applying window insets
 * to a view. A reselect on any tab other than the feed switches tabs through the navigation
 * controller. A feed reselect either pops the stack to its root or scrolls the current fragment to
 * the top. For insets, the listener pads the view's top, left and right edges and records the top
 * inset on the activity.
 */
package unnamed;

import android.view.View;

import android.view.MenuItem;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationBarView;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.fragnav.FragNavController;
import com.lanvolix.anixartd.ui.ScrollableToTop;
import com.lanvolix.anixartd.ui.activity.MainActivity;

import kotlin.reflect.KProperty;

public final class MainNavigationListener implements NavigationBarView.OnItemReselectedListener, OnApplyWindowInsetsListener {
    /**
     * The reselect handler branches on this index, but index 1 and every other value run identical
     * steps.
     */
    public final int caseIndex;
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onNavigationItemReselected(MenuItem item) {
        int i = this.caseIndex;
        MainActivity activity = this.activity;
        switch (i) {
            case 1:
                FragNavController fragNavController = activity.fragNavController;
                KProperty[] presenterProperties = MainActivity.presenterProperties;
                // Any tab other than the feed goes to switchTab, and nothing else is done.
                if (item.getItemId() != R.id.tab_feed) {
                    FragNavController.switchTab(fragNavController);
                    return;
                }
                Fragment fragment = fragNavController.getCurrentFragment();
                // A fragment that cannot scroll is popped to the root at once. A scrollable one is
                // popped only when scrollToTop returns true; on false, the reselect ends after
                // that call.
                if (!(fragment instanceof ScrollableToTop)) {
                    fragNavController.popToRoot();
                    return;
                } else if (!((ScrollableToTop) fragment).scrollToTop()) {
                    return;
                } else {
                    fragNavController.popToRoot();
                    return;
                }
            default:
                FragNavController fragNavController2 = activity.fragNavController;
                KProperty[] presenterProperties2 = MainActivity.presenterProperties;
                if (item.getItemId() != R.id.tab_feed) {
                    FragNavController.switchTab(fragNavController2);
                    return;
                }
                Fragment fragment2 = fragNavController2.getCurrentFragment();
                if (!(fragment2 instanceof ScrollableToTop)) {
                    fragNavController2.popToRoot();
                    return;
                } else if (!((ScrollableToTop) fragment2).scrollToTop()) {
                    return;
                } else {
                    fragNavController2.popToRoot();
                    return;
                }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        KProperty[] presenterProperties = MainActivity.presenterProperties;
        // Combining the system bar and cutout types takes the larger inset per side; for example,
        // a 24px status bar under a 32px cutout gives a top of 32.
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        int i = insets.top;
        MainActivity activity = this.activity;
        // The inset is stored before the hidden check, so the field holds the real value even
        // while the applied top padding is 0.
        activity.lastAppliedInset = i;
        // The bottom padding is left as the view already has it; only the top, left and right
        // edges follow the insets.
        view.setPadding(insets.left, activity.isNavHidden ? 0 : i, insets.right, view.getPaddingBottom());
        // The insets are returned unchanged rather than consumed.
        return windowInsetsCompat;
    }
}
