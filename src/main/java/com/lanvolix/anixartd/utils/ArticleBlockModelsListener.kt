/*
 * Bundles the listener interfaces of the article repost, paragraph, header, quote, list,
 * delimiter, embed, expand and deleted models into one type, so one implementing object can act as
 * the listener for all of these models.
 */
package com.lanvolix.anixartd.utils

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
 * Declares no members of its own, so an implementer must provide whatever each of the nine
 * inherited Listener interfaces requires.
 */
interface ArticleBlockModelsListener : ArticleRepostModel.Listener, ArticleParagraphBlockModel.Listener, ArticleHeaderBlockModel.Listener, ArticleQuoteBlockModel.Listener, ArticleListBlockModel.Listener, ArticleDelimiterBlockModel.Listener, ArticleEmbedBlockModel.Listener, ArticleExpandModel.Listener, ArticleDeletedModel.Listener
