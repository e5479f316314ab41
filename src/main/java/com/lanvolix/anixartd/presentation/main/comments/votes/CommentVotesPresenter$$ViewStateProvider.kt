/*
 * Gives Moxy CommentVotesPresenter's view state: a new CommentVotesView$$State on each
 * getViewState call.
 */
package com.lanvolix.anixartd.presentation.main.comments.votes

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CommentVotesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CommentVotesView$$State`()
}
