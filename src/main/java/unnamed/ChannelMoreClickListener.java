/*
 * Handles taps on the actions of the channel options bottom sheet, with one instance per action
 * told apart by the kind fixed at construction. Each tap reads the sheet's current channel and
 * then does one of four things: opens another screen through the sheet's navigation, starts a
 * system share chooser, asks for confirmation in a dialog, or posts a result intent through the
 * sheet's sendIntent. The branches that open another screen always dismiss the sheet. The result
 * branch dismisses it only when the result is accepted. Sharing and the confirmation dialog leave
 * it open.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.ui.bottom.ChannelMoreBottomFragment;
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.main.channels.editor.ChannelEditorFragment;
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment;

public final class ChannelMoreClickListener implements View.OnClickListener {
    /**
     * Picks the action in onClick: 0 opens the editor, 1 shares, 2 shows the mute confirmation
     * dialog, 3 sends the mute result, and any other value opens the report screen.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ ChannelMoreBottomFragment fragment;

    public /* synthetic */ ChannelMoreClickListener(ChannelMoreBottomFragment channelMoreBottomFragment, int i) {
        this.kind = i;
        this.fragment = channelMoreBottomFragment;
    }

    public final void onClick(View view) {
        int i = this.kind;
        Channel channel = null;
        ChannelMoreBottomFragment channelMoreBottomFragment = this.fragment;
        switch (i) {
            case 0:
                FragmentNavigation fragmentNavigation = channelMoreBottomFragment.navigation;
                int i2 = ChannelEditorFragment.DEFAULT_INDEX;
                Channel channel2 = channelMoreBottomFragment.channel;
                if (channel2 != null) {
                    channel = channel2;
                }
                long id = channel.getId();
                // The channel id and the edit flag reach the editor only through its arguments
                // bundle, so they are set before the fragment is handed to navigation.
                Fragment channelEditorFragment = new ChannelEditorFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("CHANNEL_ID_VALUE", id);
                bundle.putBoolean("IS_EDIT_MODE_VALUE", true);
                channelEditorFragment.setArguments(bundle);
                fragmentNavigation.showFragment(channelEditorFragment);
                // The sheet closes only after the editor has been passed to navigation.
                channelMoreBottomFragment.dismiss();
                return;
            case 1:
                Channel channel3 = channelMoreBottomFragment.channel;
                if (channel3 == null) {
                    channel3 = null;
                }
                String title = channel3.getTitle();
                Prefs prefs = App.prefs;
                if (prefs == null) {
                    prefs = null;
                }
                String key = prefs.getSiteUrl();
                Channel channel4 = channelMoreBottomFragment.channel;
                if (channel4 != null) {
                    channel = channel4;
                }
                // The share text fills the resource with title, site address and channel id, in that order.
                // The order must match the placeholders in the resource.
                String string = channelMoreBottomFragment.getString(R.string.share_channel_text, title, key, Long.valueOf(channel.getId()));
                // An ACTION_SEND intent with a plain-text type offers the message to apps that
                // accept text. Wrapping it in a chooser shows the app picker under the text_share
                // title on every share.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", string);
                channelMoreBottomFragment.startActivity(Intent.createChooser(intent, channelMoreBottomFragment.getString(R.string.text_share)));
                return;
            case 2:
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(channelMoreBottomFragment.requireContext(), 0);
                materialAlertDialogBuilder.setTitle(R.string.channel_mute_question);
                materialAlertDialogBuilder.setMessage(R.string.channel_mute_sureness);
                // The positive button hands the follow-up to a separate listener built for this
                // sheet with kind 3. The negative button has no listener, so it only closes the
                // dialog.
                materialAlertDialogBuilder.setPositiveButton(channelMoreBottomFragment.getString(R.string.yes), new ClickActionListener2(channelMoreBottomFragment, 3));
                materialAlertDialogBuilder.setNegativeButton(channelMoreBottomFragment.getString(R.string.cancel), null);
                materialAlertDialogBuilder.show();
                return;
            case 3:
                Intent intent2 = new Intent();
                // The result carries IS_MUTED_VALUE as false under the MUTE_BUTTON key. The sheet
                // is dismissed only when sendIntent returns true; otherwise it stays open.
                intent2.putExtra("IS_MUTED_VALUE", false);
                if (channelMoreBottomFragment.sendIntent(intent2, "MUTE_BUTTON")) {
                    channelMoreBottomFragment.dismiss();
                    return;
                }
                return;
            default:
                FragmentNavigation fragmentNavigation2 = channelMoreBottomFragment.navigation;
                Channel channel5 = channelMoreBottomFragment.channel;
                if (channel5 != null) {
                    channel = channel5;
                }
                // The report screen is built from the first argument 6 and the current channel,
                // then shown before the sheet closes.
                fragmentNavigation2.showFragment(ReportFragment.Companion.newInstance(6, channel));
                channelMoreBottomFragment.dismiss();
                return;
        }
    }
}
