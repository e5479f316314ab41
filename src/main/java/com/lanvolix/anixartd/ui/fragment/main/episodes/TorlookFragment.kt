/*
 * Shows torrent search results for a release. The presenter owns the query and the list
 * controller, while this fragment binds views and turns the presenter's callbacks into intents and
 * toasts.
 */
package com.lanvolix.anixartd.ui.fragment.main.episodes

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.episode.type.Type
import com.lanvolix.anixartd.databinding.FragmentTorlookBinding
import com.lanvolix.anixartd.presentation.main.episodes.torlook.TorlookPresenter
import com.lanvolix.anixartd.presentation.main.episodes.torlook.TorlookView
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setOnClick
import dagger.hilt.android.AndroidEntryPoint

/**
 * Torrent search results for a release; a result opens its page or its magnet link.
 */
@AndroidEntryPoint
class TorlookFragment :
    Hilt_TorlookFragment<TorlookPresenter, FragmentTorlookBinding>(FragmentTorlookBinding::class),
    TorlookView {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.backButton.setOnClick { navigation.navigateBack() }
        // The query is read from presenter state, so a recreated view shows the same search; later
        // changes arrive through onUpdateSearchQueryText.
        binding.searchQuery.text = presenter.state.query
        // The list is drawn by the presenter's controller, so the rows and their clicks come from
        // the presenter, not from this fragment.
        binding.recyclerView.setController(presenter.controller)
        return binding.root
    }

    override fun onShowProgressView() { binding.progressBar.visibility = View.VISIBLE }
    override fun onHideProgressView() { binding.progressBar.hide() }
    override fun onShowRefreshView() { binding.refreshLayout.isRefreshing = true }
    override fun onHideRefreshView() { binding.refreshLayout.isRefreshing = false }
    override fun onLink(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    /**
     * Page links and magnet links both open as ACTION_VIEW, so whichever app handles the link's
     * scheme receives it.
     */
    override fun onMagnetLink(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    override fun onMagnetLinkFailed() = DialogUtils.showToast(context, getString(R.string.error))
    override fun onUpdateSearchQueryText(query: String) { binding.searchQuery.text = query }

    /** The dub types the filter chips stand for, by chip id. */
    lateinit var types: ArrayList<Type>

    /** After the query or type filter changed, or a retry: the results are shown again. */
    fun refreshList() = presenter.setLoading(false)

    /**
     * A retry has no separate path and makes the same call as a query or filter change.
     */
    fun onRetry() = refreshList()

    companion object {
        const val ID = 0
    }
}
