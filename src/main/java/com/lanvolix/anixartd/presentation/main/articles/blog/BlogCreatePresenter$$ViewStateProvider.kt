/*
 * Gives Moxy the view state for BlogCreatePresenter, a fresh BlogCreateView$$State each time it is
 * asked.
 */
package com.lanvolix.anixartd.presentation.main.articles.blog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BlogCreatePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView?> {
        return `BlogCreateView$$State`()
    }

}
