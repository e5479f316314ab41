/*
 * Groups child models under a layout resource chosen by the caller, typed to the collections
 * preview binding. The class is open, so subclasses can add their own logic to the empty bind.
 */
package com.lanvolix.anixartd.ui.model.main.profile

import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.databinding.ItemProfileHeaderMiddleCollectionsPreviewBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModelGroup

open class ProfileHeaderMiddleCollectionsPreviewModelGroup(
    @LayoutRes layout: Int,
    models: List<EpoxyModel<*>>
) : ViewBindingModelGroup<ItemProfileHeaderMiddleCollectionsPreviewBinding>(
    layout,
    models
) {

    override fun bind(binding: ItemProfileHeaderMiddleCollectionsPreviewBinding) {
        // The child models render the content; the group itself binds nothing.
    }
}
