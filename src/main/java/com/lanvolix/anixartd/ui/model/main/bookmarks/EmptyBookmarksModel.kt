/*
 * Epoxy model for the empty state of a bookmarks list. It always shows messageResId as the main
 * text. While filtered is true it shows a no-results hint and a reset button that calls
 * Listener.onResetFilter. Otherwise it hides the button and shows the optional emptyMessageResId
 * hint.
 */
package com.lanvolix.anixartd.ui.model.main.bookmarks

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemBookmarksEmptyBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setVisible

@SuppressLint("NonConstantResourceId")
abstract class EmptyBookmarksModel(
    @LayoutRes layoutRes: Int
) : ViewBindingModel<ItemBookmarksEmptyBinding>(layoutRes) {
    /**
     * Defaults to 0, so a real string resource must be set before bind; getString runs on it every
     * time.
     */
    @StringRes
    @JvmField
    var messageResId = 0
    @JvmField
    var filtered = false
    @JvmField
    var listener: Listener? = null

    /**
     * Used only when not filtered. When it is null, the suggestion keeps whatever text the view
     * already had.
     */
    @StringRes
    @JvmField
    var emptyMessageResId: Int? = null

    interface Listener {
        fun onResetFilter()
    }

    override fun bind(viewBinding: ItemBookmarksEmptyBinding) {
        val binding = viewBinding as ItemBookmarksEmptyBinding

        val suggestion = binding.suggestion
        val context: Context = binding.rootLayout.context

        binding.empty.text = context.getString(messageResId)

        binding.filterResetButton.setOnClickListener { listener?.onResetFilter() }

        // The reset button is shown only while a filter is active.
        if (filtered) {
            setVisible(binding.filterResetButton, true, false)
            // In the filtered case this hint replaces emptyMessageResId, even if that is set.
            suggestion.text = context.getString(R.string.bookmarks_filter_no_results)
        } else {
            setVisible(binding.filterResetButton, false, true)
            emptyMessageResId?.let {
                suggestion.text = context.getString(it)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_bookmarks_empty
}
