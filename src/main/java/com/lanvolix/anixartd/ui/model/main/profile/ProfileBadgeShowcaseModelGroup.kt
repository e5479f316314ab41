/*
 * Lays out a group of child badge models in a grid whose column count comes from columnCount and
 * whose row count grows to fit the children. Each payload-aware bind resets the grid's fixed size
 * through getBinding and lets the group bind its children. It then assigns every child a row and
 * column and attaches the reorder callback. unbind detaches the callback and cancels any drag. Of
 * the callback's hooks, only a double-click acts: when the group is reorderable, it reports the
 * tapped badge to the listener.
 */
package com.lanvolix.anixartd.ui.model.main.profile

import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelGroupHolder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemProfileBadgeShowcaseGroupBinding
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModelGroup
import com.lanvolix.anixartd.ui.view.ReorderableGridLayout

abstract class ProfileBadgeShowcaseModelGroup(models: ArrayList<EpoxyModel<*>>) :
    ViewBindingModelGroup<ItemProfileBadgeShowcaseGroupBinding>(
        R.layout.item_profile_badge_showcase_group,
        models
    ) {

    @JvmField var listener: ProfileUiController.Listener? = null
    @JvmField var isReorderable: Boolean = false
    @JvmField var columnCount: Int = 1
    val badgeModels: List<EpoxyModel<*>> get() = models

    /**
     * The drag, swap and drop hooks are empty, so no order change reaches the listener from here.
     */
    private val reorderCallback = object : BadgeReorderCallback(this) {
        override fun onDragBegin() = Unit

        override fun onSwapPositions(fromIndex: Int, toIndex: Int) = Unit

        override fun onDragEnd(from: Int, to: Int) = Unit

        override fun onDoubleClick(view: View, index: Int) {
            if (!isReorderable) return
            // An index outside models, or a model that is not a showcase model, is ignored.
            val badgeModel = models.getOrNull(index) as? ProfileBadgeShowcaseModel
            if (badgeModel != null) {
                listener?.onAwardClicked(badgeModel.badgeId)
                (view as? ReorderableGridLayout)?.resetChildTransforms()
            }
        }
    }

    override fun bind(holder: ModelGroupHolder, previouslyBoundModel: EpoxyModel<*>) {
        val binding = holder.getBinding()
        super.bind(holder, previouslyBoundModel)
        updateGridLayout(binding)
        setupReorder(binding)
    }

    override fun bind(binding: ItemProfileBadgeShowcaseGroupBinding) {
        updateGridLayout(binding)
        setupReorder(binding)
    }

    override fun bind(holder: ModelGroupHolder, payloads: MutableList<Any>) {
        val binding = holder.getBinding()
        super.bind(holder, payloads)
        updateGridLayout(binding)
        setupReorder(binding)
    }

    override fun bind(holder: ModelGroupHolder) {
        // Called only for its side effect of clearing the grid size; no layout or callback update
        // follows in this overload.
        holder.getBinding()
        super.bind(holder)
    }

    override fun unbind(holder: ModelGroupHolder) {
        val grid = ItemProfileBadgeShowcaseGroupBinding.bind(holder.rootView).gridLayout
        grid.apply {
            // The callback is removed and any drag is cancelled before the children are unbound.
            setCallback(null)
            cancelDrag()
        }
        super.unbind(holder)
    }

    private fun setupReorder(binding: ItemProfileBadgeShowcaseGroupBinding) {
        val grid = binding.gridLayout
        grid.setCallback(reorderCallback)

        // A dragged view that is no longer a child means the drag is stale.
        val draggedView = grid.draggedView
        if (draggedView != null && grid.indexOfChild(draggedView) < 0) {
            grid.cancelDrag()
            return
        }

        // With long press enabled, child transforms left by an earlier drag are cleared.
        if (grid.isLongPressEnabled) {
            grid.resetChildTransforms()
        }
    }

    private fun updateGridLayout(binding: ItemProfileBadgeShowcaseGroupBinding) {
        val grid = binding.gridLayout
        // A columnCount of 0 or less is treated as 1.
        val safeColumnCount = columnCount.coerceAtLeast(1)
        // Ceiling division: 5 children in 3 columns give (5+2)/3 = 2 rows, and with no children
        // the row count is still 1.
        val rowCount = ((grid.childCount + safeColumnCount - 1) / safeColumnCount).coerceAtLeast(1)

        for (index in 0 until grid.childCount) {
            val child = grid.getChildAt(index)
            val params = (child.layoutParams as? GridLayout.LayoutParams) ?: GridLayout.LayoutParams()
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Children fill the grid row by row: with 3 columns, index 4 goes to row 1, column 1.
            params.rowSpec = GridLayout.spec(index / safeColumnCount)
            params.columnSpec = GridLayout.spec(index % safeColumnCount)
            child.layoutParams = params
        }

        grid.columnCount = safeColumnCount
        grid.rowCount = rowCount
    }

    companion object {
        fun ModelGroupHolder.getBinding(): ItemProfileBadgeShowcaseGroupBinding {
            val binding = ItemProfileBadgeShowcaseGroupBinding.bind(rootView)
            binding.gridLayout.apply {
                // UNDEFINED clears the counts from a previous bind, so children can be added or
                // rebound before updateGridLayout sets the new size.
                rowCount = GridLayout.UNDEFINED
                columnCount = GridLayout.UNDEFINED
            }
            return binding
        }
    }
}
