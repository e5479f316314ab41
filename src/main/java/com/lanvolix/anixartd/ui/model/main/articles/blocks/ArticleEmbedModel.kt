/*
 * Epoxy model for an embedded link block. bind copies the nullable fields into locals and fills
 * the three text views. It sets the preview image only when width, height and image URL are all
 * present. It shows the frames according to which of image and link exist. A tap passes url,
 * service and linkUrl to the listener. unbind clears the image and the click listener, so a
 * recycled view does not show the previous embed's picture.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks

import com.airbnb.epoxy.EpoxyAttribute
import com.lanvolix.anixartd.databinding.ItemArticleEmbedBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ArticleModelListener
import com.lanvolix.anixartd.utils.ui.setClickListener
import com.lanvolix.anixartd.utils.ui.setVisible

abstract class ArticleEmbedModel(layoutRes: Int) : ViewBindingModel<ItemArticleEmbedBinding>(layoutRes) {
    @EpoxyAttribute
    @JvmField
    var itemId: Long = 0

    @EpoxyAttribute
    lateinit var url: String
    @EpoxyAttribute
    lateinit var service: String
    @EpoxyAttribute
    @JvmField
    var title: String? = null
    @EpoxyAttribute
    @JvmField
    var subtitle: String? = null
    @EpoxyAttribute
    lateinit var siteName: String

    @EpoxyAttribute
    @JvmField
    var imageWidth: Int? = null
    @EpoxyAttribute
    @JvmField
    var imageHeight: Int? = null
    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null
    @EpoxyAttribute
    @JvmField
    var linkUrl: String? = null


    @EpoxyAttribute
    lateinit var listener: ArticleModelListener

    interface Listener {
        fun onEmbedClick(url: String, service: String, linkUrl: String?)
    }

    override fun bind(binding: ItemArticleEmbedBinding) {
        // Local copies let the compiler smart-cast these mutable nullable fields to non-null
        // inside the checks below.
        val width = imageWidth
        val height = imageHeight
        val iconUrl = imageUrl
        val linkUrl = linkUrl

        binding.apply {
            descriptionText.text = siteName
            sourceText.text = title
            titleText.text = subtitle

            // All three values are required. If any of them is null, the image view is not set
            // here and stays as unbind left it, with no drawable.
            if (width != null && height != null && iconUrl != null) {
                val ext = iconUrl.substringAfterLast('.', "")
                val isGifImage = ext.equals("gif")

                mediaImage.setImage(
                    width = width,
                    height = height,
                    url = iconUrl
                )
            }

            root.setClickListener { listener.onEmbedClick(url, service, linkUrl) }

            // The bottom frame appears when there is an image URL or a link, so a null image URL
            // with a set linkUrl still shows it. The top frame depends on the link alone.
            bottomFrame.setVisible(
                iconUrl != null ||
                        linkUrl != null,
                isGone = false
            )
            topFrame.setVisible(
                linkUrl != null,
                isGone = false
            )
        }
    }

    override fun unbind(binding: ItemArticleEmbedBinding) {
        binding.apply {
            mediaImage.setImageDrawable(null)
            root.setOnClickListener(null)
        }
    }
}
