/*
 * Epoxy model that lays out an article media block in one of three arrangements chosen by
 * imageCount. The arrangements are a single view, a two-view frame, or a three-view frame. Each
 * media view gets its index into the shared media list, plus the autoPlay and showControls flags.
 * unbind clears all six media views whichever arrangement was used.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks

import com.airbnb.epoxy.EpoxyAttribute
import com.lanvolix.anixartd.databinding.ItemArticleMediaBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.show

abstract class ArticleMediaModel(layoutRes: Int) : ViewBindingModel<ItemArticleMediaBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var itemId: Long = 0

    @EpoxyAttribute
    @JvmField
    var media: List<@JvmSuppressWildcards Any> = emptyList()

    @EpoxyAttribute
    @JvmField
    var imageCount: Int = 0

    @EpoxyAttribute
    @JvmField
    var autoPlay: Boolean = false

    @EpoxyAttribute
    @JvmField
    var showControls: Boolean = false

    override fun bind(binding: ItemArticleMediaBinding) {
        val activeImageCount = imageCount
        // A count of 0 returns before any view is touched. A negative count reaches the empty else
        // branch. In both cases visibility is left as the last bind set it.
        if (activeImageCount == 0) return

        with(binding) {
            val frameMediaLayout1 = layoutOne
            val frameMediaLayout2 = layoutTwo
            val media1 = mediaOne

            when {
                activeImageCount == 1 -> {
                    // Each branch requires enough media entries for the views it fills. A shorter
                    // list throws IllegalArgumentException during bind.
                    require(media.isNotEmpty())
                    media1.show()
                    frameMediaLayout2.hide()
                    frameMediaLayout1.hide()

                    media1.setMedia(0, media, autoPlay, showControls, false)
                }
                activeImageCount == 2 -> {
                    require(media.size >= 2)
                    media1.hide()
                    frameMediaLayout2.show()
                    frameMediaLayout1.hide()

                    mediaFive.setMedia(0, media, autoPlay, showControls, false)
                    mediaSix.setMedia(1, media, autoPlay, showControls, false)
                }
                activeImageCount >= 3 -> {
                    require(media.size >= 3)
                    media1.hide()
                    frameMediaLayout2.hide()
                    frameMediaLayout1.show()

                    mediaTwo.setMedia(0, media, autoPlay, showControls, false)
                    mediaThree.setMedia(1, media, autoPlay, showControls, false)

                    // From 3 up, only three views are used. With 5 entries and imageCount 3,
                    // entries 0 to 2 are shown and true is passed as the last argument to the
                    // third view. With exactly 3 entries, false is passed.
                    val showCount = media.size > 3
                    mediaFour.setMedia(2, media, autoPlay, showControls, showCount)
                }
                else -> {}
            }
        }
    }

    override fun unbind(binding: ItemArticleMediaBinding) {
        with(binding) {
            root.setOnClickListener(null)
            mediaOne.clear()
            mediaFive.clear()
            mediaSix.clear()
            mediaTwo.clear()
            mediaThree.clear()
            mediaFour.clear()


        }
    }
}
