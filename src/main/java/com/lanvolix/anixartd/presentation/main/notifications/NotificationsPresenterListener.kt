package com.lanvolix.anixartd.presentation.main.notifications

import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController

/** The presenter's list listener, by which the click glue of the list's models reaches the presenter. */
abstract class NotificationsPresenterListener(val presenter: NotificationsPresenter) : NotificationsUiController.Listener
