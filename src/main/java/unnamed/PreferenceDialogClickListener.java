/*
 * Handles a dialog button press for a preference. It writes the boolean held in value to shared
 * preferences under a key chosen by the selector, then posts a DispatchingRunnable over the
 * context wrapper on the fragment's main handler 300 ms later. Selector 0 may also switch an
 * option on, and any other selector clears the cached device performance setting instead. The
 * fragment's presenter must be a MainPreferencePresenter.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter;
import com.lanvolix.anixartd.ui.fragment.BasePreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.AdditionalPreferenceFragment;
import com.lanvolix.anixartd.utils.device.DevicePerformance;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import protection.strings.decoder.StringDecoder;

public final class PreferenceDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final AdditionalPreferenceFragment fragment;
    /**
     * Must be a non-null Boolean, because both branches cast and unbox it; null gives
     * NullPointerException and any other type gives ClassCastException.
     */
    public final Object value;

    public PreferenceDialogClickListener(AdditionalPreferenceFragment additionalPreferenceFragment, Object obj, ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper, int i) {
        this.selector = i;
        this.fragment = additionalPreferenceFragment;
        this.value = obj;
        this.contextWrapper = viewComponentManager$FragmentContextWrapper;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        // The pressed button index i is ignored, so only the selector picks the branch, and any
        // value other than 0 takes the second one.
        switch (this.selector) {
            case 0:
                {
                    BasePreferenceFragment fragment = this.fragment;
                    Object value = this.value;
                    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
                    Prefs prefs = ((MainPreferencePresenter) fragment.getPresenter()).prefs;
                    Boolean enabled = (Boolean) value;
                    boolean booleanValue = enabled;
                    // Store the chosen value, then post the follow-up action after a short delay
                    SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
                    editor.putBoolean(StringDecoder.decode(-25870695720502L), booleanValue);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the delayed runnable already sees the new value.
                    editor.apply();
                    // Only a true choice calls setOptionEnabled; choosing false leaves that option
                    // as it was.
                    if (enabled) {
                        ((MainPreferencePresenter) fragment.getPresenter()).prefs.setOptionEnabled(true);
                    }
                    // The runnable receives selector 1 here, while the other branch passes 0, so
                    // each branch starts a different follow-up.
                    fragment.getMainHandler().postDelayed(new DispatchingRunnable(contextWrapper, 1), 300L);
                    return;
                }
            default:
                {
                    BasePreferenceFragment fragment = this.fragment;
                    Object value = this.value;
                    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
                    Prefs prefs = ((MainPreferencePresenter) fragment.getPresenter()).prefs;
                    boolean booleanValue = (Boolean) value;
                    SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
                    editor.putBoolean(StringDecoder.decode(-49510195717686L), booleanValue);
                    editor.apply();
                    // Drop the cached device performance so it is evaluated again
                    DevicePerformance.INSTANCE.setCachedSetting(null);
                    // Uses the same 300 ms delay as the first branch, and the cache is cleared
                    // before this runnable is posted.
                    fragment.getMainHandler().postDelayed(new DispatchingRunnable(contextWrapper, 0), 300L);
                    return;
                }
        }
    }
}
