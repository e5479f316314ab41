/*
 * Toggles a spoiler-hidden comment in a discover list item between hidden and revealed on each
 * click. It flips the shared BooleanRef, so the state survives between clicks and is seen by
 * whoever created the reference. Revealing hides the hint, shows the message and switches the
 * action label to a hide prompt, and hiding reverses all three. The two kind branches differ only
 * in which string resources label the action.
 */
package unnamed

import android.content.Context
import android.view.View

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemDiscoverCommentBinding
import com.lanvolix.anixartd.utils.ui.gone

import kotlin.jvm.internal.Ref

class SpoilerToggleListener1(val `$isExpanded`: Ref.BooleanRef, val `$binding`: ItemDiscoverCommentBinding, val `$ctx`: Context, val `$kind`: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any nonzero kind uses the label_click_to strings; kind 0 uses the comment_spoiler
        // strings.
        if (`$kind` != 0) {
            if (!(`$isExpanded`.element)) {
                `$isExpanded`.element = true
                `$binding`.tvSpoilerHint.gone()
                `$binding`.tvSpoilerAction.text = `$ctx`.getString(R.string.label_click_to_hide)
                `$binding`.message.visibility = View.VISIBLE
            } else {
                `$isExpanded`.element = false
                `$binding`.tvSpoilerHint.visibility = View.VISIBLE
                `$binding`.tvSpoilerAction.text = `$ctx`.getString(R.string.label_click_to_show)
                `$binding`.message.gone()
            }
        } else {
            if (!(`$isExpanded`.element)) {
                `$isExpanded`.element = true
                `$binding`.tvSpoilerHint.gone()
                `$binding`.tvSpoilerAction.text = `$ctx`.getString(R.string.comment_spoiler_hide)
                `$binding`.message.visibility = View.VISIBLE
            } else {
                `$isExpanded`.element = false
                `$binding`.tvSpoilerHint.visibility = View.VISIBLE
                `$binding`.tvSpoilerAction.text = `$ctx`.getString(R.string.comment_spoiler_show)
                `$binding`.message.gone()
            }
        }
    }
}
