/*
 * Joins preview group, article block and article click/hide callbacks in one interface.
 */
package com.lanvolix.anixartd.utils

import com.lanvolix.anixartd.ui.model.main.articles.ArticlePreviewModelGroup

interface ArticlePreviewListener : ArticlePreviewModelGroup.Listener, ArticleBlockModelsListener, ArticleEventListener
