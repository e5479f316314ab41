/*
 * Dialog click listener for a playlist watch progress dialog: index 0 records the chosen row, any
 * other index confirms by sending it back. Both share the fragment's selectedIndex, so a row click
 * must come before confirm for that choice to be sent.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.lanvolix.anixartd.ui.dialog.PlaylistWatchProgressDialogFragment;

public final class PlaylistWatchProgressClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final PlaylistWatchProgressDialogFragment fragment;

    public PlaylistWatchProgressClickListener(PlaylistWatchProgressDialogFragment playlistWatchProgressDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = playlistWatchProgressDialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseIndex) {
            case 0:
                this.fragment.selectedIndex = i;
                return;
            default: {
                Intent intent = new Intent();
                PlaylistWatchProgressDialogFragment fragment = this.fragment;
                // The result carries the selection and the episode positions under fixed keys that
                // the receiver must read.
                intent.putExtra("SELECTED_INDEX_VALUE", fragment.selectedIndex);
                intent.putExtra("EPISODE_POSITIONS_VALUE", fragment.episodePositions);
                // The dialog closes only if sendResult returns true; otherwise it stays open.
                if (fragment.sendResult(intent, "CONFIRM_BUTTON")) {
                    fragment.dismiss();
                }
                return;
            }
        }
    }
}
