/*
 * Comment-list state for articles: CommentsState takes Article as the commented item and
 * ArticleComment as its comment type.
 */
package com.lanvolix.anixartd.ui.state.main.comments.article

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.ui.state.main.comments.CommentsState

class ArticleCommentsState : CommentsState<Article, ArticleComment>()
