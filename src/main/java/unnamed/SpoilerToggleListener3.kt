/*
 * Toggles whether a profile comment's spoiler-hidden message is shown, swapping the hint and
 * action label to match. The shared BooleanRef holds the expanded state between clicks, so each
 * click flips it and the views follow. kind only chooses which pair of show/hide strings labels
 * the action.
 */
package unnamed

import android.content.Context
import android.view.View
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemProfileCommentBinding
import com.lanvolix.anixartd.utils.ui.hideView
import kotlin.jvm.internal.Ref

/**
 * expanded is a Ref, so the state it holds lives outside this listener and persists across clicks.
 */
class SpoilerToggleListener3(
    @JvmField val expanded: Ref.BooleanRef,
    @JvmField val binding: ItemProfileCommentBinding,
    @JvmField val context: Context,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Collapsed state: reveal the message, hide the hint, and offer hiding.
                if (!expanded.element) {
                    expanded.element = true
                    binding.tvSpoilerHint.hideView()
                    binding.tvSpoilerAction.text = context.getString(R.string.label_click_to_hide)
                    binding.message.visibility = View.VISIBLE
                } else {
                    expanded.element = false
                    binding.tvSpoilerHint.visibility = View.VISIBLE
                    binding.tvSpoilerAction.text = context.getString(R.string.label_click_to_show)
                    binding.message.hideView()
                }
            }

            else -> {
                if (!expanded.element) {
                    expanded.element = true
                    binding.tvSpoilerHint.hideView()
                    binding.tvSpoilerAction.text = context.getString(R.string.comment_spoiler_hide)
                    binding.message.visibility = View.VISIBLE
                } else {
                    expanded.element = false
                    binding.tvSpoilerHint.visibility = View.VISIBLE
                    binding.tvSpoilerAction.text = context.getString(R.string.comment_spoiler_show)
                    binding.message.hideView()
                }
            }
        }
    }
}
