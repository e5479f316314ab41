package com.lanvolix.anixartd.presentation.main.articles.reposts

import com.lanvolix.anixartd.ui.controller.main.articles.reposts.ArticleRepostUiController

/**
 * A tap on a channel of the list chooses it for the repost.
 */
class ArticleRepostPresenterListener(val presenter: ArticleRepostPresenter) : ArticleRepostUiController.Listener {
    override fun onChannelClick(channelId: Long) = presenter.selectChannel(channelId)
}
