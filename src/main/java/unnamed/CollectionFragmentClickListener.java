/*
 * Click listener for a collection screen that pops the fragment through its navigation. Every type
 * value, unknown ones included, does the same pop, so the type stored at construction has no
 * effect on the result.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.ui.fragment.BaseFragment;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment;

public final class CollectionFragmentClickListener implements View.OnClickListener {

    public final int type;
    public final CollectionFragment fragment;

    public CollectionFragmentClickListener(CollectionFragment fragment,
        int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // navigation is read through the BaseFragment type, and the fragment passes itself to
        // popFragment as the one to remove.
        BaseFragment baseFragment = this.fragment;
        switch (this.type) {
            case 0: {
                baseFragment.navigation.popFragment(baseFragment);
                return;
            }
            case 1: {
                baseFragment.navigation.popFragment(baseFragment);
                return;
            }
            case 2: {
                baseFragment.navigation.popFragment(baseFragment);
                return;
            }
            default: {
                baseFragment.navigation.popFragment(baseFragment);
                return;
            }
        }
    }
}
