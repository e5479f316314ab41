/*
 * Lays out the articles that repost a given article. While there are articles or a load is
 * running, it shows a header row with the total count and sort controls, followed by one preview
 * per article. Otherwise it shows a fixed no-reposts message. A trailing row then shows either a
 * loading indicator or an error model wired to the listener, and the error wins when both flags
 * are set. Sort clicks and error actions go through the Listener.
 */
package com.lanvolix.anixartd.ui.controller.main.articles.reposts

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.controller.main.articles.reposts.state.ArticleRepostsUiControllerState
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.ErrorResourceModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.articles.reposts.ExtraRepostsModel_
import com.lanvolix.anixartd.utils.recyclerview.ArticlePreviewListener
import com.lanvolix.anixartd.utils.recyclerview.addArticlePreviewWithDefaults

class ArticleRepostsUiController : Typed2EpoxyController<ArticleRepostsUiControllerState, ArticleRepostsUiController.Listener>() {
    interface Listener : ArticlePreviewListener, ErrorModel.Listener {
        fun onSortDateClick()
        fun onSortPopularClick()
        fun onSortDateReversedClick()
    }

    init {
        setDebugLoggingEnabled(false)
        // Epoxy then drops models whose id repeats, such as the same article arriving twice in the
        // list.
        setFilterDuplicates(true)
    }

    override fun buildModels(data: ArticleRepostsUiControllerState, listener: Listener) {
        val isError = data.isError
        val isLoading = data.isLoading
        val articles = data.articles

        // Keeping the header while loading with no articles yet means the no-reposts message
        // appears only once loading has finished.
        if (articles.isNotEmpty() || isLoading) {
            ExtraRepostsModel_(R.layout.item_extra_model)
                .sortIndex(1)
                .id("extra")
                .repostCount(R.plurals.replies)
                .extraCount(R.string.replies_zero)
                .totalCount(data.totalCount)
                .sortIndex(data.sortIndex)
                .listener(listener)
                .addTo(this)

            articles.forEach {
                addArticlePreviewWithDefaults(
                    it,
                    isRounded = data.previewMode != 0,
                    listener = listener
                )
            }
        } else {
            ErrorResourceModel_()
                .id("errorResource")
                .setErrorResourceId(R.string.error_no_article_reposts)
                .addTo(this)
        }

        // With isLoading and isError both true, only the error row is added.
        if (isLoading && !isError) {
            LoadingModel_()
                .id("loading")
                .addTo(this)
        } else if (isError) {
            ErrorModel_()
                .id("error")
                .listener(listener)
                .addTo(this)
        }
    }

    fun isEmpty(): Boolean {
        return this.adapter.itemCount == 0
    }
}
