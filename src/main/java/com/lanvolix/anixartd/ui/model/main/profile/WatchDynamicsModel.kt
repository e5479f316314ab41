/*
 * Epoxy model for one bar of a watch-activity chart, showing a day's count, a bar whose height
 * scales count against maxCount, and the date formatted with the pattern dd.MM. bind sets all
 * three, while bindChanges compares against the previously bound model and passes indices to
 * bindPayloads, which redraws only the changed parts.
 */
package com.lanvolix.anixartd.ui.model.main.profile

import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemWatchDynamicsBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.dpToPx
import com.lanvolix.anixartd.utils.time.Time

abstract class WatchDynamicsModel(layout: Int) : ViewBindingModel<ItemWatchDynamicsBinding>(layout) {

    @JvmField var date: Long = 0
    @JvmField var count: Int = 0
    @JvmField var maxCount: Int = 0

    final override fun bind(binding: ItemWatchDynamicsBinding) {
        binding.root.also { root ->
            binding.count.text = count.toString()
            binding.progress.updateLayoutParams {
                // The height is dpToPx(100) times count divided by maxCount, never below
                // dpToPx(10). With count 5 and maxCount 20 the bar is a quarter of dpToPx(100),
                // while count 1 of 20 gives a twentieth and is raised to dpToPx(10).
                height = ((root.dpToPx(100) * count).toDouble() / maxCount).toInt().coerceAtLeast(root.dpToPx(10))
            }
            binding.day.text = Time.formatWithPattern(date, "dd.MM")
        }
    }

    final override fun bindChanges(binding: ItemWatchDynamicsBinding, other: EpoxyModel<*>) {
        // Payloads: 0 count, 1 max count, 2 date
        val changes = buildList {
            // This return leaves bindChanges entirely, because buildList is inline.
            if (other !is WatchDynamicsModel) return
            if (count != other.count) add(0)
            if (maxCount != other.maxCount) add(1)
            if (date != other.date) add(2)
        }

        if (changes.isNotEmpty())
            bindPayloads(binding, changes)
    }

    final override fun bindPayloads(binding: ItemWatchDynamicsBinding, changes: List<Any>) {
        binding.root.also { root ->
            if (0 in changes) {
                binding.count.text = count.toString()
            }
            // The bar height depends on both count and maxCount, so a change to either one
            // recomputes it.
            if (0 in changes || 1 in changes) {
                binding.progress.updateLayoutParams {
                    height = ((root.dpToPx(100) * count).toDouble() / maxCount).toInt().coerceAtLeast(root.dpToPx(10))
                }
            }
            if (2 in changes) {
                binding.day.text = Time.formatWithPattern(date, "dd.MM")
            }
        }
    }

    public final override fun getDefaultLayout(): Int = R.layout.item_watch_dynamics
}
