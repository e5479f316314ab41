/*
 * Handles touches on linked TextView text: pressing a ClickableSpan highlights it and releasing
 * fires it, unless a long press has meanwhile copied the URL from a UrlDataSpan in the same range.
 * Touches that miss every link are copied, shifted into the coordinates of the outermost clickable
 * ancestor and replayed there. Per-gesture flags and the cached parent reset on each down event,
 * and the gesture detector reaches the widget and text through weak references refreshed on every
 * touch.
 */
package com.lanvolix.anixartd.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.GestureDetectorCompat
import com.lanvolix.anixartd.R
import java.lang.ref.WeakReference

class CustomLinkMovementMethod : LinkMovementMethod() {
    /**
     * Set on every touch before the detector sees the event, so onLongPress reads the current view
     * and text without keeping them alive.
     */
    var widgetRef: WeakReference<TextView>? = null
    var textRef: WeakReference<Spannable>? = null
    var gestureDetector: GestureDetectorCompat? = null
    /**
     * Set by a long-press copy; the next up event then skips the link's onClick and clears it.
     */
    var urlCopied = false
    var linkHandled = false
    /**
     * Cached forward target for the current gesture, valid only while currentTextView is the
     * touched widget.
     */
    var clickableParent: View? = null
    var currentTextView: TextView? = null
    var parentOffsetX = 0f
    var parentOffsetY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {
        if (gestureDetector == null) {
            gestureDetector = GestureDetectorCompat(
                widget.context,
                GestureListener(),
                null
            )
        }
        widgetRef = WeakReference(widget)
        textRef = WeakReference(buffer)
        gestureDetector?.onTouchEvent(event)
        val motionEventAction = event.action
        if (motionEventAction == MotionEvent.ACTION_DOWN) {
            urlCopied = false
            linkHandled = false
            clickableParent = null
            currentTextView = null
            parentOffsetX = 0f
            parentOffsetY = 0f
        }
        // Converts view coordinates to layout coordinates: a touch at x = 120 with 16 px of left
        // padding and no scroll maps to 104.
        val x = (event.x.toInt() - widget.totalPaddingLeft + widget.scrollX)
        val y = (event.y.toInt() - widget.totalPaddingTop + widget.scrollY)
        val layout = widget.layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())
        // An empty range returns the spans that include or touch that offset; with overlapping
        // spans only links[0] is used below.
        val links = buffer.getSpans(
            off,
            off,
            ClickableSpan::class.java
        )
        if (links.isEmpty()) {
            Selection.removeSelection(buffer)
            // Check if we need to forward to a clickable parent
            val directParent = if (currentTextView == widget) clickableParent else null
            val parent = directParent ?: run {
                var parentView: View? = null
                // Walks up to the root keeping the last clickable ancestor, so the outermost one
                // wins over nearer ones.
                var vp = widget.parent
                while (vp != null) {
                    if (vp is View && vp.isClickable) {
                        parentView = vp
                    }
                    vp = vp.parent
                }
                if (parentView != null) {
                    currentTextView = widget
                    clickableParent = parentView
                    // Calculate offset from TextView coordinates to parent coordinates
                    var view: View = widget
                    var offsetX = 0f
                    var offsetY = 0f
                    // Example: a TextView at left 10 inside a container at left 20 whose parent is
                    // the target gives offsetX 30; a non-View parent also ends the walk.
                    while (view != parentView && view.parent != null) {
                        offsetX += (view.left - view.scrollX).toFloat()
                        offsetY += (view.top - view.scrollY).toFloat()
                        val vParent = view.parent
                        if (vParent !is View) break
                        view = vParent
                    }
                    parentOffsetX = offsetX
                    parentOffsetY = offsetY
                    parentView
                } else {
                    null
                }
            }
            if (parent != null) {
                // A shifted copy is sent so the original event keeps its coordinates for the
                // TextView; the copy is recycled right after.
                val offsetEvent = MotionEvent.obtain(event)
                offsetEvent.offsetLocation(parentOffsetX, parentOffsetY)
                parent.onTouchEvent(offsetEvent)
                offsetEvent.recycle()
            }
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                clickableParent = null
                currentTextView = null
                parentOffsetX = 0f
                parentOffsetY = 0f
            }
            // Returns false so the TextView treats this touch as not handled by a link.
            return false
        }
        return when (event.action) {
            MotionEvent.ACTION_UP -> {
                Selection.removeSelection(buffer)
                clickableParent = null
                currentTextView = null
                parentOffsetX = 0f
                parentOffsetY = 0f
                // A long press that copied a URL sets both flags, so this release only resets them
                // instead of opening the link.
                if (!urlCopied && !linkHandled) {
                    links[0].onClick(widget)
                    true
                } else {
                    urlCopied = false
                    linkHandled = false
                    true
                }
            }
            MotionEvent.ACTION_DOWN -> {
                // Highlights the whole span while pressed; the up event removes the highlight.
                Selection.setSelection(
                    buffer,
                    buffer.getSpanStart(links[0]),
                    buffer.getSpanEnd(links[0])
                )
                true
            }
            else -> true
        }
    }

    /**
     * Repeats the hit test on the long-press event, then looks for a UrlDataSpan within the
     * clickable span's range; without one nothing happens and the release still clicks the link.
     */
    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            widgetRef?.get()?.let { widget ->
                textRef?.get()?.let { buffer ->
                    val x = (e.x.toInt() - widget.totalPaddingLeft + widget.scrollX)
                    val y = (e.y.toInt() - widget.totalPaddingTop + widget.scrollY)
                    val layout = widget.layout
                    val line = layout.getLineForVertical(y)
                    val off = layout.getOffsetForHorizontal(line, x.toFloat())
                    val links = buffer.getSpans(
                        off,
                        off,
                        ClickableSpan::class.java
                    )
                    if (links.isNotEmpty()) {
                        val spanStart = buffer.getSpanStart(links[0])
                        val spanEnd = buffer.getSpanEnd(links[0])
                        val urlSpans = buffer.getSpans(spanStart, spanEnd, UrlDataSpan::class.java)
                        urlSpans.firstOrNull()?.let { urlSpan ->
                            val context = widget.context
                            val url = urlSpan.url
                            copyToClipboard(context, url)
                            urlCopied = true
                            linkHandled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Puts the URL on the clipboard as plain text labelled "URL" and confirms with a short toast.
     */
    private fun copyToClipboard(context: Context, url: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("URL", url)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, R.string.link_copied, Toast.LENGTH_SHORT).show()
    }
}
