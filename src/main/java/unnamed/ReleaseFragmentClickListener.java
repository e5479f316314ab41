/*
 * Click listener for the release screen, with kind choosing the action. Kinds 0 and 1 show the
 * same "release unavailable" error dialog, and kind 2 opens a page under the base URL held in the
 * presenter's prefs. Kind 5 records the adult warning as accepted and hides it. Kinds 3 and 4 and
 * any other value reload the release through the presenter.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.FragmentReleaseBinding;
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment;
import com.lanvolix.anixartd.utils.core.Common;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

public final class ReleaseFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final ReleaseFragment fragment;

    public ReleaseFragmentClickListener(ReleaseFragment releaseFragment, int i) {
        this.kind = i;
        this.fragment = releaseFragment;
    }

    @Override
    public final void onClick(View v) {
        ReleaseFragment receiver = this.fragment;
        switch (this.kind) {
            case 0: {
                Context context = receiver.getContext();
                // getContext returns null when the fragment is detached, so the dialog is skipped
                // instead of crashing. The requireContext call in kind 2 would throw in that case.
                if (context != null) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
                    builder.setTitle(R.string.error);
                    builder.setMessage(receiver.getString(R.string.msg_release_unavailable));
                    builder.setPositiveButton(receiver.getString(R.string.ok), null);
                    // The dialog can be closed with back or an outside tap as well as the OK
                    // button, which has no listener.
                    builder.setCancelable(true);
                    builder.show();
                }
                return;
            }
            case 1: {
                Context context = receiver.getContext();
                if (context != null) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
                    builder.setTitle(R.string.error);
                    builder.setMessage(receiver.getString(R.string.msg_release_unavailable));
                    builder.setPositiveButton(receiver.getString(R.string.ok), null);
                    builder.setCancelable(true);
                    builder.show();
                }
                return;
            }
            case 2:
                // The fixed path and query are appended directly to the base URL, with no
                // separator added.
                Common.openUrl(receiver.requireContext(), receiver.getPresenter().prefs.getBaseUrl().concat("full-version?code=26101718"));
                return;
            case 3:
                // Kinds 3 and 4 and the default branch all call refreshRelease with the same
                // arguments, 1 and true.
                receiver.getPresenter().refreshRelease(1, true);
                return;
            case 4:
                receiver.getPresenter().refreshRelease(1, true);
                return;
            case 5:
                // Stores true under the preference key first, then hides the warning.
                AppUtils2.putBooleanPreference(-44308990322230L, receiver.getPresenter().prefs.sharedPreferences.edit(), true);
                ViewsKt.gone(receiver.binding.adultWarning.rootLayout);
                return;
            default:
                receiver.getPresenter().refreshRelease(1, true);
                return;
        }
    }
}
