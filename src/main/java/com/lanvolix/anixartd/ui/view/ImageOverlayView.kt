/*
 * Keeps a transparent overlay for an image viewer, with a toolbar, an image counter and a download
 * button. Window insets push the toolbar below the status bar, either through this view's own
 * listener or through applyWindowInsets for Java callers. updateImage must be called for each
 * image shown, so the counter and the download target stay current.
 */
package com.lanvolix.anixartd.ui.view

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ViewImageOverlayBinding
import com.lanvolix.anixartd.utils.ui.setClickAction
import com.lanvolix.anixartd.utils.ui.setVisible
import unnamed.StringCallbackFunction

/**
 * Оверлей, отображаемый поверх просмотрщика изображений.
 * Содержит счётчик изображений.
 */
class ImageOverlayView(
    context: Context,
) : ConstraintLayout(context, null, 0) {

    private val binding = ViewImageOverlayBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(Color.TRANSPARENT)

        setOnApplyWindowInsetsListener { _, windowInsets ->
            binding.applyTopInset(windowInsets)
            // The same insets are returned, not consumed.
            windowInsets
        }
    }

    private fun ViewImageOverlayBinding.applyTopInset(windowInsets: WindowInsets) {
        // From API 30 only the status bar height is used; older versions fall back to the
        // deprecated system-window top.
        val top = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowInsets.getInsets(WindowInsets.Type.statusBars()).top
        } else {
            @Suppress("DEPRECATION")
            windowInsets.systemWindowInsetTop
        }

        toolbar.setPadding(0, top, 0, 0)
    }

    /**
     * Настраивает оверлей для отображения изображения на указанной позиции.
     */
    fun updateImage(position: Int, count: Int, url: String) {
        // position is zero-based, so position 0 of 5 is formatted with 1 and 5.
        binding.imageCountText.text = context.getString(
            R.string.format_image_count, position + 1, count
        )
        setVisible(binding.imageCountText, count > 1, isGone = false)
        // The click action is set again on every call, so it carries the current image's url.
        setClickAction({ view, _ -> StringCallbackFunction(url, 2).invoke(view) }, binding.downloadButton)
    }

    companion object {
        /** The overlay's insets step for Java callers (EmbedInsetsListener): the toolbar drops below the status bar. */
        @JvmStatic
        fun applyWindowInsets(view: ImageOverlayView, windowInsets: WindowInsets) = with(view) { binding.applyTopInset(windowInsets) }
    }
}
