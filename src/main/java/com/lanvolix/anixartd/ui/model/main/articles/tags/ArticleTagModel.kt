/*
 * Epoxy model for one clickable article tag: it shows tagName and sends clicks to Listener.onTag
 * with that name. A full bind sets the text and the click handler, and unbind removes the handler.
 * bindChanges and bindPayloads are the partial paths: each rewrites the text only when the name
 * differs, marked by the TAG_NAME_CHANGED payload key.
 */
package com.lanvolix.anixartd.ui.model.main.articles.tags

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.databinding.ItemArticleTagBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.onClick

abstract class ArticleTagModel(
    @LayoutRes layoutRes: Int
) : ViewBindingModel<ItemArticleTagBinding>(layoutRes) {

    /**
     * Text of the tag; it must be non-null by the time the tag is clicked, because the click
     * handler reads it with !!.
     */
    @JvmField
    var tagName: String? = null
    @JvmField
    var listener: Listener? = null

    interface Listener {
        fun onTag(tag: String)
    }

    override fun bind(viewBinding: ItemArticleTagBinding) {
        val binding = viewBinding as ItemArticleTagBinding

        binding.tag.text = tagName
        binding.tag.onClick {
            // Reads tagName at click time, not at bind time, so the value current on the model is
            // sent.
            listener?.onTag(tagName!!)
        }
    }

    /**
     * Clearing the handler stops a recycled view from calling this model's listener.
     */
    override fun unbind(viewBinding: ItemArticleTagBinding) {
        val binding = viewBinding as ItemArticleTagBinding

        binding.tag.setOnClickListener(null)
    }

    /**
     * The tag text is refreshed when it changed, and the click handler is bound to this model. A
     * previous model of another type changes nothing.
     */
    override fun bindChanges(viewBinding: ItemArticleTagBinding, previousModel: EpoxyModel<*>) {
        val binding = viewBinding as ItemArticleTagBinding

        // Collects payload keys found by comparing with the previous model; it is only read within
        // this call.
        val pc = ArrayList<String>()

        if (previousModel is ArticleTagModel) {
            binding.tag.onClick {
                listener?.onTag(tagName!!)
            }
            if (tagName != previousModel.tagName) {
                pc.add(PAYLOAD_TAG_NAME_CHANGED)
            }
        }

        if (pc.isNotEmpty()) {
            if (pc.contains(PAYLOAD_TAG_NAME_CHANGED)) {
                binding.tag.text = tagName
            }
        }
    }

    /**
     * Any payload other than TAG_NAME_CHANGED is ignored, and the click handler is left as it was.
     */
    override fun bindPayloads(viewBinding: ItemArticleTagBinding, payloads: List<Any>) {
        val binding = viewBinding as ItemArticleTagBinding

        if (payloads.contains(PAYLOAD_TAG_NAME_CHANGED)) {
            binding.tag.text = tagName
        }
    }

    companion object {
        const val PAYLOAD_TAG_NAME_CHANGED = "TAG_NAME_CHANGED"
    }
}
