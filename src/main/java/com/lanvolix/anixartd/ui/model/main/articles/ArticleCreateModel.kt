/*
 * Draws the list row that invites the user to write an article: an avatar, a text from a string
 * resource and a tappable area that reports to a Listener. A full bind draws everything.
 * bindChanges compares this model with the one last bound to the same view and passes only the
 * differing fields, as integer payload keys, to bindPayloads, so unchanged parts are left alone.
 */
package com.lanvolix.anixartd.ui.model.main.articles

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.databinding.ItemArticleCreateBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setClickListener
import com.lanvolix.anixartd.utils.ui.setImage

abstract class ArticleCreateModel(
    @LayoutRes layoutId: Int
) : ViewBindingModel<ItemArticleCreateBinding>(layoutId) {

    @JvmField
    var listener: Listener? = null

    @JvmField
    var imageUrl: String? = null
    /**
     * Must hold a real string resource before binding; the default 0 is not one, and getString
     * throws for it.
     */
    @StringRes
    @JvmField
    var textResId: Int = 0
    @JvmField
    var imageRounded: Boolean = false

    override fun bind(binding: ItemArticleCreateBinding) {
        with(binding) {
            val context = rootLayout.context
            avatar.setImage(imageUrl, needCircle = imageRounded)
            createText.text = context.getString(textResId)
            createLayout.setClickListener { listener?.onCreateArticle() }
        }
    }

    override fun unbind(binding: ItemArticleCreateBinding) {
        binding.createLayout.setOnClickListener(null)
    }
    override fun bindChanges(binding: ItemArticleCreateBinding, previouslyBoundModel: EpoxyModel<*>) {
        val previousEpoxyModel = arrayListOf<Any>()
        if(previouslyBoundModel is ArticleCreateModel) {
            // Keys: 0 for the image address, 1 for the text, 2 for the rounding flag.
            if (imageUrl != previouslyBoundModel.imageUrl) previousEpoxyModel.add(0)
            if (textResId != previouslyBoundModel.textResId) previousEpoxyModel.add(1)
            if (imageRounded != previouslyBoundModel.imageRounded) previousEpoxyModel.add(2)
            if (previousEpoxyModel.isNotEmpty()) bindPayloads(binding, previousEpoxyModel)
        }
    }

    override fun bindPayloads(binding: ItemArticleCreateBinding, payloads: List<Any>) {
        val context = binding.rootLayout.context
        // setImage takes the address and the shape together, so either key redraws the avatar with
        // both current values.
        if(payloads.contains(0) || payloads.contains(2)) {
            binding.avatar.setImage(imageUrl, needCircle = imageRounded)
        }
        if(payloads.contains(1)) {
            binding.createText.text = context.getString(textResId)
        }
    }

    interface Listener {
        fun onCreateArticle()
    }

}
