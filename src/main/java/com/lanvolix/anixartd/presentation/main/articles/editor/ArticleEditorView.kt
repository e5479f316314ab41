/*
 * Defines the callbacks through which the article editor screen is told about loading, the article
 * preview, the channel list and selector, and the reasons an article or chosen channel is
 * rejected. Both the interface and each method use OneExecutionStateStrategy. Each call therefore
 * reaches an attached view once. If no view is attached, the call is held until one attaches and
 * then dropped.
 */
package com.lanvolix.anixartd.presentation.main.articles.editor

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.EditorChannel
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The per-method annotations below repeat this same strategy, so a method added without its own
 * annotation still gets one-time delivery.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ArticleEditorView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowLoadingDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onHideLoadingDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLoaded()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onArticlePreview(article: Article)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannelsLoaded()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowChannelSelector(channels: List<EditorChannel>, selectedChannelId: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowChannelTooltip()

    /**
     * channelTitle is nullable, so implementations must handle a call that carries no title.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannelSelect(channelTitle: String?, isBlog: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannelSelectFailed(error: ChannelSelectError)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onInvalidArticle()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onInvalidRepostArticle()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannelSuspended(isSuggestion: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onArticleCreationOrEditingTemporarilyDisabled(isSuggestion: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onArticleLimitReached(isSuggestion: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onInvalidChannel()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannelCreatorBanned()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBlogNotCreated(isSuggestion: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onInvalidPayload()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onEditorReset()
    /**
     * Several values share names with the dedicated callbacks above, but the two paths are
     * separate calls: receiving one never triggers the other here.
     */
    enum class ChannelSelectError {
        SUSPENDED,
        TEMPORARILY_DISABLED,
        ARTICLE_LIMIT_REACHED,
        INVALID_CHANNEL,
        CHANNEL_CREATOR_BANNED,
        BLOG_NOT_CREATED,
        UNKNOWN
    }
}
