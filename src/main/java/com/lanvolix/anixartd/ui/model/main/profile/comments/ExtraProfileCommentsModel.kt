/*
 * Renders the header row above a profile's comment list: a localized total count and the label of
 * the current sort option. Bind builds a new popup from the comments_sort menu on every call. A
 * picked option is only sent to the listener, and this model never updates its own sortIndex.
 */
package com.lanvolix.anixartd.ui.model.main.profile.comments

import android.annotation.SuppressLint
import androidx.appcompat.widget.PopupMenu
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemExtraProfileCommentsBinding
import com.lanvolix.anixartd.ui.controller.main.profile.comments.ProfileCommentsTabUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setClickListener

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass
abstract class ExtraProfileCommentsModel(layoutRes: Int) :
    ViewBindingModel<ItemExtraProfileCommentsBinding>(layoutRes) {
    @JvmField
    @EpoxyAttribute
    var totalCount = 0L

    @JvmField
    @EpoxyAttribute
    var sortIndex = 0

    @JvmField
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: ProfileCommentsTabUiController.Listener? = null

    override fun bind(binding: ItemExtraProfileCommentsBinding) {
        val context = binding.root.context

        binding.countText.text =
            String.format(context.getString(R.string.total_count), totalCount)

        binding.spinnerLayout.apply {
            val popupMenu = PopupMenu(context, this, 0)

            val inflater = popupMenu.menuInflater
            val menu = popupMenu.menu
            inflater.inflate(R.menu.comments_sort, menu)

            // Sort index is 1-based
            binding.selectedSortText.text = menu.getItem(sortIndex - 1).toString()

            setClickListener {
                popupMenu.apply {
                    // Menu ids map to sort codes: new is 1, rating is 2, old is 0, and any other
                    // id falls back to 1.
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.new_button -> listener?.onSortClicked(1)
                            R.id.rating_button -> listener?.onSortClicked(2)
                            R.id.old_button -> listener?.onSortClicked(0)
                            else -> listener?.onSortClicked(1)
                        }

                        // Returning true marks the menu click as handled.
                        true
                    }

                    show()
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_extra_profile_comments
}
