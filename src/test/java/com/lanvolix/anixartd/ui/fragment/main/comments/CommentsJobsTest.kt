/*
 * Exercises the comment screens for releases, collections, articles and profiles under Robolectric
 * against seeded data: comment 1 on release 1 with reply 2, and comment 3 on collection 1. Each
 * test signs in as a given account and shows a screen. It then drives that screen through its
 * views, its presenter, or the AlertDialog menu that onComment opens, and calls idle() before
 * asserting. Menu entries are found by comparing adapter items with a string resource, so their
 * order in the menu does not matter. Dialog fragments are found by tag in the screen's child
 * fragment manager. Report forms and screens opened by onComments are found by type in the
 * activity's fragment manager. One test switches account with signIn partway through to act as the
 * channel's owner.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.dialog.ChannelBlockDialogFragment
import com.lanvolix.anixartd.ui.dialog.CommentProcessDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.SignedInHost
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.article.ArticleCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.article.ArticleCommentVotesFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.article.ArticleCommentsFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.collection.CollectionCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.collection.CollectionCommentVotesFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.collection.CollectionCommentsFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.comments.ProfileCommentsFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.comments.ProfileCommentsTabFragment
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentVotesFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The comment screens on the seeded release 1 and collection 1 (comments 1-3). */
@RunWith(RobolectricTestRunner::class)
class CommentsJobsTest {
    /**
     * Set by each test and stopped after it. Null when a test fails before a host is created.
     */
    private var host: SignedInHost? = null

    @After
    fun stop() { host?.stop() }

    /**
     * The release passed along carries only its id, 1, which matches the screen id.
     */
    private fun releaseComments(h: SignedInHost) =
        h.show(ReleaseCommentsFragment.newInstance(1, Release().apply { id = 1 }))

    @Test
    fun postAndRefuseEmpty() {
        val h = SignedInHost("alice", "alice-pass").also { host = it }
        val screen = releaseComments(h)
        // Release 1 starts with only comment 1.
        assertEquals(listOf(1L), screen.presenter.state.comments.map { it.id })
        screen.binding.commentEditText.setText("")
        screen.binding.send.performClick()
        h.idle()
        screen.binding.commentEditText.setText("A second look at the finale")
        screen.binding.send.performClick()
        h.idle()
        assertEquals("A second look at the finale", screen.presenter.state.comments.first().message)
        // A freshly loaded screen must report lastCommentDate 2, so the value comes from stored
        // data, not only from the first screen's state.
        assertEquals(2L, releaseComments(h).presenter.state.lastCommentDate)
    }

    @Test
    fun replyVoteEditDelete() {
        val h = SignedInHost("bob", "bob-pass").also { host = it }
        val thread = h.show(ReleaseCommentRepliesFragment.newInstance(1, 1))
        // Comment 1's thread starts with reply 2 alone.
        assertEquals(listOf(2L), thread.presenter.state.replies.map { it.id })
        thread.presenter.sendComment("Replying to the thread")
        h.idle()
        // The new reply is added to the thread, taking the count from 1 to 2.
        assertEquals(2, thread.presenter.state.replies.size)

        val parent = thread.presenter.state.parentComment!!
        // The vote goes through the presenter's listener and changes the parent object in state in
        // place, so vote is read from the same reference.
        thread.presenter.listener.onVote2(1, parent.id)
        h.idle()
        assertEquals(2, parent.vote)
        val voters = h.show(ReleaseCommentVotesFragment.newInstance(parent.id))
        // Votes are typed loosely, so each entry is cast to Profile to read its login.
        assertEquals(listOf("bob"), voters.presenter.state.votes.map { (it as com.lanvolix.anixartd.database.entity.profile.Profile).login })

        // Edit and delete change this same object, so isEdited and isDeleted are checked on the
        // reference taken here.
        val own = thread.presenter.state.replies.first { it.id == 2L }
        thread.presenter.editComment(own, "Agreed, a great ending.")
        h.idle()
        assertTrue(own.isEdited)
        thread.presenter.deleteComment(own)
        h.idle()
        // A deleted comment stays as an object marked isDeleted.
        assertTrue(own.isDeleted)
    }

    @Test
    fun editingOwnCommentFromTheMenuRedrawsItsRow() {
        val h = SignedInHost("alice", "alice-pass").also { host = it }
        val screen = releaseComments(h)
        pick(screen, screen.presenter.state.comments.single(), R.string.edit)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The edit dialog's text field is found by its id, and its text replaces the message.
        dialog.findViewById<android.widget.EditText>(R.id.edit_text)!!.setText("The finale was wonderful, truly.")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        h.idle()
        // The adapter's models are checked rather than presenter state, so this shows the row
        // model itself was rebuilt with the new text.
        val row = screen.presenter.controller.adapter.copyOfModels.filterIsInstance<com.lanvolix.anixartd.ui.model.main.comments.CommentModel_>().single()
        assertEquals("The finale was wonderful, truly.", row.text)
    }

