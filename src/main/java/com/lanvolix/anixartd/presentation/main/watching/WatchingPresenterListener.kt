/*
 * Routes WatchingUiController clicks to the presenter by looking up the release id in its state,
 * and ignores unknown ids. A tap opens the release in the view, and a long press posts it in a
 * ReleaseAddedEvent.
 */
package com.lanvolix.anixartd.presentation.main.watching

import com.lanvolix.anixartd.ui.controller.main.watching.WatchingUiController
import com.lanvolix.anixartd.utils.events.ReleaseAddedEvent
import com.lanvolix.anixartd.utils.events.postEvent

class WatchingPresenterListener(val presenter: WatchingPresenter) : WatchingUiController.Listener {

    override fun onRelease(id: Long) {
        presenter.state.releases.find { it.id == id }?.let {
            presenter.viewState.onRelease(it.id)
        }
    }

    override fun onReleaseLongClick(id: Long) {
        presenter.state.releases.find { it.id == id }?.let {
            postEvent(ReleaseAddedEvent(it))
        }
    }
}
