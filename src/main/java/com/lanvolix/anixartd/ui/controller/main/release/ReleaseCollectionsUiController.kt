/*
 * Builds the collections section of a release screen as an Epoxy grid: a full-width header with
 * the total count and chosen sort, then one card per collection, then a loading or error footer.
 * The eight typed inputs arrive together, and each call rebuilds the whole list from them.
 * Full-width models read currentSpanCount, which starts at 1 and is replaced by the grid's span
 * count once the controller is attached to a GridLayoutManager, so that attachment is what lets
 * the header and empty state cover a whole row.
 */
package com.lanvolix.anixartd.ui.controller.main.release

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.epoxy.Typed8EpoxyController
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.collections.CollectionModel
import com.lanvolix.anixartd.ui.model.main.collections.CollectionModel_
import com.lanvolix.anixartd.ui.model.main.collections.EmptyModel_
import com.lanvolix.anixartd.ui.model.main.collections.ExtraReleaseCollectionModel_

class ReleaseCollectionsUiController :
    Typed8EpoxyController<Int, Long, List<Collection>, Long, Int, Boolean, Boolean, ReleaseCollectionsUiController.Listener>() {
    /**
     * Read lazily by the span-size lambdas whenever the grid asks for sizes, so a value set after
     * buildModels still applies; it stays 1 under any layout manager that is not a grid.
     */
    var currentSpanCount = 1

    interface Listener :
        CollectionModel.Listener,
        ErrorModel.Listener

    init {
        setDebugLoggingEnabled(false)
        // With duplicate filtering on, a model whose id was already used in the same build is
        // dropped, so a collection listed twice shows only once.
        setFilterDuplicates(true)
    }

    override fun buildModels(
        posterCardHeight: Int,
        releaseId: Long,
        collections: List<Collection>,
        totalCount: Long,
        selectedSort: Int,
        isLoadable: Boolean,
        hasError: Boolean,
        listener: Listener
    ) {
        // The header and the empty state take the full width of the grid
        val headerModel =
            ExtraReleaseCollectionModel_(R.layout.item_extra_release_collections)
                .id("extraReleaseCollection")
                .positionIndex(R.plurals.collections)
                .extraValue(R.string.collections_zero)
                .totalCount(totalCount)
                .flagValue(selectedSort)
                .listener(listener)
                .spanSizeOverride { _, _, _ -> currentSpanCount }
        add(headerModel)

        // Show empty state if no collections
        if (collections.isEmpty() && !isLoadable && !hasError) {
            val emptyModel = EmptyModel_()
                .id("empty")
                .spanSizeOverride { _, _, _ -> currentSpanCount }
            add(emptyModel)
            // Returning here means an empty list that is neither loading nor failed gets no footer.
            return
        }

        collections.forEach { collection ->
            CollectionModel_()
                .id(collection.id)
                .height(posterCardHeight)
                .title(collection.title)
                .imageUrl(collection.image)
                .viewCount(collection.commentCount)
                .favoriteCount(collection.favoriteCount)
                .selectable(collection.isPrivate)
                .favorite(collection.isFavorite)
                .listener(listener)
                .addTo(this)
        }

        // Error wins over loading: isLoadable true together with hasError true yields the error
        // model, not the spinner.
        if (isLoadable && !hasError) {
            val loadingModel = LoadingModel_()
                .id("loading")
            add(loadingModel)
        } else if (hasError) {
            val errorModel = ErrorModel_()
                .id("error")
                .listener(listener)
            add(errorModel)
        }
    }

    fun isEmpty(): Boolean {
        // Counts the items of the last build; every build adds the header first, so this is false
        // once models have been built.
        return getAdapter().getItemCount() == 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            currentSpanCount = layoutManager.spanCount
        }
    }
}
