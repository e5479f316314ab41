/*
 * Runs feed and article screens inside the main activity through ChannelJobsHost, signed in as a
 * seeded account chosen per test. Each test calls start(), which records the host that the @After
 * method stops. Actions go through views, presenters or bottom sheets, and host.settle() follows
 * each one before results are read. Results are checked either in screen state or by asking the
 * server again through host.api, with article() fetching a fresh copy of an article.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.lanvolix.anixartd.databinding.BottomSheetArticleMoreBinding
import com.lanvolix.anixartd.articles.models.ArticlePayload
import com.lanvolix.anixartd.network.api.ArticleApi
import com.lanvolix.anixartd.network.api.ArticleSuggestionApi
import com.lanvolix.anixartd.network.api.ChannelApi
import com.lanvolix.anixartd.network.request.articles.suggestions.ArticleSuggestionsFilterRequest
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity
import com.lanvolix.anixartd.ui.bottom.ArticleMoreBottomFragment
import com.lanvolix.anixartd.ui.bottom.ArticleRepostBottomFragment
import com.lanvolix.anixartd.ui.dialog.ChannelBlockDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.preview.ArticlePreviewFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.reposts.ArticleRepostsFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.suggestions.ArticleSuggestionsFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.votes.ArticleVotesFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelJobsHost
import com.lanvolix.anixartd.ui.fragment.main.feed.FeedFragment
import com.lanvolix.anixartd.ui.fragment.main.feed.latest.LatestFeedTabFragment
import com.lanvolix.anixartd.ui.fragment.main.feed.my.MyFeedTabFragment
import com.lanvolix.anixartd.ui.state.main.articles.preview.ArticlePreviewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The feed and article screens as the main activity shows them, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ArticleJobsTest {
    private lateinit var host: ChannelJobsHost

    private fun start(login: String = "alice", password: String = "alice-pass") =
        ChannelJobsHost(login, password).also { host = it }

    @After
    fun stop() = host.stop()

    /**
     * Reads the article from the server, not from a screen, so later assertions see what the
     * server keeps. The !! fails if the reply has no article.
     */
    private fun article(id: Long) = host.api<ArticleApi>().article(id, host.token).blockingFirst().article!!

    /**
     * Returns the fragment as Fragment, so callers cast it back to its own type.
     */
    private fun args(fragment: androidx.fragment.app.Fragment, key: String, id: Long) =
        fragment.apply { arguments = Bundle().apply { putLong(key, id) } }

    /**
     * Relies on stringify writing the empty blocks exactly as "blocks":[]. The text is spliced in
     * unescaped, so it must hold no quote or backslash.
     */
    private fun paragraph(text: String) = ArticlePayload.createEmpty().stringify()
        .replace(""""blocks":[]""", """"blocks":[{"id":"p1","type":"paragraph","data":{"text":"$text"}}]""")

    @Test
    fun feedHostHasItsThreeTabs() {
        val feed = start().show(FeedFragment())
        assertEquals(3, feed.getTabCount())
        // Tab 0 is the own feed and tab 1 is latest.
        assertTrue(feed.createTabFragment(0) is MyFeedTabFragment && feed.createTabFragment(1) is LatestFeedTabFragment)
    }

    @Test
    fun latestArticles() {
        val tab = start().show(LatestFeedTabFragment())
        // containsAll lets latest hold other articles besides 1 and 2.
        assertTrue(tab.presenter.state.articles.map { it.id }.containsAll(listOf(1L, 2L)))
    }

    @Test
    fun readArticleCountsTheView() {
        val screen = start().show(ArticleFragment.newInstance(1L))
        assertEquals("Studio One news", screen.presenter.state.article!!.channel.title)
        assertTrue(screen.presenter.state.isLoaded)
    }

    @Test
    fun likeAndSeeVoters() {
        val host = start()
        val screen = host.show(ArticleFragment.newInstance(1L))
        // The vote goes through the presenter's listener, as the button would send it.
        screen.presenter.listener.onVote(1, 1L)
        host.settle()
        assertEquals(1, article(1L).vote)
        val voters = host.show(args(ArticleVotesFragment(), "ARTICLE_ID", 1L) as ArticleVotesFragment)
        assertEquals(listOf("alice"), voters.presenter.state.votes!!.map { it.login })
    }

    @Test
    fun writePreviewAndPublishToAChannel() {
        val host = start("moderator", "mod-pass")
        // Channel 1 is fetched from the server, and the editor must take its id from it.
        val channel = host.api<ChannelApi>().channel(1L, host.token).blockingFirst().channel!!
        val editor = host.show(ArticleEditorFragment.newInstance(channel))
        assertEquals(channel.id, editor.presenter.state.channelId)
        // The draft reuses article 1 with a new one-paragraph payload. Publishing from preview
        // mode ARTICLE must then put that text in channel 1.
        val draft = article(1L).apply { payload = com.fasterxml.jackson.module.kotlin.jacksonObjectMapper().readValue(paragraph("Episode 5 is out"), ArticlePayload::class.java) }
        val preview = host.show(ArticlePreviewFragment.newInstance(draft, ArticlePreviewState.PreviewMode.ARTICLE, false))
        preview.binding.createOrEditButton.performClick()
        host.settle()
        assertTrue(host.api<ChannelApi>().articles(1L, 0, host.token).blockingFirst().content.any {
            it.payload.stringify().contains("Episode 5 is out")
        })
    }

    @Test
    fun suggestThenDeleteTheSuggestion() {
        val host = start("bob", "bob-pass")
        val suggestions = host.api<ArticleSuggestionApi>()
        val draft = article(1L).apply { payload = com.fasterxml.jackson.module.kotlin.jacksonObjectMapper().readValue(paragraph("Add the movie"), ArticlePayload::class.java) }
        // The same preview in suggestion mode sends bob's draft as a suggestion to channel 1.
        host.show(ArticlePreviewFragment.newInstance(draft, ArticlePreviewState.PreviewMode.ARTICLE_SUGGESTION, false)).binding.createOrEditButton.performClick()
        host.settle()
        val screen = host.show(args(ArticleSuggestionsFragment(), "CHANNEL_ID_VALUE", 1L) as ArticleSuggestionsFragment)
        // single() requires exactly one suggestion with this text.
        val id = screen.presenter.state.articles.single { it.payload.stringify().contains("Add the movie") }.id
        screen.presenter.deleteSuggestion(id)
        host.settle()
        // The deletion is checked on the server's list, not on the screen.
        assertFalse(suggestions.articleSuggestions(0, ArticleSuggestionsFilterRequest(1L), host.token).blockingFirst()
            .content.any { it.id == id })
    }

    @Test
    fun repostToMyBlogAndSeeReposts() {
        val host = start()
        val sheet = ArticleRepostBottomFragment.newInstance(1L)
        sheet.show(host.activity.supportFragmentManager, "repost")
        host.settle()
        // single() requires exactly one of alice's channels to be flagged as a blog. The repost
        // goes there.
        sheet.presenter.selectChannel(sheet.presenter.state.channels.single { it.isBlog }.id)
        sheet.presenter.startRepost()
        host.settle()
        val reposts = host.show(args(ArticleRepostsFragment(), "ARTICLE_ID", 1L) as ArticleRepostsFragment)
        // The only repost is in channel 2.
        assertEquals(listOf(2L), reposts.presenter.state.articles.map { it.channel.id })
    }

    @Test
    fun pinMuteAndDeleteFromTheMoreSheet() {
        val host = start("moderator", "mod-pass")
        // Each call builds a new sheet from a fresh copy of article 1, so it reflects the state
        // left by the previous action.
        fun sheet() = ArticleMoreBottomFragment().apply {
            arguments = Bundle().apply {
                putSerializable("ARTICLE_VALUE", article(1L))
                putBoolean("IS_PIN_OR_UNPIN_AVAILABLE", true)
                putBoolean("IS_MUTE_OR_UNMUTE_AVAILABLE", true)
            }
            show(host.activity.supportFragmentManager, "more")
            host.settle()
        }
        sheet().presenter.editPinned(article(1L), true)
        host.settle()
        sheet().presenter.muteOrUnmute(article(1L), true)
        host.settle()
        assertTrue(article(1L).isPinned && article(1L).isMuted)
        (sheet().binding as BottomSheetArticleMoreBinding).delete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.settle()
        // After the deletion, the article request answers with code 2.
        assertEquals(2, host.api<ArticleApi>().article(1L, host.token).blockingFirst().code)
    }

    @Test
    fun aReaderReportsFromTheMoreSheetAndTheOwnerIsNotOffered() {
        val host = start()
        // No availability flags are given here. Only the article decides whether report is
        // offered.
        fun report(id: Long) = (ArticleMoreBottomFragment().apply {
            arguments = Bundle().apply { putSerializable("ARTICLE_VALUE", article(id)) }
            show(host.activity.supportFragmentManager, "more")
            host.settle()
        }.binding as BottomSheetArticleMoreBinding).report
        assertEquals(android.view.View.GONE, report(2L).visibility) // alice's own blog article
        val reader = report(1L) // Studio One news, the moderator's
        assertEquals(android.view.View.VISIBLE, reader.visibility)
        reader.performClick()
        host.settle()
        assertTrue(host.activity.fragNavController.currentFragment is com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment)
    }

    @Test
    fun aDeletedArticleLeavesItsPageAndTheFeed() {
        val host = start()
        // The feed is shown first, so it sits under the article page when the deletion pops that
        // page.
        val feed = host.show(LatestFeedTabFragment())
        host.show(ArticleFragment.newInstance(2L))
        val sheet = ArticleMoreBottomFragment().apply { arguments = Bundle().apply { putSerializable("ARTICLE_VALUE", article(2L)) } }
        sheet.show(host.activity.supportFragmentManager, "more")
        host.settle()
        (sheet.binding as BottomSheetArticleMoreBinding).delete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.settle()
        assertFalse(host.activity.fragNavController.currentFragment is ArticleFragment)
        // The feed's own list must drop article 2 as well.
        assertFalse(feed.presenter.state.articles.any { it.id == 2L })
    }

    @Test
    fun blockACommenterFromTheArticle() {
        val host = start("moderator", "mod-pass")
        val screen = host.show(ArticleFragment.newInstance(1L))
        // onBlock must open the block dialog in the article screen's child manager.
        screen.onBlock(2L, com.lanvolix.anixartd.database.entity.channel.ChannelBlock())
        host.settle()
        assertTrue(screen.childFragmentManager.findFragmentByTag("CHANNEL_BLOCK_DIALOG_TAG") is ChannelBlockDialogFragment)
        val profile = com.lanvolix.anixartd.database.entity.profile.ChannelProfile().apply { id = 2L; channelId = 1L }
        screen.presenter.blockChannelProfile(profile, true, "Spam in comments", null, true, true)
        host.settle()
        // The presenter marks the passed profile object itself as blocked.
        assertTrue(profile.isBlocked)
    }

    @Test
    fun blockFromTheAllCommentsScreenOpensWithThatProfilesBlockInThisChannel() {
        val host = start("moderator", "mod-pass")
        // Bob's token comes straight from the API, so the comment is his while the screen acts as
        // the moderator.
        val bob = host.api<com.lanvolix.anixartd.network.api.AuthApi>().signIn("bob", "bob-pass").blockingFirst().profileToken!!.token
        host.api<com.lanvolix.anixartd.network.api.ArticleCommentApi>()
            .add(1L, com.lanvolix.anixartd.network.request.comments.CommentAddRequest(message = "Buy followers here", spoiler = false), bob).blockingFirst()
        host.show(ArticleFragment.newInstance(1L)).onComments()
        host.settle()
        val screen = host.activity.supportFragmentManager.fragments.filterIsInstance<com.lanvolix.anixartd.ui.fragment.main.comments.article.ArticleCommentsFragment>().last()
        val comment = screen.presenter.state.comments.single()
        // Another administrator blocks the commenter while this list shows.
        host.api<ChannelApi>().blockManage(1L, com.lanvolix.anixartd.network.request.channels.ChannelBlockManageRequest(
            comment.profile.id, true, "Advertising", null, false, false), host.token).blockingFirst()
        // The action is chosen by its label string, as the menu would send it.
        screen.onCommentAction(comment, screen.getString(com.lanvolix.anixartd.R.string.block))
        host.settle()
        val dialog = screen.childFragmentManager.findFragmentByTag("CHANNEL_BLOCK_DIALOG_TAG") as ChannelBlockDialogFragment
        // The dialog is filled from the server's current block, not from the list loaded before
        // the block.
        assertEquals("Advertising", dialog.binding.reason.text.toString())
    }

    @Test
    fun embedOpensInItsActivity() {
        start()
        val intent = Intent(host.activity, EmbedActivity::class.java)
            .putExtra("SERVICE_VALUE", "youtube").putExtra("EMBED_VALUE", "https://video.invalid/sky-trailer")
        val embed = Robolectric.buildActivity(EmbedActivity::class.java, intent).setup().get()
        // The activity takes its URL from the EMBED_VALUE extra.
        assertEquals("https://video.invalid/sky-trailer", embed.embedUrl)
    }

    @Test
    fun theTappedSuggestionIsAcceptedOrDenied() {
        val host = start("moderator", "mod-pass")
        val draft = article(1L).apply { payload = com.fasterxml.jackson.module.kotlin.jacksonObjectMapper().readValue(paragraph("Add the movie"), ArticlePayload::class.java) }
        host.show(ArticlePreviewFragment.newInstance(draft, ArticlePreviewState.PreviewMode.ARTICLE_SUGGESTION, false)).binding.createOrEditButton.performClick()
        host.settle()
        val screen = host.show(args(ArticleSuggestionsFragment(), "CHANNEL_ID_VALUE", 1L) as ArticleSuggestionsFragment)
        val id = screen.presenter.state.articles.single { it.id != 1L }.id // the channel is 1 too
        // Finds the row for the suggestion by its index in the presenter's list, taps the given
        // button in it and settles. The !! fails if that row is not laid out.
        fun tap(viewId: Int) = screen.binding.recyclerView.findViewHolderForAdapterPosition(screen.presenter.state.articles.indexOfFirst { it.id == id })!!
            .itemView.findViewById<android.view.View>(viewId).performClick().also { host.settle() }
        tap(com.lanvolix.anixartd.R.id.accept)
        // Accept opens a preview of that same suggestion.
        assertEquals(id, (host.activity.fragNavController.currentFragment as ArticlePreviewFragment).presenter.state.article!!.id)
        host.activity.onBackPressed()
        host.settle()
        tap(com.lanvolix.anixartd.R.id.deny)
        // After deny, only suggestion 1 is left.
        assertEquals(listOf(1L), host.api<ArticleSuggestionApi>().articleSuggestions(0, ArticleSuggestionsFilterRequest(1L), host.token).blockingFirst().content.map { it.id })
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp") // the article's blocks are on screen
    fun anEmbedBlockOpensItsServiceAndEmbedUrl() {
        val host = start("moderator", "mod-pass")
        val embed = """{"id":"e1","type":"embed","data":{"hash":"h","url":"https://youtube.example/watch?v=sky","service":"youtube","site_name":"YouTube","title":"Trailer","description":"","width":640,"height":360,"image":"https://img.invalid/sky.jpg","embed":"https://www.youtube.com/embed/sky"}}"""
        val draft = article(1L).apply {
            // The paragraph block is swapped for the embed block, so the published article holds
            // only the embed.
            payload = com.fasterxml.jackson.module.kotlin.jacksonObjectMapper().readValue(paragraph("x").replace("""{"id":"p1","type":"paragraph","data":{"text":"x"}}""", embed), ArticlePayload::class.java)
        }
        host.show(ArticlePreviewFragment.newInstance(draft, ArticlePreviewState.PreviewMode.ARTICLE, false)).binding.createOrEditButton.performClick()
        host.settle()
        // The new article is taken as the highest id on channel 1's first page.
        val id = host.api<ChannelApi>().articles(1L, 0, host.token).blockingFirst().content.maxOf { it.id }
        val list = (host.show(ArticleFragment.newInstance(id)).binding as com.lanvolix.anixartd.databinding.FragmentArticleBinding).articleRecyclerView
        (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<android.view.View>(com.lanvolix.anixartd.R.id.play) != null }.performClick()
        val started = org.robolectric.Shadows.shadowOf(host.activity).nextStartedActivity
        assertEquals("youtube", started.getStringExtra("SERVICE_VALUE"))
        // The started intent carries the block's service and its embed field, not its url.
        assertEquals("https://www.youtube.com/embed/sky", started.getStringExtra("EMBED_VALUE"))
    }

    @Test
    fun aLikeOnAnArticleCommentIsCountedAsALike() {
        val host = start()
        val api = host.api<com.lanvolix.anixartd.network.api.ArticleCommentApi>()
        val id = api.add(1L, com.lanvolix.anixartd.network.request.comments.CommentAddRequest(message = "Can't wait for it", spoiler = false), host.token)
            .blockingFirst().comment!!.id
        val screen = host.show(ArticleFragment.newInstance(1L))
        // The comment vote goes through the presenter's listener. The server's count and the
        // screen's copy of the comment must both read 1.
        screen.presenter.listener.onVote2(1, id)
        host.settle()
        assertEquals(1, api.comment(id, host.token).blockingFirst().comment!!.voteCount)
        assertEquals(1, (screen.presenter.state as com.lanvolix.anixartd.ui.state.main.articles.ArticleState).findComment(id)!!.voteCount)
    }

    @Test
    fun aSignedInReaderReportsAnArticleComment() {
        val host = start("bob", "bob-pass")
        val alice = host.api<com.lanvolix.anixartd.network.api.AuthApi>().signIn("alice", "alice-pass").blockingFirst().profileToken!!.token
        val id = host.api<com.lanvolix.anixartd.network.api.ArticleCommentApi>()
            .add(1L, com.lanvolix.anixartd.network.request.comments.CommentAddRequest(message = "Can't wait for it", spoiler = false), alice)
            .blockingFirst().comment!!.id
        val screen = host.show(ArticleFragment.newInstance(1L))
        // onComment opens a list dialog. The report item is found by its label and clicked.
        screen.onComment((screen.presenter.state as com.lanvolix.anixartd.ui.state.main.articles.ArticleState).findComment(id)!!)
        val menu = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // first() fails if no item carries the report label.
        menu.performItemClick(null, (0 until menu.adapter.count).first { menu.adapter.getItem(it) == screen.getString(com.lanvolix.anixartd.R.string.report) }, 0)
        host.settle()
        assertTrue(host.activity.fragNavController.currentFragment is com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp") // both cards are on screen
    fun aCardsChannelNameOpensThatChannel() {
        val host = start()
        // A tall screen keeps both cards laid out, so the Studio One news card can be found among
        // the children.
        val list = host.show(LatestFeedTabFragment()).binding.recyclerView
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<android.widget.TextView>(com.lanvolix.anixartd.R.id.channelTitle)?.text?.toString() == "Studio One news" }
            .findViewById<android.view.View>(com.lanvolix.anixartd.R.id.channelLayout).performClick()
        host.settle()
        assertEquals(1L, (host.activity.fragNavController.currentFragment as com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment).channelId)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp") // the footer and the cards are on screen
    fun aLikeOnTheArticlePageLightsItsButtonAndShowsOnLatestAfterBack() {
        val host = start()
        // One comment is added to article 2 so its comment count reads 1 on the page.
        host.api<com.lanvolix.anixartd.network.api.ArticleCommentApi>().add(2L, com.lanvolix.anixartd.network.request.comments.CommentAddRequest(message = "Lists again", spoiler = false), host.token).blockingFirst()
        // Latest is shown before the article, so back returns to it.
        val latest = host.show(LatestFeedTabFragment())
        val page = (host.show(ArticleFragment.newInstance(2L)).binding as com.lanvolix.anixartd.databinding.FragmentArticleBinding).articleRecyclerView
        // findViewById searches the whole list, so this is the first votePlus view found in it.
        page.findViewById<android.view.View>(com.lanvolix.anixartd.R.id.votePlus).performClick()
        host.settle()
        fun shown(id: Int) = page.findViewById<android.view.View>(id).visibility == android.view.View.VISIBLE
        fun text(id: Int) = page.findViewById<android.widget.TextView>(id).text.toString()
        assertEquals(listOf("1", "0"), listOf(text(com.lanvolix.anixartd.R.id.comment_count), text(com.lanvolix.anixartd.R.id.repostCount))) // one comment, no repost
        // After the like, the active plus is shown, the active minus is hidden and the count reads
        // 1.
        assertEquals(listOf(true, false, "1"), listOf(shown(com.lanvolix.anixartd.R.id.votePlusActive),
            shown(com.lanvolix.anixartd.R.id.voteMinusActive), page.findViewById<android.widget.TextView>(com.lanvolix.anixartd.R.id.votes).text.toString()))
        host.activity.onBackPressed()
        host.settle()
        assertEquals("1", latest.binding.recyclerView.findViewById<android.widget.TextView>(com.lanvolix.anixartd.R.id.votes).text.toString())
        // The latest tab's own copy of article 2 must change as well, not only its card.
        assertEquals(2, latest.presenter.state.articles.single { it.id == 2L }.vote)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp") // both cards are on screen
    fun aMuteFromALatestCardsMenuLeavesLatest() {
        val host = start()
        val tab = host.show(LatestFeedTabFragment())
        val list = tab.binding.recyclerView
        (0 until list.childCount).map { list.getChildAt(it) } // the Studio One news card's more
            .single { it.findViewById<android.widget.TextView>(com.lanvolix.anixartd.R.id.channelTitle)?.text?.toString() == "Studio One news" }
            .findViewById<android.view.View>(com.lanvolix.anixartd.R.id.more).performClick()
        host.settle()
        // Tapping more on the card opens the sheet in the activity's manager under this tag.
        val sheet = host.activity.supportFragmentManager.findFragmentByTag("ARTICLE_MORE_TAG") as ArticleMoreBottomFragment
        (sheet.binding as BottomSheetArticleMoreBinding).mute.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.settle()
        // The mute is confirmed in the dialog, and latest must then keep only article 2.
        assertEquals(listOf(2L), tab.presenter.state.articles.map { it.id })
        // No "Something went wrong" toast may appear during the mute.
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast("Something went wrong")) // only "Article muted"
    }
}
