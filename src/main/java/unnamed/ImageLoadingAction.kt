package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.stfalcon.imageviewer.loader.ImageLoader
import com.lanvolix.anixartd.ui.view.media.MediaView
import yads.oe
import yads.qe
import yads.r13
import yads.si0
import yads.t34
import yads.u34
import yads.xx1
import yads.y83

class ImageLoadingAction : ImageLoader<Any?>, SynchronizationGuard.CriticalSection<Any?>, r13 {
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

    constructor(u: u34, v: u34, count: Int) {
        source = u
        extra = v
        this.count = count
        mode = 3
    }

    override fun loadImage(imageView: ImageView, uri: Any?) {
        val images = source as ArrayList<*>
        val mediaView = extra as MediaView
        val currentUrl = uri as String?

        val requestManager = Glide.with(imageView).load(currentUrl)
        if (currentUrl == images.getOrNull(count)) {
            val transitionOptions = Glide.with(imageView)
                .`as`(Drawable::class.java)
                .load(mediaView.binding.imageView.drawable)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.IIlll1lIIl))
            requestManager.I1ll1lIllI(transitionOptions)
        }
        requestManager.into(imageView)
    }

    override fun invoke(event: Any?) {
        when (mode) {
            2 -> si0.a(source as oe, extra as y83, count, event as qe)
            else -> xx1.a(count, source as u34, extra as u34, event as t34)
        }
    }

    override fun execute(): Any? {
        val uploader = source as Uploader
        val transportContext = extra as TransportContext
        (uploader.workScheduler as JobInfoScheduler).schedule(transportContext, count + 1, false)
        return null
    }
}
