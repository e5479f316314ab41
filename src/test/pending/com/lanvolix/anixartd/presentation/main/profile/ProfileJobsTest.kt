package com.lanvolix.anixartd.presentation.main.profile

import android.os.Looper
import androidx.preference.PreferenceManager
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.dagger.module.`RoomModule_ProvideDataManager$app_releaseFactory`
import com.lanvolix.anixartd.dagger.module.`RoomModule_ProvideUserDao$app_releaseFactory`
import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement
import com.lanvolix.anixartd.network.api.ProfileHealthApi
import com.lanvolix.anixartd.network.request.profile.ProfileEnforcementAppealRequest
import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthPresenter
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.repository.ProfileHealthRepository
import com.lanvolix.anixartd.network.api.AuthApi
import com.lanvolix.anixartd.network.api.ProfileApi
import com.lanvolix.anixartd.network.api.ProfileBlockListApi
import com.lanvolix.anixartd.network.api.ProfileFriendApi
import com.lanvolix.anixartd.network.api.ProfilePreferenceApi
import com.lanvolix.anixartd.network.api.ProfileReleaseVoteApi
import com.lanvolix.anixartd.network.api.ChannelApi
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendRequestsPresenter
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendsPresenter
import com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseUnvotedPresenter
import com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseVotePresenter
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository
import com.lanvolix.anixartd.repository.ProfileReleaseVoteRepository
import com.lanvolix.anixartd.repository.ProfileRepository
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import protection.strings.decoder.StringDecoder
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import stubs.server.StandInServer
import java.lang.reflect.Proxy

/**
 * The profile jobs through their presenters as the Hilt graph builds them, against the stand-in
 * server (seed: alice (1) and the moderator (3) are friends; alice completed release 1 unrated).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val server = StandInServer.start(0, null)
    private val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).client(OkHttpClient())
        .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    private val prefs = Prefs(RuntimeEnvironment.getApplication())

    @After
    fun stop() = server.stop()

    /** Signs in as the account, as the sign-in screen leaves the session in the preferences. */
    private fun signIn(login: String, password: String): Long {
        val reply = retrofit.create(AuthApi::class.java).signIn(login, password).blockingFirst()
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(StringDecoder.decode(-26356027024950L), reply.profileToken!!.token)
            .putLong(StringDecoder.decode(-26008134673974L), reply.profile!!.id).commit()
        return reply.profile!!.id
    }

    private fun profileRepository() = ProfileRepository(retrofit.create(ProfileApi::class.java),
        retrofit.create(ProfileFriendApi::class.java), retrofit.create(ProfileBlockListApi::class.java), prefs)

    private fun voteRepository() = ProfileReleaseVoteRepository().also {
        it.api = retrofit.create(ProfileReleaseVoteApi::class.java)
        it.prefs = prefs
    }

    private fun await(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("not reached")
    }

    /** F1: one's friends list with the latest requests. */
    @Test
    fun friendsListShowsFriends() {
        val me = signIn("alice", "alice-pass")
        val presenter = ProfileFriendsPresenter(profileRepository(), prefs)
        presenter.state.profileId = me
        presenter.load()
        await { presenter.state.isLoaded }
        assertEquals(listOf("moderator"), presenter.state.friends.map { it.login })
    }

    /** F2 and F3: a request sent from a profile is accepted from the incoming requests. */
    @Test
    fun friendRequestSentAndAccepted() {
        signIn("bob", "bob-pass")
        profileRepository().sendFriendRequest(1L).blockingFirst()
        signIn("alice", "alice-pass")
        val presenter = ProfileFriendRequestsPresenter(profileRepository())
        presenter.loadMore()
        await { presenter.state.isLoaded }
        assertEquals(listOf(2L), presenter.state.requests.map { it.id })
        presenter.listener.onAction(R.id.btn_positive, 2L)
        await { presenter.state.requests.isEmpty() }
        val friends = ProfileFriendsPresenter(profileRepository(), prefs).apply { state.profileId = 1L; load() }
        await { friends.state.isLoaded }
        assertTrue(friends.state.friends.any { it.id == 2L })
    }

    /** P11 then P10: rating a completed release moves it from the unrated list to the ratings. */
    @Test
    fun unratedReleaseRatedShowsInRatings() {
        val me = signIn("alice", "alice-pass")
        val unvoted = ProfileReleaseUnvotedPresenter(voteRepository())
        unvoted.loadReleases(isClean = true, shouldSmooth = false)
        await { unvoted.state.releases.isNotEmpty() }
        unvoted.listener.onRatingChanged(4, unvoted.state.releases.first().id)
        await { unvoted.state.releases.isEmpty() }
        val votes = ProfileReleaseVotePresenter(voteRepository(), prefs)
        votes.state.releaseId = me
        votes.loadVotes()
        await { votes.state.votes.isNotEmpty() }
        assertEquals(4, votes.state.votes.single().myVote)
    }

    /** P7 and P8: a blocked profile is listed in the block list and leaves it once unblocked. */
    @Test
    fun blockedProfileListedThenUnblocked() {
        signIn("alice", "alice-pass")
        profileRepository().api.addToBlockList(2L, prefs.getToken()).blockingFirst()
        val presenter = ProfileBlockListPresenter(profileRepository())
        presenter.loadBlockList()
        await { presenter.state.blockedProfiles.isNotEmpty() }
        presenter.listener.onUnblockRequested(1, 2L)
        await { presenter.state.blockedProfiles.isEmpty() }
    }

    /** P14: social pages are saved; a page the server refuses is marked on its field. */
    @Test
    fun socialPagesSavedOrRefused() {
        signIn("alice", "alice-pass")
        val repository = ProfilePreferenceRepository(retrofit.create(ProfilePreferenceApi::class.java),
            retrofit.create(ChannelApi::class.java), prefs)
        val presenter = ProfileSocialPresenter(repository, prefs)
        val calls = mutableListOf<String>()
        presenter.attachView(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileSocialView::class.java)) { _, method, _ ->
            calls += method.name
        } as ProfileSocialView)
        presenter.saveChanges("https://vk.com/alice", "alice_tg", "", "")
        await { "onChanged" in calls }
        assertEquals("alice", repository.api.social(prefs.getToken()).blockingFirst().vkPage)
        presenter.saveChanges("not a page", "", "", "")
        await { "onVkInvalid" in calls }
        assertEquals("alice", repository.api.social(prefs.getToken()).blockingFirst().vkPage)
    }

    /** P16: account health lists the enforcements; an appeal sent from the form marks one submitted. */
    @Test
    fun healthListsEnforcementsAndTakesAnAppeal() {
        signIn("bob", "bob-pass")
        val auth = AuthRepository().also {
            it.userDao = `RoomModule_ProvideUserDao$app_releaseFactory`.provideUserDao(
                `RoomModule_ProvideDataManager$app_releaseFactory`.provideDataManager(RuntimeEnvironment.getApplication()))
            it.prefs = prefs
        }
        val presenter = ProfileHealthPresenter(auth, ProfileHealthRepository(retrofit.create(ProfileHealthApi::class.java), prefs), prefs)
        presenter.loadPages(true, false)
        await { presenter.state.primaryPage.isLoaded }
        val enforcement = presenter.state.primaryPage.items.single()
        val reply = presenter.repository.api.appeal(enforcement.id, ProfileEnforcementAppealRequest("It was marked"), prefs.getToken()).blockingFirst()
        presenter.onAppealSubmitted(reply, enforcement.id, "It was marked")
        assertEquals(ProfileEnforcement.AppealStatus.SUBMITTED, presenter.state.findEnforcement(enforcement.id)!!.appealStatus)
    }
}