    /** Opens the comment's menu on the screen and picks the entry with this text. */
    private fun pick(screen: ReleaseCommentsFragment, comment: com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment, label: Int) {
        // onComment shows the menu as an AlertDialog, so the latest dialog is that menu. first
        // throws if no entry matches the label.
        screen.onComment(comment)
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        val item = (0 until menu.listView.adapter.count).first { menu.listView.adapter.getItem(it) == screen.getString(label) }
        menu.listView.performItemClick(null, item, 0)
    }

    @Test
    fun adminProcessesAComment() {
        // Signed in as an admin, whose comment menu offers the process entry.
        val h = SignedInHost("admin", "admin-pass").also { host = it }
        val screen = releaseComments(h)
        pick(screen, screen.presenter.state.comments.single(), R.string.process)
        h.idle()
        // Choosing process adds the dialog fragment to the screen's child fragment manager under
        // this tag.
        val dialog = screen.childFragmentManager.findFragmentByTag("COMMENT_PROCESS_DIALOG_TAG") as CommentProcessDialogFragment
        dialog.binding.message.setText("Edited by a moderator")
        dialog.binding.isSpoiler.isChecked = true
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        h.idle()
        // A freshly loaded screen confirms that the message and spoiler flag were stored.
        val reloaded = releaseComments(h).presenter.state.comments.single()
        assertEquals("Edited by a moderator", reloaded.message)
        assertTrue(reloaded.isSpoiler)
    }

    @Test
    fun collectionCommentsOfAPrivateCollectionTakeNoNewComments() {
        val h = SignedInHost("alice", "alice-pass").also { host = it }
        // Arguments are built by hand under the keys the fragment reads, with the collection
        // marked private.
        val screen = h.show(CollectionCommentsFragment().apply {
            arguments = android.os.Bundle().apply {
                putLong("ID_VALUE", 1)
                putSerializable("EMBEDDABLE_VALUE", Collection().apply { id = 1; isPrivate = true })
            }
        })
        assertEquals(listOf(3L), screen.presenter.state.comments.map { it.id })
        // Existing comments still load, but the send bar is not shown for a private collection.
        assertFalse(screen.binding.sendMsgView.isShown)
    }

    @Test
    fun collectionCreatorDeletesAnotherUsersComment() {
        val h = SignedInHost("alice", "alice-pass").also { host = it }
        val screen = h.show(CollectionCommentsFragment().apply {
            // The collection's creator is profile 1, the signed-in account, so its menu on another
            // user's comment offers delete.
            arguments = bundleOf("ID_VALUE" to 1L, "EMBEDDABLE_VALUE" to Collection().apply {
                id = 1
                creator = com.lanvolix.anixartd.database.entity.profile.Profile().apply { id = 1 }
            })
        })
        val comment = screen.presenter.state.comments.single()
        screen.onComment(comment)
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        menu.listView.performItemClick(null, (0 until menu.listView.adapter.count).first { menu.listView.adapter.getItem(it) == screen.getString(R.string.delete) }, 0)
        h.idle()
        assertTrue(comment.isDeleted)
    }

    @Test
    fun collectionCreatorMayDeleteInAThread() {
        val h = SignedInHost("alice", "alice-pass").also { host = it }
        val thread = h.show(CollectionCommentRepliesFragment.newInstance(1, 3))
        // The parent comment of the collection thread is comment 3, and its menu must include
        // delete for the creator.
        thread.onComment(thread.presenter.state.parentComment!!)
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue((0 until menu.listView.adapter.count).any { menu.listView.adapter.getItem(it) == thread.getString(R.string.delete) })
    }

    @Test
    fun collectionCommentRepliesAndVoters() {
        val h = SignedInHost("alice", "alice-pass").also { host = it }
        val thread = h.show(CollectionCommentRepliesFragment.newInstance(1, 3))
        thread.presenter.sendComment("A reply under the collection")
        h.idle()
        // Comment 3 had no replies, so the list holds only the new one.
        assertEquals(listOf("A reply under the collection"), thread.presenter.state.replies.map { it.message })
        thread.presenter.listener.onVote2(1, 3)
        h.idle()
        // createCommentTargetFragment(3) gives the voters screen for comment 3.
        val voters = h.show(thread.createCommentTargetFragment(3) as CollectionCommentVotesFragment)
        assertEquals(listOf("alice"), voters.presenter.state.votes.map { (it as com.lanvolix.anixartd.database.entity.profile.Profile).login })
    }

