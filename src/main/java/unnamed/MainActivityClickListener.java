/*
 * Handles two main-activity buttons, selected by kind: a sponsorship button that works differently
 * for guest users, and a button that completes a pending app update through the activity's update
 * manager.
 */
package unnamed;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.activity.MainActivity;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.SponsorInfoEvent;

import io.appmetrica.analytics.AppMetrica;

import kotlin.reflect.KProperty;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int switching_field;
    public final MainActivity this$0;

    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.switching_field = i;
        this.this$0 = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.switching_field;
        MainActivity this$0 = this.this$0;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = MainActivity.presenterProperties;
                // Guests get an information dialog instead, and the method returns before any
                // analytics event or bus post; the close button has no listener, so it only
                // dismisses the dialog.
                if (this$0.getPresenter().prefs.isGuest()) {
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this$0, 0);
                    materialAlertDialogBuilder.setTitle(R.string.information);
                    materialAlertDialogBuilder.setMessage(this$0.getString(R.string.donation_bonus_no_ads_no_auth));
                    materialAlertDialogBuilder.setPositiveButton(this$0.getString(R.string.close), null);
                    materialAlertDialogBuilder.show();
                    return;
                }
                // Signed-in users have the event reported to AppMetrica under a name taken from
                // string resources, then a SponsorInfoEvent is posted on the event bus for its
                // subscribers.
                AppMetrica.reportEvent(this$0.getString(R.string.analytics_section_sponsorship));
                EventBusKt.post(new SponsorInfoEvent());
                return;
            default:
                KProperty[] kPropertyArr2 = MainActivity.presenterProperties;
                // Any kind other than 0 only asks the activity's update manager to complete the
                // update.
                this$0.getAppUpdateManager().completeUpdate();
                return;
        }
    }
}
