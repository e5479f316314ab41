/*
 * Collects popup menu settings in mutable fields, and show then builds and displays the menu in
 * one pass. show plays haptic feedback and an optional anchor animation, inflates the menu
 * resource and appends MenuItemData entries. It then applies per-id icon and visibility overrides.
 * When forceShowIcons is set, each visible icon is mutated, tinted from a theme attribute and
 * wrapped in horizontal insets. Finally a MenuPopupHelper with the chosen style and gravity shows
 * the menu at the stored offsets.
 */
package com.lanvolix.anixartd.utils.ui.menu

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu

import com.lanvolix.anixartd.R

import unnamed.PopupDismissListener

class PopupMenuBuilder(
    val context: Context,
    val anchor: View,
) {
    val menuItems = mutableListOf<MenuItemData>()
    val itemVisibility = mutableMapOf<Int, Boolean>()
    val itemIconResources = mutableMapOf<Int, Int>()
    var onMenuItemClick: ((MenuItem) -> Boolean)? = null
    var forceShowIcons = false
    @JvmField var hapticFeedbackConstant: Int? = null
    var animationRes: Int? = null
    var styleRes: Int? = null
    var menuRes: Int? = null
    var gravity = 0
    var dismissOnTouch = false
    var iconInset = 0
    var anchorHeight = 0
    var offsetX = 0
    var tintIcons = true
    var itemIcons: (() -> Any?)? = null

    fun applyIconInset() {
        forceShowIcons = true
        // This is 8 dp in pixels; at density 2.0 it gives 16 px on each horizontal side of every
        // visible icon.
        iconInset = (8 * context.resources.displayMetrics.density).toInt()
    }

    fun addItem(title: String) {
        menuItems.add(MenuItemData(title = title))
    }

    fun applyAnchorOffset() {
        offsetX = ((0).toFloat() * context.resources.displayMetrics.density).toInt()
        // The height is read when this is called, so calling it before layout passes 0 as the
        // vertical offset.
        anchorHeight = anchor.height
    }

    fun show() {
        hapticFeedbackConstant?.let { anchor.performHapticFeedback(it) }
        animationRes?.let { anchor.startAnimation(AnimationUtils.loadAnimation(context, it)) }

        val popup = styleRes?.let {
            PopupMenu(context, anchor, 0, 0, it)
        } ?: PopupMenu(context, anchor, 0)

        val menu = popup.menu

        menuRes?.let {
            popup.menuInflater.inflate(it, menu)
        }

        menuItems.forEach { item ->
            menu.add(
                0,
                item.id,
                item.order,
                item.title,
            ).setIcon(item.iconRes)
        }

        // These overrides run after inflation and added items, so an id present in both takes the
        // override; ids not in the menu are skipped because findItem returns null.
        itemIconResources.forEach { (id, icon) ->
            menu.findItem(id)?.setIcon(icon)
        }
        itemVisibility.forEach { (id, visible) ->
            menu.findItem(id)?.isVisible = visible
        }

        val impl = menu as? MenuBuilder
        if (forceShowIcons) {
            impl?.setOptionalIconsVisible(true)
            val tint = if (tintIcons) {
                val tv = TypedValue()
                if (context.theme.resolveAttribute(R.attr.iconTintColor, tv, true)) tv.data else null
            } else null

            impl?.visibleItems?.forEach { item ->
                item.icon?.let { icon ->
                    val mutableIcon = icon.mutate()
                    // Icons are mutated first so tinting does not change other users of the same
                    // drawable state; tint is null when the attribute does not resolve.
                    tint?.let { mutableIcon.setTint(it) }
                    val drawable = if (iconInset > 0) InsetDrawable(mutableIcon, iconInset, 0, iconInset, 0) else mutableIcon
                    item.setIcon(drawable)
                }
            }
        }

        popup.setOnMenuItemClickListener { item ->
            onMenuItemClick?.invoke(item) ?: false
        }

        val helper = styleRes?.let {
            MenuPopupHelper(context, impl ?: menu as MenuBuilder, anchor, false, R.attr.popupMenuStyle, it)
        } ?: MenuPopupHelper(context, impl ?: menu as MenuBuilder, anchor)

        helper.setForceShowIcon(forceShowIcons)
        helper.gravity = gravity
        helper.setOnDismissListener(PopupDismissListener(this, 2))

        // Shown at offsetX, anchorHeight from the anchor; without an anchor view the helper throws
        // "MenuPopupHelper cannot be used without an anchor".
        helper.show(offsetX, anchorHeight)
    }

    /**
     * Items default to the set_as_default_tab id and the ic_home icon, so several items added
     * through addItem share one id.
     */
    data class MenuItemData(
        val id: Int = R.id.set_as_default_tab,
        val title: CharSequence,
        val iconRes: Int = R.drawable.ic_home,
        val order: Int = 0,
    )

    /** Runs when the popup closes; optional. */
    var onDismiss: (() -> Any?)? = null
}