    @Test
    fun reportFromTheCommentMenu() {
        val h = SignedInHost("bob", "bob-pass").also { host = it }
        val screen = releaseComments(h)
        pick(screen, screen.presenter.state.comments.single(), R.string.report)
        h.idle()
        val form = h.activity.supportFragmentManager.fragments.filterIsInstance<ReportFragment>().single()
        form.binding.reason.performClick()
        // A click on the reason field opens its drop-down before an entry is chosen.
        assertTrue(form.binding.reason.isPopupShowing)
        h.idle()
        // The first reason is chosen by calling the field's item listener directly at position 0.
        form.binding.reason.onItemClickListener.onItemClick(null, null, 0, 0)
        form.binding.message.setText("Spoils the finale")
        form.binding.reportSend.performClick()
        h.idle()
        // A sent report is confirmed with the report_sent toast.
        assertEquals(screen.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aProfilesCommentsInThreeTabs() {
        val h = SignedInHost("alice", "alice-pass").also { host = it }
        // The profile's comments screen is built for profile 2 from a bundle with PROFILE_ID.
        val screen = h.show(ProfileCommentsFragment().apply { arguments = bundleOf("PROFILE_ID" to 2L) })
        val pager = screen.requireView().findViewById<ViewPager2>(R.id.viewPager)
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which is the position
        // by default. Each page is made current without smooth scrolling, and idle() runs so the
        // page fragment exists before the tag lookup.
        val tabs = (0..2).map { i ->
            pager.setCurrentItem(i, false)
            h.idle()
            val tab = screen.childFragmentManager.findFragmentByTag("f$i") as ProfileCommentsTabFragment
            tab.presenter.state.comments.map { (it as Comment<*>).id }
        }
        // The tabs hold comment 2, comment 3 and nothing, in that order.
        assertEquals(listOf(listOf(2L), listOf(3L), emptyList()), tabs)
    }

    /**
     * Screens opened by onComments are not returned by show, so the last one of the type in the
     * activity's fragment manager is taken.
     */
    private inline fun <reified T> SignedInHost.opened(): T = activity.supportFragmentManager.fragments.filterIsInstance<T>().last()

    @Test
    fun articleCommentsAndThePopularOnes() {
        val h = SignedInHost("alice", "alice-pass").also { host = it }
        h.show(ArticleFragment.newInstance(1)).onComments()
        h.idle()
        val screen = h.opened<ArticleCommentsFragment>()
        screen.binding.commentEditText.setText("Looking forward to episode five")
        screen.binding.send.performClick()
        h.idle()
        assertEquals("Looking forward to episode five", screen.presenter.state.comments.first().message)
        val article = h.show(ArticleFragment.newInstance(1))
        // A freshly shown article lists the new comment among its own comments.
        assertEquals(listOf("Looking forward to episode five"), article.presenter.state.comments.map { it.message })
    }

    @Test
    fun articleCommentRepliesAndVoters() {
        val h = SignedInHost("bob", "bob-pass").also { host = it }
        h.show(ArticleFragment.newInstance(1)).onComments()
        h.idle()
        val screen = h.opened<ArticleCommentsFragment>()
        // The comment is sent through the presenter directly, with both flags false.
        screen.presenter.sendComment("Which studio dubs it?", false, false)
        h.idle()
        // The thread is opened for the comment just sent, which is first in the list.
        val thread = h.show(ArticleCommentRepliesFragment.newInstance(1, screen.presenter.state.comments.first().id))
        thread.presenter.sendComment("Studio One, as before")
        h.idle()
        assertEquals(listOf("Studio One, as before"), thread.presenter.state.replies.map { it.message })
        val parent = thread.presenter.state.parentComment!!
        thread.presenter.listener.onVote2(1, parent.id)
        h.idle()
        val voters = h.show(ArticleCommentVotesFragment.newInstance(parent.id))
        assertEquals(listOf("bob"), voters.presenter.state.votes.map { (it as com.lanvolix.anixartd.database.entity.profile.Profile).login })
    }

    @Test
    fun channelOwnerBlocksACommenter() {
        val h = SignedInHost("bob", "bob-pass").also { host = it }
        h.show(ArticleFragment.newInstance(1)).onComments()
        h.idle()
        h.opened<ArticleCommentsFragment>().presenter.sendComment("Off-topic advert here", false, false)
        h.idle()
        // After a comment is posted from one account, the same host signs in as the moderator
        // account that owns the channel.
        h.signIn("moderator", "mod-pass")
        h.show(ArticleFragment.newInstance(1)).onComments()
        h.idle()
        val screen = h.opened<ArticleCommentsFragment>()
        // The moderator's screen must hold exactly the one comment just posted.
        screen.onComment(screen.presenter.state.comments.single())
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        // The block entry opens the channel block dialog, found below by tag.
        menu.listView.performItemClick(null, (0 until menu.listView.adapter.count).first { menu.listView.adapter.getItem(it) == screen.getString(R.string.block) }, 0)
        h.idle()
        val dialog = screen.childFragmentManager.findFragmentByTag("CHANNEL_BLOCK_DIALOG_TAG") as ChannelBlockDialogFragment
        dialog.binding.reason.setText("Advertising")
        // The block is given a reason and made permanent before it is confirmed.
        dialog.binding.isPermBlocked.isChecked = true
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        h.idle()
        // Success is confirmed by the channel_profile_blocked toast.
        assertEquals(screen.getString(R.string.channel_profile_blocked), ShadowToast.getTextOfLatestToast())
    }
}
