/*
 * Binds one Epoxy list row that shows a formatted HTML text line and an avatar, and sends
 * commentId to the listener when the row is clicked. A full bind sets the text, the avatar and the
 * debounced click handler. bindChanges compares against the previously bound ExtraRepliesModel and
 * passes codes 0 (text) and 1 (avatar) to bind(binding, diff), which redraws only those parts.
 * unbind clears the root click listener.
 */
package com.lanvolix.anixartd.ui.model.main.replies

import android.text.Html
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemExtraRepliesBinding
import com.lanvolix.anixartd.ui.controller.main.comments.CommentRepliesUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.loadAvatar
import com.lanvolix.anixartd.utils.ui.setDebouncedClickListener

abstract class ExtraRepliesModel(
    @LayoutRes layoutId: Int
) : ViewBindingModel<ItemExtraRepliesBinding>(layoutId) {
    var commentId: Long = 0
    var authorName: String? = null
    var imageUrl: String? = null
    /**
     * String resource with one format placeholder that receives the author name. It must be set
     * before bind, because getString is called with it.
     */
    var textFormatRes: Int = 0
    @JvmField
    var listener: CommentRepliesUiController.Listener? = null

    override fun bind(binding: ItemExtraRepliesBinding) {
        val context = binding.root.context

        // A null authorName is replaced by the unnamed string. The formatted result is then parsed
        // as HTML, so markup in the format string is rendered.
        val text = context.getString(textFormatRes).format(authorName ?: context.getString(R.string.unnamed))
        binding.infoText.text = Html.fromHtml(text)

        // A null imageUrl leaves the image view untouched.
        imageUrl?.let {
            binding.imageView.loadAvatar(it)
        }

        binding.root.setDebouncedClickListener {
            listener?.onViewRepliesClick(commentId)
        }
    }

    override fun unbind(binding: ItemExtraRepliesBinding) {
        binding.root.setOnClickListener(null)
    }

    /**
     * Only authorName and imageUrl are compared. If neither changed, nothing is redrawn and the
     * view keeps its earlier state.
     */
    override fun bindChanges(binding: ItemExtraRepliesBinding, previouslyBoundModel: EpoxyModel<*>) {
        val diff = mutableListOf<Int>()

        if (previouslyBoundModel is ExtraRepliesModel) {
            if (authorName != previouslyBoundModel.authorName) diff += 0
            if (imageUrl != previouslyBoundModel.imageUrl) diff += 1

            if (diff.isNotEmpty()) {
                bind(binding, diff)
            }
        }
    }

    /**
     * Each code is checked on its own, so a diff of [0, 1] redraws both the text and the avatar.
     */
    fun bind(binding: ItemExtraRepliesBinding, diff: List<Int>) {
        val context = binding.root.context

        if (diff.contains(0)) {
            val text = context.getString(textFormatRes).format(authorName ?: context.getString(R.string.unnamed))
            binding.infoText.text = Html.fromHtml(text)
        }
        if (diff.contains(1)) {
            imageUrl?.let {
                binding.imageView.loadAvatar(it)
            }
        }
    }

    override fun getDefaultLayout() = R.layout.item_extra_replies
}
