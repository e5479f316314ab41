package com.lanvolix.anixartd.ui.fragment.main.comments

import android.content.Intent
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.fragment.main.SignedInHost
import com.lanvolix.anixartd.ui.fragment.main.comments.collection.CollectionCommentsFragment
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

/** C1-C5, C13: the comment screens on the seeded release 1 and collection 1 (comments 1-3). */
@RunWith(RobolectricTestRunner::class)
class CommentsJobsTest {
    private var host: SignedInHost? = null

    @After
    fun stop() { host?.stop() }

    private fun releaseComments(h: SignedInHost) =
        h.show(ReleaseCommentsFragment.newInstance(1, Release().apply { id = 1 }))

    @Test
    fun postAndRefuseEmpty() {
        val h = SignedInHost("alice", "alice-pass").also { host = it }
        val screen = releaseComments(h)
        assertEquals(listOf(1L), screen.presenter.state.comments.map { it.id })
        screen.binding.commentEditText.setText("")
        screen.binding.send.performClick()
        h.idle()
        screen.binding.commentEditText.setText("A second look at the finale")
        screen.binding.send.performClick()
        h.idle()
        assertEquals("A second look at the finale", screen.presenter.state.comments.first().message)
        assertEquals(2L, releaseComments(h).presenter.state.lastCommentDate)
    }

    @Test
    fun replyVoteEditDelete() {
        val h = SignedInHost("bob", "bob-pass").also { host = it }
        val thread = h.show(ReleaseCommentRepliesFragment.newInstance(1, 1))
        assertEquals(listOf(2L), thread.presenter.state.replies.map { it.id })
        thread.presenter.sendComment("Replying to the thread")
        h.idle()
        assertEquals(2, thread.presenter.state.replies.size)

        val parent = thread.presenter.state.parentComment!!
        thread.presenter.listener.onVote2(1, parent.id)
        h.idle()
        assertEquals(2, parent.vote)
        val voters = h.show(ReleaseCommentVotesFragment.newInstance(parent.id))
        assertEquals(listOf("bob"), voters.presenter.state.votes.map { (it as com.lanvolix.anixartd.database.entity.profile.Profile).login })

        val own = thread.presenter.state.replies.first { it.id == 2L }
        thread.presenter.editComment(own, "Agreed, a great ending.")
        h.idle()
        assertTrue(own.isEdited)
        thread.presenter.deleteComment(own)
        h.idle()
        assertTrue(own.isDeleted)
    }

    @Test
    fun moderatorProcessesAComment() {
        val h = SignedInHost("moderator", "mod-pass").also { host = it }
        val screen = releaseComments(h)
        val intent = Intent().putExtra("COMMENT_ID_VALUE", 1L).putExtra("COMMENT_MESSAGE_VALUE", "Edited by a moderator")
            .putExtra("IS_SPOILER_VALUE", true)
        assertTrue(screen.handleIntent(intent, "COMMENT_PROCESS_DIALOG_TAG", "COMMENT_PROCESS_BUTTON"))
        h.idle()
        val reloaded = releaseComments(h).presenter.state.comments.single()
        assertEquals("Edited by a moderator", reloaded.message)
        assertTrue(reloaded.isSpoiler)
    }

    @Test
    fun collectionCommentsOfAPrivateCollectionTakeNoNewComments() {
        val h = SignedInHost("alice", "alice-pass").also { host = it }
        val screen = h.show(CollectionCommentsFragment().apply {
            arguments = android.os.Bundle().apply {
                putLong("ID_VALUE", 1)
                putSerializable("EMBEDDABLE_VALUE", Collection().apply { id = 1; isPrivate = true })
            }
        })
        assertEquals(listOf(3L), screen.presenter.state.comments.map { it.id })
        assertFalse(screen.binding.sendMsgView.isShown)
    }
}
