/*
 * Handles changes to the playback ListPreferences of one settings fragment, the index chosen at
 * construction deciding which setting is written. Each branch selects the new entry on the
 * ListPreference itself and writes the result through the presenter's prefs, then returns false so
 * the preference framework does not store the raw value again. Most branches persist the entry's
 * position, one stores the parsed numeric value and one also resets a long setting to zero.
 */
package unnamed;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter;
import com.lanvolix.anixartd.ui.fragment.BasePreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.PlaybackPreferenceFragment;

public final class PlaybackPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final PlaybackPreferenceFragment fragment;
    public final int index;
    public final ListPreference preference;

    /**
     * Argument order is preference, fragment, index; each fragment-index pair maps to one stored
     * setting.
     */
    public PlaybackPreferenceChangeListener(ListPreference listPreference, PlaybackPreferenceFragment playbackPreferenceFragment, int i) {
        this.index = i;
        this.preference = listPreference;
        this.fragment = playbackPreferenceFragment;
    }

    @Override // androidx.preference.Preference.OnPreferenceChangeListener
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        int i = this.index;
        BasePreferenceFragment basePreferenceFragment = this.fragment;
        ListPreference listPreference = this.preference;
        // Reading the static field forces initialization of the fragment class.
        switch (i) {
            case 0: {
                // The stored number is valueIndex, the result of findIndexOfValue for the new value
                // string, not the value string itself.
                int valueIndex = listPreference.findIndexOfValue(obj.toString());
                listPreference.setValueIndex(valueIndex);
                // The long first argument is a key code handled by AppUtils2. Example: entry
                // values "0.5","1","1.5" with new value "1" store 1. A value missing from the
                // entries gives -1 from findIndexOfValue.
                AppUtils2.putIntPreference(-30620929549878L, ((MainPreferencePresenter) basePreferenceFragment.getPresenter()).prefs.sharedPreferences.edit(), valueIndex);
                return false;
            }
            case 1: {
                int valueIndex = listPreference.findIndexOfValue(obj.toString());
                listPreference.setValueIndex(valueIndex);
                AppUtils2.putIntPreference(-30844267849270L, ((MainPreferencePresenter) basePreferenceFragment.getPresenter()).prefs.sharedPreferences.edit(), valueIndex);
                return false;
            }
            case 2: {
                listPreference.setValueIndex(listPreference.findIndexOfValue(obj.toString()));
                ((MainPreferencePresenter) basePreferenceFragment.getPresenter()).prefs.setSelectedValue(Integer.parseInt(obj.toString()));
                return false;
            }
            case 3: {
                int valueIndex = listPreference.findIndexOfValue(obj.toString());
                listPreference.setValueIndex(valueIndex);
                AppUtils2.putIntPreference(-28782683547190L, ((MainPreferencePresenter) basePreferenceFragment.getPresenter()).prefs.sharedPreferences.edit(), valueIndex);
                return false;
            }
            case 4: {
                int valueIndex = listPreference.findIndexOfValue(obj.toString());
                listPreference.setValueIndex(valueIndex);
                AppUtils2.putIntPreference(-29371094066742L, ((MainPreferencePresenter) basePreferenceFragment.getPresenter()).prefs.sharedPreferences.edit(), valueIndex);
                return false;
            }
            case 5: {
                int valueIndex = listPreference.findIndexOfValue(obj.toString());
                listPreference.setValueIndex(valueIndex);
                ((MainPreferencePresenter) basePreferenceFragment.getPresenter()).prefs.setSelectedIndex(valueIndex);
                // A second, long-valued setting is reset to 0 whenever this choice changes.
                AppUtils2.putLongPreference(-30195727787574L, ((MainPreferencePresenter) basePreferenceFragment.getPresenter()).prefs.sharedPreferences.edit(), 0L);
                return false;
            }
            default: {
                int valueIndex = listPreference.findIndexOfValue(obj.toString());
                listPreference.setValueIndex(valueIndex);
                // Also used for any index above 5 or below 0.
                AppUtils2.putIntPreference(-29057561454134L, ((MainPreferencePresenter) basePreferenceFragment.getPresenter()).prefs.sharedPreferences.edit(), valueIndex);
                return false;
            }
        }
    }
}
