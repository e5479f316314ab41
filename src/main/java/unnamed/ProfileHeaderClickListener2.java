/*
 * Handles two clicks in a profile header. One shows an error dialog whose message depends on the
 * group's flags; the other logs an analytics event and opens profile editing through the
 * presenter. The constructor's argument order fixes the mode: (Context, group) gives id 1 and
 * (group, Context) gives id 0.
 */
package unnamed;

import android.content.Context;
import android.view.View;


import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenterListener;
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderTopModelGroup;

import io.appmetrica.analytics.AppMetrica;

public final class ProfileHeaderClickListener2 implements View.OnClickListener {
    public final int classId;
    public final ProfileHeaderTopModelGroup group;
    public final Context context;

    public ProfileHeaderClickListener2(Context context, ProfileHeaderTopModelGroup profileHeaderTopModelGroup) {
        this.classId = 1;
        this.context = context;
        this.group = profileHeaderTopModelGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        ProfileHeaderTopModelGroup profileHeaderTopModelGroup = this.group;
        Context context2 = this.context;
        switch (i) {
            case 0:
                int i2 = R.string.error_profile_blocked;
                // isFollowing is checked first, so when both flags are set the friend-requests
                // message wins. When neither flag is set, the blocked message chosen above stays.
                if (profileHeaderTopModelGroup.isFollowing) {
                    i2 = R.string.error_profile_friend_requests_disallowed;
                } else if (profileHeaderTopModelGroup.isBanned) {
                    i2 = R.string.error_profile_me_blocked;
                }
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context2, 0);
                materialAlertDialogBuilder.setTitle(R.string.error);
                materialAlertDialogBuilder.setMessage(context2.getString(i2));
                // With a null listener the OK button only closes the dialog, and
                // setCancelable(true) also lets the back button close it.
                materialAlertDialogBuilder.setPositiveButton(context2.getString(R.string.ok), null);
                materialAlertDialogBuilder.setCancelable(true);
                materialAlertDialogBuilder.show();
                return;
            default:
                // The event is reported before the listener lookup, so it is sent even if the cast
                // or the call below then fails.
                AppMetrica.reportEvent(context2.getString(R.string.analytics_section_edit_profile));
                ProfileUiController.Listener listener = profileHeaderTopModelGroup.listener;
                if (listener == null) {
                    listener = null;
                }
                // The group's listener is expected to be a ProfilePresenterListener; any other
                // implementation throws ClassCastException here.
                ProfilePresenterListener profilePresenter$listener$1 = (ProfilePresenterListener) listener;
                // The listener must be set before any click, because a null listener fails at this
                // call.
                profilePresenter$listener$1.presenter.getViewState().onEdit();
                return;
        }
    }

    public ProfileHeaderClickListener2(ProfileHeaderTopModelGroup profileHeaderTopModelGroup, Context context) {
        this.classId = 0;
        this.group = profileHeaderTopModelGroup;
        this.context = context;
    }
}
