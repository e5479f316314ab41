/*
 * Handles clicks on the entries of the main settings screen, using one listener instance per entry
 * with kind naming the entry. Some entries log an analytics event and then open a web page, the
 * update screen or an email chooser for a bug report. The others push a settings sub-screen
 * through the fragment's navigation. Every branch returns true, which reports the click as handled
 * to the preference framework.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter;
import com.lanvolix.anixartd.ui.activity.UpdateActivity;
import com.lanvolix.anixartd.ui.fragment.main.preference.AdPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.AdditionalPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.AppearancePreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.DataPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.MainPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.NotificationsPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.PlaybackPreferenceFragment;
import com.lanvolix.anixartd.utils.core.Common;
import com.lanvolix.anixartd.utils.device.DeviceInfoUtil;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import io.appmetrica.analytics.AppMetrica;

public final class MainPreferenceClickListener implements Preference.OnPreferenceClickListener {

    public final int kind;

    public final MainPreferenceFragment fragment;

    public MainPreferenceClickListener(MainPreferenceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int kind = this.kind;
        MainPreferenceFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // The analytics event name comes from a string resource, so changing that
                // resource's text changes what is reported.
                AppMetrica.reportEvent(fragment.getString(R.string.analytics_section_community_rules));
                Common.openUrl(fragment.requireContext(), fragment.buildUrl("rules"));
                return true;
            case 1:
                AppMetrica.reportEvent(fragment.getString(R.string.analytics_section_check_updates));
                fragment.startActivity(new Intent(fragment.getContext(), UpdateActivity.class));
                return true;
            case 2:
                AppMetrica.reportEvent(fragment.getString(R.string.analytics_section_report_bug));
                try {
                    // The bug report intent is built from the presenter's settings (user id, debug
                    // flag and premium flag) and wrapped in a chooser titled with the send-email
                    // string.
                    Context ctx = fragment.requireContext();
                    boolean isDebug = fragment.getPresenter().settings.isDebug();
                    fragment.startActivity(Intent.createChooser(DeviceInfoUtil.INSTANCE.buildBugReportIntent(ctx, fragment.getPresenter().settings.getUserId(), isDebug, fragment.getPresenter().settings.isPremium()), fragment.getString(R.string.title_send_email)));
                } catch (ActivityNotFoundException e) {
                    DialogUtils.showToast(fragment.requireContext(), fragment.getString(R.string.error_no_email_app));
                }
                return true;
            case 3:
                // Kinds 3 to 8 each open a new instance of one sub-screen fragment, and report no
                // analytics event.
                fragment.navigation.showFragment(new NotificationsPreferenceFragment());
                return true;
            case 4:
                fragment.navigation.showFragment(new PlaybackPreferenceFragment());
                return true;
            case 5:
                fragment.navigation.showFragment(new AppearancePreferenceFragment());
                return true;
            case 6:
                fragment.navigation.showFragment(new DataPreferenceFragment());
                return true;
            case 7:
                fragment.navigation.showFragment(new AdPreferenceFragment());
                return true;
            case 8:
                fragment.navigation.showFragment(new AdditionalPreferenceFragment());
                return true;
            // Kind 9 and any other unlisted value report the FAQ event and open the FAQ page.
            // buildUrl is given a path key here, just as kind 0 passes "rules".
            default:
                AppMetrica.reportEvent(fragment.getString(R.string.analytics_section_faq));
                Common.openUrl(fragment.requireContext(), fragment.buildUrl("faq"));
        }
        return true;
    }
}
