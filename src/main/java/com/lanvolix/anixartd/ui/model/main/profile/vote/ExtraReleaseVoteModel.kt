/*
 * Header item for the vote list: it shows the total vote count and a sort selector backed by a
 * popup menu inflated from R.menu.vote_sort, and passes each chosen menu item to the listener.
 */
package com.lanvolix.anixartd.ui.model.main.profile.vote

import androidx.appcompat.widget.PopupMenu
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemExtraVoteBinding
import com.lanvolix.anixartd.ui.controller.main.profile.vote.ProfileReleaseVoteUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.hideIcon
import com.lanvolix.anixartd.utils.ui.setOnClick

abstract class ExtraReleaseVoteModel(layoutRes: Int) : ViewBindingModel<ItemExtraVoteBinding>(layoutRes) {

    @JvmField var listener: ProfileReleaseVoteUiController.Listener? = null

    /**
     * A 1-based position in the vote_sort menu: bind reads item sortIndex - 1, so 1 shows the
     * first entry.
     */
    @JvmField var sortIndex: Int = 0
    @JvmField var voteCount: Long = 0L

    override fun bind(binding: ItemExtraVoteBinding) {
        val context = binding.root.context

        binding.selectedSortIcon.hideIcon()

        binding.voteCount.text = String.format(
            context.getString(
                R.string.total_count
            ), voteCount)

        val spinner = binding.sortSpinner
        // A new popup is built on every bind. Its item listener is attached only when the spinner
        // is tapped, and it updates the label before onSortChange is called.
        val popup = PopupMenu(context, spinner, 0)
        popup.menuInflater.inflate(R.menu.vote_sort, popup.menu)

        binding.selectedSortText.text = popup.menu.getItem(sortIndex - 1).toString()

        binding.sortSpinner.setOnClick {
            popup.setOnMenuItemClickListener { item ->
                binding.selectedSortText.text = item.title
                listener?.onSortChange(item)
                true
            }
            popup.show()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_extra_vote

    // The count takes part in equality, so a new total redraws the header.
    override fun equals(other: Any?): Boolean = super.equals(other) && other is ExtraReleaseVoteModel && voteCount == other.voteCount

    override fun hashCode(): Int = 31 * super.hashCode() + voteCount.hashCode()
}
