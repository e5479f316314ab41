package com.lanvolix.anixartd.presentation.main.channels


/** The presenter's list listener, by which the click glue of the list's models reaches the presenter. */
abstract class OwnChannelsPresenterListener(val presenter: OwnChannelsPresenter) : OwnChannelsPresenter.Listener
