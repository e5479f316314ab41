package com.lanvolix.anixartd.presentation.main.collection.list

import com.lanvolix.anixartd.ui.controller.main.collection.CollectionListUiController

/**
 * The collection list's listener: its models reach the presenter through it.
 */
abstract class CollectionListPresenterListener(val presenter: CollectionListPresenter) : CollectionListUiController.Listener
