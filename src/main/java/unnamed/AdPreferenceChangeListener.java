/*
 * Persists ad-related switch changes from the fragment into the presenter's Prefs, with kind
 * choosing the key and the storage form. Both branches require the new value to be a Boolean and
 * store its negation, so turning a switch on writes 0 or false. Returning true lets the preference
 * library accept the new value and show it.
 */
package unnamed;

import androidx.preference.Preference;

import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter;
import com.lanvolix.anixartd.ui.fragment.main.preference.AdPreferenceFragment;

public final class AdPreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    /**
     * Selects the branch: 0 writes an int under one key, and any other value writes a boolean
     * under a different key.
     */
    public final int kind;
    public final AdPreferenceFragment fragment;

    public AdPreferenceChangeListener(AdPreferenceFragment adPreferenceFragment, int i) {
        this.kind = i;
        this.fragment = adPreferenceFragment;
    }

    @Override // androidx.preference.Preference.OnPreferenceChangeListener
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        switch (this.kind) {
            case 0:
                AdPreferenceFragment fragment = this.fragment;
                // A value that is not a Boolean throws IllegalArgumentException before anything is
                // written.
                if (!(obj instanceof Boolean)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Prefs prefs = fragment.getPresenter().prefs;
                boolean value = ((Boolean) obj).booleanValue();
                // Stored inverted as an int flag
                AppUtils2.putIntPreference(-31321009219126L, prefs.prefs.edit(), value ? 0 : 1);
                return true;
            default:
                AdPreferenceFragment fragment2 = this.fragment;
                if (!(obj instanceof Boolean)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Prefs prefs2 = fragment2.getPresenter().prefs;
                boolean value2 = ((Boolean) obj).booleanValue();
                // Example: turning the switch on stores false, and turning it off stores true.
                AppUtils2.putBooleanPreference(-41332577986102L, prefs2.prefs.edit(), !value2);
                return true;
        }
    }
}
