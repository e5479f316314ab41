/*
 * Tells Moxy which view state class to create for ArticleRepostsPresenter; each call returns a new
 * instance.
 */
package com.lanvolix.anixartd.presentation.main.articles.reposts

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ArticleRepostsPresenter$$ViewStateProvider` : ViewStateProvider() {
    @Override
    override fun getViewState(): MvpViewState<out MvpView> = `ArticleRepostsView$$State`()
}
