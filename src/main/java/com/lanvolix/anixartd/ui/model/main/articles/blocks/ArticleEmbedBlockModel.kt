/*
 * Binds an embedded-media article block as an Epoxy model. bind fills three text views. Only when
 * width, height and url are all set does it size the preview image to their ratio and load it
 * behind a shimmer, which the load callback hides. Taps pass footer, sourceName and link to the
 * listener's onEmbed, and unbind drops the image and the click handler before the view is reused.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import com.lanvolix.anixartd.databinding.ItemArticleEmbedBlockBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.device.DevicePerformance
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener
import com.lanvolix.anixartd.utils.ui.loadPreview
import com.lanvolix.anixartd.utils.ui.setClickListener
import com.lanvolix.anixartd.utils.ui.setVisible

@EpoxyModelClass
abstract class ArticleEmbedBlockModel(layout: Int) :
    ViewBindingModel<ItemArticleEmbedBlockBinding>(layout) {
    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var articleId: Long = 0

    @EpoxyAttribute
    @JvmField
    var height: Int? = null

    @EpoxyAttribute
    @JvmField
    var caption: String? = null

    @EpoxyAttribute
    @JvmField
    var footer: String? = null

    @EpoxyAttribute
    @JvmField
    var subtitle: String? = null

    @EpoxyAttribute
    @JvmField
    var width: Int? = null

    @EpoxyAttribute
    @JvmField
    var sourceName: String? = null

    @EpoxyAttribute
    @JvmField
    var listener: ArticleBlockModelsListener? = null

    @EpoxyAttribute
    @JvmField
    var link: String? = null

    @EpoxyAttribute
    @JvmField
    var url: String? = null

    final override fun bind(binding: ItemArticleEmbedBlockBinding) {
        // Copying the @JvmField vars into locals lets the null checks below smart-cast them to
        // non-null.
        val width = width
        val height = height
        val url = url
        val link = link
        // The attributes fill views with different names: title goes to siteName, subtitle goes to
        // title, and caption goes to description.
        binding.siteName.text = title
        binding.title.text = subtitle
        binding.description.text = caption
        if (width != null && height != null && url != null) {
            val ext = url.substringAfterLast('.', "")
            ext.equals("gif")
            binding.previewImage.apply {
                // The ratio is width over height; for example, 1280 and 720 give 1280/720 ≈ 1.78.
                aspectRatio = width.toFloat() / height.toFloat()
                // The shimmer starts only when the cached performance preference is off, but the
                // load callback hides it either way.
                if (!DevicePerformance.isCachedPrefEnabled(context)) {
                    shimmerLayout?.startShimmer()
                    shimmerLayout?.visibility = View.VISIBLE
                }
                loadPreview(width, height, url) {
                    shimmerLayout?.visibility = View.GONE
                }
            }
        }
        // Taps reach the listener only when link (the embed URL) is non-null; a missing page URL or
        // service is passed as an empty string.
        setClickListener({ link?.let { listener?.onEmbed(footer.orEmpty(), sourceName.orEmpty(), it) } }, binding.rootLayout)
        // The container shows when there is an image url or an embed link. With a link but no url,
        // or without width and height, it shows with no image loaded.
        binding.previewContainer.setVisible(url != null || link != null, false)
        // The play icon appears only when a link exists, which is the only case in which a tap
        // reaches the listener.
        binding.play.setVisible(link != null, false)
    }

    final override fun unbind(binding: ItemArticleEmbedBlockBinding) {
        binding.previewImage.setImageDrawable(null)
        binding.rootLayout.setOnClickListener(null)
    }

    interface Listener {
        fun onEmbed(url: String, service: String, embed: String)
    }
}
