/*
 * Binds a tile whose accessibility description is the badge_more string formatted with badgeCount,
 * and whose taps call the section-header listener's onSelected with null. Nothing else on the view
 * is changed here.
 */
package com.lanvolix.anixartd.ui.model.main.profile

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemProfileBadgeMoreBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.ui.model.common.SectionHeaderModel
import com.lanvolix.anixartd.utils.ui.bindClickAction

abstract class ProfileBadgeMoreModel(modelType: Int) :
    ViewBindingModel<ItemProfileBadgeMoreBinding>(modelType) {

    @JvmField var listener: SectionHeaderModel.Listener? = null
    @JvmField var badgeCount: Long = 0
    @JvmField var spanSize: Int = 0

    override fun getDefaultLayout(): Int = R.layout.item_profile_badge_more

    override fun bind(binding: ItemProfileBadgeMoreBinding) {
        binding.rootLayout.contentDescription = binding.rootLayout.context.getString(R.string.badge_more, badgeCount)
        bindClickAction({ listener?.onSelected(null) }, binding.rootLayout)
    }
}
