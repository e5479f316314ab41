/*
 * Click listener for the profile more-actions bottom sheet, with kind choosing the action. Kind 0
 * asks the user to confirm muting a blog, kind 1 sends a result whose IS_BLOG_MUTED_VALUE extra is
 * false, and any other kind opens a report screen. Every path except the confirmation dialog ends
 * by dismissing the sheet, and for kind 1 only when sending succeeds.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.database.entity.profile.Profile;
import com.lanvolix.anixartd.ui.bottom.ProfileMoreBottomFragment;
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment;

public final class ProfileMoreClickListener2 implements View.OnClickListener {
    public final int kind;
    public final ProfileMoreBottomFragment fragment;

    public ProfileMoreClickListener2(ProfileMoreBottomFragment profileMoreBottomFragment, int i) {
        this.kind = i;
        this.fragment = profileMoreBottomFragment;
    }

    @Override
    public final void onClick(View v) {
        Profile profile;
        ProfileMoreBottomFragment receiver = this.fragment;
        switch (this.kind) {
            case 0:
                // The confirm step is delegated to ClickActionListener2 with tag 21. The cancel
                // button has no listener, so it only closes the dialog.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(receiver.requireContext(), 0);
                builder.setTitle(R.string.blog_mute_question);
                builder.setMessage(R.string.blog_mute_sureness);
                builder.setPositiveButton(receiver.getString(R.string.yes), new ClickActionListener2(receiver, 21));
                builder.setNegativeButton(receiver.getString(R.string.cancel), null);
                builder.show();
                return;
            case 1:
                Intent coreIntent = new Intent();
                coreIntent.putExtra("IS_BLOG_MUTED_VALUE", false);
                // The sheet closes only if sendIntent returns true; otherwise it stays open.
                if (receiver.sendIntent(coreIntent, "MUTE_BUTTON")) {
                    receiver.dismiss();
                    return;
                }
                return;
            default:
                FragmentNavigation navigation = receiver.navigation;
                Profile currentProfile = receiver.profile;
                if (currentProfile != null) {
                    profile = currentProfile;
                } else {
                    profile = null;
                }
                // The report screen opens with type 5 and the current profile, which may be null.
                // The sheet is dismissed after navigating.
                navigation.showFragment(ReportFragment.Companion.newInstance(5, profile));
                receiver.dismiss();
                return;
        }
    }
}
