/*
 * Takes events from the article and tag UI controllers while an article is previewed. Only expand
 * and collapse act: each sets the presenter's isPreview flag and asks it to redraw. The listener
 * holds the presenter and writes its state directly, so it must not fire before the presenter's
 * article is set.
 */
package com.lanvolix.anixartd.presentation.main.articles.editor.preview

import com.lanvolix.anixartd.ui.controller.main.articles.ArticleUiController
import com.lanvolix.anixartd.ui.controller.main.articles.preview.ArticleTagsUiController

class ArticlePreviewPresenterListener(
    private val presenter: ArticlePreviewPresenter
) : ArticleTagsUiController.Listener, ArticleUiController.Listener {

    override fun onExpand(id: Long) {
        // Events for any other article id are ignored. The !! throws if article has not been
        // set before the first expand.
        if (id != presenter.state.article!!.id) return

        // In updateArticleUi, expanding switches the drawn copy to previewArticle and turns the
        // third controller value false.
        presenter.state.isPreview = true

        presenter.updateArticleUi()
    }

    override fun onCollapse(id: Long) {
        // Same id check and the same !! throw as onExpand; collapsing switches drawing back to the
        // article copy.
        if (id != presenter.state.article!!.id) return

        presenter.state.isPreview = false

        presenter.updateArticleUi()
    }

    override fun onTag(tag: String) {

    }

    override fun onArticle(id: Long) {

    }

    override fun onArticleComments(id: Long) {

    }

    override fun onArticleClick(id: Long) {

    }

    override fun onArticleLongClick(id: Long) {

    }

    override fun onAvatarClick(id: Long) {
    }

    override fun onDeleteClick(id: Long) {
    }

    override fun onEditClick(id: Long) {
    }

    override fun onChannel(channelId: Long) {
    }

    override fun onComments2(id: Long) {
    }

    override fun onEmbed(url: String, service: String, embed: String) {
    }

    override fun onComments() {

    }

    override fun onProfile(profileId: Long) {
    }

    override fun onReplyClick(id: Long) {
    }

    override fun onRepost(id: Long) {
    }

    override fun onVote(vote: Int, id: Long) {
    }

    override fun onVote2(vote: Int, id: Long) {
    }

}
