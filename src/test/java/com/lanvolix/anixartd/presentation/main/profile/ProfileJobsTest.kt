package com.lanvolix.anixartd.presentation.main.profile

import android.content.DialogInterface
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.preference.ListPreference
import androidx.preference.PreferenceManager
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.android.material.chip.Chip
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.User
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement
import com.lanvolix.anixartd.network.request.release.video.ReleaseVideoAppealRequest
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeClaimBottomFragment
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeDetailsBottomFragment
import com.lanvolix.anixartd.ui.fragment.main.SignedInHost
import com.lanvolix.anixartd.ui.fragment.main.preference.ChangeLoginPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfilePreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileBadgeFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileBlockListFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileRoleListFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileSocialFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.friends.ProfileFriendRequestsFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.friends.ProfileFriendsFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.status.ProfileHealthFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.videos.ProfileReleaseVideoAppealsFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.videos.ProfileReleaseVideosAllFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.vote.ProfileReleaseUnvotedFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.vote.ProfileReleaseVoteFragment
import com.lanvolix.anixartd.ui.model.common.SectionHeaderModel
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderMiddleModelGroup
import com.lanvolix.anixartd.ui.model.main.release.VideoListItemModel
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import protection.strings.decoder.StringDecoder

/**
 * The profile, friends and badge jobs, each opened the way the app opens it (a profile, then its
 * buttons and the results its dialogs and sheets hand back), against the stand-in server. Seed:
 * alice (1) and the moderator (3) are friends, alice completed release 1 unrated and has a blog,
 * bob (2) holds role 1 and a ban open to appeal; the code SKY-FINALE claims badge 2; alice added video 1, bob video 2;
 * the admin (4) asked alice to be friends.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private lateinit var host: SignedInHost

    @After
    fun stop() = host.stop()

    private fun profile(login: String, password: String, id: Long): ProfileFragment {
        host = SignedInHost(login, password)
        return host.show(ProfileFragment.newInstance(id))
    }

    /** The own profile as the app opens it: the bottom navigation's profile tab. */
    private fun ownProfileTab(login: String, password: String): ProfileFragment {
        host = SignedInHost(login, password)
        host.activity.findViewById<View>(R.id.tab_profile).performClick()
        return top()
    }

    /** The screen a button pushed last. */
    private inline fun <reified T : Fragment> top(): T {
        host.idle()
        return host.activity.supportFragmentManager.fragments.filterIsInstance<T>().last()
    }

    /** The profile as the server now gives it. */
    private fun ProfileFragment.reload(id: Long) = presenter.profileRepository.api.profile(id, presenter.prefs.getToken()).blockingFirst().profile!!

    /** Confirms the dialog that was shown last. */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()
    }

    /** A request straight to the stand-in server (what another screen of the app would send). */
    private fun call(path: String, verb: String = "POST") = OkHttpClient().newCall(Request.Builder().url(host.server.baseUrl() + path)
        .method(verb, if (verb == "POST") ByteArray(0).toRequestBody() else null).build()).execute().body!!.string()

    /** The badge claim sheet as an achievement link's code opens it. */
    private fun claimSheet(code: String) = ProfileBadgeClaimBottomFragment().apply { arguments = bundleOf("CODE_VALUE" to code) }
        .also { it.show(host.activity.supportFragmentManager, "ACHIEVEMENT_CLAIM"); host.idle() }

    /** Another account signs in on the same device, as the sign-in screen leaves its session. */
    private fun switchTo(login: String, password: String) {
        val json = jacksonObjectMapper().readTree(call("auth/signIn?login=$login&password=$password"))
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(StringDecoder.decode(-26356027024950L), json.path("profile_token").path("token").asText())
            .putLong(StringDecoder.decode(-26008134673974L), json.path("profile").path("id").asLong()).commit()
    }

    /** Another's profile opens with its stats. */
    @Test
    fun profileOpensWithStats() {
        val fragment = profile("alice", "alice-pass", 2)
        assertEquals("bob", fragment.presenter.state.profile!!.login)
        assertEquals(10, fragment.presenter.state.profile!!.ratingScore)
        assertTrue(fragment.presenter.uiController.adapter.itemCount > 0)
    }

    /** The status typed in the status dialog is saved. */
    @Test
    fun statusEdited() {
        val fragment = ownProfileTab("alice", "alice-pass")
        fragment.onStatusEdit()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit_text).setText("On a break")
        confirm()
        assertEquals("On a break", fragment.reload(1).status)
    }

    /** From Edit → Status: the profile tab shows the status saved there. */
    @Test
    fun statusSavedInTheAccountSettingsShowsOnTheProfileTab() {
        val fragment = ownProfileTab("alice", "alice-pass")
        fragment.onEdit()
        top<ProfilePreferenceFragment>().findPreference<androidx.preference.Preference>("status")!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit_text).setText("Back in the harbour")
        confirm()
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        assertEquals("Back in the harbour", fragment.presenter.state.profile!!.status)
    }

    /** A cropped avatar is uploaded; the avatar is then deleted. */
    @Test
    fun avatarChangedThenDeleted() {
        val fragment = profile("alice", "alice-pass", 1)
        fragment.pendingAvatarSelection = true
        fragment.handleImageFile(File(RuntimeEnvironment.getApplication().cacheDir, "avatar.gif").apply { writeBytes("GIF89a".toByteArray()) })
        host.idle()
        assertTrue(fragment.reload(1).avatar.isNotEmpty())
        fragment.onAvatarDelete()
        confirm()
        assertEquals("", fragment.reload(1).avatar)
    }

    /** A cropped cover goes to the blog; the cover is then deleted from the cover's menu. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp") // the profile's header is on screen
    fun coverChangedThenDeleted() {
        val fragment = ownProfileTab("alice", "alice-pass")
        val channels = fragment.presenter.channelRepository.api
        fragment.pendingCoverSelection = true
        fragment.handleImageFile(File(RuntimeEnvironment.getApplication().cacheDir, "cover.gif").apply { writeBytes("GIF89a".toByteArray()) })
        host.idle()
        assertTrue(channels.channel(2, host.token).blockingFirst().channel!!.cover.orEmpty().isNotEmpty())
        fragment.requireView().findViewById<View>(R.id.cover_wrapper).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        menu.performItemClick(null, (0 until menu.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == R.id.delete_cover }, 0)
        confirm()
        assertTrue(channels.channel(2, host.token).blockingFirst().channel!!.cover!!.endsWith("no_cover"))
    }

    /** The theme and the pinned section chosen in their dialogs are saved. */
    @Test
    fun themeAndPinnedSectionChosen() {
        val fragment = ownProfileTab("alice", "alice-pass")
        fragment.handleIntent(Intent().putExtra("SELECTED_ID_VALUE", 3L), "SHOWCASE_THEME_DIALOG_TAG", null)
        host.idle()
        assertEquals("#203040", fragment.reload(1).themeGradientStartColor)
        assertEquals("#203040", fragment.presenter.state.profile.themeGradientStartColor)
        fragment.handleIntent(Intent().putExtra("SELECTED_ID_VALUE", 2L), "SHOWCASE_PINNED_SECTION_DIALOG_TAG", null)
        host.idle()
        assertEquals(2, fragment.reload(1).pinnedSectionId)
    }

    /** From the section settings button: the pinned section's chip is the checked one. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp") // the profile's header is on screen
    fun pinnedSectionChipChecked() {
        val fragment = ownProfileTab("alice", "alice-pass")
        fragment.requireView().findViewById<View>(R.id.btn_profile_section_settings).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        menu.performItemClick(null, (0 until menu.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == R.id.showcase_pinned_section }, 0)
        host.idle()
        val choices = ArrayList<View>().apply { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(this, "Collections", View.FIND_VIEWS_WITH_TEXT) }
        choices.single().performClick()
        host.idle()
        assertTrue(fragment.requireView().findViewById<Chip>(R.id.collections).isChecked)
    }

    /** Login change from the header's login: after back the header shows the new login. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp") // the profile's header is on screen
    fun loginChangedShowsInHeader() {
        val fragment = ownProfileTab("alice", "alice-pass")
        fragment.requireView().findViewById<View>(R.id.login).performClick()
        val change = top<ChangeLoginPreferenceFragment>()
        change.presenter.authRepository.userDao.setUser(User().apply { name = "alice" }) // the row the sign-in screen stores
        change.requireView().findViewById<EditText>(R.id.login_edit_text).setText("harbour_pilot")
        host.idle()
        change.requireView().findViewById<View>(R.id.btnChange).performClick()
        host.idle()
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        assertEquals("harbour_pilot", fragment.requireView().findViewById<TextView>(R.id.login).text.toString())
    }

    /** A profile blocked from its more sheet is in the block list, and unblocked there. */
    @Test
    fun blockedFromProfileThenUnblockedInBlockList() {
        val fragment = profile("alice", "alice-pass", 2)
        fragment.onResult(Intent(), "PROFILE_MORE_BOTTOM_TAG", "BLOCK_BUTTON")
        host.idle()
        confirm()
        assertTrue(fragment.reload(2).isBlocked)
        val blockList = host.show(ProfileBlockListFragment())
        assertEquals(listOf(2L), blockList.presenter.state.blockedProfiles.map { it.id })
        blockList.presenter.listener.onUnblockRequested(1, 2L)
        host.idle()
        assertTrue(blockList.presenter.state.blockedProfiles.isEmpty())
        assertFalse(fragment.reload(2).isBlocked)
    }

    /** Another's blog muted from the profile's more sheet, then unmuted there. */
    @Test
    fun blogMutedThenUnmutedFromMoreSheet() {
        val fragment = profile("bob", "bob-pass", 1)
        fun muted() = fragment.presenter.channelRepository.api.blog(1, fragment.presenter.prefs.getToken()).blockingFirst().channel!!.isMuted
        fun sheetRow(id: Int) {
            fragment.onMore()
            host.idle()
            fragment.childFragmentManager.findFragmentByTag("PROFILE_MORE_BOTTOM_TAG")!!.requireView().findViewById<View>(id).performClick()
            host.idle()
        }
        sheetRow(R.id.blogMute)
        confirm()
        assertTrue(muted())
        assertEquals("Blog muted", ShadowToast.getTextOfLatestToast())
        sheetRow(R.id.blogUnmute)
        assertFalse(muted())
    }

    /** Another's profile can be reported from its more sheet, one's own cannot. */
    @Test
    fun reportOfferedOnAnothersProfileOnly() {
        fun report(fragment: ProfileFragment): View {
            fragment.onMore()
            host.idle()
            return fragment.childFragmentManager.findFragmentByTag("PROFILE_MORE_BOTTOM_TAG")!!.requireView().findViewById(R.id.report)
        }
        assertTrue(report(profile("bob", "bob-pass", 1)).isEnabled)
        assertFalse(report(host.show(ProfileFragment.newInstance(2))).isEnabled)
    }

    /** A moderator bans a user from the process dialog, then lifts the ban; the header shows the ban only while it holds. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp") // the profile's header is on screen
    fun moderatorBansThenUnbansUser() {
        val fragment = profile("moderator", "mod-pass", 2)
        fun process(banned: Boolean) {
            fragment.handleIntent(Intent().putExtra("PROFILE_ID_VALUE", 2L).putExtra("BAN_REASON_VALUE", "Spam")
                .putExtra("BAN_EXPIRES_VALUE", 4102444800L).putExtra("IS_BANNED_VALUE", banned), "PROFILE_PROCESS_DIALOG_TAG", null)
            host.idle()
        }
        fun banShown() = fragment.requireView().findViewById<View>(R.id.bannedMessage).isShown
        process(true)
        assertTrue(fragment.reload(2).isBanned)
        assertTrue(banShown())
        process(false)
        assertFalse(fragment.reload(2).isBanned)
        assertFalse(banShown())
    }

    /** A release rated from the unrated list leaves it and shows in the ratings. */
    @Test
    fun unratedReleaseRatedShowsInRatings() {
        profile("alice", "alice-pass", 1).onVotesShowAll()
        val votes = top<ProfileReleaseVoteFragment>()
        votes.presenter.listener.onReleaseUnvotedClick()
        val unvoted = top<ProfileReleaseUnvotedFragment>()
        val release = unvoted.presenter.state.releases.first().id
        unvoted.presenter.listener.onRatingChanged(4, release)
        host.idle()
        assertTrue(unvoted.presenter.state.releases.none { it.id == release })
        assertEquals(4, votes.presenter.state.votes.single { it.id == release }.myVote)
    }

    /** One's videos list the added ones; an appeal sent is listed in the appeals and withdrawn there. */
    @Test
    fun videosListedAndAppealWithdrawn() {
        val fragment = profile("alice", "alice-pass", 1)
        call("releaseVideoFavorite/add/2?token=${host.token}", "GET")
        fragment.onVideos()
        val videos = top<ProfileReleaseVideosAllFragment>()
        assertEquals(listOf(2L), videos.presenter.state.cachedVideos.map { it.id })
        videos.onVideoAppeals()
        val appeals = top<ProfileReleaseVideoAppealsFragment>()
        val api = appeals.presenter.repository.api
        api.add(ReleaseVideoAppealRequest(1, "Ending", 2, "https://video.invalid/sky-ed"), host.token).blockingFirst()
        appeals.presenter.loadAppeals()
        host.idle()
        appeals.presenter.deleteVideoAppeal(appeals.presenter.state.appeals.single())
        host.idle()
        assertTrue(api.appeals(host.token).blockingFirst().content.orEmpty().isEmpty())
    }

    /** Social pages are saved from the social screen. */
    @Test
    fun socialPagesSaved() {
        val fragment = profile("alice", "alice-pass", 1)
        fragment.onAddSocial()
        top<ProfileSocialFragment>().presenter.saveChanges("https://vk.com/alice", "alice_tg", "", "")
        host.idle()
        assertEquals("alice", fragment.reload(1).vkPage)
        assertEquals("alice_tg", fragment.reload(1).tgPage)
    }

    /** A role opens the list of its holders. */
    @Test
    fun roleListsItsHolders() {
        profile("alice", "alice-pass", 2).onRole(1)
        assertTrue(top<ProfileRoleListFragment>().presenter.state.roles.isNotEmpty())
    }

    /** Account health lists the ban; its details open the appeal form, and the appeal is marked sent. */
    @Test
    fun healthListsEnforcementsAndTakesAnAppeal() {
        profile("bob", "bob-pass", 2).onProfileHealth()
        val health = top<ProfileHealthFragment>()
        val enforcement = health.presenter.state.primaryPage.items.single()
        health.presenter.listener.onEnforcement(enforcement.id)
        host.idle()
        assertNotNull(health.childFragmentManager.findFragmentByTag("ENFORCEMENT_APPEAL_FORM_DIALOG_TAG"))
        health.handleIntent(Intent().putExtra("ENFORCEMENT_ID_VALUE", enforcement.id).putExtra("APPEAL_MESSAGE_VALUE", "It was marked"),
            "ENFORCEMENT_APPEAL_FORM_DIALOG_TAG", "SUBMIT_BUTTON")
        host.idle()
        assertEquals(ProfileEnforcement.AppealStatus.SUBMITTED, health.presenter.state.findEnforcement(enforcement.id)!!.appealStatus)
    }

    /** One's friends list. */
    @Test
    fun friendsListShowsFriends() {
        profile("alice", "alice-pass", 1).onFriends()
        assertEquals(listOf("moderator"), top<ProfileFriendsFragment>().presenter.state.friends.map { it.login })
    }

    /** A request sent from a profile is accepted from the incoming requests; a friend is removed from the profile. */
    @Test
    fun friendRequestSentAcceptedAndRemoved() {
        val bobSide = profile("bob", "bob-pass", 1)
        bobSide.presenter.onActionButtonPressed()
        host.idle()
        switchTo("alice", "alice-pass")
        host.show(ProfileFragment.newInstance(1)).onFriends()
        top<ProfileFriendsFragment>().onFriendRequests()
        val requests = top<ProfileFriendRequestsFragment>()
        assertTrue(2L in requests.presenter.state.requests.map { it.id })
        requests.presenter.listener.onAction(R.id.btn_positive, 2L)
        host.idle()
        assertTrue(requests.presenter.state.requests.none { it.id == 2L })
        val bob = host.show(ProfileFragment.newInstance(2))
        assertEquals(Profile.FriendStatus.FRIEND, bob.reload(2).friendStatus)
        bob.presenter.onActionButtonPressed()
        host.idle()
        assertFalse(bob.reload(2).friendStatus == Profile.FriendStatus.FRIEND)
    }

    /** An incoming request declined is hidden from the list. */
    @Test
    fun friendRequestDeclined() {
        profile("bob", "bob-pass", 1).presenter.onActionButtonPressed()
        host.idle()
        switchTo("alice", "alice-pass")
        host.show(ProfileFragment.newInstance(1)).onFriends()
        top<ProfileFriendsFragment>().onFriendRequests()
        val requests = top<ProfileFriendRequestsFragment>()
        requests.presenter.listener.onAction(R.id.btn_negative, 2L)
        host.idle()
        requests.presenter.loadMore()
        host.idle()
        assertTrue(requests.presenter.state.requests.none { it.id == 2L })
    }

    /** Who may send me requests, chosen in the profile settings, is saved. */
    @Test
    fun friendRequestPrivacyChosen() {
        val fragment = profile("alice", "alice-pass", 1)
        val privacy = host.show(ProfilePreferenceFragment()).findPreference<ListPreference>("privacy_friend_requests")!!
        privacy.callChangeListener(privacy.entryValues.last().toString())
        host.idle()
        assertTrue(fragment.reload(1).isFriendRequestsDisallowed)
    }

    /** A badge pinned to the showcase is shown there and opens its details sheet; unpinned from the sheet, it leaves. */
    @Test
    fun badgePinnedAndUnpinned() {
        val fragment = profile("alice", "alice-pass", 1)
        fragment.onResult(Intent().putExtra("BADGE_ID_VALUE", 1L), "PROFILE_BADGE_DETAILS", "PROFILE_BADGE_PIN_SHOWCASE_BUTTON")
        host.idle()
        fragment.presenter.loadProfileBadges()
        host.idle()
        assertEquals(listOf(1L), fragment.presenter.state.badges.map { it.id })
        fragment.onShowBadge(fragment.presenter.state.badges.single(), false, false)
        host.idle()
        assertTrue(fragment.childFragmentManager.findFragmentByTag("PROFILE_BADGE_DETAILS") is ProfileBadgeDetailsBottomFragment)
        fragment.onResult(Intent().putExtra("BADGE_ID_VALUE", 1L), "PROFILE_BADGE_DETAILS", "PROFILE_BADGE_UNPIN_SHOWCASE_BUTTON")
        host.idle()
        fragment.presenter.loadProfileBadges()
        host.idle()
        assertTrue(fragment.presenter.state.badges.isEmpty())
        fragment.onBadgesShowAll()
        assertTrue(top<ProfileBadgeFragment>().presenter.state.sections.isNotEmpty())
    }

    /** The badges screen's repeat button, after a failed load, reloads the screen in place. */
    @Test
    fun badgesRepeatAfterAnErrorReloadsInPlace() {
        profile("alice", "alice-pass", 1).onBadgesShowAll()
        val badges = top<ProfileBadgeFragment>()
        badges.onShowErrorView()
        badges.binding.errorBinding.repeatButton.performClick()
        host.idle()
        assertTrue(top<ProfileBadgeFragment>() === badges)
        assertEquals(android.view.View.GONE, badges.binding.errorBinding.errorContainer.visibility)
        assertTrue(badges.presenter.state.sections.isNotEmpty())
    }

    /** The profile's badges section gets the showcase with the profile; reordered there, the stand-in keeps the order. */
    @Test
    fun showcaseLoadedWithProfileAndReordered() {
        val first = profile("alice", "alice-pass", 1)
        val claim = claimSheet("SKY-FINALE")
        claim.presenter.validateCode()
        host.idle()
        claim.presenter.claimCode()
        host.idle()
        for (id in listOf(1L, 2L)) {
            first.onResult(Intent().putExtra("BADGE_ID_VALUE", id), "PROFILE_BADGE_DETAILS", "PROFILE_BADGE_PIN_SHOWCASE_BUTTON")
            host.idle()
        }
        val fragment = host.show(ProfileFragment.newInstance(1))
        assertEquals(listOf(1L, 2L), fragment.presenter.state.badges.map { it.id })
        assertTrue(fragment.presenter.toggleBadges())
        fragment.presenter.state.badges.reverse()
        fragment.presenter.reorderBadges()
        host.idle()
        assertEquals(listOf(2L, 1L), host.show(ProfileFragment.newInstance(1)).presenter.state.badges.map { it.id })
    }

    /** An achievement link's code is previewed and claimed. */
    @Test
    fun badgeClaimedByCode() {
        host = SignedInHost("alice", "alice-pass")
        val claim = claimSheet("SKY-FINALE")
        claim.presenter.validateCode()
        host.idle()
        assertEquals(2L, claim.presenter.state.badge!!.id)
        assertTrue(claim.binding.badgePreview.btnSelect.isEnabled) // Claim offered once the preview is done
        claim.binding.badgePreview.btnSelect.performClick()
        host.idle()
        assertEquals("Badge claimed", ShadowToast.getTextOfLatestToast())
        val profile = host.show(ProfileFragment.newInstance(1))
        assertEquals(2L, profile.reload(1).badgeCount)
        profile.onBadgesShowAll() // the claimed badge carries its time of receipt; the seeded one has none
        val owned = top<ProfileBadgeFragment>().presenter.state.sections.flatMap { it.badges }.associate { it.id to it.timestamp }
        assertTrue(Math.abs(owned.getValue(2L) - System.currentTimeMillis() / 1000) < 60)
        assertEquals(0L, owned.getValue(1L))
    }

    /** A video opened from the profile's videos list plays its page. */
    @Test
    fun profileVideoPlaysItsPage() {
        val fragment = profile("alice", "alice-pass", 1)
        call("releaseVideoFavorite/add/2?token=${host.token}", "GET")
        fragment.onVideos()
        val videos = top<ProfileReleaseVideosAllFragment>()
        videos.presenter.controller.adapter.copyOfModels.filterIsInstance<VideoListItemModel>().single().listener.onVideoClick(2)
        assertEquals("https://video.invalid/sky-op", shadowOf(host.activity).nextStartedActivity.getStringExtra("URL_VALUE"))
    }

    /** One's own videos list offers the video appeals, which open their screen. */
    @Test
    fun ownVideosListOffersAppeals() {
        profile("alice", "alice-pass", 1).onVideos()
        top<ProfileReleaseVideosAllFragment>().presenter.controller.adapter.copyOfModels
            .filterIsInstance<SectionHeaderModel>().single().listener!!.onSelected(null)
        assertNotNull(top<ProfileReleaseVideoAppealsFragment>())
    }

    /** With "Nobody" chosen, another user's view of the profile offers no Add friend, and a request is refused. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp") // the profile's header is on screen
    fun friendRequestsRefusedWhenNobodyMaySend() {
        profile("alice", "alice-pass", 1)
        val privacy = host.show(ProfilePreferenceFragment()).findPreference<ListPreference>("privacy_friend_requests")!!
        privacy.callChangeListener(privacy.entryValues.last().toString())
        host.idle()
        switchTo("bob", "bob-pass")
        val alice = host.show(ProfileFragment.newInstance(1))
        assertFalse(alice.requireView().findViewById<View>(R.id.btnAddFriend).isShown)
        assertTrue(alice.requireView().findViewById<View>(R.id.btnAddFriendDisabled).isShown)
        alice.presenter.sendFriendRequest()
        host.idle()
        assertEquals(null, alice.reload(1).friendStatus)
    }

    /** After one request is accepted and another hidden, the friends screen shows the new friend and neither request. */
    @Test
    fun friendsScreenFollowsAcceptedAndHiddenRequests() {
        profile("bob", "bob-pass", 1).presenter.onActionButtonPressed()
        host.idle()
        switchTo("alice", "alice-pass")
        host.show(ProfileFragment.newInstance(1)).onFriends()
        val friends = top<ProfileFriendsFragment>()
        assertEquals(listOf(2L, 4L), friends.presenter.state.incomingRequests.map { it.id }.sorted())
        friends.onFriendRequests()
        val requests = top<ProfileFriendRequestsFragment>()
        requests.presenter.listener.onAction(R.id.btn_positive, 2L)
        host.idle()
        requests.presenter.listener.onAction(R.id.btn_negative, 4L)
        host.idle()
        host.activity.onBackPressedDispatcher.onBackPressed() // back to the friends screen
        host.idle()
        assertEquals(listOf("moderator", "bob"), friends.presenter.state.friends.map { it.login })
        assertTrue(friends.presenter.state.incomingRequests.isEmpty())
    }

    /** An incoming request accepted, then a sent one cancelled: the friends screen's strip counts both sides. */
    @Test
    fun friendsStripCountsFollowAcceptedAndCancelledRequests() {
        profile("alice", "alice-pass", 2).presenter.onActionButtonPressed() // alice asks bob
        host.idle()
        host.show(ProfileFragment.newInstance(1)).onFriends()
        val friends = top<ProfileFriendsFragment>()
        friends.onFriendRequests()
        top<ProfileFriendRequestsFragment>().presenter.listener.onAction(R.id.btn_positive, 4L)
        host.idle()
        host.show(ProfileFragment.newInstance(2)).presenter.onActionButtonPressed() // the request to bob cancelled
        host.idle()
        with(friends.presenter.state) { assertEquals(0L to 0L, friendRequestsInCount to friendRequestsOutCount) }
    }

    /** A friend removed on the friend's profile leaves one's friends screen. */
    @Test
    fun friendsScreenFollowsFriendRemovedOnProfile() {
        profile("alice", "alice-pass", 1).onFriends()
        val friends = top<ProfileFriendsFragment>()
        host.show(ProfileFragment.newInstance(3)).presenter.onActionButtonPressed()
        host.idle()
        assertTrue(friends.presenter.state.friends.isEmpty())
    }

    /** Two badges pinned on the badge screen: the profile follows and offers their reordering. */
    @Test
    fun badgesPinnedOnBadgeScreenReorderableOnProfile() {
        val fragment = profile("alice", "alice-pass", 1)
        call("achievement/claim?code=SKY-FINALE&token=${host.token}")
        fragment.onBadgesShowAll()
        val badges = top<ProfileBadgeFragment>()
        for (id in listOf(1L, 2L)) {
            badges.onResult(Intent().putExtra("BADGE_ID_VALUE", id), "PROFILE_BADGE_DETAILS", "PROFILE_BADGE_PIN_SHOWCASE_BUTTON")
            host.idle()
        }
        assertEquals(listOf(1L, 2L), fragment.presenter.state.badges.map { it.id })
        assertTrue(fragment.presenter.canReorderBadges())
    }

    /** The profile's badge edit mode shows on its badges section. */
    @Test
    fun badgeEditModeShowsOnTheProfile() {
        val fragment = profile("alice", "alice-pass", 1)
        call("achievement/claim?code=SKY-FINALE&token=${host.token}")
        fragment.onBadgesShowAll()
        for (id in listOf(1L, 2L)) {
            top<ProfileBadgeFragment>().onResult(Intent().putExtra("BADGE_ID_VALUE", id), "PROFILE_BADGE_DETAILS", "PROFILE_BADGE_PIN_SHOWCASE_BUTTON")
            host.idle()
        }
        assertTrue(fragment.presenter.toggleBadges())
        host.idle()
        // The badges section shows its Done button.
        assertTrue(fragment.presenter.uiController.adapter.copyOfModels.filterIsInstance<ProfileHeaderMiddleModelGroup>().single().isCollapsed)
    }

    /** A section's Show all on the badges screen lists the section's badge where it can be seen. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp") // the section header is on screen
    fun badgeSectionShowAllListsItsBadge() {
        profile("alice", "alice-pass", 1).onBadgesShowAll()
        val badges = top<ProfileBadgeFragment>()
        fun shown(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it)) } else listOf(v).filter { it.isShown && it.height > 0 }
        shown(badges.binding.recyclerView).first { it.id == R.id.btn }.performClick()
        host.idle()
        assertTrue(shown(badges.binding.sectionRecyclerView).any { (it as? TextView)?.text?.toString() == "Early viewer" })
    }

    /** Once a section is pinned, the section picker opens again with that section ticked. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp") // the profile's header is on screen
    fun pinnedSectionTickedWhenThePickerOpensAgain() {
        val fragment = ownProfileTab("alice", "alice-pass")
        fun choice(section: String): View {
            fragment.requireView().findViewById<View>(R.id.btn_profile_section_settings).performClick()
            val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
            menu.performItemClick(null, (0 until menu.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == R.id.showcase_pinned_section }, 0)
            host.idle()
            return ArrayList<View>().apply { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(this, section, View.FIND_VIEWS_WITH_TEXT) }.single()
        }
        choice("Collections").performClick()
        host.idle()
        assertTrue((choice("Collections") as Checkable).isChecked)
    }

    /** From the own profile: the admin's request accepted, the own header counts the new friend. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp") // the profile's header is on screen
    fun acceptedRequestCountedInOwnHeader() {
        val fragment = ownProfileTab("alice", "alice-pass")
        fragment.onFriends()
        top<ProfileFriendsFragment>().onFriendRequests()
        top<ProfileFriendRequestsFragment>().presenter.listener.onAction(R.id.btn_positive, 4L)
        host.idle()
        repeat(2) { host.activity.onBackPressedDispatcher.onBackPressed(); host.idle() }
        assertEquals("2 friends", fragment.requireView().findViewById<TextView>(R.id.friendCount).text.toString())
    }

    /** Incognito turned on in Edit and the badge taken off on the badge screen: the own profile follows both. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp") // the profile's header is on screen
    fun incognitoAndBadgeChangedElsewhereShowOnOwnProfile() {
        val fragment = ownProfileTab("alice", "alice-pass")
        fragment.onEdit()
        top<ProfilePreferenceFragment>().findPreference<androidx.preference.SwitchPreference>("incognito")!!.performClick()
        host.idle()
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        assertTrue(fragment.requireView().findViewById<View>(R.id.incognitoHint).isShown)
        assertEquals(1L, fragment.presenter.state.profile.badge!!.id)
        fragment.onBadgesShowAll()
        top<ProfileBadgeFragment>().onResult(Intent(), "PROFILE_BADGE_DETAILS", "PROFILE_BADGE_UNSELECT_BUTTON")
        host.idle()
        assertEquals(null, fragment.presenter.state.profile.badge)
    }

    /** A code the server does not know is answered "This code is not valid" on the claim sheet's field. */
    @Test
    fun unknownBadgeCodeIsNotValid() {
        host = SignedInHost("alice", "alice-pass")
        val claim = claimSheet("NOPE-123")
        claim.binding.btnContinue.performClick()
        host.idle()
        assertEquals("This code is not valid", claim.binding.codeLayout.error.toString())
    }

    /** Another's header: the VK and Telegram buttons open their own pages on their sites; the admin's waiting request is named as his. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp") // the profile's header is on screen
    fun anotherHeaderOpensEachPageAndNamesAnIncomingRequest() {
        profile("bob", "bob-pass", 2).onAddSocial()
        top<ProfileSocialFragment>().presenter.saveChanges("bob_vk_page", "bob_on_tg", "", "")
        host.idle()
        switchTo("alice", "alice-pass")
        val bob = host.show(ProfileFragment.newInstance(2)).requireView()
        fun opened(button: Int): String {
            bob.findViewById<View>(button).performClick()
            return shadowOf(host.activity).nextStartedActivity.dataString!!
        }
        assertEquals("https://vk.com/bob_vk_page", opened(R.id.btnVk))
        assertEquals("https://t.me/bob_on_tg", opened(R.id.btnTelegram))
        val hint = host.show(ProfileFragment.newInstance(4)).requireView().findViewById<TextView>(R.id.friendRequestHint)
        assertTrue(hint.isShown)
        assertEquals("This user sent you a friend request", hint.text.toString())
    }

    /** Alice pins Collections; her profile opens on it when next started, and so does it for bob. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp") // the profile's section chips are on screen
    fun pinnedSectionOpensOnTheProfile() {
        ownProfileTab("alice", "alice-pass").presenter.pinSection(2)
        host.idle()
        fun collectionsShown() = host.show(ProfileFragment.newInstance(1)).requireView().findViewById<Chip>(R.id.collections).isChecked
        assertTrue(collectionsShown())
        switchTo("bob", "bob-pass")
        assertTrue(collectionsShown())
    }

    /** An episode alice watched shows in her Statistics as the time she watched. */
    @Test
    @Config(qualifiers = "w400dp-h3000dp") // the profile's Statistics are on screen
    fun watchedEpisodeShowsWatchedTimeInStatistics() {
        host = SignedInHost("alice", "alice-pass")
        call("episode/watch/1/11/1?token=${host.token}", "GET")
        val watchedTime = host.show(ProfileFragment.newInstance(1)).requireView().findViewById<TextView>(R.id.watchedTime)
        assertTrue(watchedTime.isShown)
        assertEquals("~ 24 minutes", watchedTime.text.toString())
        assertEquals("1", watchedTime.rootView.findViewById<TextView>(R.id.watchedEpisodeCount).text.toString())
    }

    /** Alice's profile lists her blog's article; once she has watched an episode, its release stands in the history row and today's bar counts it. */
    @Test
    @Config(qualifiers = "w400dp-h3000dp") // the whole profile is on screen
    fun profileListsBlogArticleAndLastViewedRelease() {
        fun shown(text: String) = ArrayList<View>().also { top<ProfileFragment>().requireView().findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        ownProfileTab("alice", "alice-pass")
        assertTrue(shown("My autumn list"))
        assertFalse(shown("Sky Harbor"))
        call("history/add/1/11/2?token=${host.token}", "GET")
        call("episode/watch/1/11/2?token=${host.token}", "GET")
        val fragment = host.show(ProfileFragment.newInstance(1))
        assertTrue(shown("Sky Harbor"))
        assertEquals(1, fragment.presenter.state.profile.watchDynamics.last().count)
    }

    /** An article of alice's blog seen on her profile tab is sent as viewed when she leaves the tab. */
    @Test
    fun blogArticleSeenIsSentWhenTheProfileTabIsLeft() {
        val delegate = ownProfileTab("alice", "alice-pass").presenter.articleDelegate
        delegate.listener.onArticleClick(2)
        host.idle(60)
        delegate.listener.onArticleLongClick(2)
        assertEquals(setOf(2L), delegate.viewedArticleIds.keys)
        host.activity.findViewById<View>(R.id.tab_home).performClick()
        host.idle()
        assertTrue(delegate.viewedArticleIds.isEmpty())
    }

    /** bob has not been online: his header's row says since when he is a member, and its tap shows the registration date. */
    @Test
    fun headerWithoutLastOnlineTimeShowsMembershipRow() {
        val bob = profile("alice", "alice-pass", 2).requireView()
        val row = bob.findViewById<TextView>(R.id.lastOnlineDate)
        assertTrue(row.isShown)
        assertTrue(row.text.startsWith("• Member since"))
        row.performClick()
        assertTrue(bob.findViewById<View>(R.id.regDate).isShown)
    }
}
