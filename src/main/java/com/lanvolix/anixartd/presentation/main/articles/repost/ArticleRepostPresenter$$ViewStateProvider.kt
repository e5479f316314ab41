/*
 * Supplies Moxy with the view state that records and replays commands for the repost presenter's
 * view.
 */
package com.lanvolix.anixartd.presentation.main.articles.repost

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ArticleRepostPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ArticleRepostView$$State`()
    }

}
