/*
 * Merges the listener interfaces of nine article models (reposts, paragraph, header, quote, list,
 * delimiter and embed blocks, and expand and deleted items), so one object can receive callbacks
 * from every model in an article list.
 */
package com.lanvolix.anixartd.utils.recyclerview

import com.lanvolix.anixartd.ui.model.main.articles.ArticleDeletedModel
import com.lanvolix.anixartd.ui.model.main.articles.ArticleExpandModel
import com.lanvolix.anixartd.ui.model.main.articles.ArticleRepostModel
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleDelimiterBlockModel
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleEmbedBlockModel
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleHeaderBlockModel
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleListBlockModel
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleParagraphBlockModel
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleQuoteBlockModel

/**
 * Declares no members of its own. Implementers must provide every method of the nine parent
 * interfaces that has no default.
 */
interface ArticleBlockModelsListener :
    ArticleRepostModel.Listener,
    ArticleParagraphBlockModel.Listener,
    ArticleHeaderBlockModel.Listener,
    ArticleQuoteBlockModel.Listener,
    ArticleListBlockModel.Listener,
    ArticleDelimiterBlockModel.Listener,
    ArticleEmbedBlockModel.Listener,
    ArticleExpandModel.Listener,
    ArticleDeletedModel.Listener
