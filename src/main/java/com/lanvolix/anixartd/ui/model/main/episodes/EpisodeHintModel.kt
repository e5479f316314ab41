/*
 * Epoxy model for a hint row in the episodes list, whose single behaviour is a click on the hint
 * image. `bind` attaches the click and `unbind` removes it.
 */
package com.lanvolix.anixartd.ui.model.main.episodes

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.databinding.ItemEpisodeHintBinding
import com.lanvolix.anixartd.ui.controller.main.episodes.EpisodesUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.onClick
import unnamed.ActionDispatcher

@EpoxyModelClass
abstract class EpisodeHintModel(layoutRes: Int) : ViewBindingModel<ItemEpisodeHintBinding>(layoutRes) {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: EpisodesUiController.Listener? = null

    override fun bind(binding: ItemEpisodeHintBinding) {
        // Clicks are passed to `ActionDispatcher` with code 18 in the article model and 19 here.
        binding.hintImage.onClick(ActionDispatcher(this, 19))
    }

    override fun unbind(binding: ItemEpisodeHintBinding) {
        binding.hintImage.setOnClickListener(null)
    }
}
