package com.lanvolix.anixartd.presentation.main.articles.reposts

import com.lanvolix.anixartd.ui.controller.main.articles.reposts.ArticleRepostUiController

/**
 * Declares no overrides, so it adds nothing beyond the Listener interface itself.
 */
class ArticleRepostPresenterListener(private val presenter: ArticleRepostPresenter) : ArticleRepostUiController.Listener {
}
