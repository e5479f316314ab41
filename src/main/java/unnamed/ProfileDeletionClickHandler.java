/*
 * Handles clicks on the profile deletion preference screen, choosing by actionId among three
 * actions. Ids 0 and 1 each open a confirmation dialog whose positive button is handled by
 * ProfileDeletionDialogClickListener, with variant 1 under the request-confirmation strings and
 * variant 0 under the cancel-confirmation strings. Any other id opens the data preference screen
 * preset with the bookmarks_export key. Every branch returns Unit.INSTANCE, as Function1 requires
 * a return value.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.main.preference.DataPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileDeletionPreferenceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileDeletionClickHandler implements Function1 {
    public final ProfileDeletionPreferenceFragment fragment;
    /**
     * Chooses the branch in invoke. 0 and 1 are handled explicitly, and every other value takes
     * the navigation branch.
     */
    public final int actionId;
    public ProfileDeletionClickHandler(ProfileDeletionPreferenceFragment profileDeletionPreferenceFragment, int i) {
        this.actionId = i;
        this.fragment = profileDeletionPreferenceFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (actionId) {
            case 0:
                View view = (View) obj;
                ProfileDeletionPreferenceFragment profileDeletionPreferenceFragment = fragment;
                Context context = profileDeletionPreferenceFragment.getContext();
                // getContext returns null once the fragment is detached; then no dialog is built
                // and the click is ignored.
                if (context != null) {
                    // The negative button gets a null listener, so Cancel only closes the dialog.
                    // Only the positive button reaches the deletion listener.
                    AppUtils.createAlertDialog(context, 0,
                            com.lanvolix.anixartd.R.string.account_deletion_request_confirm_title,
                            com.lanvolix.anixartd.R.string.account_deletion_request_confirm_message)
                            .setPositiveButton(com.lanvolix.anixartd.R.string.text_continue, new ProfileDeletionDialogClickListener(profileDeletionPreferenceFragment, 1))
                            .setNegativeButton(com.lanvolix.anixartd.R.string.cancel, null)
                            .show();
                }
                return unit;
            case 1:
                ProfileDeletionPreferenceFragment profileDeletionPreferenceFragment2 = fragment;
                Context context2 = profileDeletionPreferenceFragment2.getContext();
                if (context2 != null) {
                    // Same dialog shape as branch 0 but with cancel-confirmation strings, and the
                    // positive button goes to listener variant 0.
                    AppUtils.createAlertDialog(context2, 0,
                            com.lanvolix.anixartd.R.string.account_deletion_cancel_confirm_title,
                            com.lanvolix.anixartd.R.string.account_deletion_cancel_confirm_message)
                            .setPositiveButton(com.lanvolix.anixartd.R.string.account_deletion_cancel_button, new ProfileDeletionDialogClickListener(profileDeletionPreferenceFragment2, 0))
                            .setNegativeButton(com.lanvolix.anixartd.R.string.cancel, null)
                            .show();
                }
                return unit;
            default:
                View view3 = (View) obj;
                ProfileDeletionPreferenceFragment profileDeletionPreferenceFragment3 = fragment;
                FragmentNavigation fragmentNavigation = profileDeletionPreferenceFragment3.navigation;
                DataPreferenceFragment dataPreferenceFragment = new DataPreferenceFragment();
                Bundle bundle = new Bundle();
                // Puts bookmarks_export under AUTO_SELECT_PREFERENCE_KEY in the new fragment's
                // arguments. setArguments is called before navigateTo, so the fragment already has
                // the bundle when it is attached.
                bundle.putString("AUTO_SELECT_PREFERENCE_KEY", "bookmarks_export");
                dataPreferenceFragment.setArguments(bundle);
                fragmentNavigation.navigateTo(dataPreferenceFragment);
                return unit;
        }
    }
}
