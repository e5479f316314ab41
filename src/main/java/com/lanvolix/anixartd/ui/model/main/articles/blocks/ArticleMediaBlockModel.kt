/*
 * Shows an article's image block in one of five prebuilt arrangements, chosen from mediaLayoutType
 * and the aspect ratios of the first images. bind draws a 1dp separator, makes only the chosen
 * arrangement visible through showOnlyView, and hands each tile to bindMediaTile, which loads its
 * preview and wires its taps. Each tile's loading and clickable flags gate the taps:
 * handleImageLoadFinished stops the shimmer and calls handleImageLoaded, which shows a GIF's play
 * button or makes the tile clickable. handleGifLoading and handleLaunchMediaViewer then act on
 * those flags. unbind clears the root listener and resets every tile of every arrangement.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.articles.dpToPx
import com.lanvolix.anixartd.articles.models.data.MediaFile
import com.lanvolix.anixartd.databinding.ItemArticleMediaBlockBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.bumptech.glide.Glide
import com.lanvolix.anixartd.ui.view.ImageOverlayView
import com.lanvolix.anixartd.ui.view.media.MediaImageView
import com.lanvolix.anixartd.ui.view.media.MediaView
import com.stfalcon.imageviewer.StfalconImageViewer
import com.lanvolix.anixartd.utils.core.Common
import com.lanvolix.anixartd.utils.device.DevicePerformance
import com.lanvolix.anixartd.utils.ui.attachAction
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadPreview
import com.lanvolix.anixartd.utils.ui.setVisible
import com.lanvolix.anixartd.utils.ui.setVisibleWithMargin

/**
 * Holds one image block's data; bind reads it all, so mediaFiles and mediaOverride must be set
 * before binding.
 */
