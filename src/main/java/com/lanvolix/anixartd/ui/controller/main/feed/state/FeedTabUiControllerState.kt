package com.lanvolix.anixartd.ui.controller.main.feed.state

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.ui.controller.main.feed.FeedTabUiController

/**
 * What one feed tab draws. Each tab's subclass lays its own models out in [buildModels].
 */
abstract class FeedTabUiControllerState(
    val avatarUrl: String,
    val articles: List<Article>,
    val isLoadable: Boolean,
    val hasError: Boolean,
    val isCreateHidden: Boolean,
    val isAvatarRounded: Boolean
) {
    abstract fun buildModels(controller: FeedTabUiController, listener: FeedTabUiController.Listener)
}
