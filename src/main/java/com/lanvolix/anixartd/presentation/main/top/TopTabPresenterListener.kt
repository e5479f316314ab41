package com.lanvolix.anixartd.presentation.main.top

import com.lanvolix.anixartd.ui.controller.main.top.TopTabUiController

/** The presenter's list listener, by which the click glue of the list's models reaches the presenter. */
abstract class TopTabPresenterListener(val presenter: TopTabPresenter) : TopTabUiController.Listener
