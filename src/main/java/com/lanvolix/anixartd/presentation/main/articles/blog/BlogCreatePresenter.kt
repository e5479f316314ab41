/*
 * Presenter for the blog creation screen, holding an ArticleRepostState from the start, with prefs
 * and channelRepository injected; its view commands go through BlogCreateView$$State.
 */
package com.lanvolix.anixartd.presentation.main.articles.blog

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.ui.state.main.articles.reposts.ArticleRepostState
import moxy.InjectViewState

@InjectViewState
class BlogCreatePresenter(
    @JvmField val prefs: Prefs,
    val channelRepository: ChannelRepository,
) : BasePresenter<ArticleRepostState, BlogCreateView>(ArticleRepostState()) {

    companion object {
        const val INITIAL_VALUE = 0
    }

}
