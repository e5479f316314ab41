/*
 * Ties the shared paged comment state to articles and article comments, with no members of its
 * own.
 */
package com.lanvolix.anixartd.ui.logic.main.comments.article

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.ui.logic.main.comments.CommentsUiLogic

class ArticleCommentsUiLogic : CommentsUiLogic<Article, ArticleComment>()
