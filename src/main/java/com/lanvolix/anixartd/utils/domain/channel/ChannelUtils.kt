/*
 * Runs an action only when a stored blog id is non-zero; otherwise it shows the blog-creation
 * dialog in the fragment's child manager, and the action is neither run nor queued.
 */
package com.lanvolix.anixartd.utils.domain.channel

import androidx.fragment.app.Fragment
import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.ui.dialog.BlogCreateDialogFragment
import protection.strings.decoder.StringDecoder

object ChannelUtils {
    fun runIfBlogCreated(fragment: Fragment, onCreated: () -> Unit) {
        // A missing key reads as 0L and so counts as having no blog.
        val hasBlog = App.prefs.prefs.getLong(StringDecoder.decode(-48294719972918L), 0L) != 0L
        if (hasBlog) {
            onCreated()
        } else {
            BlogCreateDialogFragment().show(fragment.childFragmentManager, "BLOG_CREATE_DIALOG_TAG")
        }
    }
}
