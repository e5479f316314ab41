/*
 * Switches the release header's expand button label between the show-more and hide strings as the
 * expandable description collapses or expands. The listener reacts only to these two events.
 */
package com.lanvolix.anixartd.ui.fragment.main.release

import at.blogc.android.views.ExpandableTextView
import com.lanvolix.anixartd.R

class ReleaseFragmentHeaderExpandListener(private val fragment: ReleaseFragment) :
    ExpandableTextView.SimpleOnExpandListener() {
    override fun onCollapse(view: ExpandableTextView) {
        fragment.binding.info.expandButton.setText(
            R.string.expand_show_more
        )
    }

    override fun onExpand(view: ExpandableTextView) {
        fragment.binding.info.expandButton.setText(
            R.string.expand_hide
        )
    }
}
