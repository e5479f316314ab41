/*
 * Serves as both the change listener and the click listener for preferences in the
 * additional-settings fragment. Toggling either switch does not apply the value directly. The
 * change is rejected and a confirmation dialog is shown, and its Yes button hands the requested
 * value to a PreferenceDialogClickListener. A click instead wipes WebView cache, form data,
 * history, SSL choices, cookies, web storage and saved HTTP auth credentials, then shows a toast.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;
import android.widget.Toast;

import androidx.preference.Preference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.fragment.main.preference.AdditionalPreferenceFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public final class AdditionalPreferenceListener implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
    /**
     * Selects the switch that onPreferenceChange handles: 0 for economy mode, any other value for
     * alternative connection. onPreferenceClick ignores it.
     */
    public final int caseIndex;
    public final AdditionalPreferenceFragment fragment;

    public AdditionalPreferenceListener(AdditionalPreferenceFragment additionalPreferenceFragment, int i) {
        this.caseIndex = i;
        this.fragment = additionalPreferenceFragment;
    }

    @Override // androidx.preference.Preference.OnPreferenceChangeListener
    public boolean onPreferenceChange(Preference preference, Object obj) {
        // 0: economy mode switch, otherwise the alternative connection switch
        switch (this.caseIndex) {
            case 0:
                return confirmEconomyMode(obj);
            default:
                return confirmAlternativeConnection(obj);
        }
    }

    /**
     * Returning false tells the preference library not to persist the new value, so the switch
     * keeps its old state while the dialog is open. It also returns false without a dialog when
     * the fragment has no context.
     */
    private boolean confirmEconomyMode(Object obj) {
        // The new value must be a Boolean, as a switch preference sends; anything else is rejected
        // with an exception.
        if (!(obj instanceof Boolean)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String string = this.fragment.getString(((Boolean) obj).booleanValue() ? R.string.economy_mode_enable_text : R.string.economy_mode_disable_text);
        Context context = this.fragment.getContext();
        if (context == null) {
            return false;
        }
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context, 0);
        materialAlertDialogBuilder.setTitle(this.fragment.getString(R.string.confirmation));
        materialAlertDialogBuilder.setMessage(string);
        String string2 = this.fragment.getString(R.string.yes);
        // The cast assumes the fragment's context is a Hilt fragment context wrapper; any other
        // Context type throws ClassCastException. Index 1 is used here and index 0 for the
        // alternative-connection dialog, so the two dialogs reach different branches of the
        // listener.
        PreferenceDialogClickListener preferenceDialogClickListener = new PreferenceDialogClickListener(this.fragment, obj, (ViewComponentManager.FragmentContextWrapper) context, 1);
        materialAlertDialogBuilder.setPositiveButton(string2, preferenceDialogClickListener);
        // A null listener on Cancel only dismisses the dialog, so the old value stays in place.
        materialAlertDialogBuilder.setNegativeButton(this.fragment.getString(R.string.cancel), null);
        materialAlertDialogBuilder.setCancelable(true);
        materialAlertDialogBuilder.show();
        return false;
    }

    /**
     * Follows the same steps as confirmEconomyMode, with the alternative-connection texts and
     * dialog index 0.
     */
    private boolean confirmAlternativeConnection(Object obj) {
        if (!(obj instanceof Boolean)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String string = this.fragment.getString(((Boolean) obj).booleanValue() ? R.string.alternative_connection_enable_text : R.string.alternative_connection_disable_text);
        Context context = this.fragment.getContext();
        if (context == null) {
            return false;
        }
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context, 0);
        materialAlertDialogBuilder.setTitle(this.fragment.getString(R.string.confirmation));
        materialAlertDialogBuilder.setMessage(string);
        String string2 = this.fragment.getString(R.string.yes);
        PreferenceDialogClickListener preferenceDialogClickListener = new PreferenceDialogClickListener(this.fragment, obj, (ViewComponentManager.FragmentContextWrapper) context, 0);
        materialAlertDialogBuilder.setPositiveButton(string2, preferenceDialogClickListener);
        materialAlertDialogBuilder.setNegativeButton(this.fragment.getString(R.string.cancel), null);
        materialAlertDialogBuilder.setCancelable(true);
        materialAlertDialogBuilder.show();
        return false;
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public boolean onPreferenceClick(Preference preference) {
        Context context = this.fragment.getContext();
        if (context != null) {
            // A temporary WebView is needed because cache, form data, history and SSL choices are
            // cleared through instance methods; clearCache(true) also deletes disk files. The view
            // is destroyed at the end to release its resources.
            WebView webView = new WebView(context);
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
            webView.clearSslPreferences();
            // Cookies, web storage and the WebView database are process-wide, so clearing them
            // affects every WebView in the app.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
            WebStorage.getInstance().deleteAllData();
            WebViewDatabase webViewDatabase = WebViewDatabase.getInstance(context);
            webViewDatabase.clearFormData();
            webViewDatabase.clearHttpAuthUsernamePassword();
            webView.destroy();
        }
        Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.cache_cleared), Toast.LENGTH_SHORT).show();
        // Returning true marks the click as handled.
        return true;
    }
}
