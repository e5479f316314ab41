/*
 * Click callbacks for NotificationsFragment, chosen by branch. Branch 0 opens
 * NotificationsPreferenceFragment, branch 1 asks for confirmation before clearing, and any other
 * value hides the error view's back button and reloads the notifications. The argument is cast to
 * View before the switch. Passing anything else therefore throws ClassCastException, even though
 * no branch reads the view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.FragmentNotificationsBinding;
import com.lanvolix.anixartd.ui.fragment.main.notifications.NotificationsFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.NotificationsPreferenceFragment;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationsClickHandler implements Function1 {
    public final int branch;
    public final NotificationsFragment fragment;

    public NotificationsClickHandler(NotificationsFragment notificationsFragment, int i) {
        this.branch = i;
        this.fragment = notificationsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        NotificationsFragment notificationsFragment = this.fragment;
        View view = (View) obj;
        int i2 = NotificationsFragment.INITIAL_PAGE;
        switch (i) {
            case 0:
                notificationsFragment.navigation.navigate(new NotificationsPreferenceFragment());
                return unit;
            case 1:
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(notificationsFragment.requireContext(), 0)
                        .setTitle(notificationsFragment.getString(R.string.confirmation));
                String string = notificationsFragment.getString(R.string.msg_clear_notifications_confirm);
                materialAlertDialogBuilder.setMessage(string);
                // Only the positive button carries an action, delegated to ClickActionListener2
                // with branch 17. The negative button has a null listener, so pressing it just
                // dismisses the dialog.
                materialAlertDialogBuilder.setPositiveButton(notificationsFragment.getString(R.string.clear), new ClickActionListener2(notificationsFragment, 17));
                materialAlertDialogBuilder.setNegativeButton(notificationsFragment.getString(R.string.cancel), null);
                // Because the dialog is cancelable, the back button or a tap outside also closes
                // it without clearing anything.
                materialAlertDialogBuilder.setCancelable(true);
                materialAlertDialogBuilder.show();
                return unit;
            default:
                // The default branch acts as a retry. It hides the back button in the error layout
                // first and then starts a fresh load.
                ViewsKt.hide(notificationsFragment.binding.errorBinding.backButton);
                notificationsFragment.reloadNotifications();
                return unit;
        }
    }
}
