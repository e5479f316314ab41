/*
 * Handles touches for a consent checkbox whose text holds links. In mode 0, a press that starts on
 * a URL span is consumed. Releasing it on a span opens a dialog that shows the consent text with
 * working links and a button to accept or decline. Presses that start elsewhere pass through to
 * the checkbox. Any other mode only records the press-down coordinates in two shared IntRefs and
 * never consumes the event.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.fragment.auth.findUrlSpanAt
import java.io.Serializable
import kotlin.jvm.internal.Ref

class LegalConsentTouchListener2 : View.OnTouchListener {
    val mode: Int
    val state: Serializable
    val holder: Any

    constructor(state: Serializable, holder: Any, mode: Int) {
        this.mode = mode
        this.state = state
        this.holder = holder
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                val pressState = state as Ref.BooleanRef
                val consentBox = holder as AppCompatCheckBox
                val handled: Boolean
                when (motionEvent.actionMasked) {
                    // On ACTION_DOWN, the press is tracked and consumed only when it lands on a
                    // link, so tapping a link does not toggle the box.
                    0 -> {
                        handled = consentBox.findUrlSpanAt(motionEvent) != null
                        pressState.element = handled
                    }
                    1 -> {
                        // An ACTION_UP for an untracked press returns false, so the checkbox
                        // toggles as usual.
                        if (!pressState.element) {
                            handled = false
                        } else {
                            pressState.element = false
                            // A tracked press released off the link still returns true. It is
                            // consumed with no dialog and no toggle.
                            if (consentBox.findUrlSpanAt(motionEvent) != null) {
                                val linkColor = ContextCompat.getColor(consentBox.context, R.color.colorAccent)
                                val wasChecked = consentBox.isChecked
                                // Each URLSpan is replaced by a LegalLinkSpan with the same range,
                                // the same flags and the accent colour. Text that is not Spanned
                                // is copied as it is.
                                val spannableMessage = (consentBox.text as? Spanned)?.let { source ->
                                    SpannableStringBuilder(source).also { builder ->
                                        for (span in builder.getSpans(0, builder.length, URLSpan::class.java)) {
                                            val start = builder.getSpanStart(span)
                                            val end = builder.getSpanEnd(span)
                                            val flags = builder.getSpanFlags(span)
                                            val url = span.url
                                            builder.removeSpan(span)
                                            builder.setSpan(LegalLinkSpan(consentBox, url, linkColor), start, end, flags)
                                        }
                                    }
                                } ?: SpannableStringBuilder(consentBox.text)

                                val dialog = MaterialAlertDialogBuilder(consentBox.context)
                                    .setTitle(R.string.auth_consent_link_dialog_title)
                                    .setMessage(spannableMessage)
                                    .setNegativeButton(if (wasChecked) R.string.back else R.string.cancel, null)
                                    .setPositiveButton(
                                        if (wasChecked) R.string.auth_consent_link_dialog_decline else R.string.auth_consent_link_dialog_accept,
                                        ConsentToggleListener(consentBox, wasChecked)
                                    )
                                    .show()

                                dialog.findViewById<TextView>(android.R.id.message)?.apply {
                                    // Without LinkMovementMethod, the spans in the message would
                                    // not respond to taps. The transparent highlight hides the
                                    // press tint.
                                    movementMethod = LinkMovementMethod.getInstance()
                                    setHighlightColor(Color.TRANSPARENT)
                                }
                            }
                            handled = true
                        }
                    }
                    // On ACTION_CANCEL, the event is consumed only if the press was tracked, and
                    // the flag is cleared.
                    3 -> {
                        handled = pressState.element
                        pressState.element = false
                    }
                    else -> {
                        // Other actions, such as moves, are consumed while a link press is
                        // tracked.
                        handled = pressState.element
                    }
                }
                return handled
            }
            else -> {
                val xState = state as Ref.IntRef
                val yState = holder as Ref.IntRef
                // Only ACTION_DOWN updates the stored coordinates, cut to whole pixels. Returning
                // false lets the view handle the touch itself.
                if (motionEvent.actionMasked == 0) {
                    xState.element = motionEvent.x.toInt()
                    yState.element = motionEvent.y.toInt()
                }
                return false
            }
        }
    }
}
