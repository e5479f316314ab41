package unnamed

import android.view.MenuItem
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemExtraBookmarksBinding
import com.lanvolix.anixartd.ui.model.main.bookmarks.ExtraBookmarksModel

/**
 * The bookmarks sort menu (kind 15): the filter item opens the filter, every other item picks a
 * sort, as the row's own menu handler does.
 */
class SwitchingMenuCallback(private val kind: Int, private val binding: ItemExtraBookmarksBinding, private val model: ExtraBookmarksModel) :
    (MenuItem) -> Boolean {
    override fun invoke(item: MenuItem): Boolean {
        if (item.itemId == R.id.bm_filter) {
            model.listener?.onFilterClick()
            return true
        }
        val sort = when (item.itemId) {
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
        model.sortType = sort
        model.listener?.onSortSelected(sort)
        ExtraBookmarksModel.updateSortLabel(binding, sort)
        return true
    }
}
