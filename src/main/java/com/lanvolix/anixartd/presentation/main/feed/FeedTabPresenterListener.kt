package com.lanvolix.anixartd.presentation.main.feed


/** The presenter's list listener, by which the click glue of the list's models reaches the presenter. */
abstract class FeedTabPresenterListener(val presenter: FeedTabPresenter<*, *>) : FeedTabPresenter.Listener
