/*
 * Renders a profile role badge as an Epoxy item. bind sets the role name, a click handler and a
 * color taken from the hex string in color. bindChanges compares this model with the previous one,
 * so bindPayloads redraws only the name or only the colors. Both binding paths build the same
 * tinted background, dot filter and text color, so any styling change has to be made in both.
 */
package com.lanvolix.anixartd.ui.model.main.profile

import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemProfileRoleBadgeBinding
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import unnamed.ClickDispatcher

/**
 * A simple model that displays a role badge.
 *
 */
@EpoxyModelClass(layout = R.layout.item_profile_role_badge)
abstract class ProfileRoleBadgeModel(layoutRes: Int) :
    ViewBindingModel<ItemProfileRoleBadgeBinding>(layoutRes) {
    @EpoxyAttribute
    @JvmField
    var name: String? = null

    /**
     * Hex digits without the leading '#', which is added before parsing; a null value becomes the
     * text "#null", which Color.parseColor rejects, so no color is applied.
     */
    @EpoxyAttribute
    @JvmField
    var color: String? = null

    /**
     * Left out of the model's hash, so swapping the listener does not count as a change that
     * triggers a rebind.
     */
    @EpoxyAttribute(hash = false)
    @JvmField
    var listener: ProfileUiController.Listener? = null

    override fun bind(holder: ItemProfileRoleBadgeBinding) {
        val root = holder.root
        val ctx = root.context

        holder.name.text = name
        root.setOnClickListener(ClickDispatcher(this, 8))

        // The first parseColor runs before any view is touched, so a malformed color throws there
        // and the badge keeps its previous background, dot and text colors; the exception is
        // swallowed.
        try {
            val background: Drawable =
                AppCompatResources.getDrawable(ctx, R.drawable.button_role)!!
            background.setTint(Color.parseColor("#$color"))
            root.background = background

            holder.dot.setColorFilter(Color.parseColor("#$color"))

            holder.name.setTextColor(Color.parseColor("#$color"))
        } catch (e: Exception) {
            // Ignore
        }
    }

    override fun bindChanges(holder: ItemProfileRoleBadgeBinding, model: EpoxyModel<*>) {
        val changes: MutableList<Int> = mutableListOf()

        // With no previous badge model there is nothing to compare against, so no view is updated
        // here.
        val oldModel: ProfileRoleBadgeModel? = if (model is ProfileRoleBadgeModel) model else null

        if (oldModel == null) {
            return
        }

        if (this.name != oldModel.name) {
            changes.add(PAYLOAD_NAME)
        }

        if (this.color != oldModel.color) {
            changes.add(PAYLOAD_COLOR)
        }

        // Only the changed parts are redrawn: a new color with the same name gives [PAYLOAD_COLOR]
        // and leaves the text as it is.
        if (changes.isNotEmpty()) {
            bindPayloads(holder, changes)
        }
    }

    override fun bindPayloads(holder: ItemProfileRoleBadgeBinding, payloads: List<Any>) {
        if (payloads.contains(PAYLOAD_NAME)) {
            holder.name.text = name
        }
        if (payloads.contains(PAYLOAD_COLOR)) {
            try {
                val background: Drawable =
                    AppCompatResources.getDrawable(
                        holder.getRoot().context,
                        R.drawable.button_role
                    )!!
                background.setTint(Color.parseColor("#$color"))
                holder.getRoot().background = background

                holder.dot.setColorFilter(Color.parseColor("#$color"))

                holder.name.setTextColor(Color.parseColor("#$color"))
            } catch (e: Exception) {
                // Ignore
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_profile_role_badge
    }

    companion object {
        private const val PAYLOAD_NAME = 0
        private const val PAYLOAD_COLOR = 1
    }
}
