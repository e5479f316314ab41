/*
 * Shows a comments block whose "show all" button appears only when there are more than three
 * comments, and sends its tap to ArticleUiController.Listener.onComments. bind, bindChanges and
 * bindPayloads all end up in updateMoreButton, so the threshold rule lives in one place.
 */
package com.lanvolix.anixartd.ui.model.main.comments

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.databinding.ItemCommentsBinding
import com.lanvolix.anixartd.ui.controller.main.articles.ArticleUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setClickHandler

@EpoxyModelClass
abstract class CommentsModel(layoutRes: Int) : ViewBindingModel<ItemCommentsBinding>(layoutRes) {

    /**
     * Example: 3 hides the show-all button and 4 shows it.
     */
    @EpoxyAttribute
    @JvmField
    var itemCount: Long = 0

    /**
     * Typed as ArticleUiController.Listener, not the nested Listener; excluded from the hash.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var listener: ArticleUiController.Listener? = null

    override fun bind(binding: ItemCommentsBinding) {
        updateMoreButton(binding)
    }

    override fun unbind(binding: ItemCommentsBinding) {
        binding.rootLayout.setOnClickListener(null)
        binding.commentsShowAll.setOnClickListener(null)
    }

    /**
     * Calls updateMoreButton directly instead of going through bindPayloads; a previous model of
     * another class causes no update.
     */
    override fun bindChanges(
        binding: ItemCommentsBinding,
        previous: EpoxyModel<*>
    ) {
        val payloads = mutableListOf<Int>()
        if (previous !is CommentsModel) return

        if (itemCount != previous.itemCount) {
            payloads.add(0)
        }

        if (payloads.isNotEmpty() && payloads.contains(0)) {
            updateMoreButton(binding)
        }
    }

    override fun bindPayloads(binding: ItemCommentsBinding, payloads: List<Any>) {
        if (payloads.contains(0)) {
            updateMoreButton(binding)
        }
    }

    /**
     * The click handler is set only in the visible branch; the GONE branch leaves any earlier
     * handler in place on a button that cannot be seen.
     */
    fun updateMoreButton(binding: ItemCommentsBinding) {
        binding.commentsShowAll.apply {
            if (itemCount > 3) {
                visibility = View.VISIBLE
                setClickHandler {
                    listener?.onComments()
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    interface Listener {
        fun onComments()
    }
}
