/*
 * Click handler for the search screen, with the action chosen by kind: 0 closes the screen, 1
 * opens the filter screen, and any other kind clears the search text.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.FragmentSearchBinding;
import com.lanvolix.anixartd.ui.fragment.main.filter.FilterFragment;
import com.lanvolix.anixartd.ui.fragment.main.search.SearchFragment;
import com.lanvolix.anixartd.utils.ui.keyboard.Keyboard;

import io.appmetrica.analytics.AppMetrica;

public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchFragment fragment;

    public SearchClickListener(SearchFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        SearchFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                int defaultValue = SearchFragment.DEFAULT_VALUE;
                FragmentActivity activity = fragment.getActivity();
                // getActivity returns null when the fragment is not attached, so the keyboard is
                // hidden only if an activity exists; navigation still proceeds either way.
                if (activity != null) {
                    Keyboard.hide(activity);
                }
                fragment.navigation.popFragment(null);
                return;
            }
            case 1: {
                int defaultValue = SearchFragment.DEFAULT_VALUE;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    Keyboard.hide(activity);
                }
                // Reports an AppMetrica event named by the filter-section string resource before
                // the filter fragment is added through navigation.
                AppMetrica.reportEvent(fragment.getString(R.string.analytics_section_filter));
                fragment.navigation.addFragment(new FilterFragment());
                return;
            }
            default: {
                int defaultValue = SearchFragment.DEFAULT_VALUE;
                ((FragmentSearchBinding) fragment.binding).searchEditText.setText("");
                return;
            }
        }
    }
}
