/*
 * Handles taps on the discover screen's entries, with one listener per entry chosen by the branch
 * number given at construction. Each branch either opens another screen through the fragment's
 * navigation, shows an information dialog, or reports an AppMetrica event and posts an event on
 * the event bus. The listener only reads the fragment it holds, and instances share no state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionListFragment;
import com.lanvolix.anixartd.ui.fragment.main.discover.DiscoverFragment;
import com.lanvolix.anixartd.ui.fragment.main.recommendation.RecommendationFragment;
import com.lanvolix.anixartd.ui.fragment.main.watching.WatchingFragment;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.SponsorInfoEvent;

import io.appmetrica.analytics.AppMetrica;

public final class DiscoverClickListener implements View.OnClickListener {
    /**
     * Picks the action: 0 opens the collection list, 1 shows the no-recommendation dialog, 2 and 3
     * report the sponsorship section, 4 opens watching now, and any other value, for example 7,
     * opens recommendations.
     */
    public final int branch;
    public final DiscoverFragment fragment;

    public DiscoverClickListener(DiscoverFragment discoverFragment, int i) {
        this.branch = i;
        this.fragment = discoverFragment;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle;
        int i = this.branch;
        DiscoverFragment discoverFragment = this.fragment;
        switch (i) {
            case 0:
                Long[] menuIds = DiscoverFragment.SUPER_MENU_IDS;
                FragmentNavigation fragmentNavigation = discoverFragment.navigation;
                Fragment collectionListFragment = new CollectionListFragment();
                // The arguments are attached before showFragment, so the new fragment finds
                // SORT_VALUE 4 in its bundle when it is created.
                bundle = new Bundle();
                bundle.putInt("SORT_VALUE", 4);
                collectionListFragment.setArguments(bundle);
                fragmentNavigation.showFragment(collectionListFragment);
                return;
            case 1:
                Long[] menuIds2 = DiscoverFragment.SUPER_MENU_IDS;
                Context ctx = discoverFragment.getContext();
                // getContext returns null when the fragment is not attached, and then the tap does
                // nothing.
                if (ctx != null) {
                    MaterialAlertDialogBuilder dialogBuilder = AppUtils.createAlertDialog(ctx, 0, R.string.information, R.string.no_recommendation_info);
                    // A null listener leaves the positive button with only its default behaviour
                    // of dismissing the dialog.
                    dialogBuilder.setPositiveButton(ctx.getString(R.string.understand), null);
                    dialogBuilder.show();
                    return;
                }
                return;
            case 2:
                Long[] menuIds3 = DiscoverFragment.SUPER_MENU_IDS;
                // Branches 2 and 3 run the same two steps: the event is reported, then
                // SponsorInfoEvent is posted for whatever subscriber shows the sponsor
                // information.
                AppMetrica.reportEvent(discoverFragment.getString(R.string.analytics_section_sponsorship));
                EventBusKt.post(new SponsorInfoEvent());
                return;
            case 3:
                Long[] menuIds4 = DiscoverFragment.SUPER_MENU_IDS;
                AppMetrica.reportEvent(discoverFragment.getString(R.string.analytics_section_sponsorship));
                EventBusKt.post(new SponsorInfoEvent());
                return;
            case 4:
                Long[] menuIds5 = DiscoverFragment.SUPER_MENU_IDS;
                // The analytics event is reported before navigation in this branch and in the
                // default one.
                AppMetrica.reportEvent(discoverFragment.getString(R.string.analytics_section_watching_now));
                discoverFragment.navigation.showFragment(new WatchingFragment());
                return;
            default:
                Long[] menuIds6 = DiscoverFragment.SUPER_MENU_IDS;
                AppMetrica.reportEvent(discoverFragment.getString(R.string.analytics_section_recommendations));
                discoverFragment.navigation.showFragment(new RecommendationFragment());
                return;
        }
    }
}
