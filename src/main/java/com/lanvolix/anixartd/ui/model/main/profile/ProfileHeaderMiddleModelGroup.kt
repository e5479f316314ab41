/*
 * Binds the profile header's middle strip: a scrolling chip group of six tabs plus settings, done
 * and show-all buttons. A full bind sets listeners, button states and chip visibility, moves the
 * primary chip to the front, checks the chip for selectedTab and posts a restore of the shared
 * scroll offset. bindChanges compares seven fields with another model and passes codes 0 to 6 to
 * bindPayloads, which redraws only what changed. fillChipIndexes must run before syncCheckedChip,
 * because syncCheckedChip searches the map that fillChipIndexes fills. unbind saves the scroll
 * offset and detaches the click, long-click and checked-state listeners.
 */
package com.lanvolix.anixartd.ui.model.main.profile

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModel
import com.google.android.material.chip.Chip
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.Theme
import com.lanvolix.anixartd.databinding.ItemProfileHeaderMiddleBinding
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModelGroup
import com.lanvolix.anixartd.utils.string.dpToPx
import com.lanvolix.anixartd.utils.ui.setVisibleIf
import com.lanvolix.anixartd.utils.ui.setVisibleOrGone
import unnamed.ChipLongClickListener
import unnamed.DispatchRunnable2
import unnamed.ProfileActionDispatcher2
import unnamed.ProfileHeaderMiddleClickListener
import unnamed.ProfileHeaderScrollRunnable

