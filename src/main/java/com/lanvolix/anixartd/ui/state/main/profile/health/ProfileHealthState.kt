package com.lanvolix.anixartd.ui.state.main.profile.health

import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * The health screen: the status counters, and one page of enforcements for each tab (account and
 * content), each turned into list items by ProfileHealthUiItemsBuilder.
 */
class ProfileHealthState : BaseState() {
    enum class Tab {
        ACCOUNT, CONTENT;

        companion object {
            /** The tabs in the order of the header's chips. */
            @JvmField
            val tabsByPosition = values().toList()
        }
    }

    var initialized = false
    @JvmField var selectedTab = Tab.ACCOUNT
    @JvmField var profileId = 0L
    @JvmField var lastBanTimestamp = 0L
    @JvmField var lastBanExpires = 0L
    @JvmField var banCount = 0L
    @JvmField var banFor3MonthCount = 0L
    @JvmField var blogSuspensionExpires = 0L
    @JvmField var blogMuteExpires = 0L

    @Transient
    private val builder = ProfileHealthUiItemsBuilder()
    val primaryPage = PageState<ProfileEnforcement, ProfileHealthUiItem>({ it.id }, builder::build)
    val secondaryPage = PageState<ProfileEnforcement, ProfileHealthUiItem>({ it.id }, builder::build)

    val pageKey: Tab get() = selectedTab

    fun getPage(tab: Tab) = if (tab == Tab.ACCOUNT) primaryPage else secondaryPage

    fun findEnforcement(id: Long): ProfileEnforcement? =
        primaryPage.items.firstOrNull { it.id == id } ?: secondaryPage.items.firstOrNull { it.id == id }

    fun containsItem(id: Long) = findEnforcement(id) != null

    /** Marks the enforcement's appeal as submitted; false when it is not loaded. */
    fun markAppealSubmitted(id: Long): Boolean {
        val enforcement = findEnforcement(id) ?: return false
        enforcement.appealStatus = ProfileEnforcement.AppealStatus.SUBMITTED
        primaryPage.rebuildUiItems()
        secondaryPage.rebuildUiItems()
        return true
    }
}
