/*
 * Click handler for a media view that starts loading an animated GIF into the view's image on
 * demand and hides its play overlay. The constructor captures the source URL, target size, a
 * small-size flag and a proxy flag. invoke asks Common.buildSizedUrl for the final URL and passes
 * it to Glide. The view's gifLoading flag is state shared across every handler on that view and
 * stops repeat calls from starting another load.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.lanvolix.anixartd.databinding.MediaViewBinding;
import com.lanvolix.anixartd.ui.view.media.MediaView;
import com.lanvolix.anixartd.utils.core.Common;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaGifLoader implements Function1 {
    public final int height;
    public final boolean smallSize;
    public final boolean useProxy;
    public final MediaView view;
    public final int width;
    public final String url;

    public MediaGifLoader(MediaView mediaView, String url, int width, int height, boolean smallSize, boolean useProxy) {
        this.view = mediaView;
        this.url = url;
        this.width = width;
        this.height = height;
        this.smallSize = smallSize;
        this.useProxy = useProxy;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        View view = (View) p1;
        MediaView mediaView = this.view;
        MediaViewBinding mediaViewBinding = mediaView.binding;
        // Load the GIF only once, then hide the play overlay.
        if (!mediaView.gifLoading) {
            // Setting the flag before the load means every later call returns Unit at once, even
            // if this load never completes.
            mediaView.gifLoading = true;
            // Small-size requests pass 80 as the fourth argument and others pass 100, so smallSize
            // true yields buildSizedUrl(url, width, height, 80, useProxy).
            Triple triple = Common.buildSizedUrl(this.url, this.width, this.height, this.smallSize ? 80 : 100, this.useProxy);
            ((Number) triple.getFirst()).intValue();
            ((Number) triple.getSecond()).intValue();
            String gifUrl = (String) triple.getThird();
            Glide.with(mediaView.getContext()).asGif().load(gifUrl).into(mediaViewBinding.imageView);
            ViewsKt.hide(mediaViewBinding.play);
        }
        return Unit.INSTANCE;
    }
}
