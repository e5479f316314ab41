/*
 * Turns a list of tag strings into one tag model per tag, labelled with a leading hash sign and
 * sharing a single listener, and reports emptiness from the adapter's current item count.
 */
package com.lanvolix.anixartd.ui.controller.main.articles.preview

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.ui.model.main.articles.tags.ArticleTagModel
import com.lanvolix.anixartd.ui.model.main.articles.tags.ArticleTagModel_

class ArticleTagsUiController : Typed2EpoxyController<List<String>, ArticleTagsUiController.Listener>() {
    init {
        setDebugLoggingEnabled(false)
    }

    interface Listener : ArticleTagModel.Listener

    override fun buildModels(tags: List<String>, listener: Listener) {
        tags.forEach {
            val model = ArticleTagModel_()
            // The id embeds the raw tag, so two equal tags in the list produce the same id.
            model.id("article_tag_$it")
                .tagName("#$it")
                .listener(listener)
            add(model)
        }
    }

    fun isEmpty(): Boolean {
        return this.adapter.itemCount == 0
    }
}
