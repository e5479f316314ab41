/*
 * Routes three actions of the collection list screen through one listener chosen by type code.
 * Code 0 clears the fragment navigation back stack. Code 1 opens collection search, and any other
 * code starts creating a collection on the fragment.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionListFragment;
import com.lanvolix.anixartd.ui.fragment.main.search.CollectionSearchFragment;

public final class CollectionClickListener implements View.OnClickListener {
    public final int type;
    public final CollectionListFragment fragment;

    public CollectionClickListener(CollectionListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CollectionListFragment collectionListFragment = this.fragment;
        switch (this.type) {
            case 0: {
                collectionListFragment.navigation.clearBackStack();
                return;
            }
            case 1: {
                FragmentNavigation fragmentNavigation = collectionListFragment.navigation;
                // Search opens with an empty query, the collections section and no inner tab, and
                // the three trailing arguments are null.
                fragmentNavigation.showFragment(CollectionSearchFragment.Companion.newInstance("",
                        "SECTION_COLLECTIONS", "INNER_TAB_NONE", null, null, null));
                return;
            }
            default: {
                collectionListFragment.onCreateCollection();
                return;
            }
        }
    }
}
