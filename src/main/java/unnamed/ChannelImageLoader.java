/*
 * Serves a channel fragment both as the image viewer's loader and as its pull-to-refresh listener,
 * using the fragment for the Glide context and for refreshing.
 */
package unnamed;

import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.stfalcon.imageviewer.loader.ImageLoader;
import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment;
import com.lanvolix.anixartd.utils.core.Common;

public final class ChannelImageLoader implements SwipeRefreshLayout.OnRefreshListener, ImageLoader {

    public final ChannelFragment fragment;

    public ChannelImageLoader(ChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadImage(ImageView t, Object uri) {
        String avatar = (String) uri;
        int i = ChannelFragment.DEFAULT_PAGE;
        // The string is resolved into a full URL using a stored preference flag before Glide loads
        // it into the target view.
        Glide.with(this.fragment.requireContext()).load(Common.resolveImageUrl(avatar, App.prefs.getFlagThree())).into(t);
    }

    @Override
    public void onRefresh() {
        int i = ChannelFragment.DEFAULT_PAGE;
        // Pull-to-refresh is handed straight to the fragment's own refresh.
        this.fragment.refresh();
    }
}
