/*
 * Turns tab UI events into presenter work. Release events look the id up in the presenter's loaded
 * list, navigation goes to the view, and refresh or hint changes rebind the controller.
 */
package com.lanvolix.anixartd.presentation.main.home

import com.lanvolix.anixartd.ui.controller.main.home.CustomFilterTabUiController
import com.lanvolix.anixartd.utils.events.ReleaseAddedEvent
import com.lanvolix.anixartd.utils.events.post
import protection.strings.decoder.StringDecoder

class CustomFilterTabPresenterListener(
    val presenter: CustomFilterTabPresenter
) : CustomFilterTabUiController.Listener {
    override fun onRefresh() {
        // Rebinds with loadMore set before reloading the current page.
        CustomFilterTabPresenter.bindFilterData(presenter, true, false)
        CustomFilterTabPresenter.refreshFilters(presenter)
    }

    override fun onReleaseClick(releaseId: Long) {
        // An id that is not in the loaded list is ignored.
        presenter.state.customFilters.find {
            it.id == releaseId
        }?.let {
            ReleaseAddedEvent(it).post()
        }
    }

    override fun onImpMessageOpenLink(link: String) {
        presenter.viewState.onImpMessageOpenLink(link)
    }

    override fun onRelease(releaseId: Long) {
        presenter.state.customFilters.find {
            it.id == releaseId
        }?.let {
            presenter.viewState.onRelease(it)
        }
    }

    override fun onHideHint() {
        // Stores false under the key that bindFilterData reads for its last flag, then rebinds so
        // the controller gets the new value.
        presenter.prefs.prefs.edit().putBoolean(StringDecoder.decode(-44012637578806L), false).apply()
        CustomFilterTabPresenter.bindFilterData(presenter)
    }

    override fun onGoToFilterActivity() {
        presenter.viewState.onCustomTabSettings()
    }
}
