/*
 * Shows a section header row: bind puts episodeName into SingleMapperAlt, and the model attaches
 * no listeners, so it needs no unbind.
 */
package com.lanvolix.anixartd.ui.model.main.episodes

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemEpisodeTypeNameBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel

abstract class EpisodeTypeNameModel(id: Int) :
    ViewBindingModel<ItemEpisodeTypeNameBinding>(id) {

    var episodeName: String? = null

    final override fun bind(binding: ItemEpisodeTypeNameBinding): Unit = with(binding) { SingleMapperAlt.setText(episodeName) }

    final override val layoutId: Int
        get() = R.layout.item_episode_type_name
}
