/*
 * Loads viewer images with Glide. For the image at the chosen index, it adds a thumbnail request
 * built from the drawable already shown in a MediaView. loadImage always reads source as the URL
 * list and extra as the MediaView, whatever the value of mode.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.stfalcon.imageviewer.loader.ImageLoader
import com.lanvolix.anixartd.ui.view.media.MediaView

class ImageLoadingAction : ImageLoader<Any?> {
    val source: Any
    val extra: Any
    val count: Int
    val mode: Int

    constructor(source: Any, extra: Any, count: Int, mode: Int) {
        this.source = source
        this.extra = extra
        this.count = count
        this.mode = mode
    }

    constructor(list: ArrayList<*>, count: Int, mediaView: MediaView) {
        source = list
        extra = mediaView
        this.count = count
        mode = 0
    }

    override fun loadImage(imageView: ImageView, uri: Any?) {
        val images = source as ArrayList<*>
        val mediaView = extra as MediaView
        val currentUrl = uri as String?

        val requestManager = Glide.with(imageView).load(currentUrl)
        // getOrNull stops an out-of-range count from throwing. It yields null, so in that case
        // only a null uri matches.
        if (currentUrl == images.getOrNull(count)) {
            val transitionOptions = Glide.with(imageView)
                .`as`(Drawable::class.java)
                .load(mediaView.binding.imageView.drawable)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            requestManager.thumbnail(transitionOptions)
        }
        requestManager.into(imageView)
    }
}
