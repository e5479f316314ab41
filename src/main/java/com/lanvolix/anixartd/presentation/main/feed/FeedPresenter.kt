/*
 * Binds FeedView to a fresh FeedState through BasePresenter and adds no logic of its own.
 */
package com.lanvolix.anixartd.presentation.main.feed

import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.ui.state.main.feed.FeedState

import moxy.InjectViewState

@InjectViewState
class FeedPresenter
    : BasePresenter<FeedState, FeedView>(FeedState()) {

}
