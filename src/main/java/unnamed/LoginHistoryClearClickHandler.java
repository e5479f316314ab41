/*
 * Handles two click actions on the login history screen as Kotlin functions that take the clicked
 * View. Kind 0 asks for confirmation before clearing; any other kind retries the load after an
 * error. Both read the fragment's strings, binding and methods, so they must run while the
 * fragment is attached, because requireContext throws otherwise.
 */
package unnamed;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.FragmentChangeLoginHistoryBinding;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileChangeLoginHistoryFragment;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginHistoryClearClickHandler implements Function1 {
    public final ProfileChangeLoginHistoryFragment fragment;
    public final int kind;

    public LoginHistoryClearClickHandler(ProfileChangeLoginHistoryFragment profileChangeLoginHistoryFragment, int i) {
        this.kind = i;
        this.fragment = profileChangeLoginHistoryFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                View view = (View) value;
                // Ask for confirmation before clearing the login history
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.fragment.requireContext(), 0)
                        .setTitle(this.fragment.getString(R.string.confirmation));
                String message = this.fragment.getString(R.string.login_history_clear_confirm);
                builder.setMessage(message);
                // The clear itself is handed to ClickActionListener2 with kind 20, so nothing is
                // cleared unless the positive button is pressed. The cancel button has a null
                // listener and only dismisses the dialog.
                builder.setPositiveButton(this.fragment.getString(R.string.clear), new ClickActionListener2(this.fragment, 20));
                builder.setNegativeButton(this.fragment.getString(R.string.cancel), null);
                builder.setCancelable(true);
                builder.show();
                break;
            default:
                View view2 = (View) value;
                // Pull-to-refresh is turned back on and the error layout hidden before reloading,
                // so the screen leaves its error state before the new request starts.
                this.fragment.binding.refreshLayout.setEnabled(true);
                ViewsKt.hide(this.fragment.binding.errorBinding.layout);
                this.fragment.reloadHistory();
                break;
        }
        return Unit.INSTANCE;
    }
}
