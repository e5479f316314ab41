/*
 * Draws a collection's status statistics: a total release count, five per-status count labels and
 * a horizontal bar made of LinearLayout children sized by weight. bind reads the six Long
 * attributes and turns each count into a whole-number percentage of the sum of the five status
 * counts. It writes these values into each segment's existing LayoutParams, then asks the bar to
 * lay out again. The random button and the regular stats block are shown or hidden on every bind,
 * the block according to a preference read from App.prefs.
 */
package com.lanvolix.anixartd.ui.model.main.collections

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemCollectionStatsBinding
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.goneIf
import unnamed.IndexedClickListener
import unnamed.TextFormatter

abstract class CollectionCountReleaseModel(layoutRes: Int) : ViewBindingModel<ItemCollectionStatsBinding>(
    layoutRes
) {
    @EpoxyAttribute
    @JvmField
    var watchingCount: Long = 0L

    @EpoxyAttribute
    @JvmField
    var releaseCount: Long = 0L

    @EpoxyAttribute
    @JvmField
    var onHoldCount: Long = 0L

    @EpoxyAttribute
    @JvmField
    var watchedCount: Long = 0L

    @EpoxyAttribute
    @JvmField
    var plannedCount: Long = 0L

    @EpoxyAttribute
    lateinit var listener: CollectionUiController.Listener

    @EpoxyAttribute
    @JvmField
    var droppedCount: Long = 0L

    final override fun bind(binding: ItemCollectionStatsBinding) {
        val view = binding as ItemCollectionStatsBinding
        val context = view.rootLayout.context
        val random: View = view.random
        val statsRegularLayout = view.statsRegularLayout


        // The random button is hidden when releaseCount is 1 or less.
        random.goneIf(releaseCount <= 1L)
        statsRegularLayout.goneIf(App.prefs.hideCollectionStats())

        // watching holds watchedCount and watched holds watchingCount. Each label and bar segment
        // below reads the same attribute as its partner; for example, both the holdOnCount text
        // and the holdOnView weight come from plannedCount.
        val release = releaseCount
        val watching = watchedCount
        val dropped = droppedCount
        val watched = watchingCount
        val planned = plannedCount
        val onHold = onHoldCount

        // total sums only the five status counts and leaves releaseCount out. So empty is the
        // number of releases with no status, and it goes negative when the statuses add up to more
        // than releaseCount.
        val total: Long = watching + dropped + watched + planned + onHold
        val empty = release - total

        var emptyWeightInPercent: Float
        var watchedWeightInPercent: Float
        var plannedWeightInPercent: Float
        var completedWeightInPercent: Float
        var onHoldWeightInPercent: Float
        var droppedWeightInPercent: Float

        val textCount: TextView = view.count

        TextFormatter.format(
            arrayOf(releaseCount),
            1,
            context.getString(R.string.collection_release_count),
            textCount
        )

        val watchingCountText: TextView = view.watchingCount
        val planCountText: TextView = view.planCount
        val completedCountText: TextView = view.completedCount
        val holdOnCountText: TextView = view.holdOnCount
        val droppedCountText: TextView = view.droppedCount

        watchingCountText.text = com.lanvolix.anixartd.utils.string.formatLong(watchedCount)
        planCountText.text = com.lanvolix.anixartd.utils.string.formatLong(droppedCount)
        completedCountText.text = com.lanvolix.anixartd.utils.string.formatLong(watchingCount)
        holdOnCountText.text = com.lanvolix.anixartd.utils.string.formatLong(plannedCount)
        droppedCountText.text = com.lanvolix.anixartd.utils.string.formatLong(onHoldCount)

        val emptyView: View = view.emptyView
        val watchingView: View = view.watchingView
        val droppedView: View = view.planView
        val completedView: View = view.completedView
        val holdOnView: View = view.holdOnView
        val droppedCountView: View = view.droppedView

        // These casts hold only while each segment is a direct child of a LinearLayout; under any
        // other parent they throw ClassCastException.
        val emptyViewParams = emptyView.layoutParams as LinearLayout.LayoutParams
        val plannedViewParams = completedView.layoutParams as LinearLayout.LayoutParams
        val watchingViewParams = watchingView.layoutParams as LinearLayout.LayoutParams
        val droppedViewParams = droppedView.layoutParams as LinearLayout.LayoutParams
        val onHoldViewParams = holdOnView.layoutParams as LinearLayout.LayoutParams
        val completedViewParams = droppedCountView.layoutParams as LinearLayout.LayoutParams

        // Weights are whole percentages of the summed status counts
        if (total > 0L) {
            // The Long division runs before toFloat, so fractions are dropped. Example: release 10
            // with watchedCount 2, droppedCount 3, watchingCount 1 and the rest 0 gives total 6
            // and empty 4, so the weights are 66, 33, 50 and 16, and 0 for the others.
            // LinearLayout uses only the ratios, so a sum above 100 is harmless. The > 0 guard
            // gives a negative empty a weight of 0.
            emptyWeightInPercent = if (empty > 0) {
                (empty * 100 / total).toFloat()
            } else {
                0f
            }
            watchedWeightInPercent = if (watching > 0) {
                (watching * 100 / total).toFloat()
            } else {
                0f
            }
            plannedWeightInPercent = if (dropped > 0) {
                (dropped * 100 / total).toFloat()
            } else {
                0f
            }
            completedWeightInPercent = if (watched > 0) {
                (100 * watched / total).toFloat()
            } else {
                0f
            }
            onHoldWeightInPercent = if (planned > 0) {
                (100 * planned / total).toFloat()
            } else {
                0f
            }
            droppedWeightInPercent = if (onHold > 0) {
                (100 * onHold / total).toFloat()
            } else {
                0f
            }
        } else {
            // With no status counts, every segment would get weight 0, so the empty segment alone
            // receives a positive weight and takes all the space that weights share out.
            plannedWeightInPercent = 0f
            completedWeightInPercent = 0f
            watchedWeightInPercent = 0f
            droppedWeightInPercent = 0f
            onHoldWeightInPercent = 0f
            emptyWeightInPercent = 1f
        }

        // Weights are written into the existing params objects, and that does not trigger a new
        // measure on its own; the requestLayout call on statsLine at the end of bind does that.
        emptyViewParams.weight = emptyWeightInPercent
        plannedViewParams.weight = completedWeightInPercent
        watchingViewParams.weight = watchedWeightInPercent
        droppedViewParams.weight = plannedWeightInPercent
        onHoldViewParams.weight = onHoldWeightInPercent
        completedViewParams.weight = droppedWeightInPercent

        random.setOnClickListener(IndexedClickListener(this, 22))

        val statsLine: LinearLayout = view.statsLine
        statsLine.requestLayout()
    }

    final fun getLayoutRes(): Int = R.layout.item_collection_stats

}
