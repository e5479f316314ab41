package com.lanvolix.anixartd.ui.model.main.search

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemSearchBinding
import com.lanvolix.anixartd.ui.controller.main.search.SearchUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setClickAction

import unnamed.UiCallbackFunction

@EpoxyModelClass
abstract class SearchModel(layoutRes: Int) : ViewBindingModel<ItemSearchBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var listener: SearchUiController.Listener? = null

    /** The stored search the row shows, which a tap puts back into the query. */
    @JvmField
    var searchId = 0L

    override fun bind(binding: ItemSearchBinding) {
        binding.query.text = title
        binding.rootLayout.setClickAction(UiCallbackFunction(this, 0))
    }

    /**
     * Clears both the click and long-click listeners so a recycled row does not trigger this
     * model's action.
     */
    override fun unbind(binding: ItemSearchBinding) {
        binding.rootLayout.setOnClickListener(null)
        binding.rootLayout.setOnLongClickListener(null)
    }

    // Payload indices for partial rebinding
    companion object {
        private const val QUERY = 0
    }

    /**
     * A changed title updates the query text and the click action. If the previous model is
     * another class, or the title is unchanged, a full bind runs instead and also reattaches the
     * click action.
     */
    override fun bindChanges(binding: ItemSearchBinding, previousModel: EpoxyModel<*>) {
        val payloads = mutableListOf<Int>()
        if (previousModel is SearchModel) {
            if (title != previousModel.title) payloads.add(QUERY)

            if (payloads.isNotEmpty()) {
                bindPayloads(binding, payloads)
                return
            }
        }
        bind(binding)
    }

    override fun bindPayloads(binding: ItemSearchBinding, payloads: List<Any>) {
        if (payloads.contains(QUERY)) {
            binding.query.text = title
            binding.rootLayout.setClickAction(UiCallbackFunction(this, 0))
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_search
}
