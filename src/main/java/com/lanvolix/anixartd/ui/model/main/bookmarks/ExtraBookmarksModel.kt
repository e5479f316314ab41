/*
 * Epoxy model for the bookmarks header row: total count, a sort menu and a random-pick button.
 * bind fills in the count and builds a cascade popup from the bookmarks_sort menu. Tapping the
 * sort area sets the menu handler and shows the popup. A pick is mapped to an integer sort code,
 * reported to the listener and shown at once through updateSortLabel. updateSortLabel maps the
 * same codes 1–8 to a label and an arrow icon.
 */
package com.lanvolix.anixartd.ui.model.main.bookmarks

import androidx.annotation.LayoutRes
import androidx.appcompat.view.SupportMenuInflater
import androidx.viewbinding.ViewBinding
import com.google.android.material.shape.MaterialShapeDrawable
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemExtraBookmarksBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.onClick
import me.saket.cascade.CascadePopupMenu

abstract class ExtraBookmarksModel(
    @LayoutRes layoutRes: Int
) : ViewBindingModel<ItemExtraBookmarksBinding>(layoutRes) {

    /**
     * Formatted into the total_count string, for example 42 gives that template filled with 42.
     */
    @JvmField
    var totalCount: Long = 0
    /**
     * Sort code 1–8 as read by updateSortLabel; it only sets the label shown at bind.
     */
    @JvmField
    var sortType = 0
    /**
     * Must be set before bind, because the when below reads it and a lateinit throws if unset.
     */
    lateinit var tabName: String
    @JvmField
    var listener: Listener? = null

    interface Listener {
        fun onFilterClick()
        fun onSortSelected(sort: Int)
        fun onRandom()
    }

    override fun bind(viewBinding: ItemExtraBookmarksBinding) {
        val binding = viewBinding as ItemExtraBookmarksBinding

        val context = binding.rootView.context
        binding.countText.text = String.format(context.getString(R.string.total_count), totalCount)
        val spinnerView = binding.spinnerLayout
        // A new popup and menu are built on every bind.
        val spinner = CascadePopupMenu(
            context, spinnerView,
            CascadePopupMenu.Styler({ MaterialShapeDrawable.createWithElevationOverlay(context) })
        )
        SupportMenuInflater(spinner.context)
            .inflate(R.menu.bookmarks_sort, spinner.menu)

        val menu = spinner.menu
        // The filter item is made visible only for these three tab names; on other tabs it keeps
        // the visibility from the menu resource.
        when (tabName) {
            "INNER_TAB_BOOKMARKS_FAVORITES", "INNER_TAB_PROFILE_LIST_PLANS", "INNER_TAB_BOOKMARKS_PLANS" -> menu.findItem(
                R.id.bm_filter
            ).isVisible = true
        }
        updateSortLabel(binding, sortType)
        onClick({
            // The listener must be non-null before an item is picked, since each branch calls it
            // with !!.
            spinner.setOnMenuItemClickListener { menuItem ->
                // The filter item (favourites and plans) opens the filter sheet, as the row's menu handler does.
                if (menuItem.itemId == R.id.bm_filter) return@setOnMenuItemClickListener listener!!.onFilterClick().let { true }
                // Item ids not listed here fall back to code 1. Example: rating ascending gives 8,
                // and updateSortLabel shows the rating label with the ascending arrow.
                val sort = when (menuItem.itemId) {
                    R.id.bm_sort_release_asc -> 4
                    R.id.bm_sort_date_desc -> 2
                    R.id.bm_sort_date_asc -> 1
                    R.id.bm_sort_last_viewed_desc -> 3
                    R.id.bm_sort_last_viewed_asc -> 4
                    R.id.bm_sort_title_desc -> 5
                    R.id.bm_sort_title_asc -> 6
                    R.id.bm_sort_rating_desc -> 7
                    R.id.bm_sort_rating_asc -> 8
                    else -> 1
                }
                // The built model is not changed: the listener hands the pick to the next build's sortType.

                listener!!.onSortSelected(sort)
                updateSortLabel(binding, sort)

                true
            }
            spinner.show()
        }, spinnerView)
        // Needs a non-null listener when tapped.
        onClick({ listener!!.onRandom() }, binding.randomLayout)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_extra_bookmarks
    }

    companion object {
        /**
         * Codes 1 and 2 both use the profile-list label, with descending and ascending arrows. Any
         * code outside 1–8 shows the same label and arrow as 1. For example, 3 gives the release
         * label with the descending arrow.
         */
        @JvmStatic
        fun updateSortLabel(viewBinding: ItemExtraBookmarksBinding, sort: Int) {
            val binding = viewBinding as ItemExtraBookmarksBinding

            val tuple = when (sort) {
                2 -> Pair(R.string.sort_profile_list, R.drawable.sort_asc)
                1 -> Pair(R.string.sort_profile_list, R.drawable.sort_desc)
                3 -> Pair(R.string.sort_release, R.drawable.sort_desc)
                4 -> Pair(R.string.sort_release, R.drawable.sort_asc)
                5 -> Pair(R.string.sort_title, R.drawable.sort_desc)
                6 -> Pair(R.string.sort_title, R.drawable.sort_asc)
                7 -> Pair(R.string.sort_rating, R.drawable.sort_desc)
                8 -> Pair(R.string.sort_rating, R.drawable.sort_asc)
                else -> Pair(R.string.sort_profile_list, R.drawable.sort_desc)
            }
            binding.selectedSortText.text = binding.rootView.resources.getString(tuple.first)
            binding.iconSelectedSort.setImageDrawable(
                binding.rootView.resources.getDrawable(
                    tuple.second
                )
            )
        }
    }
}
