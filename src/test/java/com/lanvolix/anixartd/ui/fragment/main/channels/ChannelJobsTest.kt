/*
 * Robolectric tests of the channel screens inside the main activity, each under a ChannelJobsHost
 * signed in as one of the seeded accounts. A test opens a fragment through show(), acts on its
 * views or presenter, and calls settle() so the server replies and navigation finish. It then
 * checks the presenter's state, the views, or the server's own answer fetched again through the
 * Retrofit API interfaces. createChannel and clickInRow are shared steps that depend on the host
 * field set by start(), so start() must come first. The @After hook stops that host.
 */
package com.lanvolix.anixartd.ui.fragment.main.channels

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.BottomSheetArticleMoreBinding
import com.lanvolix.anixartd.databinding.BottomSheetChannelMoreBinding
import com.lanvolix.anixartd.databinding.FragmentChannelEditorBinding
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.network.api.ArticleApi
import com.lanvolix.anixartd.network.api.ChannelApi
import com.lanvolix.anixartd.network.api.ProfileFriendApi
import com.lanvolix.anixartd.network.request.channels.ChannelsFilterRequest
import com.lanvolix.anixartd.ui.bottom.ArticleMoreBottomFragment
import com.lanvolix.anixartd.ui.bottom.ChannelMoreBottomFragment
import com.lanvolix.anixartd.ui.dialog.BlogCreateDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.preview.ArticlePreviewFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.blocks.ChannelBlocksFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.editor.ChannelEditorFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.mutes.ChannelMutesFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.permissions.ChannelPermissionsFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.permissions.ChannelPermissionsInfoFragment
import com.lanvolix.anixartd.ui.fragment.main.feed.my.MyFeedTabFragment
import com.lanvolix.anixartd.ui.state.main.articles.preview.ArticlePreviewState
import java.io.File
import kotlin.io.path.createTempFile
import kotlin.io.path.writeText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import protection.strings.decoder.StringDecoder

