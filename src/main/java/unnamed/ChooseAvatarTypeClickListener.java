/*
 * One click listener serves three buttons of the avatar-type dialog, picked by the type code fixed
 * at construction: 0 sends the picture-type result, 1 the GIF-type result, and any other value the
 * sponsor-info result. Each branch hands the fragment's sendResult a new empty Intent with its
 * key, and dismisses the dialog only when that call returns true, so a false return leaves the
 * dialog on screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lanvolix.anixartd.ui.dialog.ChooseAvatarTypeDialogFragment;

public final class ChooseAvatarTypeClickListener implements View.OnClickListener {
    /**
     * Branch selector; it is final and never changes after construction.
     */
    public final int type;

    public final ChooseAvatarTypeDialogFragment fragment;

    public ChooseAvatarTypeClickListener(ChooseAvatarTypeDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Intent intent = new Intent();
                ChooseAvatarTypeDialogFragment dialogFragment = this.fragment;
                if (dialogFragment.sendResult(intent, "CHOOSE_PICTURE_TYPE_CONTINUE_BUTTON")) {
                    dialogFragment.dismiss();
                    break;
                }
                break;
            }
            case 1: {
                Intent intent = new Intent();
                ChooseAvatarTypeDialogFragment dialogFragment = this.fragment;
                if (dialogFragment.sendResult(intent, "CHOOSE_GIF_TYPE_CONTINUE_BUTTON")) {
                    dialogFragment.dismiss();
                    break;
                }
                break;
            }
            // Reached for every type other than 0 and 1, for example 2 or -1.
            default: {
                Intent intent = new Intent();
                ChooseAvatarTypeDialogFragment dialogFragment = this.fragment;
                if (dialogFragment.sendResult(intent, "CHOOSE_SPONSOR_INFO")) {
                    dialogFragment.dismiss();
                    break;
                }
                break;
            }
        }
    }
}
