/*
 * Handles a tap on one of two dialog buttons in the main activity; the action code fixed at
 * construction picks the branch. Each branch clears a boolean preference, reports an analytics
 * event, opens an external page and dismisses the dialog. It returns Unit so the class fits a
 * Kotlin one-argument callback.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.lanvolix.anixartd.ui.activity.MainActivity;
import com.lanvolix.anixartd.utils.core.Common;

import io.appmetrica.analytics.AppMetrica;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlertDialogClickHandler implements Function1 {
    /**
     * Action code: 0 selects the channel branch, and any other value selects the store rating
     * branch.
     */
    public final int action;
    public final MainActivity activity;
    public final AlertDialog dialog;

    public AlertDialogClickHandler(MainActivity mainActivity, AlertDialog alertDialog, int action) {
        this.action = action;
        this.activity = mainActivity;
        this.dialog = alertDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int currentAction = this.action;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        AlertDialog dialog = this.dialog;
        switch (currentAction) {
            case 0:
                // The preference key is an encoded constant, and false is written through the
                // presenter's shared preferences editor before the page opens.
                AppUtils2.putBooleanPreference(-37273833891382L, mainActivity.getPresenter().prefs.prefs.edit(), false);
                AppMetrica.reportEvent(mainActivity.getString(com.lanvolix.anixartd.R.string.analytics_telegram_channel));
                Common.openUrl(mainActivity, "https://t.me/example_channel");
                dialog.dismiss();
                return unit;
            default:
                AppUtils2.putBooleanPreference(-36749847881270L, mainActivity.getPresenter().prefs.prefs.edit(), false);
                AppMetrica.reportEvent(mainActivity.getString(com.lanvolix.anixartd.R.string.analytics_section_rate_app));
                // The store page address is built from the running package name, so it follows
                // whatever package the app is installed under.
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
                dialog.dismiss();
                return unit;
        }
    }
}
