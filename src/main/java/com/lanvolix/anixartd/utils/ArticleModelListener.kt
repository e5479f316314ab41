/*
 * Single interface extending nine article model Listener interfaces, so one implementer can be
 * handed to every article block, repost, expand and deleted-article model.
 */
package com.lanvolix.anixartd.utils

import com.lanvolix.anixartd.ui.model.main.articles.ArticleDeletedModel
import com.lanvolix.anixartd.ui.model.main.articles.ArticleExpandModel
import com.lanvolix.anixartd.ui.model.main.articles.ArticleRepostModel
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleDelimiterModel
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleEmbedModel
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleHeaderModel
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleListModel
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleParagraphModel
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleQuoteModel

/**
 * Declares no members of its own; a class implementing it must implement every method of all the
 * extended Listener interfaces.
 */
interface ArticleModelListener :
    ArticleRepostModel.Listener,
    ArticleParagraphModel.Listener,
    ArticleHeaderModel.Listener,
    ArticleQuoteModel.Listener,
    ArticleListModel.Listener,
    ArticleDelimiterModel.Listener,
    ArticleEmbedModel.Listener,
    ArticleExpandModel.Listener,
    ArticleDeletedModel.Listener
