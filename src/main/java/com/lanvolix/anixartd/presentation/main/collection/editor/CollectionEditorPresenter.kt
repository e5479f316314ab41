/*
 * Keeps the release list of a collection being created or edited and redraws the editor through
 * its UI controller. releases is a typed view of state.items, and every change to it goes through
 * updateState, which copies the count into state and hands the form fields and list to the
 * controller. loadCollection fills the form from the server, then loadReleases chains page
 * requests one after another until all pages are in. The listener checks the 100-release cap on
 * the add button, and addRelease checks it again together with a duplicate-id check.
 */
package com.lanvolix.anixartd.presentation.main.collection.editor

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.CollectionRepository
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionEditorUiController
import com.lanvolix.anixartd.ui.state.main.collection.create.CollectionEditorState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Holds the collection being created (state.collectionId null) or edited; at most 100 releases.
 */
@InjectViewState
class CollectionEditorPresenter(
    @JvmField
    val repository: CollectionRepository,
) : BasePresenter<CollectionEditorState, CollectionEditorView>(CollectionEditorState().apply { items = ArrayList() }) {

    interface Listener : CollectionEditorPresenterListener

    val uiController = CollectionEditorUiController()

    // The cast holds only because the constructor seeds state.items with an ArrayList; any other
    // list type there would throw here.
    @Suppress("UNCHECKED_CAST")
    val releases: ArrayList<Release>
        get() = state.items as ArrayList<Release>

    val listener = object : Listener {
        override val presenter = this@CollectionEditorPresenter

        override fun onRemoveClick(id: Long) {
            releases.removeAll { it.id == id }
            updateState()
        }

        override fun onChooseImage() = viewState.onChooseImage()

        override fun onAddRelease() =
            if (releases.size >= 100) viewState.onReleaseLimitReached() else viewState.onAddRelease()
    }

    fun updateState() {
        state.releaseCount = releases.size.toLong()
        uiController.setData(state.imagePath, state.collection?.image, state.title, state.description, state.isPrivate, releases, listener)
    }

    fun addRelease(release: Release) {
        if (releases.size >= 100) {
            viewState.onReleaseLimitReached()
        } else if (releases.none { it.id == release.id }) {
            releases.add(release)
            updateState()
        }
    }

    /** Loads the collection being edited with all its releases. */
    fun loadCollection() {
        // Without an id there is nothing to fetch, so a new collection just draws the empty form.
        val id = state.collectionId ?: return updateState()
        val token = repository.prefs.token
        repository.api.collection(id, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.onShowProgressView() }
            .doFinally { viewState.onHideProgressView() }
            .subscribe({ response ->
                val collection = response.collection ?: return@subscribe viewState.onFailed()
                state.collection = collection
                state.title = collection.title
                state.description = collection.description
                state.isPrivate = collection.isPrivate
                loadReleases(id, 0)
            }, { viewState.onFailed() })
    }

    private fun loadReleases(id: Long, page: Int) {
        repository.api.releases(id, page, repository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (page == 0) releases.clear()
                releases.addAll(response.content)
                if (page + 1 < response.totalPageCount) loadReleases(id, page + 1) else updateState()
            }, { viewState.onFailed() })
    }
}
