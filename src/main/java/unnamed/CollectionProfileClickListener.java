/*
 * Click listener for CollectionProfileListFragment whose action is fixed by mode. Mode 0 clears
 * the fragment's navigation back stack. Any other mode opens a CollectionSearchFragment with an
 * empty query for the profile this list shows.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.presentation.main.collection.list.CollectionProfileListPresenter;
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionProfileListFragment;
import com.lanvolix.anixartd.ui.fragment.main.search.CollectionSearchFragment;

public final class CollectionProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final CollectionProfileListFragment fragment;

    public CollectionProfileClickListener(CollectionProfileListFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        CollectionProfileListFragment collectionProfileListFragment = this.fragment;
        switch (i) {
            case 0:
                collectionProfileListFragment.navigation.clearBackStack();
                break;
            default:
                // The shown profileId is compared with the profile id stored in the presenter's
                // prefs. For example, profileId 42 against a stored 42 picks
                // SECTION_MY_COLLECTIONS, and 42 against 7 picks SECTION_COLLECTIONS.
                String str = collectionProfileListFragment.profileId == collectionProfileListFragment.getPresenter().getPrefs().getProfileId() ? "SECTION_MY_COLLECTIONS" : "SECTION_COLLECTIONS";
                FragmentNavigation fragmentNavigation = collectionProfileListFragment.navigation;
                // INNER_TAB_NONE, the profileId and the fragment's eventIdentifier and eventOnly
                // go to newInstance unchanged.
                fragmentNavigation.showFragment(CollectionSearchFragment.Companion.newInstance("", str, "INNER_TAB_NONE", collectionProfileListFragment.profileId, collectionProfileListFragment.eventIdentifier, collectionProfileListFragment.eventOnly));
                break;
        }
    }
}
