/*
 * Reacts to changes of two appearance settings, chosen by an action code. Code 0 expects an
 * Integer: it stores the value, recreates the hosting activity and posts a signal event. Any other
 * code expects a Boolean: it stores the value and posts a toggle event that carries it. Either
 * branch throws IllegalArgumentException when the value has the wrong type.
 */
package unnamed;

import android.app.Activity;

import androidx.preference.Preference;

import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter;
import com.lanvolix.anixartd.ui.fragment.main.preference.AppearancePreferenceFragment;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.FlagToggledEvent;
import com.lanvolix.anixartd.utils.events.SignalEventI;

import protection.strings.decoder.StringDecoder;

public final class AppearancePreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final int action;
    public final AppearancePreferenceFragment fragment;

    public AppearancePreferenceChangeListener(AppearancePreferenceFragment appearancePreferenceFragment, int action) {
        this.action = action;
        this.fragment = appearancePreferenceFragment;
    }

    @Override // androidx.preference.Preference.OnPreferenceChangeListener
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        int currentAction = this.action;
        AppearancePreferenceFragment appearancePreferenceFragment = this.fragment;
        switch (currentAction) {
            case 0:
                if (obj instanceof Integer) {
                    Prefs prefs = appearancePreferenceFragment.getPresenter().prefs;
                    int intValue = ((Number) obj).intValue();
                    prefs.prefs.edit().putInt(StringDecoder.decode(-31488512943670L), intValue).apply();
                    Activity activity = appearancePreferenceFragment.getActivity();
                    // getActivity returns null when the fragment is detached; the value is still
                    // saved and the event still posted, but nothing is recreated.
                    if (activity != null) {
                        activity.recreate();
                    }
                    EventBusKt.post(new SignalEventI());
                    // Returning false tells the preference framework not to apply the new value
                    // itself, because it has already been written above under its own key.
                    return false;
                }
                throw new IllegalArgumentException("Failed requirement.");
            default:
                if (obj instanceof Boolean) {
                    Prefs prefs2 = appearancePreferenceFragment.getPresenter().prefs;
                    Boolean enabled = (Boolean) obj;
                    boolean booleanValue = enabled;
                    prefs2.prefs.edit().putBoolean(StringDecoder.decode(-32785593067062L), booleanValue).apply();
                    EventBusKt.post(new FlagToggledEvent(enabled));
                    // Returning true lets the preference accept the change and update its own
                    // state after the value has been stored and the event posted.
                    return true;
                }
                throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
