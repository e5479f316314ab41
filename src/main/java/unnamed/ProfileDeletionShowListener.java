/*
 * Show listener that, once the profile-deletion dialog is displayed, replaces the click handling
 * of its positive button with a ClickActionHandler bound to the fragment and the dialog binding.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.lanvolix.anixartd.databinding.DialogProfileDeletionRequestBinding;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileDeletionPreferenceFragment;

public final class ProfileDeletionShowListener implements DialogInterface.OnShowListener {
    public final DialogProfileDeletionRequestBinding binding;
    public final AlertDialog dialog;
    public final ProfileDeletionPreferenceFragment fragment;

    public ProfileDeletionShowListener(AlertDialog alertDialog, ProfileDeletionPreferenceFragment profileDeletionPreferenceFragment, DialogProfileDeletionRequestBinding dialogProfileDeletionRequestBinding) {
        this.dialog = alertDialog;
        this.fragment = profileDeletionPreferenceFragment;
        this.binding = dialogProfileDeletionRequestBinding;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Done in onShow because AlertDialog buttons exist only after the dialog is shown; -1 is
        // DialogInterface.BUTTON_POSITIVE, and a listener set directly on the button bypasses the
        // default dismiss-on-click.
        this.dialog.getButton(-1).setOnClickListener(new ClickActionHandler(11, this.fragment, this.binding));
    }
}
