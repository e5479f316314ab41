/*
 * Builds the Epoxy rows for a channel's block list from a state snapshot and a listener. An
 * add-block row always comes first. It is followed by either a compact empty placeholder or one
 * profile row per blocked entry, and then at most one trailing loading or error row. The host
 * hands state and listener together through setData, and each call rebuilds the whole list. The
 * same listener goes to every interactive row, so all clicks come back through the single Listener
 * interface.
 */
package com.lanvolix.anixartd.ui.controller.main.channels.blocks

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.controller.main.channels.blocks.state.ChannelBlocksUiControllerState
import com.lanvolix.anixartd.ui.model.common.EmptyCompactModel_
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.channels.ChannelProfileAddModel
import com.lanvolix.anixartd.ui.model.main.channels.ChannelProfileAddModel_
import com.lanvolix.anixartd.ui.model.main.channels.ChannelProfileModel
import com.lanvolix.anixartd.ui.model.main.channels.ChannelProfileModel_

/**
 * Контроллер для экрана блокировок канала
 */
class ChannelBlocksUiController :
    Typed2EpoxyController<ChannelBlocksUiControllerState, ChannelBlocksUiController.Listener>() {

    /**
     * With duplicate filtering on, Epoxy drops any model whose id repeats an earlier one in the
     * same build, so every id below must be unique per row.
     */
    init {
        isDebugLoggingEnabled = false
        setFilterDuplicates(true)
    }

    public override fun buildModels(data: ChannelBlocksUiControllerState, listener: Listener) {
        val hasError = data.hasError

        // This row is added before any branch, so it stays at position 0 even when the list is
        // empty or loading failed.
        ChannelProfileAddModel_()
            .id("channel_block_add")
            .titleRes(R.string.add_block)
            .listener(listener)
            .addTo(this)

        val blocks = data.channelBlocks
        if (blocks.isEmpty()) {
            EmptyCompactModel_()
                .id("empty")
                .textRes(R.string.empty_blocks)
                .addTo(this)
        } else {
            blocks.forEach { block ->
                val blocked: Long = block.id
                // Permanent blocks get date type 0 and the permanent label. All others get type 2
                // and the expiry label.
                val dateType: Int = if (block.isPermBlocked) 0 else 2
                val textResId: Int =
                    if (block.isPermBlocked) R.string.block_expire_date_permanent else R.string.block_expire_date
                // A null expiry becomes 0, so the model always receives a number.
                val date: Long = block.blockExpireDate ?: 0L
                
                // The id joins the channel id and the block id, so channel 5 with block 12 gives
                // channel_block_5_12 and the row survives duplicate filtering.
                ChannelProfileModel_()
                    .id("channel_block_${block.channelId}_${blocked}")
                    .subscriberCount(blocked)
                    .title(block.login)
                    .bannerUrl(block.avatar)
                    .channelId(block.badgeId)
                    .subtitle(block.badgeName)
                    .imageType(block.badgeType)
                    .avatarUrl(block.badgeUrl)
                    .showBadge(block.isVerified)
                    .isVerified(block.isBlocked)
                    .isPinned(block.isPermBlocked)
                    .dateType(dateType)
                    .textResId(textResId)
                    .date(date)
                    .mode(1)
                    .menuResId(R.menu.channel_profile_block_more)
                    .listener(listener)
                    .addTo(this)
            }
        }

        val isLoadable = data.isLoadable

        // An error takes precedence over loading. With both flags true only the error row appears,
        // and with both false no trailing row is added.
        if (isLoadable && !hasError) {
            LoadingModel_()
                .id("loading")
                .addTo(this)
        } else if (hasError) {
            ErrorModel_()
                .id("error")
                .listener(listener)
                .addTo(this)
        }
    }

    /**
     * Counts the adapter's current items. Because the add row is built every time, this is true
     * only before the adapter has received a build.
     */
    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }

    /**
     * Merges the row listeners so that one object can be passed to every model in buildModels.
     */
    interface Listener : ChannelProfileAddModel.Listener, ChannelProfileModel.Listener,
        ErrorModel.Listener
}
