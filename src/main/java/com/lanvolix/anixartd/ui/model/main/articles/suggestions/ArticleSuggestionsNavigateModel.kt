/*
 * Shows the number of pending article suggestions on a channel screen and reports a tap to the
 * listener. The count text is set in three places: by bind, by bindChanges when another model of
 * this class holds a different count, and by bindPayloads when the payload list carries the
 * SUGGESTION_COUNT_CHANGED key.
 */
package com.lanvolix.anixartd.ui.model.main.articles.suggestions

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.databinding.ItemArticleSuggestionsNavigateBinding
import com.lanvolix.anixartd.ui.controller.main.channels.ChannelUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setOnClickItemListener

@EpoxyModelClass
abstract class ArticleSuggestionsNavigateModel(layoutRes: Int) :
    ViewBindingModel<ItemArticleSuggestionsNavigateBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var listener: ChannelUiController.Listener? = null

    @EpoxyAttribute
    @JvmField
    var suggestionCount: Long = 0

    override fun bind(binding: ItemArticleSuggestionsNavigateBinding) {
        // Long.toString gives plain digits, so 12 becomes "12" with no plural wording.
        binding.suggestionCount.text = suggestionCount.toString()
        binding.suggestions.setOnClickItemListener { listener?.onArticleSuggestionsClick() }
    }

    override fun unbind(binding: ItemArticleSuggestionsNavigateBinding) {
        binding.suggestions.setOnClickListener(null)
    }

    override fun bindChanges(binding: ItemArticleSuggestionsNavigateBinding, model: EpoxyModel<*>) {
        if (model !is ArticleSuggestionsNavigateModel) return

        val changedFields = mutableListOf<String>()

        if (suggestionCount != model.suggestionCount) {
            changedFields.add(SUGGESTION_COUNT_CHANGED)
        }

        if (changedFields.isNotEmpty() && changedFields.contains(SUGGESTION_COUNT_CHANGED)) {
            binding.suggestionCount.text = suggestionCount.toString()
        }
    }

    /**
     * Only the count view is updated here; the click listener stays as bind set it.
     */
    override fun bindPayloads(binding: ItemArticleSuggestionsNavigateBinding, payloads: List<Any>) {
        if (payloads.contains(SUGGESTION_COUNT_CHANGED)) {
            binding.suggestionCount.text = suggestionCount.toString()
        }
    }

    companion object {
        /**
         * bindChanges and bindPayloads share this payload key, and both match it by string
         * equality.
         */
        private const val SUGGESTION_COUNT_CHANGED = "SUGGESTION_COUNT_CHANGED"
    }
}
