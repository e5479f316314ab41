/*
 * Click handler for the third-party player chooser dialog. Type 0 reacts to the ask-always
 * checkbox by showing a hint when it is left unchecked; any other type packs the chosen player,
 * quality, titles, referer, cookie, quality list and checkbox state into an Intent and sends it as
 * the dialog's result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.DialogChooseThirdPartyPlayerBinding;
import com.lanvolix.anixartd.ui.dialog.ChooseThirdPartyPlayerDialogFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

public final class ThirdPartyPlayerClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int type;
    public final ChooseThirdPartyPlayerDialogFragment fragment;

    public ThirdPartyPlayerClickListener(ChooseThirdPartyPlayerDialogFragment chooseThirdPartyPlayerDialogFragment, int i) {
        this.type = i;
        this.fragment = chooseThirdPartyPlayerDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ChooseThirdPartyPlayerDialogFragment chooseThirdPartyPlayerDialogFragment = this.fragment;
                // The hint appears only when the box reads unchecked at click time; a checked box
                // shows nothing.
                if (!chooseThirdPartyPlayerDialogFragment.binding.askAlwaysCheckBox.isChecked()) {
                    DialogUtils.showMessage(chooseThirdPartyPlayerDialogFragment.getContext(), chooseThirdPartyPlayerDialogFragment.getString(R.string.hint_third_party_player_remembered));
                    return;
                }
                return;
            default:
                ChooseThirdPartyPlayerDialogFragment chooseThirdPartyPlayerDialogFragment2 = this.fragment;
                // A selected player of -1 makes the click do nothing, so no result is sent and the
                // dialog stays open.
                if (chooseThirdPartyPlayerDialogFragment2.getSelectedPlayer() != -1) {
                    // The extra keys form the contract with whatever reads the
                    // CHOOSE_THIRD_PARTY_PLAYER_BUTTON result, so renaming one here needs the same
                    // change on the reading side.
                    Intent intent = new Intent();
                    intent.putExtra("REFERER_VALUE", chooseThirdPartyPlayerDialogFragment2.getReferer());
                    intent.putExtra("COOKIE_VALUE", chooseThirdPartyPlayerDialogFragment2.getCookie());
                    intent.putStringArrayListExtra("QUALITIES_VALUE", chooseThirdPartyPlayerDialogFragment2.getQualities());
                    intent.putExtra("RELEASE_TITLE_VALUE", chooseThirdPartyPlayerDialogFragment2.getReleaseTitle());
                    intent.putExtra("EPISODE_TITLE_VALUE", chooseThirdPartyPlayerDialogFragment2.getEpisodeTitle());
                    intent.putExtra("SELECTED_THIRD_PARTY_VIDEO_QUALITY_VALUE", chooseThirdPartyPlayerDialogFragment2.getSelectedQuality());
                    intent.putExtra("SELECTED_THIRD_PARTY_PLAYER_VALUE", chooseThirdPartyPlayerDialogFragment2.getSelectedPlayer());
                    // The checkbox state is read at send time, so the result carries whatever the
                    // user last set.
                    intent.putExtra("CB_ASK_ALWAYS_VALUE", chooseThirdPartyPlayerDialogFragment2.binding.askAlwaysCheckBox.isChecked());
                    // The dialog is dismissed only when sendResult returns true; otherwise it
                    // stays open.
                    if (chooseThirdPartyPlayerDialogFragment2.sendResult(intent, "CHOOSE_THIRD_PARTY_PLAYER_BUTTON")) {
                        chooseThirdPartyPlayerDialogFragment2.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
