/*
 * Draws one tile of a discover menu from resource ids and sizes set on the model: a title and an
 * icon both colored by textColorRes, an optional badge dot, and a card whose background color and
 * four separately rounded corners come from the fields. bind does all the work in one pass and
 * ends by setting a root click listener that hands this model to Listener.
 */
package com.lanvolix.anixartd.ui.model.main.discover

import android.content.res.ColorStateList
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemSuperMenuBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setVisible

abstract class SuperMenuModel(
    layoutRes: Int
) : ViewBindingModel<ItemSuperMenuBinding>(layoutRes) {
    override fun getDefaultLayout() = R.layout.item_super_menu

    @JvmField
    var title: String? = null
    @JvmField
    var iconRes: Int = 0
    /**
     * Color resource ids resolved with Resources.getColor during bind; each must name a real color
     * before bind, because the default 0 does not.
     */
    @JvmField
    var backgroundColorRes: Int = 0
    @JvmField
    var textColorRes: Int = 0
    /**
     * Corner radii in dp; bind multiplies them by screen density, so 8f on a density of 2.75 gives
     * 22 px.
     */
    @JvmField
    var cornerRadiusTopLeft: Float = 0f
    @JvmField
    var cornerRadiusTopRight: Float = 0f
    @JvmField
    var cornerRadiusBottomLeft: Float = 0f
    @JvmField
    var cornerRadiusBottomRight: Float = 0f
    @JvmField
    var showBadge = false
    @JvmField
    var timestamp = 0L
    @JvmField
    var listener: Listener? = null

    override fun bind(viewBinding: ItemSuperMenuBinding) {
        val root = viewBinding.rootLayout
        val context = root.context
        val density = context.resources.displayMetrics.density

        // Bind title
        viewBinding.title.apply {
            text = title
            setTextColor(context.resources.getColor(textColorRes))
        }
        // Bind icon
        viewBinding.icon.apply {
            setImageResource(iconRes)
            imageTintList = ColorStateList.valueOf(context.resources.getColor(textColorRes))
        }

        // Bind new badge
        viewBinding.newDot.setVisible(showBadge, false)

        // Bind background
        val card = viewBinding.card
        card.setCardBackgroundColor(context.resources.getColor(backgroundColorRes))
        // A new shape is built on every bind from the four radii; a radius of 0 leaves that corner
        // square.
        val shapeAppearanceModel = ShapeAppearanceModel
            .builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadiusTopLeft * density)
            .setTopRightCorner(CornerFamily.ROUNDED, cornerRadiusTopRight * density)
            .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadiusBottomLeft * density)
            .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadiusBottomRight * density)
            .build()
        card.shapeAppearanceModel = shapeAppearanceModel

        // Click listeners
        root.setOnClickListener { listener?.onItemClick(this) }
    }

    /**
     * Called on a tap anywhere on the tile, with the bound model, so the receiver can tell which
     * menu entry was chosen.
     */
    interface Listener {
        fun onItemClick(model: SuperMenuModel)
    }
}
