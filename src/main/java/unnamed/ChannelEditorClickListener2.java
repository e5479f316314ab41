/*
 * Click handler for the channel editor that opens one of two child screens for the same channel
 * through the editor fragment's navigation. Action 0 opens ChannelPermissionsFragment and any
 * other value opens ChannelBlocksFragment. Both get the channel as a serializable argument under
 * "CHANNEL_VALUE" and an int under "PERMISSION_VALUE".
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.main.channels.blocks.ChannelBlocksFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.editor.ChannelEditorFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.permissions.ChannelPermissionsFragment;

public final class ChannelEditorClickListener2 implements View.OnClickListener {

    public final int action;

    public final Channel channel;

    public final ChannelEditorFragment editorFragment;

    public ChannelEditorClickListener2(ChannelEditorFragment channelEditorFragment, Channel channel, int i) {
        this.action = i;
        this.editorFragment = channelEditorFragment;
        this.channel = channel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment;
        Channel channel2 = this.channel;
        final ChannelEditorFragment channelEditorFragment = this.editorFragment;
        switch (this.action) {
            // The permissions screen always receives PERMISSION_VALUE 1 here, whatever permission
            // the channel itself holds.
            case 0:
                FragmentNavigation fragmentNavigation = channelEditorFragment.navigation;
                fragment = new ChannelPermissionsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("CHANNEL_VALUE", channel2);
                bundle.putInt("PERMISSION_VALUE", 1);
                fragment.setArguments(bundle);
                // Arguments are attached before addFragment, so they are already in place when the
                // new fragment is created and reads them.
                fragmentNavigation.addFragment(fragment);
                break;
            default:
                FragmentNavigation fragmentNavigation2 = channelEditorFragment.navigation;
                // The blocks screen instead gets the channel's own permission, read when the click
                // happens rather than when the listener was built.
                int permission = channel2.getPermission();
                fragment = new ChannelBlocksFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("CHANNEL_VALUE", channel2);
                bundle2.putInt("PERMISSION_VALUE", permission);
                fragment.setArguments(bundle2);
                fragmentNavigation2.addFragment(fragment);
                break;
        }
    }
}
