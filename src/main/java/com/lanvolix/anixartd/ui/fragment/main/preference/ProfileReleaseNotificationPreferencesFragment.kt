/*
 * Shows a paged, pull-to-refresh list of releases with per-release notification type settings,
 * acting as the view for a presenter that owns the list state. Scrolling near the end bumps
 * state.page and asks the presenter for more, while refresh and the error screen's repeat button
 * reset paging and clear cached items and settings before reloading. Tapping a release's
 * preferences opens a type chooser seeded from state.settings. The chooser's result returns
 * through handleIntent, which rewrites the stored selection, updates the item's count and sends
 * the edit to the API. Event bus registration spans onCreate to onDestroy, so release updates
 * posted elsewhere replace matching list items.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.databinding.FragmentReleaseTypeNotificationPreferencesBinding
import com.lanvolix.anixartd.network.request.preferences.ProfileReleaseTypeNotificationPreferencesEditRequest
import com.lanvolix.anixartd.presentation.main.preference.ProfileReleaseNotificationPreferencesPresenter
import com.lanvolix.anixartd.presentation.main.preference.ProfileReleaseNotificationPreferencesView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.HidesBottomNavigation
import com.lanvolix.anixartd.ui.dialog.BaseDialogFragment
import com.lanvolix.anixartd.ui.dialog.ChooseTypeDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.OnUpdateRelease
import com.lanvolix.anixartd.utils.events.FlagUpdatedEvent
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setOnClick
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class ProfileReleaseNotificationPreferencesFragment : Hilt_ProfileReleaseNotificationPreferencesFragment<ProfileReleaseNotificationPreferencesPresenter, FragmentReleaseTypeNotificationPreferencesBinding>(
    FragmentReleaseTypeNotificationPreferencesBinding::class
), ProfileReleaseNotificationPreferencesView, BaseDialogFragment.BaseDialogListener, HidesBottomNavigation {
    companion object {
        const val defaultPageIndex = 0
    }

    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    /**
     * Built lazily, so the context is read on first show rather than at construction; the safe
     * calls below cope with a null dialog.
     */
    private val loadingDialog: AlertDialog? by lazy { DialogUtils.createLoadingDialog(context) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.backButton.setOnClickListener { navigation.navigateBack() }

        // The listener wraps the recycler's layout manager, and reloadList resets it, so it must
        // be assigned here before any refresh can run.
        scrollListener = object : EndlessRecyclerViewScrollListener(binding.recyclerView.layoutManager) {
            override fun onLoadMore() {
                val state = presenter.state
                // Load the next page only when the list is not finished and no request is running
                if (!state.isLastPage && presenter.pendingRequestCount <= 0) {
                    // The page is raised before loadItems so the presenter requests the next
                    // index; after page 0 has loaded, reaching the end asks for page 1.
                    state.page++
                    presenter.loadItems()
                }
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.recyclerView.setController(presenter.controller)


        binding.refreshLayout.setColorSchemeResources(R.color.refresh_progress)
        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_background)
        binding.refreshLayout.setOnRefreshListener {
            reloadList()
        }

        setOnClick({ }, binding.errorBinding.helpButton)

        setOnClick({
            reloadList()
        }, binding.errorBinding.repeatButton)

        post(RecyclerScrollEvent(binding.recyclerView, 0))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view whose presenter state is initialized and enabled just redraws the
        // cached items without a request. Otherwise the state is marked initialized first, so
        // reloadList and onReleaseChangedEvent start acting on it, and the first page is loaded.
        if (presenter.state.isInitialized && presenter.state.isEnabled) {
            presenter.notifyItemsChanged()
        } else {
            presenter.state.isInitialized = true
            presenter.loadItems()

        }
    }

    override fun onShowErrorView() {
        // Swipe refresh is disabled while the error is shown, so only the repeat button reloads,
        // and reloadList makes the recycler visible again.
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.hide()

        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    override fun onReleaseTypeNotificationPreferences(releaseId: Long) {
        // A release with no settings entry opens no dialog. The chooser gets a copy, so its edits
        // never touch the stored list until handleIntent applies them.
        val selected = presenter.state.settings[releaseId] ?: return
        ChooseTypeDialogFragment.newInstance(
            presenter.state.releaseTypeNames,
            presenter.state.selectedTypes,
            ArrayList(selected),
            releaseTypeIds = presenter.state.releaseTypeIds
        )
            .show(childFragmentManager, "CHOOSE_TYPE_TAG")
    }

    override fun handleIntent(intent: Intent?, tag: String?, action: String?): Boolean {
        when (tag) {
            "CHOOSE_TYPE_TAG" -> {
                // Returning false when the extra is missing or not a list reports the intent as
                // unhandled.
                val data = intent?.getSerializableExtra("PROFILE_TYPE_NOTIFICATION_PREFERENCES_VALUE") as? ArrayList<Long> ?: return false

                // The stored list is changed in place and the item's count is set to its new size,
                // so choosing three types makes the count 3.
                val index = presenter.state.items.indexOfFirst { it.id == presenter.state.lastSyncTime }
                if (index >= 0) {
                    val item = presenter.state.settings[presenter.state.lastSyncTime]
                    if (item != null) {
                        item.clear()
                        item.addAll(data)

                        presenter.state.items[index].profileReleaseTypeNotificationPreferenceCount = item.size
                    }
                }

                val state = presenter.state
                // Without a settings entry nothing is sent, but the intent still counts as
                // handled.
                val selected = state.settings[state.lastSyncTime] ?: return true
                // The list is redrawn before the request finishes. Success is ignored, and a
                // failure switches to the error view without undoing the local change.
                presenter.notifyItemsChanged()
                val repository = presenter.repository
                repository.api.profileReleaseTypeNotificationPreferencesEdit(
                    ProfileReleaseTypeNotificationPreferencesEditRequest(presenter.state.lastSyncTime, selected),
                    repository.prefs.getToken()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, { presenter.viewState.onShowErrorView() })
                return true
            }
        }
        return false
    }

    /**
     * Runs on the main thread because it mutates items and notifies the controller. Events before
     * the first load are ignored, and an unknown release id only causes a redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReleaseChangedEvent(e: OnUpdateRelease) {
        val release = e.release
        val state = presenter.state
        if (state.isInitialized) {
            val index = state.items.indexOfFirst { it.id == release.id }
            if (index >= 0) {
                state.items[index] = release
            }
            presenter.notifyItemsChanged()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // The flag is posted as false on every hide or show, whatever the value of hidden.
        post(FlagUpdatedEvent(false))
    }

    /**
     * The scroll listener is reset so load-more can fire again from the top. Paging and cached
     * data are cleared only once the state is initialized; before that, nothing reloads.
     */
    fun reloadList() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        scrollListener.resetState()
        val state = presenter.state
        if (state.isInitialized) {
            state.isPageLoaded = false
            state.isLastPage = false
            state.page = 0
            state.settings.clear()
            state.items.clear()
            // Cleared so that a view recreated before the state is enabled again takes the loading
            // branch in onViewCreated instead of redrawing the emptied list.
            state.isEnabled = false
            presenter.loadItems(false, true)
        }
    }

    override fun onShowLoadingView() {
        loadingDialog?.show()
    }

    override fun onHideLoadingView() {
        loadingDialog?.hide()
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so events are received even while the view itself
        // is destroyed.
        register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    override fun onRelease(release: Release) {
        // Both the id and the loaded release object are passed to the opened screen.
        navigation.showFragment(ReleaseFragment.newInstance(release.id, release))
    }

}