/** The channel screens as the main activity shows them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChannelJobsTest {
    private lateinit var host: ChannelJobsHost

    private fun start(login: String = "alice", password: String = "alice-pass") =
        ChannelJobsHost(login, password).also { host = it }

    @After
    fun stop() = host.stop()

    /** A channel made through the editor's form: its id, as the server lists the user's channels. */
    private fun ChannelJobsHost.createChannel(title: String): Long {
        val form = show(ChannelEditorFragment()).binding as FragmentChannelEditorBinding
        form.titleEditText.setText(title)
        form.createOrEditButton.performClick()
        settle()
        return api<ChannelApi>().channels(0, ChannelsFilterRequest(2, null, null, 0), token)
            .blockingFirst().content.single { it.title == title }.id
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !! makes
     * that a failure; the settle lets the click's request finish.
     */
    private fun RecyclerView.clickInRow(position: Int, viewId: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(viewId).performClick()
        host.settle()
    }

    @Test
    fun browseAndSortChannels() {
        val screen = start().show(ChannelsFragment())
        assertTrue(screen.presenter.state.channels.any { it.title == "Studio One news" })
    }

    @Test
    fun ownChannelsListTheManagedChannel() {
        val screen = start("moderator", "mod-pass").show(OwnChannelsFragment())
        // The moderator manages exactly one channel, "Studio One news".
        assertEquals(listOf("Studio One news"), screen.presenter.state.channels.map { it.title })
    }

    @Test
    fun createEntryWithABlogOpensTheEditor() { // alice has a blog
        val screen = start().show(OwnChannelsFragment())
        screen.requireView().findViewById<View>(R.id.create).performClick()
        // The settle lets navigation finish before the current fragment is checked.
        host.settle()
        assertTrue(host.activity.fragNavController.currentFragment is ChannelEditorFragment)
    }

    @Test
    fun channelOpensWithItsArticles() {
        val screen = start().show(ChannelFragment.newInstance(1L))
        assertEquals("Studio One news", screen.presenter.state.channel!!.title)
        // Channel 1 is expected to hold only article 1.
        assertEquals(listOf(1L), screen.presenter.state.articles.map { it.id })
    }

    @Test
    fun subscribeThenUnsubscribe() {
        val host = start()
        val screen = host.show(ChannelsFragment())
        val list = screen.binding.recyclerView
        // The channel's index in the presenter's list is used as its adapter position, so the list
        // must show no row ahead of the channels.
        val row = screen.presenter.state.channels.indexOfFirst { it.id == 1L }
        list.clickInRow(row, R.id.subscribe)
        // The check asks the server through the API rather than the row, so it proves the request
        // reached the server.
        assertTrue(host.api<ChannelApi>().channel(1L, host.token).blockingFirst().channel!!.isSubscribed)
        list.clickInRow(row, R.id.unsubscribe)
        assertFalse(host.api<ChannelApi>().channel(1L, host.token).blockingFirst().channel!!.isSubscribed)
        // After unsubscribing, the row shows its subscribe button again.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.subscribe).visibility)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp") // both recommended rows are on screen
    fun myFeedRecommendedChannelsSubscribeAndUnsubscribe() { // a channel by its id, a blog by the friend request
        val host = start("bob", "bob-pass")
        val list = host.show(MyFeedTabFragment()).binding.recyclerView
        // single() needs exactly one attached row with that title; the tall screen set in @Config
        // keeps both recommended rows attached.
        fun row(title: String) = (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.title)?.text.toString() == title }
        fun tap(title: String, id: Int) = row(title).findViewById<View>(id).performClick().also { host.settle() }
        // It gives the visibilities of subscribe and unsubscribe, followed by the subscriber count
        // text.
        fun shown(title: String) = listOf(R.id.subscribe, R.id.unsubscribe).map { row(title).findViewById<View>(it).visibility } + row(title).findViewById<TextView>(R.id.subscriberCount).text.toString()
        fun requested() = host.api<ProfileFriendApi>().requestsOut(0, host.token).blockingFirst().content.map { it.id }
        tap("Studio One news", R.id.subscribe)
        // On the "alice" blog row, subscribe sends a friend request to user 1 instead of
        // subscribing to a channel, as the next two asserts check.
        tap("alice", R.id.subscribe)
        assertTrue(host.api<ChannelApi>().channel(1L, host.token).blockingFirst().channel!!.isSubscribed)
        assertEquals(listOf(1L), requested())
        // After the tap the row swaps to its unsubscribe button and counts one subscriber.
        assertEquals(listOf(View.GONE, View.VISIBLE, "1 subscriber"), shown("alice"))
        tap("Studio One news", R.id.unsubscribe)
        tap("alice", R.id.unsubscribe)
        assertFalse(host.api<ChannelApi>().channel(1L, host.token).blockingFirst().channel!!.isSubscribed)
        // Unsubscribing from the blog withdraws the outgoing friend request.
        assertEquals(emptyList<Long>(), requested())
        assertEquals(listOf(View.VISIBLE, View.GONE, "No subscribers"), shown("Studio One news"))
    }

    @Test
    fun channelPageOffersTheButtonOfItsSubscription() {
        val host = start()
        val list = host.show(ChannelFragment.newInstance(1L)).binding.recyclerView
        // Adapter position 0 is the channel header that holds both buttons.
        fun shown() = listOf(R.id.subscribe, R.id.unsubscribe).map { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(it).visibility }
        assertEquals(listOf(View.VISIBLE, View.GONE), shown())
        list.clickInRow(0, R.id.subscribe)
        assertEquals(listOf(View.GONE, View.VISIBLE), shown())
    }

    @Test
    fun createEditAndDeleteChannel() {
        val host = start()
        val editor = host.show(ChannelEditorFragment())
        val form = editor.binding as FragmentChannelEditorBinding
        form.titleEditText.setText("Alice reviews")
        form.descriptionEditText.setText("About anime")
        form.createOrEditButton.performClick()
        host.settle()
        // The new channel's id is read back from the server because the form does not return it.
        val created = host.api<ChannelApi>().channels(0, ChannelsFilterRequest(2, null, null, 0), host.token)
            .blockingFirst().content.single { it.title == "Alice reviews" }
        assertTrue(created.isCreator)
        // Each call shows a new editor in edit mode for the created channel, with the id and the
        // mode passed under the argument keys the fragment reads.
        fun edit() = host.show(ChannelEditorFragment().apply {
            arguments = Bundle().apply { putLong("CHANNEL_ID_VALUE", created.id); putBoolean("IS_EDIT_MODE_VALUE", true) }
        }).binding as FragmentChannelEditorBinding
        edit().run { titleEditText.setText("Reviews"); createOrEditButton.performClick() }
        host.settle()
        assertEquals("Reviews", host.api<ChannelApi>().channel(created.id, host.token).blockingFirst().channel!!.title)
        edit().deleteChannelLayout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.settle()
        // After deletion the server's lookup of that id answers with code 2.
        assertEquals(2, host.api<ChannelApi>().channel(created.id, host.token).blockingFirst().code)
    }

    @Test
    fun muteFromTheMoreSheetAndUnmuteFromTheMutedList() {
        val host = start()
        val channel = host.show(ChannelFragment.newInstance(1L))
        val sheet = ChannelMoreBottomFragment().apply {
            // The sheet gets the channel as the server currently returns it, serialized under
            // CHANNEL_VALUE.
            arguments = Bundle().apply { putSerializable("CHANNEL_VALUE", host.api<ChannelApi>().channel(1L, host.token).blockingFirst().channel!!) }
        }
        // The sheet is shown in the channel page's child FragmentManager, as the page itself would
        // show it.
        sheet.show(channel.childFragmentManager, "more")
        host.settle()
        (sheet.binding as BottomSheetChannelMoreBinding).muteLayout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.settle()
        val mutes = host.show(ChannelMutesFragment())
        assertEquals(listOf(1L), mutes.presenter.state.mutes.map { it.id })
        // Row 0 is the muted channel 1, and its unmute button clears the mute on the server.
        mutes.binding.recyclerView.clickInRow(0, R.id.unmute)
        assertFalse(host.api<ChannelApi>().channel(1L, host.token).blockingFirst().channel!!.isMuted)
    }

    @Test
    fun permissionsListAndInfo() {
        val host = start("moderator", "mod-pass")
        val channel = host.api<ChannelApi>().channel(1L, host.token).blockingFirst().channel!!
        val screen = host.show(ChannelPermissionsFragment().apply {
            arguments = Bundle().apply { putSerializable("CHANNEL_VALUE", channel) }
        })
        // The permissions screen loads at least one profile for the moderator's channel.
        assertTrue(screen.presenter.state.profiles.isNotEmpty())
        screen.binding.infoButton.performClick()
        host.settle()
        assertTrue(host.activity.fragNavController.currentFragment is ChannelPermissionsInfoFragment)
    }

    @Test
    fun blockEditAndUnblock() {
        val host = start("moderator", "mod-pass")
        val channel = host.api<ChannelApi>().channel(1L, host.token).blockingFirst().channel!!
        val screen = host.show(ChannelBlocksFragment().apply {
            arguments = Bundle().apply { putSerializable(ChannelBlocksFragment.CHANNEL_VALUE, channel) }
        })
        val profile = ChannelProfile().apply { id = 2L; channelId = 1L }
        // The presenter is called directly instead of going through the block dialog, here to
        // block profile 2 in channel 1.
        screen.presenter.blockProfile(profile, true, "Spam in comments", null, true, false)
        host.settle()
        // The server's block list and the presenter's state must both show profile 2.
        assertEquals(listOf(2L), host.api<ChannelApi>().blocks(1L, 0, host.token).blockingFirst().content.map { it.id })
        assertEquals(listOf(2L), screen.presenter.state.blockedProfiles.map { it.id })
        screen.presenter.unblockProfile(profile)
        host.settle()
        // After the unblock the server's block list for channel 1 is empty.
        assertTrue(host.api<ChannelApi>().blocks(1L, 0, host.token).blockingFirst().content.isEmpty())
    }

    @Test
    fun createBlog() {
        val host = start("bob", "bob-pass")
        val dialog = BlogCreateDialogFragment()
        dialog.show(host.activity.supportFragmentManager, "BLOG_CREATE_DIALOG_TAG")
        host.settle()
        dialog.dialog!!.findViewById<View>(R.id.positive_button).performClick()
        host.settle()
        // The bob account starts with no blog, so any isBlog channel in the list must be the one
        // just created.
        assertTrue(host.api<ChannelApi>().channels(0, ChannelsFilterRequest(2, true, null, 0), host.token)
            .blockingFirst().content.any { it.isBlog })
    }

    @Test
    fun aDeletedChannelClosesItsLoadingDialog() {
        val host = start()
        // The channel page is opened first so that it sits under the editor when the channel is
        // deleted.
        val id = host.createChannel("Short lived")
        host.show(ChannelFragment.newInstance(id))
        val editor = host.show(ChannelEditorFragment().apply {
            arguments = Bundle().apply { putLong("CHANNEL_ID_VALUE", id); putBoolean("IS_EDIT_MODE_VALUE", true) }
        })
        (editor.binding as FragmentChannelEditorBinding).deleteChannelLayout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.settle()
        // loadingDialog is read after the delete's reply; it must be closed and not left showing.
        assertFalse(editor.loadingDialog.value!!.isShowing)
        val shown = host.activity.fragNavController.currentFragment
        // After deletion the navigation leaves both the editor and the deleted channel's page.
        assertFalse(shown is ChannelEditorFragment || shown is ChannelFragment)
    }

    @Test
    fun blogDialogShowsTheRatingAgainstTheMinimumAndRefusesBelowIt() {
        val seed = createTempFile(suffix = ".json").apply {
            // A copy of the seed file raises the blog rating minimum from 0 to 50; replace()
            // matches the exact text, so if the file's formatting differs nothing is changed and
            // the asserts below fail.
            writeText(File("stubs/data/seed.json").readText().replace("\"min_blog_create_rating_score\": 0", "\"min_blog_create_rating_score\": 50"))
        }
        System.setProperty("stubs.seed", seed.toString())
        // The property is read when the host starts, and the finally clears it even if start
        // throws, so later tests load the normal seed.
        val host = try { start("bob", "bob-pass") } finally { System.clearProperty("stubs.seed") }
        val dialog = BlogCreateDialogFragment()
        dialog.show(host.activity.supportFragmentManager, "BLOG_CREATE_DIALOG_TAG")
        host.settle()
        val binding = dialog.binding as com.lanvolix.anixartd.databinding.DialogBlogCreateBinding
        // bob's rating of 10 is below the minimum of 50, so tapping create shows the too-low toast
        // instead of creating a blog.
        assertEquals("Your rating: 10", binding.tvRatingScore.text.toString())
        assertEquals("Needed to create a blog: 50", binding.tvMinRatingScore.text.toString())
        dialog.dialog!!.findViewById<View>(R.id.positive_button).performClick()
        host.settle()
        assertEquals(dialog.getString(R.string.blog_level_too_low), ShadowToast.getTextOfLatestToast())
    }

    /** As a guest: Subscribe shows the sign-in dialog; after its Cancel the button can be tapped again. */
    @Test
    fun guestsSubscribeLeavesTheButtonTappableAfterTheDialog() {
        val host = start()
        // Two default preferences, under keys produced by StringDecoder, are set to an empty
        // string and true; commit() writes them at once, so the page reads them when it is shown.
        PreferenceManager.getDefaultSharedPreferences(host.activity).edit()
            .putString(StringDecoder.decode(-26356027024950L), "").putBoolean(StringDecoder.decode(-26497760945718L), true).commit()
        val list = host.show(ChannelFragment.newInstance(1L)).binding.recyclerView
        list.clickInRow(0, R.id.subscribe)
        // This taps the sign-in dialog's negative button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negative_button).performClick()
        host.settle()
        // The subscribe button must still be enabled after the dialog is cancelled.
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.subscribe).isEnabled)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp") // the article rows are on screen under the header
    fun anArticlePublishedThenDeletedShowsOnTheChannelPageOnReturn() { // the page hears ArticleCreatedEvent and OnArticleMutated
        val host = start("moderator", "mod-pass")
        val page = host.show(ChannelFragment.newInstance(1L))
        val draft = host.api<ArticleApi>().article(1L, host.token).blockingFirst().article!!
        // Publishing the preview of article 1's draft creates a new article in channel 1.
        host.show(ArticlePreviewFragment.newInstance(draft, ArticlePreviewState.PreviewMode.ARTICLE, false)).binding.createOrEditButton.performClick()
        host.settle()
        // Back returns to the same page instance, which must have picked up the new article
        // without being recreated.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.settle()
        assertTrue(host.activity.fragNavController.currentFragment === page)
        val created = page.presenter.state.articles.first().id
        // Newest first: the new article's id comes ahead of article 1.
        assertEquals(listOf(created, 1L), page.presenter.state.articles.map { it.id })
        val list = page.binding.recyclerView
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.votes) != null }
            .findViewById<View>(R.id.more).performClick()
        host.settle()
        val sheet = host.activity.supportFragmentManager.findFragmentByTag("ARTICLE_MORE_TAG") as ArticleMoreBottomFragment
        (sheet.binding as BottomSheetArticleMoreBinding).delete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.settle()
        assertEquals(listOf(1L), page.presenter.state.articles.map { it.id })
        // Exactly one attached card shows that the deleted row left the list itself, not only the
        // presenter's state.
        assertEquals(1, (0 until list.childCount).count { list.getChildAt(it).findViewById<View>(R.id.votes) != null })
    }

    @Test
    fun ownChannelsEditorClosesOnBackUnchangedAndAsksAfterAChange() { // the editor's back reads the edit mode it is opened in
        val host = start()
        val id = host.createChannel("Alice reviews")
        val page = host.show(ChannelFragment.newInstance(id))
        fun editBack(change: Boolean) {
            // onEdit opens the editor for the channel in edit mode, as the page's edit action
            // would.
            page.onEdit(id)
            host.settle()
            val editor = host.activity.fragNavController.currentFragment as ChannelEditorFragment
            if (change) (editor.binding as FragmentChannelEditorBinding).titleEditText.setText("Alice notes")
            host.activity.onBackPressedDispatcher.onBackPressed()
            host.settle()
        }
        editBack(change = false)
        assertTrue(host.activity.fragNavController.currentFragment === page)
        // The ?. and == true also pass when no dialog has ever been shown.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        editBack(change = true)
        // After a change, back keeps the editor open and shows the close warning.
        assertTrue(host.activity.fragNavController.currentFragment is ChannelEditorFragment)
        assertEquals(page.getString(R.string.editor_close_warning),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun channelLoadedAgainFromTheErrorViewHidesIt() { // the repeat button's reload takes the error view away
        val host = start()
        val page = host.show(ChannelFragment.newInstance(host.createChannel("Alice reviews")))
        // onReloadContent is called directly before the repeat button is tapped, and the error
        // view must then be hidden again.
        page.onReloadContent()
        page.binding.errorBinding.repeatButton.performClick()
        host.settle()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(page.binding.recyclerView.visibility, page.binding.errorBinding.errorContainer.visibility))
        // Refreshing must be enabled again once the reload succeeds.
        assertTrue(page.binding.refreshLayout.isEnabled)
    }

    @Test
    fun aNewArticlesPreviewIsDatedNow() { // the editor's payload becomes an article made now, in seconds
        val host = start()
        val editor = host.show(ArticleEditorFragment.newInstance(host.api<ChannelApi>().channel(2L, host.token).blockingFirst().channel!!))
        // The WebView's JavaScript interface named ArticleEditorInterface is the fragment itself,
        // so the test calls the editor's callbacks as the page script would.
        val bridge = shadowOf(editor.binding.webView).getJavascriptInterface("ArticleEditorInterface") as ArticleEditorFragment
        // onEditorReady comes before the payload is sent, the same order the editor page uses.
        bridge.onEditorReady()
        // The payload's time is 1, so a date taken from it would be long past; a just_now label
        // shows the preview is dated from the current clock.
        bridge.onCreateOrEditArticle("""{"time":1,"version":"2.26.5","blocks":[{"id":"p1","type":"paragraph","data":{"text":"First post"}}]}""")
        host.settle()
        val list = (host.activity.fragNavController.currentFragment as ArticlePreviewFragment).binding.articleRecyclerView
        // firstNotNullOf takes the first attached row that has a date view, and throws if there is
        // none.
        val date = (0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewById<TextView>(R.id.date) }
        assertEquals(list.context.getString(R.string.just_now), date.text.toString())
    }
}
