/*
 * Supplies RecyclerView item decorations that set the offsets around each item. Builder holds
 * plain spacing fields, and its inner ItemDecoration picks offsets by layoutMode from the child's
 * adapter position and the adapter item count. ComplexBuilder instead keys InnerBuilder settings
 * by the Epoxy model class of each child, so one RecyclerView can space different model types
 * differently. Entries must be put into innerBuilders before layout asks for offsets. Both
 * decorations are inner classes, so they read their builder's current field values each time
 * offsets are computed.
 */
package com.lanvolix.anixartd.utils.recyclerview.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.lanvolix.anixartd.utils.string.dpToPx
import kotlin.reflect.KClass

class Decoration {

    class Builder(context: Context) {
        /**
         * These values are assigned straight to outRect, so they are pixels, unlike
         * InnerBuilder.spacing, which is converted from dp.
         */
        var spacing = 0
        /**
         * Selects the branch in getItemOffsets: 0 is a vertical list, 1 a horizontal list, 2 a
         * grid and 3 a horizontal grid. Any other value leaves outRect as the super call set it.
         */
        var layoutMode = 0
        var sideSpacing = 0
        var firstSpacing = 0
        var lastSpacing = 0

        inner class ItemDecoration : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: android.view.View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                // Without an adapter there is no item count for finding the last item, so the
                // offsets stay as the super call left them.
                val itemCount = parent.adapter?.itemCount ?: return
                when (layoutMode) {
                    // Вертикальный список
                    0 -> {
                        outRect.top = 0
                        outRect.left = sideSpacing
                        outRect.right = 0
                        if (position == 0) {
                            outRect.top = firstSpacing
                        }
                        // Example: with 5 items lastIndex is 4, so positions 0–3 get spacing below
                        // and position 4 gets lastSpacing. With a single item, position 0 gets
                        // both firstSpacing on top and lastSpacing below.
                        val lastIndex = itemCount - 1
                        if (position < lastIndex) {
                            outRect.bottom = spacing
                        }
                        if (position == lastIndex) {
                            outRect.bottom = lastSpacing
                        }
                    }

                    // Горизонтальный список
                    1 -> {
                        outRect.left = sideSpacing
                        // firstSpacing replaces sideSpacing for the first item only.
                        if (position == 0) {
                            outRect.left = firstSpacing
                        }
                        val lastIndex = itemCount - 1
                        if (position < lastIndex) {
                            outRect.right = 0
                        }
                        if (position == lastIndex) {
                            outRect.right = lastSpacing
                        }
                    }

                    // Сетка: отступ сверху у первой строки и между строками
                    2 -> {
                        outRect.top = 0
                        // The first item gets firstSpacing on top, and every later item gets
                        // spacing above it.
                        if (position < 1) {
                            outRect.top = firstSpacing
                        }
                        if (position >= 1) {
                            outRect.top = spacing
                        }
                        if ((position + 1) % 1 != 0) {
                            outRect.right = 0
                        }
                    }

                    // Горизонтальная сетка: отступ слева у первой колонки
                    3 -> {
                        if (position < 1) {
                            outRect.left = firstSpacing
                        }
                        if ((position + 1) % 1 == 0) {
                            outRect.bottom = spacing
                        }
                        outRect.right = 0
                    }
                }
            }

            override fun onDrawOver(
                outRect: Canvas,
                view: RecyclerView,
                state: RecyclerView.State
            ) {
            }
        }

    }

    class ComplexBuilder(val context: Context) {
        /**
         * Lookup uses the runtime class of the model, so a subclass of a registered model class
         * finds no entry.
         */
        val innerBuilders: LinkedHashMap<KClass<out EpoxyModel<*>>, InnerBuilder> = LinkedHashMap()

        inner class ItemDecoration : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: android.view.View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                // A child whose holder is not an EpoxyViewHolder, or whose model class has no
                // InnerBuilder, keeps the super call's offsets.
                val model = (parent.getChildViewHolder(view) as? EpoxyViewHolder)?.model ?: return
                val itemCount = parent.adapter?.itemCount ?: return

                val builder = innerBuilders[model::class] ?: return

                outRect.top = context.dpToPx(0f)
                outRect.left = context.dpToPx(0f)
                outRect.right = context.dpToPx(0f)

                if (position == 0) {
                    outRect.top = context.dpToPx(0f)
                }
                // Only the bottom offset varies here: builder.spacing is converted from dp to
                // pixels and placed below every item except the last.
                if (position < itemCount - 1) {
                    outRect.bottom = context.dpToPx(builder.spacing)
                }
                if (position == itemCount - 1) {
                    outRect.bottom = context.dpToPx(0f)
                }
            }

            override fun onDrawOver(
                outRect: Canvas,
                view: RecyclerView,
                state: RecyclerView.State
            ) {
                val itemCount = view.childCount

                for (i in 0 until itemCount) {
                    val holder = view.getChildViewHolder(view.getChildAt(i)) ?: return
                    val model = (holder as? EpoxyViewHolder)?.model ?: return

                    val builder = innerBuilders[model::class] ?: return
                }
            }
        }

        class InnerBuilder {
            /**
             * Given in dp; dpToPx converts it when the offsets are set.
             */
            var spacing = 0f
        }
    }
}