abstract class ArticleMediaBlockModel(
    layoutRes: Int
) : ViewBindingModel<ItemArticleMediaBlockBinding>(layoutRes) {

    @JvmField
    var blockId: Long = 0L
    /**
     * 0 binds nothing, 1 a single tile, 2 two tiles, and 3 or more three tiles.
     */
    @JvmField
    var mediaLayoutType: Int = 0
    lateinit var mediaFiles: List<MediaFile>
    /**
     * When non-empty, the viewer opens these URLs instead of mediaFiles, while tile previews still
     * come from mediaFiles.
     */
    lateinit var mediaOverride: List<MediaFile>
    @JvmField
    var mediaOffset: Int = 0
    @JvmField
    var isHighQuality: Boolean = false
    @JvmField
    var isRounded: Boolean = false

    override fun bind(viewBinding: ItemArticleMediaBlockBinding) {
        val binding = viewBinding
        // The layout follows the number of tiles: one, two, or three and more
        if (mediaLayoutType == 0) return

        // Stroke width of the separator, in pixels.
        val separatorWidth = dpToPx(1)
        val separatorDrawable = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            setStroke(
                separatorWidth,
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.separator_alpha_5
                )
            )
        }
        // Negative left and right insets push the side strokes outside the view, so only the top
        // and bottom lines fall within its bounds.
        binding.root.foreground = InsetDrawable(
            separatorDrawable,
            -separatorWidth,
            0,
            -separatorWidth,
            0
        )

        if (mediaLayoutType == 1) {
            val images = mediaFiles
            require(images.isNotEmpty())
            val view = binding.mediaSingle
            showOnlyView(binding, view)
            val aspectRatio = getAspectRatio(images.first())
            // Clamps the ratio to between 9:16 and 2:1, so a 4000x1000 image gets 2.0 and a
            // 1000x3000 image gets 0.5625.
            val limitedAspectRatio = aspectRatio.coerceIn(9f / 16f, 2f / 1f)
            view.tileAspectRatio = limitedAspectRatio
            bindMediaTile(view, 0, images, false)
        } else if (mediaLayoutType == 2) {
            // Two clearly wide images, such as 1600x900 (about 1.78), are stacked; otherwise they
            // sit side by side.
            if (getAspectRatio(mediaFiles[0]) >= 1.2f && getAspectRatio(mediaFiles[1]) >= 1.2f) {
                val images = mediaFiles
                require(images.size >= 2)
                val view = binding.layoutTwoStacked
                val viewFirst = binding.mediaTwoStackedFirst
                val viewSecond = binding.mediaTwoStackedSecond
                showOnlyView(binding, view)
                bindMediaTile(viewFirst, 0, images, false)
                bindMediaTile(viewSecond, 1, images, false)
            } else {
                val images = mediaFiles
                require(images.size >= 2)
                val view = binding.layoutTwoRow
                val viewFirst = binding.mediaTwoRowFirst
                val viewSecond = binding.mediaTwoRowSecond
                showOnlyView(binding, view)
                // Two portrait images get 2:3 tiles; any other pair, such as ratios 1.0 and 0.8,
                // gets 3:4.
                val ratio = if (getAspectRatio(images[0]) < 1f && getAspectRatio(images[1]) < 1f) {
                    2f/3f
                } else {
                    3f / 4f
                }
                viewFirst.tileAspectRatio = ratio
                viewSecond.tileAspectRatio = ratio
                bindMediaTile(viewFirst, 0, images, false)
                bindMediaTile(viewSecond, 1, images, false)
            }
        } else if (mediaLayoutType >= 3) {
            // A wide first image goes on top across the block; otherwise it takes the left side.
            // Only the first three images get tiles.
            if (getAspectRatio(mediaFiles.first()) >= 1.2f) {
                val images = mediaFiles
                require(images.size >= 3)
                val view = binding.layoutThreeBigTop
                val viewFirst = binding.mediaThreeTopFirst
                val viewSecond = binding.mediaThreeTopSecond
                val viewThird = binding.mediaThreeTopThird
                showOnlyView(binding, view)
                viewFirst.run { bindMediaTile(viewFirst, 0, images, false) }
                viewSecond.run { bindMediaTile(viewSecond, 1, images, false) }
                // Only the third tile shows the "+N" overlay, and only when there are more than
                // three images.
                viewThird.run { bindMediaTile(viewThird, 2, images, images.size > 3) }
            } else {
                val images = mediaFiles
                require(images.size >= 3)
                val view = binding.layoutThreeBigLeft
                val viewFirst = binding.mediaThreeLeftFirst
                val viewSecond = binding.mediaThreeLeftSecond
                val viewThird = binding.mediaThreeLeftThird
                showOnlyView(binding, view)
                viewFirst.run { bindMediaTile(viewFirst, 0, images, false) }
                viewSecond.run { bindMediaTile(viewSecond, 1, images, false) }
                viewThird.run { bindMediaTile(viewThird, 2, images, images.size > 3) }
            }
        }
    }

    override fun unbind(viewBinding: ItemArticleMediaBlockBinding) {
        val binding = viewBinding
        binding.root.setOnClickListener(null)
        // Every tile is reset because a recycled view may have shown any of the five arrangements.
        binding.mediaSingle.reset()
        binding.mediaTwoStackedFirst.reset()
        binding.mediaTwoStackedSecond.reset()
        binding.mediaTwoRowFirst.reset()
        binding.mediaTwoRowSecond.reset()
        binding.mediaThreeTopFirst.reset()
        binding.mediaThreeTopSecond.reset()
        binding.mediaThreeTopThird.reset()
        binding.mediaThreeLeftFirst.reset()
        binding.mediaThreeLeftSecond.reset()
        binding.mediaThreeLeftThird.reset()
    }

    fun bindMediaTile(
        view: MediaView,
        index: Int,
        images: List<MediaFile>,
        showOverlay: Boolean
    ) {
        val rounded = isRounded
        val highQuality = isHighQuality
        // Viewer URLs come from mediaOverride when it has entries, else from the block's own
        // images.
        val imagesEffective = mediaOverride.ifEmpty { images }
        val binding = view.binding
        // Keeps the raw URL when Common.resolveMediaUrl returns null.
        val imageUrlsFull = imagesEffective.map { Common.resolveMediaUrl(it.url, highQuality) ?: it.url }
        // Stays at 0 for an empty list, so the coerceIn below always gets a valid range.
        val maxIndex = (imageUrlsFull.size - 1).coerceAtLeast(0)
        // With offset 4, index 2 and five URLs, 6 is clamped to 4, the last image.
        val initialIndex = (mediaOffset + index).coerceIn(0, maxIndex)
        // The preview always comes from images, not from mediaOverride.
        val image = images[index]

        val imageUrlPreview = image.url
        val imageWidth = image.width
        val imageHeight = image.height
        // The match is exact and case-sensitive: "a.gif" counts and "a.GIF" does not, and a URL
        // with no dot yields "".
        val isGif = imageUrlPreview.substringAfterLast('.', "") == "gif"

        // The handler reads the tile's flags at tap time, not when it is attached.
        view.attachAction { handleLaunchMediaViewer(view, isGif, showOverlay, imageUrlsFull, initialIndex) }

        binding.moreOverlay.run {
            // Counts the images after this tile: with five images and index 2 it shows "+2".
            text = "+" + (images.size - (index + 1))
            setVisible(showOverlay, false)
        }

        // The play action is attached now but stays hidden until handleImageLoaded reveals it for
        // a GIF.
        binding.play.run {
            attachAction {
                handleGifLoading(
                    view,
                    imageUrlPreview,
                    imageWidth,
                    imageHeight,
                    rounded,
                    highQuality
                )
            }
            hide()
        }

        binding.gifLabel.setVisibleWithMargin(!isGif, 6)
        binding.explicitOverlay.hide()
        binding.imageView.run {
            val onImageLoaded = { handleImageLoaded(view, isGif, showOverlay) }
            aspectRatio = imageWidth / imageHeight.toFloat()
            // The loading shimmer is skipped on low-end devices
            if (!DevicePerformance.isCachedPrefEnabled(context)) {
                shimmerLayout?.startShimmer()
                shimmerLayout?.visibility = View.VISIBLE
            }
            // Returns three values that loadPreview takes in order; the 80 or 100 depends on
            // isRounded.
            val request = Common.getImageLoadParams(
                imageUrlPreview,
                imageWidth,
                imageHeight,
                if (rounded) 80 else 100,
                highQuality
            )
            // When the preview finishes, the shimmer stops and the tile's state is updated.
            loadPreview(request.first, request.second, request.third) {
                handleImageLoadFinished(this@run, onImageLoaded)
            }
        }
    }

    /** A tap on a tile opens the block's images in the viewer, at the tapped one. */
    fun handleLaunchMediaViewer(view: MediaView, isGif: Boolean, showOverlay: Boolean, urls: List<String>, index: Int) {
        // A tile still loading, or a GIF waiting for its play tap, opens nothing.
        if (view.loading || (isGif && !view.clickable) || urls.isEmpty()) return
        // The overlay is kept on the tile and updated as the viewer pages.
        val overlay = ImageOverlayView(view.context)
        view.overlayView = overlay
        // The viewer loads each full URL with Glide, opens at the given index, and animates from
        // the tile's image.
        StfalconImageViewer.Builder(view.context, urls) { imageView, url -> Glide.with(imageView).load(url).into(imageView) }
            .withStartPosition(index)
            .withTransitionFrom(view.binding.imageView)
            .withOverlayView(overlay)
            .withImageChangeListener { position -> overlay.updateImage(position, urls.size, urls[position]) }
            .show()
    }

    /** The play button of a GIF tile loads the animation in place of its still preview. */
    fun handleGifLoading(view: MediaView, url: String, width: Int, height: Int, rounded: Boolean, highQuality: Boolean) {
        // Hiding play first keeps a second tap from starting another load.
        view.binding.play.hide()
        // While loading is true, taps on the tile open no viewer.
        view.loading = true
        val request = Common.getImageLoadParams(url, width, height, if (rounded) 80 else 100, highQuality)
        view.binding.imageView.loadPreview(request.first, request.second, request.third) {
            // Once the animation is in, the tile can open the viewer.
            view.loading = false
            view.clickable = true
        }
    }

    /** Once a tile's preview is in, a GIF shows its play button; other tiles open the viewer. */
    fun handleImageLoaded(view: MediaView, isGif: Boolean, showOverlay: Boolean) {
        view.loading = false
        // A GIF tile with the "+N" overlay skips the play button and becomes clickable at once, so
        // a tap opens the viewer.
        if (isGif && !showOverlay) view.binding.play.visibility = View.VISIBLE else view.clickable = true
    }

    /**
     * Runs even when the shimmer was never started; a null shimmerLayout skips both calls.
     */
    fun handleImageLoadFinished(imageView: MediaImageView, onImageLoaded: () -> Unit) {
        imageView.shimmerLayout?.stopShimmer()
        imageView.shimmerLayout?.visibility = View.GONE
        onImageLoaded()
    }

    companion object {

        /**
         * Compares by identity; every other arrangement is hidden.
         */
        fun showOnlyView(binding: ItemArticleMediaBlockBinding, onlyView: View) {
            listOf(
                binding.mediaSingle,
                binding.layoutTwoStacked,
                binding.layoutTwoRow,
                binding.layoutThreeBigTop,
                binding.layoutThreeBigLeft
            ).forEach { view ->
                if (view === onlyView) view.visibility = View.VISIBLE else view.hide()
            }
        }

        /**
         * A missing or non-positive side counts as square: 0x500 gives 1.0, which is neither wide
         * (≥1.2) nor portrait (<1).
         */
        fun getAspectRatio(image: MediaFile) =
            if (image.width > 0 && image.height > 0) image.width.toFloat() / image.height.toFloat() else 1f
    }
}
