/*
 * Click handler for the player-choice dialog, with mode picking the action: mode 0 shows a toast
 * with the hint_ask_always string, and any other mode expands the list by setting the fragment's
 * showMorePlayers flag, hiding the show-more control and making the third-party player button
 * visible.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.DialogChoosePlayerBinding;
import com.lanvolix.anixartd.ui.dialog.ChoosePlayerDialogFragment;
import com.lanvolix.anixartd.utils.ui.ViewsKt;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

public final class ChoosePlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final ChoosePlayerDialogFragment fragment;

    public ChoosePlayerClickListener(ChoosePlayerDialogFragment choosePlayerDialogFragment, int i) {
        this.mode = i;
        this.fragment = choosePlayerDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        ChoosePlayerDialogFragment this_with = this.fragment;
        // Only mode 0 shows the hint; every other value, negative ones included, expands the list.
        switch (i) {
            case 0:
                DialogUtils.showToast(this_with.getContext(), this_with.getString(R.string.hint_ask_always));
                return;
            default:
                this_with.showMorePlayers = true;
                ViewsKt.hide(this_with.binding.showMorePlayers);
                this_with.binding.thirdPartyPlayerButton.setVisibility(View.VISIBLE);
                return;
        }
    }
}
