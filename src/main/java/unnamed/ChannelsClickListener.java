/*
 * One click listener serves three channel-screen actions, chosen by mode. Mode 0 clears the
 * fragment navigation back stack, mode 1 opens channel search and every other mode opens a channel
 * editor. All three go through the fragment's navigation field, so it must be set before a click
 * arrives.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelsFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.editor.ChannelEditorFragment;
import com.lanvolix.anixartd.ui.fragment.main.search.ChannelSearchFragment;

public final class ChannelsClickListener implements View.OnClickListener {
    public final int mode;
    public final ChannelsFragment fragment;

    public ChannelsClickListener(ChannelsFragment channelsFragment, int i) {
        this.mode = i;
        this.fragment = channelsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = ChannelsFragment.INITIAL_INDEX;
                // Clearing the back stack pops every screen pushed on top of the channels screen.
                this.fragment.navigation.clearBackStack();
                return;
            case 1:
                int i2 = ChannelsFragment.INITIAL_INDEX;
                ChannelsFragment channelsFragment = this.fragment;
                FragmentNavigation navigation = channelsFragment.navigation;
                // Search is built from this fragment's permissionValue, isBlog and isSubscribed
                // flags, with an empty query.
                navigation.showFragment(ChannelSearchFragment.Companion.newInstance("", channelsFragment.permissionValue, channelsFragment.isBlog, channelsFragment.isSubscribed));
                return;
            default:
                int i3 = ChannelsFragment.INITIAL_INDEX;
                // A new ChannelEditorFragment is built with its no-argument constructor on each
                // click, so no state carries over between openings.
                this.fragment.navigation.showFragment(new ChannelEditorFragment());
                return;
        }
    }
}
