package com.lanvolix.anixartd.presentation.main.schedule

import com.lanvolix.anixartd.ui.controller.main.schedule.ScheduleUiController

/** The schedule list's callbacks; a release tap reaches the presenter through [presenter]. */
class SchedulePresenterListener(val presenter: SchedulePresenter) : ScheduleUiController.Listener {
    override fun removeHintsClick() = presenter.updateData()
    override fun onRelease(releaseId: Long) = presenter.viewState.onRelease(releaseId)
}
