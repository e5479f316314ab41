/*
 * Declares an Epoxy controller typed on a collection of article comments and a listener that is
 * only a CommentModel.Listener. It filters out models with duplicate ids and reports emptiness
 * from the adapter's item count.
 */
package com.lanvolix.anixartd.ui.controller.main.articles

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.ui.model.main.comments.CommentModel

class ArticlePopularCommentsUiController() :
    Typed2EpoxyController<Collection<ArticleComment>, ArticlePopularCommentsUiController.Listener>() {

    init {
        isDebugLoggingEnabled = false
        setFilterDuplicates(true)
    }

    override fun buildModels(popularComments: Collection<ArticleComment>, listener: Listener) {
    }

    fun isEmpty() = adapter.itemCount == 0

    interface Listener :  CommentModel.Listener
}