abstract class ProfileHeaderMiddleModelGroup(models: List<EpoxyModel<*>>) :
    ViewBindingModelGroup<ItemProfileHeaderMiddleBinding>(
        R.layout.item_profile_header_middle,
        models
    ) {

    companion object {
        /**
         * This is a companion field, so every instance shares one value. unbind and payload 0
         * store the scroll view's scrollX here, and bind posts a restore only when the value is
         * above 0.
         */
        @JvmField
        var scrollPosition = 0

        /**
         * Pairs each chip view with a fixed tab index, from 0 for statistics up to 5 for badges.
         * selectedTab and primaryIndex are compared against these numbers, and badges is the only
         * chip whose visibility this class never changes.
         */
        fun ItemProfileHeaderMiddleBinding.getChipPairs(): List<Pair<Chip, Int>> = listOf(
            Pair(statistics, 0),
            Pair(releaseVotes, 1),
            Pair(collections, 2),
            Pair(comments, 3),
            Pair(videos, 4),
            Pair(badges, 5)
        )
    }

    /**
     * When true, statistics and releaseVotes are set gone, and a primaryIndex of 0 or 1 then moves
     * no chip.
     */
    @JvmField var showFirstRow: Boolean = false
    /**
     * Tab index of the chip placed first in the group. In edit mode this chip is also the one left
     * without a long-click listener.
     */
    @JvmField var primaryIndex: Int = 0
    @JvmField var isEditMode: Boolean = false
    /**
     * Tab index of the chip to check. A value that matches no pair, such as 6, leaves the checked
     * state as it is.
     */
    @JvmField var selectedTab: Int = 0
    @JvmField var isSecondRowHidden: Boolean = false
    @JvmField var theme: Theme? = null
    @JvmField var isExpandable: Boolean = false
    @JvmField var listener: ProfileUiController.Listener? = null
    @JvmField var isCollapsed: Boolean = false
    /**
     * Maps a chip's view id to its tab index. fillChipIndexes rebuilds it and unbind empties it.
     */
    @JvmField
    val chipIndexes = mutableMapOf<Int, Int>()

    override fun bind(binding: ItemProfileHeaderMiddleBinding): Unit = with(binding) {
        btnProfileSectionSettings.setOnClickListener(ProfileHeaderMiddleClickListener(this@ProfileHeaderMiddleModelGroup, 0))
        btnProfileSectionDone.setOnClickListener(ProfileHeaderMiddleClickListener(this@ProfileHeaderMiddleModelGroup, 1))

        btnProfileSectionDone.setVisibleIf(isCollapsed, false)
        updateDetailsButton()
        updateChipLongClicks()

        // This must run before syncCheckedChip. After an unbind the map is empty, so without this
        // step the search would find no target.
        fillChipIndexes()

        chipGroup.apply {
            // showFirstRow carries the profile's isStatsHidden: a hidden row's chips are gone.
            statistics.setVisibleOrGone(!showFirstRow)
            releaseVotes.setVisibleOrGone(!showFirstRow)
            collections.setVisibleOrGone(!isSecondRowHidden)
            comments.setVisibleOrGone(!isSecondRowHidden)
            videos.setVisibleOrGone(!isSecondRowHidden)

            // Picks the primary chip only when its row is visible. For example, primaryIndex 2
            // with isSecondRowHidden false gives collections; with the row hidden it gives null
            // and the order stays. Index 5 always gives badges, and an index outside 0 to 5 gives
            // null.
            val chipToMove  = when (primaryIndex) {
                0 -> if (!showFirstRow) statistics else null
                1 -> if (!showFirstRow) releaseVotes else null
                2 -> if (!isSecondRowHidden) collections else null
                3 -> if (!isSecondRowHidden) comments else null
                4 -> if (!isSecondRowHidden) videos else null
                5 -> badges
                else -> null
            }
            // Removing the chip and adding it back at position 0 makes it the first chip in the
            // group. A chip that is already first just returns to the same place.
            chipToMove?.let { targetChip ->
                if (targetChip.isVisible) {
                    removeView(targetChip)
                    addView(targetChip, 0)
                }
            }
        }

        syncCheckedChip()
        // The restore is posted to the view's queue instead of running inside bind. An offset of 0
        // needs no restore.
        if (scrollPosition > 0) {
            scrollView.post(ProfileHeaderScrollRunnable(this, 1))
        }
        rootView.applyTheme(theme)
    }

    /**
     * Each integer is a change code from bindChanges: 0 selectedTab, 1 isExpandable, 2
     * showFirstRow, 3 isSecondRowHidden, 4 theme, 5 isEditMode, 6 isCollapsed. Several codes can
     * arrive together, and each is handled on its own.
     */
    override fun bindPayloads(binding: ItemProfileHeaderMiddleBinding, payloads: List<Any>): Unit = with(binding) {
        // A new tab re-checks the matching chip and rebuilds the show-all button, whose text and
        // visibility depend on selectedTab.
        if (payloads.contains(0)) {
            scrollPosition = scrollView.scrollX
            syncCheckedChip()
            updateDetailsButton()
            scrollView.post(ProfileHeaderScrollRunnable(this, 0))
        }
        if (payloads.contains(1)) {
            updateDetailsButton()
        }
        if (payloads.contains(2)) {
            statistics.setVisibleOrGone(!showFirstRow)
            releaseVotes.setVisibleOrGone(!showFirstRow)
        }

        if (payloads.contains(3)) {
            collections.setVisibleOrGone(!isSecondRowHidden)
            comments.setVisibleOrGone(!isSecondRowHidden)
            videos.setVisibleOrGone(!isSecondRowHidden)
        }

        if (payloads.contains(4)) {
            rootView.applyTheme(theme)
        }

        if (payloads.contains(5)) {
            updateChipLongClicks()
        }
        if (payloads.contains(6)) {
            btnProfileSectionDone.setVisibleIf(isCollapsed, false)
        }

    }

    /**
     * Sets the listeners again and refills chipIndexes on every call, then compares this model's
     * fields with model's. For example, if only theme and isCollapsed differ, bindPayloads gets
     * [4, 6]. When model is not this type, nothing runs after the index refill.
     */
    override fun bindChanges(binding: ItemProfileHeaderMiddleBinding, model: EpoxyModel<*>): Unit = with(binding) {
        val changes = mutableListOf<Int>()

        btnProfileSectionSettings.setOnClickListener(ProfileHeaderMiddleClickListener(this@ProfileHeaderMiddleModelGroup, 0))
        btnProfileSectionDone.setOnClickListener(ProfileHeaderMiddleClickListener(this@ProfileHeaderMiddleModelGroup, 1))
        // Needed before bindPayloads, because code 0 calls syncCheckedChip, which reads this map.
        fillChipIndexes()

        if (model is ProfileHeaderMiddleModelGroup) {
            if (this@ProfileHeaderMiddleModelGroup.selectedTab != model.selectedTab) {
                changes.add(0)
            }
            if (this@ProfileHeaderMiddleModelGroup.isExpandable != model.isExpandable) {
                changes.add(1)
            }

            if (this@ProfileHeaderMiddleModelGroup.showFirstRow != model.showFirstRow) {
                changes.add(2)
            }
            if (this@ProfileHeaderMiddleModelGroup.isSecondRowHidden != model.isSecondRowHidden) {
                changes.add(3)
            }

            if (this@ProfileHeaderMiddleModelGroup.theme != model.theme) {
                changes.add(4)
            }

            if (this@ProfileHeaderMiddleModelGroup.isEditMode != model.isEditMode) {
                changes.add(5)
            }
            if (this@ProfileHeaderMiddleModelGroup.isCollapsed != model.isCollapsed) {
                changes.add(6)
            }
            if (changes.isNotEmpty()) {
                bindPayloads(binding, changes)
            }
        }
    }

    override fun unbind(binding: ItemProfileHeaderMiddleBinding): Unit = with(binding) {
        // The offset goes into the shared field, so the next bind of any instance can restore it.
        scrollPosition = scrollView.scrollX

        chipGroup.apply {
            // The listener is removed before clearCheck, so clearing the selection is not reported
            // to it.
            setOnCheckedStateChangeListener(null)
            clearCheck()
        }
        showAll.setOnClickListener(null)
        btnProfileSectionSettings.setOnClickListener(null)
        btnProfileSectionDone.setOnClickListener(null)
        for ((chip, _) in getChipPairs()) {
            chip.apply {
                setOnLongClickListener(null)
                clearAnimation()
            }
        }
        // Left empty, so a later syncCheckedChip finds no target until fillChipIndexes runs again.
        chipIndexes.clear()
    }

    /**
     * In edit mode (the owner's profile) the settings button shows, whose menu acts on the own
     * profile only, and the chip group's end padding shrinks from 16 to 4 dp.
     */
    fun ItemProfileHeaderMiddleBinding.updateChipLongClicks() {
        btnProfileSectionSettings.setVisibleOrGone(isEditMode)

        chipGroup.apply {
            // Only the end padding is replaced; start, top and bottom keep their current values.
            val endPadding = this.dpToPx(if (isEditMode) 4 else 16)
            setPaddingRelative(
                paddingStart,
                paddingTop,
                endPadding,
                paddingBottom
            )
        }

        // In edit mode every chip except the primary one gets a long-click listener; with
        // primaryIndex 2, chips 0, 1, 3, 4 and 5 get one. In all other cases the listener is
        // removed and long clicks are turned off.
        for ((chip, index) in getChipPairs()) {
            if (isEditMode && index != primaryIndex) {
                chip.setOnLongClickListener(
                    ChipLongClickListener(this@ProfileHeaderMiddleModelGroup, this, chip, index)
                )
            } else {
                chip.setOnLongClickListener(null)
                chip.isLongClickable = false
            }
        }
    }

    /**
     * This must be filled before syncCheckedChip runs, on a bind and on a bind with changes. With an
     * empty map no target id is found and no chip gets checked.
     */
    fun ItemProfileHeaderMiddleBinding.fillChipIndexes() {
        chipIndexes.clear()
        for ((chip, index) in getChipPairs()) {
            chipIndexes[chip.id] = index
        }
    }

    /**
     * Finds the chip whose tab index equals selectedTab by searching chipIndexes by value. If no
     * entry matches, nothing changes.
     */
    fun ItemProfileHeaderMiddleBinding.syncCheckedChip() {
        val checkedId = chipGroup.checkedChipId
        val targetId = chipIndexes.entries.find { it.value == selectedTab }?.key

        // When a different chip, or no chip, is checked, the listener is detached during check so
        // the selection made in code is not dispatched, then attached again. The chosen chip also
        // gets a posted scroll runnable.
        if (targetId != null && checkedId != targetId) {
            chipGroup.apply {
                setOnCheckedStateChangeListener(null)
                check(targetId)
                findViewById<Chip>(targetId)?.let { it.post(ProfileHeaderScrollRunnable(this@syncCheckedChip, 0)) }
                setOnCheckedStateChangeListener(ProfileActionDispatcher2(this@ProfileHeaderMiddleModelGroup, 10))
            }
        } else if (checkedId == View.NO_ID && targetId != null) {
            chipGroup.apply {
                check(targetId)
                setOnCheckedStateChangeListener(ProfileActionDispatcher2(this@ProfileHeaderMiddleModelGroup, 10))
            }
        }

    }

    /**
     * Tab 5 always shows the button, and tab 0 in edit mode always hides it. Any other case shows
     * it only when isExpandable is true. For example, selectedTab 0 with edit mode off and
     * isExpandable true shows it with the show_profile_lists text.
     */
    fun ItemProfileHeaderMiddleBinding.updateDetailsButton() {
        val isStats = selectedTab == 0
        val isStatsEdit = selectedTab == 0 && isEditMode
        val isAbout = selectedTab == 5
        val shouldShowDetails = isAbout || (!isStatsEdit && isExpandable)

        showAll.setVisibleOrGone(shouldShowDetails)
        showAll.apply {
            // Text and click code follow the tab even when the button is gone: statistics in edit
            // mode gets code 2, statistics outside edit mode gets 3, and every other tab gets 4.
            if (isStatsEdit) {
                text = context.getString(R.string.more_details)
                setOnClickListener(ProfileHeaderMiddleClickListener(this@ProfileHeaderMiddleModelGroup, 2))
            } else if (isStats) {
                text = context.getString(R.string.show_profile_lists)
                setOnClickListener(ProfileHeaderMiddleClickListener(this@ProfileHeaderMiddleModelGroup, 3))
            } else {
                text = context.getString(R.string.show_more)
                setOnClickListener(ProfileHeaderMiddleClickListener(this@ProfileHeaderMiddleModelGroup, 4))
            }
        }

        // Top padding is 0 only for tab 5 when not expandable, and 8 dp otherwise. Bottom padding
        // is 16 dp when the button shows and 0 when it is gone. For example, tab 5 with
        // isExpandable false gives top 0 and bottom 16 dp.
        epoxyModelGroupChildContainer.setPadding(
            epoxyModelGroupChildContainer.paddingLeft,
            if (isAbout && !isExpandable) 0 else showAll.context.dpToPx(8),
            epoxyModelGroupChildContainer.paddingRight,
            if (shouldShowDetails) showAll.context.dpToPx(16) else 0
        )
    }

}
