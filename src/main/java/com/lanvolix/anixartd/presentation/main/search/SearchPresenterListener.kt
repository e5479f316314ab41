package com.lanvolix.anixartd.presentation.main.search

import com.lanvolix.anixartd.ui.controller.main.search.SearchUiController

/** The presenter's list listener, by which the click glue of the list's models reaches the presenter. */
abstract class SearchPresenterListener(val presenter: SearchPresenter<*, *>) : SearchUiController.Listener
