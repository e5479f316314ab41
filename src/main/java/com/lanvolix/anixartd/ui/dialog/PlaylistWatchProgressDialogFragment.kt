/*
 * Builds a single-choice list from the episode names in the arguments, with the given index
 * preselected. Row taps and Confirm both go through PlaylistWatchProgressClickListener with this
 * fragment, using codes 0 and 1. Cancel has no listener, so it only closes the dialog.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import unnamed.PlaylistWatchProgressClickListener

/**
 * Which episode of a parsed playlist the user has watched up to (EPISODE_NAMES_VALUE, preselected
 * INITIAL_SELECTED_INDEX_VALUE). Confirm answers with CONFIRM_BUTTON.
 */
class PlaylistWatchProgressDialogFragment : BaseDialogFragment<ViewBinding?>() {
    @JvmField var selectedIndex = 0
    @JvmField var episodePositions: IntArray? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        episodePositions = args.getIntArray("EPISODE_POSITIONS_VALUE")
        // Both fields are read again from the arguments on every onCreateDialog. After re-creation
        // they return to the given values, not to a pick made earlier.
        selectedIndex = args.getInt("INITIAL_SELECTED_INDEX_VALUE")
        return MaterialAlertDialogBuilder(requireContext())
            .setSingleChoiceItems(args.getStringArray("EPISODE_NAMES_VALUE"), selectedIndex, PlaylistWatchProgressClickListener(this, 0))
            .setPositiveButton(R.string.confirm, PlaylistWatchProgressClickListener(this, 1))
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    fun sendResult(intent: Intent, key: String): Boolean = forwardIntent(intent, key)
}
