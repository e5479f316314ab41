/*
 * Receives the click callbacks of every discover section controller and routes them through the
 * presenter. Taps on release items look the release up in the presenter's state lists and open it
 * through the view state. Long presses and the more action post a ReleaseAddedEvent for the same
 * release instead. Super-menu, interesting and collection taps pass their ids straight to the view
 * state.
 */
package com.lanvolix.anixartd.presentation.main.discover

import com.lanvolix.anixartd.ui.model.main.discover.DiscussModel
import com.lanvolix.anixartd.ui.model.main.discover.InterestingModel
import com.lanvolix.anixartd.ui.model.main.discover.ReleaseCardModel
import com.lanvolix.anixartd.ui.model.main.discover.SuperMenuModel
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.controller.main.discover.CollectionWeekUiController
import com.lanvolix.anixartd.ui.controller.main.discover.CommentWeekUiController
import com.lanvolix.anixartd.ui.controller.main.discover.DiscussingUiController
import com.lanvolix.anixartd.ui.controller.main.discover.InterestingUiController
import com.lanvolix.anixartd.ui.controller.main.discover.RecommendationsUiController
import com.lanvolix.anixartd.ui.controller.main.discover.SocialSuperMenuUiController
import com.lanvolix.anixartd.ui.controller.main.discover.SuperMenuUiController
import com.lanvolix.anixartd.ui.controller.main.discover.WatchingUiController
import com.lanvolix.anixartd.utils.events.ReleaseAddedEvent
import com.lanvolix.anixartd.utils.events.postEvent

class DiscoverPresenterListener(
    val presenter: DiscoverPresenter,
) :
    SuperMenuUiController.Listener,
    SocialSuperMenuUiController.Listener,
    InterestingUiController.Listener,
    RecommendationsUiController.Listener,
    WatchingUiController.Listener,
    DiscussingUiController.Listener,
    CommentWeekUiController.Listener,
    CollectionWeekUiController.Listener {
    override fun onItemClick(model: SuperMenuModel) = presenter.viewState.onSuperMenu(model.id())

    /**
     * Card taps and discuss taps share the lookup in onRecommendationItemClick, so an id found in
     * none of the searched lists does nothing.
     */
    override fun onItemClick(model: ReleaseCardModel) = onRecommendationItemClick(model.id())

    override fun onItemLongClick(model: ReleaseCardModel) = onOpenRelease(model.id())

    /**
     * The id-only overload serves collection items and forwards the id without any lookup.
     */
    override fun onItemClick(id: Long) = onCollectionItemClick(id)

    override fun onDiscussClick(model: DiscussModel) = onRecommendationItemClick(model.id())

    override fun onDiscussLongClick(model: DiscussModel) = onOpenRelease(model.id())

    override fun onMoreClick(model: DiscussModel) = onOpenRelease(model.id())

    /**
     * The tapped position is passed on with the id and description.
     */
    override fun onInterestingItemClick(model: InterestingModel, position: Int) =
        presenter.viewState.onInterest(model.id(), position, model.description ?: "")

    /** A tap on a release card (CallbackDispatcher4 action 15). */
    fun showRelease(id: Long) = onRecommendationItemClick(id)

    /**
     * Searches recommendations, then watching, then discussing, and takes the first id match, so a
     * release present in several lists comes from the earliest one. The interesting, collection
     * week and comment week lists are not searched, and when nothing matches no event is posted.
     */
    fun onOpenRelease(id: Long) {
        var release: Release? = presenter.state.recommendations.firstOrNull { it.id == id }
        if (release == null) {
            release = presenter.state.watching.firstOrNull { it.id == id }
            if (release == null)
                release = presenter.state.discussing.firstOrNull { it.id == id }
        }
        if (release != null)
            postEvent(ReleaseAddedEvent(release))
    }

    /**
     * Uses the same search order as onOpenRelease, but shows the found release through the view
     * state instead of posting an event.
     */
    fun onRecommendationItemClick(id: Long) {
        var release: Release? = presenter.state.recommendations.firstOrNull { it.id == id }
        if (release == null) {
            release = presenter.state.watching.firstOrNull { it.id == id }
            if (release == null)
                release = presenter.state.discussing.firstOrNull { it.id == id }
        }
        if (release != null)
            presenter.viewState.onRelease(release)
    }

    fun onCollectionItemClick(id: Long) {
        presenter.viewState.onCollectionId(id)
    }
}
