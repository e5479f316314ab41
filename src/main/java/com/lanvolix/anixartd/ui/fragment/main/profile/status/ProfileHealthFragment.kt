/*
 * Shows a paged list of profile enforcement items that ProfileHealthPresenter drives; the
 * presenter's state holds a primary and a secondary page, and pageKey selects which one is
 * current. The view connects an endless scroll listener, pull-to-refresh and a retry button to the
 * presenter's loadMore, loadPages and refresh, and the presenter calls back through the
 * ProfileHealthView methods to switch the progress, refresh, loading and error views. Detail and
 * appeal dialogs open as child fragments, and the appeal form's submit result comes back through
 * handleIntent, which sends the appeal and reports the outcome to the presenter. The fragment
 * stays on the event bus from onCreate to onDestroy and refreshes when an event names an item the
 * state contains.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.status

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement
import com.lanvolix.anixartd.databinding.FragmentProfileHealthBinding
import com.lanvolix.anixartd.network.request.profile.ProfileEnforcementAppealRequest
import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthPresenter
import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.dialog.BaseDialogFragment
import com.lanvolix.anixartd.ui.dialog.ProfileEnforcementAppealDetailsDialogFragment
import com.lanvolix.anixartd.ui.dialog.ProfileEnforcementAppealFormDialogFragment
import com.lanvolix.anixartd.ui.dialog.ProfileEnforcementDetailsDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment
import com.lanvolix.anixartd.utils.events.OnArticleMutated
import com.lanvolix.anixartd.utils.events.CommentEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.hideView
import com.lanvolix.anixartd.utils.ui.setClickListener
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileHealthFragment : Hilt_ProfileHealthFragment<ProfileHealthPresenter, FragmentProfileHealthBinding>(FragmentProfileHealthBinding::class), ProfileHealthView, BaseDialogFragment.BaseDialogListener {
    /**
     * Assigned in onCreateView, so resetEndlessScrollState and reloadPages must not run before the
     * view exists, or the lateinit access throws.
     */
    lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * Built on first show or dismiss through requireContext, so that first access has to happen
     * while the fragment is attached; the nullable result is handled with safe calls below.
     */
    private val loadingDialog: AlertDialog? by lazy {
        DialogUtils.createLoadingDialog(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here rather than with the view keeps bus subscriptions across view
        // recreation until onDestroy unregisters them.
        register()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener { navigation.navigateBack() }

        binding.recyclerView.itemAnimator = null

        // The listener gets savedInstanceState, so it may restore its page counter; a restored or
        // fresh value of 0 is raised to 1 so counting starts at the first page.
        scrollListener = object : EndlessRecyclerViewScrollListener(binding.recyclerView.layoutManager, savedInstanceState) {
            override fun onLoadMore() {
                presenter.apply {
                    // Loads more only when the current page still has more and no request is
                    // running, so repeated scroll callbacks near the end do not start duplicate
                    // loads.
                    if (state.getPage(state.pageKey).hasMore && !state.getPage(state.pageKey).isLoading) loadMore()
                }
            }
        }.also { if (it.currentPage == 0) it.currentPage = 1 }
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.recyclerView.setController(presenter.controller)

        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            setOnRefreshListener { reloadPages() }
        }
        binding.errorBinding.repeatButton.setClickListener { reloadPages() }

        // Hands the configured RecyclerView to bus subscribers once the listener and controller
        // are attached.
        post(RecyclerScrollEvent(binding.recyclerView))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(presenter) {
            // After view recreation with initialized state, only a refresh runs; on first creation
            // the state is marked initialized and loadPages gets true as its first argument only
            // when the current page has no UI items yet.
            if (state.initialized) refresh()
            else {
                state.initialized = true
                loadPages(state.getPage(state.pageKey).uiItems.isEmpty(), false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister()
    }

    override fun onShowContent() {
        // Pull-to-refresh is turned off while the error container shows, leaving the retry button
        // as the way to reload.
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.hideView()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    override fun onShowToastMessage(stringRes: Int) {
        DialogUtils.showToast(context, getString(stringRes))
    }

    override fun onShowSimpleDialog(titleStringRes: Int, messageStringRes: Int) {
        DialogUtils.showMessageDialog(context, getString(titleStringRes), getString(messageStringRes), null)
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding.progressBar.hideView()
    }

    override fun onShowLoadingView() {
        loadingDialog?.show()
    }

    override fun onHideLoadingView() {
        loadingDialog?.dismiss()
    }

    override fun onShowEnforcementDetails(enforcement: ProfileEnforcement) {
        val dialog = ProfileEnforcementDetailsDialogFragment().apply {
            arguments = Bundle().apply {
                // The dialog reads the enforcement back under this same key, so the two must
                // match.
                putSerializable("ENFORCEMENT_VALUE", enforcement)
            }
        }
        dialog.show(
            childFragmentManager,
            "ENFORCEMENT_DETAILS_DIALOG_TAG"
        )
    }

    override fun onShowEnforcementAppealForm(enforcementId: Long) {
        val dialog = ProfileEnforcementAppealFormDialogFragment().apply {
            arguments = Bundle().apply {
                putLong("ENFORCEMENT_ID_VALUE", enforcementId)
            }
        }
        dialog.show(
            childFragmentManager,
            "ENFORCEMENT_APPEAL_FORM_DIALOG_TAG"
        )
    }

    override fun onShowEnforcementAppealDetails(
        appealType: com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement.AppealType,
        appealStatus: com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement.AppealStatus,
        appealProcessMessage: String
    ) {
        val dialog = ProfileEnforcementAppealDetailsDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("APPEAL_TYPE", appealType)
                putSerializable("APPEAL_STATUS", appealStatus)
                putString("APPEAL_PROCESS_MESSAGE", appealProcessMessage)
            }
        }
        dialog.show(
            childFragmentManager,
            "ENFORCEMENT_APPEAL_DETAILS_DIALOG_TAG"
        )
    }

    override fun onInvalidEnforcementDetails() {
        onShowSimpleDialog(R.string.error, R.string.error_invalid_enforcement)
    }

    /**
     * Receives results from child dialogs; a null intent or any tag and action pair other than the
     * appeal form's submit returns false.
     */
    override fun handleIntent(intent: Intent?, tag: String?, action: String?): Boolean {
        if (intent == null) return false
        return when (tag to action) {
            "ENFORCEMENT_APPEAL_FORM_DIALOG_TAG" to "SUBMIT_BUTTON" -> {
                // A missing id falls back to 0, which fails the positive-id check below, so no
                // request is sent.
                val enforcementId = intent.getLongExtra("ENFORCEMENT_ID_VALUE", 0)
                val message = intent.getStringExtra("APPEAL_MESSAGE_VALUE")
                if (enforcementId > 0 && message != null && !message.isBlank()) {
                    val repository = presenter.repository
                    // The request runs on the io scheduler and its result reaches the presenter on
                    // the main thread; adding it to the presenter's disposables ties the
                    // subscription to them.
                    repository.api.appeal(enforcementId, ProfileEnforcementAppealRequest(message), repository.prefs.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { presenter.onAppealSubmitted(it, enforcementId, message) },
                            { presenter.onAppealFailed(it) }
                        )
                        .addTo(presenter.disposables)
                }
                // The submit pair counts as handled even when the id or message check fails and
                // nothing is sent.
                true
            }
            else -> false
        }
    }

    override fun resetEndlessScrollState() {
        scrollListener.reset()
    }

    override fun onArticle(articleId: Long) {
        navigation.showFragment(ArticleFragment.newInstance(articleId))
    }

    /**
     * The list is made visible, scrolled to the top and the listener set back to page 1 before the
     * presenter check, so these steps happen even when the early return below skips clearing the
     * state.
     */
    fun reloadPages() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        scrollListener.reset()
        scrollListener.currentPage = 1
        presenter.apply {
            if (!state.initialized) return
            // This resets the scroll listener a second time through the view callback.
            viewState.resetEndlessScrollState()
            // Both page states start over from an empty first page
            state.primaryPage.apply {
                items.clear()
                uiItems.clear()
                page = 0
                isError = false
                isLoading = false
                hasMore = true
            }
            state.secondaryPage.apply {
                items.clear()
                uiItems.clear()
                page = 0
                isError = false
                isLoading = false
                hasMore = true
            }
            // Unlike the first load in onViewCreated, the first argument is fixed to false here
            // and the second is true.
            loadPages(false, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnforcementEvent(event: CommentEvent<*>) {
        val id = event.comment.id
        if (presenter.state.containsItem(id)) presenter.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnforcementChanged(event: OnArticleMutated) {
        if (presenter.state.containsItem(event.id)) presenter.refresh()
    }

    companion object {
        const val firstPage = 0
    }
}
