package com.lanvolix.anixartd.ui.model.main.episodes

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemSourceHintBinding
import com.lanvolix.anixartd.ui.controller.main.episodes.EpisodesUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setOnClickAction
import unnamed.UiCallbackFunction

/**
 * Hint row whose only action is its close icon.
 */
abstract class SourceHintModel(id: Int) :
    ViewBindingModel<ItemSourceHintBinding>(id) {

    @JvmField var listener: EpisodesUiController.Listener? = null

    final override fun bind(binding: ItemSourceHintBinding): Unit = with(binding) {
        // 4 selects the action this callback runs. The listener is cleared again in unbind.
        setOnClickAction(UiCallbackFunction(this@SourceHintModel, 4), closeIcon)
    }

    final override fun unbind(binding: ItemSourceHintBinding): Unit = with(binding) {
        closeIcon.setOnClickListener(null)
    }

    final override val layoutId: Int
        get() = R.layout.item_source_hint

}
