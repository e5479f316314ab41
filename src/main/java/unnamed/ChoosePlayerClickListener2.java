/*
 * Routes a dialog button click to one of two actions on the player-choice fragment. The selector
 * is fixed at construction: 0 resets the fragment's download state, and any other value starts the
 * install.
 */
package unnamed;

import android.content.DialogInterface;

import com.lanvolix.anixartd.ui.dialog.ChoosePlayerDialogFragment;

public final class ChoosePlayerClickListener2 implements DialogInterface.OnClickListener {
    public final int selector;
    public final ChoosePlayerDialogFragment fragment;

    public ChoosePlayerClickListener2(ChoosePlayerDialogFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.selector) {
            case 0:
                ChoosePlayerDialogFragment.Companion companion = ChoosePlayerDialogFragment.Companion;
                this.fragment.resetDownloadState();
                break;
            default:
                ChoosePlayerDialogFragment.Companion companion2 = ChoosePlayerDialogFragment.Companion;
                this.fragment.startInstall();
                break;
        }
    }
}
