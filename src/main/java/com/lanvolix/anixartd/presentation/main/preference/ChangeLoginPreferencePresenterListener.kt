package com.lanvolix.anixartd.presentation.main.preference

import com.lanvolix.anixartd.ui.controller.main.preference.ChangeLoginPreferenceUiController

/**
 * The presenter's listener of its list, through which the login header reaches the presenter.
 */
interface ChangeLoginPreferencePresenterListener : ChangeLoginPreferenceUiController.Listener {
    val presenter: ChangeLoginPreferencePresenter
}
