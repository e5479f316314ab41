/*
 * Drives the screen that lists the profiles blocked in a channel. It pages them in from the API,
 * unblocks or re-blocks them, and feeds the list to the UI controller. Row and menu events arrive
 * through the private listener, which calls loadBlocks, unblockProfile, blockProfile or
 * onProfileError. Each of these calls the repository and reports back through the view state or a
 * helper callback. loadBlocks and unblockProfile end in updateView, which writes the refresh and
 * loading flags into state and gives the controller a new snapshot with the same listener.
 * state.channel must be set before any of these calls, and pendingRequests stops a retry from
 * starting while a page load is in flight.
 */
package com.lanvolix.anixartd.presentation.main.channels.blocks

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.channel.ChannelBlock
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.ui.controller.main.channels.blocks.ChannelBlocksUiController
import com.lanvolix.anixartd.ui.controller.main.channels.blocks.state.ChannelBlocksUiControllerState
import com.lanvolix.anixartd.ui.state.main.channels.blocks.ChannelBlocksState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers


import moxy.InjectViewState

import timber.log.Timber
import unnamed.ChannelBlockCallback
import unnamed.ChannelBlockHandler

@InjectViewState
class ChannelBlocksPresenter(
    val prefs: Prefs,
    val channelRepository: ChannelRepository
) : BasePresenter<ChannelBlocksState, ChannelBlocksView>(
    ChannelBlocksState().apply {
        /**
         * The list starts empty, so find, clear and addAll work before the first page arrives.
         */
        blockedProfiles =
            ArrayList()
    }
) {

    // Counts loadBlocks requests in flight: it goes up on subscribe, goes down in doFinally, and
    // is read only by onRetry.
    var pendingRequests = 0

    // Passed to the controller on every updateView, so row clicks and menu picks come back here;
    // menu and row actions for ids that are not in blockedProfiles are ignored.
    private val listener = object : ChannelBlocksUiController.Listener {
        override fun onRetry() {
            // Acts only while state.isLoading is set (after an error or after a page that was not
            // the last) and no load is pending, so repeated taps cannot stack requests; it
            // switches the controller to refreshing, then reloads state.page without the view's
            // refresh indicator.
            if (state.isLoading && pendingRequests <= 0) {
                updateView(isRefreshing = true, isLoading = false)
                loadBlocks(isRefreshing = false)
            }
        }

        override fun onAddClick() {
            viewState.onBlockAdd()
        }

        override fun onProfile(profileId: Long) {
            viewState.onProfile(profileId)
        }

        // The delete icon of a row unblocks its profile.
        override fun onSubscribe(channelId: Long) = onItemAction(0, channelId)

        // id is a menu item resource id; unknown ids, and profiles no longer in the list, do
        // nothing.
        override fun onMenuItemSelected(id: Int, channelId: Long) {
            val profile = state.blockedProfiles.find { it.id == channelId } ?: return
            when (id) {
                R.id.unblock -> unblockProfile(profile)
                R.id.edit -> onProfileError(profile)
            }
        }

        fun onProfileUnblocked(profileId: Long) {
        }

        // Type 0 unblocks, and type 2 re-blocks with no reason or expiry and every flag false; any
        // other type does nothing.
        fun onItemAction(type: Int, profileId: Long) {
            val profile = state.blockedProfiles.find { it.id == profileId }
            if (profile != null) {
                when (type) {
                    0 -> unblockProfile(profile)
                    2 -> {
                        blockProfile(profile, false, null, null, false, false)
                    }
                }
            }
        }
    }

    val uiController = ChannelBlocksUiController()

    /**
     * Loads the next page of blocked profiles; by default the refresh indicator
     * is shown only while the list is still empty.
     */
    fun loadBlocks(isRefreshing: Boolean = uiController.isEmpty(), isLoading: Boolean = false) {
        // state.channel must be set before loading, or the !! throws. state.page is the zero-based
        // page to request; the fragment's onLoadMore advances it.
        channelRepository.api.blocks(state.channel!!.id, state.page, channelRepository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Both flags can be set together; each indicator shown here is hidden in
                // doOnTerminate under the same flag.
                pendingRequests++
                if (isRefreshing) {
                    viewState.onShowRefreshView()
                }
                if (isLoading) {
                    viewState.onShowLoadingView()
                }
            }
            .doOnTerminate {
                if (isRefreshing) {
                    viewState.onHideRefreshView()
                }
                if (isLoading) {
                    viewState.onHideLoadingView()
                }
            }
            .doFinally {
                // doFinally runs on completion, error or disposal, so the count always drops; the
                // guard keeps it from going below zero.
                if (pendingRequests > 0) {
                    pendingRequests--
                }
            }
            .subscribe({ response ->
                if (state.page == firstPage) {
                    // Page 0 replaces the list (a first load or a refresh), and later pages append
                    // to it. For example, page 0 with 20 items followed by page 1 with 20 items
                    // gives 40 rows.
                    state.blockedProfiles.clear()
                }
                state.blockedProfiles.addAll(response.content)
                if (state.page == firstPage) {
                    // Only the first page notifies the view, so appended pages do not trigger
                    // onBlocks.
                    viewState.onBlocks()
                }
                // isLoading stays true while more pages exist, which keeps the loading row shown;
                // the last page removes it.
                updateView(isRefreshing = false, isLoading = !response.isLastPage)
            }, {
                Timber.e(it)
                // A failed load leaves isLoading true, which is the state onRetry checks before it
                // reloads.
                updateView(isRefreshing = false, isLoading = true)
            })
    }

    /** A subscriber picked in the search that onBlockAdd opened, or a row's edit: the block dialog asks for the terms. */
    fun onProfileError(profile: ChannelProfile) {
        // The result goes to ChannelBlockCallback, built with this presenter, the profile, its id
        // and 2; failures are only logged, and no progress view is shown on this path.
        channelRepository.block(profile.id, state.channel!!.id)
            .subscribe(ChannelBlockCallback(this, profile, profile.id, 2)::invoke, Timber::e)
    }

    // After the API call succeeds, removes the profile from a copy of the list and assigns the
    // copy back, so the old list instance is left as it was.
    fun unblockProfile(profile: ChannelProfile) {
        val targetId = profile.id
        val channelId = state.channel!!.id
        channelRepository.unblockProfile(channelId, targetId)
            .doOnSubscribe {
                viewState.onShowProgressView()
            }
            .doOnTerminate {
                viewState.onHideProgressView()
            }
            .subscribe({
                val tempProfiles = ArrayList(state.blockedProfiles)
                val index = tempProfiles.indexOfFirst { it.id == targetId }
                // If the id is already gone (for example, list [5, 9] and target 7), the list is
                // kept as is, but onBlockRemove and updateView still run.
                if (index != -1) {
                    tempProfiles.removeAt(index)
                    state.blockedProfiles = tempProfiles
                }
                viewState.onBlockRemove()
                // Passes the current isLoading so the footer keeps its state and only the rows
                // change.
                updateView(isRefreshing = false, isLoading = state.isLoading)
            }, {
                // On failure the list is untouched and the error is only logged; doOnTerminate
                // still hides the progress view.
                Timber.e(it)
            })
    }

    // Sends one manageBlock request with every option as given; removeAll is also passed to
    // ChannelBlockHandler, along with isPermanent, reason and expires.
    fun blockProfile(
        profile: ChannelProfile,
        isPermanent: Boolean,
        reason: String?,
        expires: Long?,
        isRemove: Boolean,
        removeAll: Boolean,
    ) {
        channelRepository.manageBlock(
            state.channel!!.id,
            profile.id,
            isPermanent,
            reason,
            expires,
            isRemove,
            removeAll
        )
            .doOnSubscribe {
                viewState.onShowProgressView()
            }
            .doOnTerminate {
                viewState.onHideProgressView()
            }
            .subscribe({
                // The blocked profile is put in the list (ChannelBlockHandler's channel-blocks case).
                ChannelBlockHandler(isPermanent, this, profile, reason, expires, removeAll).invoke(it)
            }, {
                // Errors are only logged; state and the list stay as they were.
                Timber.e(it)
            })
    }

    // The defaults reuse the current flags, so a bare updateView() just re-renders the list. The
    // flags are written to state before the snapshot is built, so later default calls see them.
    fun updateView(isRefreshing: Boolean = state.isRefreshing, isLoading: Boolean = state.isLoading) {
        state.isRefreshing = isRefreshing
        state.isLoading = isLoading
        uiController.setData(
            ChannelBlocksUiControllerState(
                state.blockedProfiles,
                prefs.flagThree,
                isRefreshing,
                isLoading
            ), listener
        )
    }

    companion object {
        /**
         * The page index at which loadBlocks replaces the list instead of appending to it and
         * calls onBlocks.
         */
        const val firstPage = 0
    }
}
