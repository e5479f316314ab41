/*
 * Builds the rows of the latest-articles feed tab in a fixed order. An optional create-article row
 * comes first, then either an empty notice or one preview per article, and finally at most one
 * loading or error footer.
 */
package com.lanvolix.anixartd.ui.controller.main.feed.state.latest

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.ui.controller.main.feed.FeedTabUiController
import com.lanvolix.anixartd.ui.controller.main.feed.state.FeedTabUiControllerState
import com.lanvolix.anixartd.ui.model.common.EmptyCompactModel_
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.articles.ArticleCreateModel_
import com.lanvolix.anixartd.utils.recyclerview.addArticlePreviewWithDefaults

class LatestFeedUiControllerState(
    avatarUrl: String,
    articles: List<Article>,
    isLoadable: Boolean,
    hasError: Boolean,
    isCreateHidden: Boolean,
    isAvatarRounded: Boolean
) : FeedTabUiControllerState(avatarUrl, articles, isLoadable, hasError, isCreateHidden, isAvatarRounded) {
    override fun buildModels(controller: FeedTabUiController, listener: FeedTabUiController.Listener) {
        // The create row shows the user's avatar, rounded by the same flag that is passed to the
        // article previews.
        if (!isCreateHidden) {
            ArticleCreateModel_()
                .id("create")
                .imageUrl(avatarUrl)
                .textResId(R.string.blog_create_article)
                .imageRounded(isAvatarRounded)
                .listener(listener)
                .addTo(controller)
        }

        // The empty notice appears only when there is nothing to show and nothing pending. While
        // loading or in error, an empty list adds no rows here and only the footer shows.
        if (articles.isEmpty() && !isLoadable && !hasError) {
            EmptyCompactModel_()
                .id("empty")
                .text(R.string.empty_articles)
                .addTo(controller)
        } else {
            for (article in articles) {
                controller.addArticlePreviewWithDefaults(article, isRounded = isAvatarRounded, listener = listener)
            }
        }

        // Error wins over loading, and with neither flag set no footer is added.
        if (isLoadable && !hasError) {
            LoadingModel_()
                .id("loading")
                .addTo(controller)
        } else if (hasError) {
            ErrorModel_()
                .id("error")
                .listener(listener)
                .addTo(controller)
        }
    }
}
