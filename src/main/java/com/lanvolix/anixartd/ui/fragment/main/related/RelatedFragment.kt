/*
 * Shows the releases of a franchise. onCreate copies the arguments into the presenter's state and
 * its related header object, onCreateView binds the title, the presenter's controller and the
 * refresh actions, and the first view asks for a page unless the state is already loaded.
 * Pull-to-refresh and the error's repeat button both go through reload, which hides the error
 * block and loads again with refresh set.
 */
package com.lanvolix.anixartd.ui.fragment.main.related

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvolix.anixartd.databinding.FragmentRelatedBinding
import com.lanvolix.anixartd.presentation.main.related.RelatedPresenter
import com.lanvolix.anixartd.presentation.main.related.RelatedView
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setOnClick

/**
 * A franchise's releases. Arguments: ID_VALUE (the franchise), NAME_RU_VALUE, DESCRIPTION_VALUE,
 * IMAGE_VALUE for its header.
 */
class RelatedFragment :
    Hilt_RelatedFragment<RelatedPresenter, FragmentRelatedBinding>(FragmentRelatedBinding::class),
    RelatedView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // ID_VALUE goes into both state.releaseId and related.id; a missing value reads as 0, and
        // missing texts become empty strings.
        presenter.state.releaseId = arguments.getLong("ID_VALUE")
        presenter.related.apply {
            id = arguments.getLong("ID_VALUE")
            nameRu = arguments.getString("NAME_RU_VALUE") ?: ""
            description = arguments.getString("DESCRIPTION_VALUE") ?: ""
            image = arguments.getString("IMAGE_VALUE") ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.backButton.setOnClick { navigation.navigateBack() }
        // The title is read from related, which onCreate filled before any view exists.
        binding.title.text = presenter.related.nameRu
        binding.recyclerView.setController(presenter.controller)
        binding.refreshLayout.setOnRefreshListener { reload() }
        binding.errorBinding.repeatButton.setOnClick { reload() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped once the presenter has loaded, so a recreated view keeps the data it already
        // has.
        if (!presenter.state.isLoaded) presenter.loadPage()
    }

    fun reload() {
        binding.errorBinding.root.hide()
        presenter.loadPage(refresh = true)
    }

    override fun onShowProgressView() { binding.progressBar.visibility = View.VISIBLE }
    override fun onHideProgressView() { binding.progressBar.hide() }
    override fun onShowRefreshView() { binding.refreshLayout.isRefreshing = true }
    override fun onHideRefreshView() { binding.refreshLayout.isRefreshing = false }
    override fun onLoadFailed() { binding.errorBinding.root.visibility = View.VISIBLE }
    override fun onRelease(releaseId: Long) = navigation.showFragment(ReleaseFragment.newInstance(releaseId))
}
