/*
 * Toggles a comment's spoiler between hidden and revealed on each click by flipping a shared flag
 * and swapping the hint's visibility, the message's visibility and the action label.
 */
package unnamed

import android.content.Context
import android.view.View
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemCommentBinding
import com.lanvolix.anixartd.utils.ui.hideView
import kotlin.jvm.internal.Ref

class SpoilerToggleListener(
    private val expanded: Ref.BooleanRef,
    private val holder: ItemCommentBinding,
    private val appContext: Context,
    // 0 uses the comment spoiler labels, any other value the generic click labels
    private val mode: Int
) : View.OnClickListener {
    /**
     * The expanded flag is a shared Ref, so its state survives across clicks and is visible to
     * whoever created it. Each click flips the flag and applies the matching views.
     */
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // When revealing, the hint is hidden through hideView, the message is shown and
                // the label offers to hide the spoiler again; the else branch reverses each step.
                if (!expanded.element) {
                    expanded.element = true
                    hideView(holder.tvSpoilerHint)
                    holder.tvSpoilerAction.text = appContext.getString(R.string.comment_spoiler_hide)
                    holder.message.visibility = View.VISIBLE
                } else {
                    expanded.element = false
                    holder.tvSpoilerHint.visibility = View.VISIBLE
                    holder.tvSpoilerAction.text = appContext.getString(R.string.comment_spoiler_show)
                    hideView(holder.message)
                }
            }

            else -> {
                // This is the same toggle as mode 0 and differs only in which strings the action
                // label receives.
                if (!expanded.element) {
                    expanded.element = true
                    hideView(holder.tvSpoilerHint)
                    holder.tvSpoilerAction.text = appContext.getString(R.string.label_click_to_hide)
                    holder.message.visibility = View.VISIBLE
                } else {
                    expanded.element = false
                    holder.tvSpoilerHint.visibility = View.VISIBLE
                    holder.tvSpoilerAction.text = appContext.getString(R.string.label_click_to_show)
                    hideView(holder.message)
                }
            }
        }
    }
}
