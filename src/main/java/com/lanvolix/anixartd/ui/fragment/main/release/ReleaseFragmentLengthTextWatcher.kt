/*
 * Watches the comment input and keeps the send button and the length warning in line with the text
 * length. After every edit it tints the button, sets whether it is clickable and shows or hides
 * the over-limit warning.
 */
package com.lanvolix.anixartd.ui.fragment.main.release

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.utils.ui.getThemeColor
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.animation.AnimUtil

class ReleaseFragmentLengthTextWatcher(private val fragment: ReleaseFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
        Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
        Unit

    override fun afterTextChanged(s: Editable?) {
        // Nothing is updated once the fragment is unbound or detached.
        if (!(fragment.isBound() && fragment.isAdded)) return

        val length = s.toString().length
        // Sending is allowed for 5 to 720 characters inclusive: 4 disables it, 720 enables it and
        // 721 disables it again.
        val isEnabled = length in 5..720
        if (fragment.isBound() && fragment.isAdded) {
            // Any exception while tinting is swallowed, so the warning below is still updated.
            try {
                val sendButton: AppCompatImageView = fragment.binding.comments.send
                val colorMatrixColor = if (isEnabled) {
                    sendButton.getThemeColor(R.attr.iconAltTintColor)
                } else {
                    sendButton.resources.getColor(R.color.light_grey)
                }
                AnimUtil.animateImageTint(sendButton, colorMatrixColor)
                // The click state follows the tint, so a grey button ignores taps.
                sendButton.isClickable = isEnabled
            } catch (ignored: Exception) {
            }
        }
        // The warning shows only above the limit, so text shorter than 5 characters disables
        // sending without a warning.
        if (length > 720) {
            fragment.binding.comments.textLengthWarning.visibility = View.VISIBLE
        } else {
            fragment.binding.comments.textLengthWarning.hide()
        }
    }
}
