/*
 * Joins preview-group, article-block and article-event callbacks into one listener type.
 */
package com.lanvolix.anixartd.utils.recyclerview

import com.lanvolix.anixartd.ui.model.main.articles.ArticlePreviewModelGroup

interface ArticlePreviewListener :
    ArticlePreviewModelGroup.Listener,
    ArticleBlockModelsListener,
    ArticleEventListener
