package com.lanvolix.anixartd.ui.view.update

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * The banner that offers an app update: a title, an optional size line and, while the download
 * runs, its progress. What a tap does is the caller's (UpdateFlowCoordinator.onBannerClick).
 */
class UpdateBannerView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    enum class Action { DOWNLOAD, CANCEL, INSTALL }

    private var action = Action.DOWNLOAD
    private val title = TextView(context)
    private val subtitle = TextView(context)
    private val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        max = PROGRESS_MAX
        isVisible = false
    }

    init {
        orientation = VERTICAL
        isClickable = true
        addView(title)
        addView(subtitle)
        addView(progress)
    }

    fun setContent(action: Action, title: String, subtitle: String?, animate: Boolean) {
        this.action = action
        this.title.text = title
        this.subtitle.text = subtitle
        this.subtitle.isVisible = subtitle != null
        this.progress.isVisible = action == Action.CANCEL
        contentDescription = title
    }

    /** The bar shows only while a download can still be cancelled. */
    fun setProgress(progress: Float, animate: Boolean) {
        this.progress.setProgress((progress * PROGRESS_MAX).toInt(), animate)
        this.progress.isVisible = action == Action.CANCEL
    }

    fun setBannerVisible(visible: Boolean, animate: Boolean) {
        isVisible = visible
    }

    private companion object {
        const val PROGRESS_MAX = 1000
    }

    /** The action button's animated fraction, which its animator sets before each redraw. */
    @JvmField var actionProgress = 0f
}
