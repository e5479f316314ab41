package com.lanvolix.anixartd.utils

import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.ui.dialog.BlogCreateDialogFragment
import com.lanvolix.anixartd.ui.fragment.BaseFragment

object ChannelUtils {
    /**
     * A stored channel id of 0 means the user has no channel.
     */
    fun requireChannel(fragment: BaseFragment, function: () -> Unit) {
        // Runs the action only when the user already owns a channel, otherwise offers to create one
        if (App.prefs.sharedPrefs.getLong("CHANNEL_ID", 0L) != 0L) {
            function.invoke()
        } else {
            // Opened on the child fragment manager so the dialog is tied to this fragment's
            // lifecycle.
            BlogCreateDialogFragment().show(
                fragment.childFragmentManager,
                "BLOG_CREATE_DIALOG_TAG"
            )
        }
    }
}
