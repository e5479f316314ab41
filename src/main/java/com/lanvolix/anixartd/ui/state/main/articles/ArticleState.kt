package com.lanvolix.anixartd.ui.state.main.articles

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.network.request.articles.ArticleEventRequest
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * State of one article screen: the article, its loaded comments and the comment author the
 * signed-in channel admin acts on.
 */
class ArticleState : BaseState(), ArticleDelegateContract.State {
    @JvmField var articleId: Long = 0
    @JvmField var article: Article? = null
    @JvmField var isLoaded = false
    @JvmField var needsReload = false
    @JvmField val comments = arrayListOf<ArticleComment>()
    @JvmField var commentsLoaded = false
    @JvmField var endReached = false
    @JvmField val articles = arrayListOf<Article>()
    @JvmField var profile: ChannelProfile? = null
    @JvmField var commentButtonActive = false

    override val entryPoint = ArticleEventRequest.EntryPoint.ARTICLE

    override fun getArticle(id: Long): Article? = article?.takeIf { it.id == id }

    override fun getChannel(id: Long): Channel? = article?.channel?.takeIf { it.id == id }

    fun findComment(id: Long): ArticleComment? = comments.firstOrNull { it.id == id }

    /** Removes the comment with the given one's id; true when one was there. */
    fun removeComment(comment: ArticleComment): Boolean = comments.removeAll { it.id == comment.id }
}
