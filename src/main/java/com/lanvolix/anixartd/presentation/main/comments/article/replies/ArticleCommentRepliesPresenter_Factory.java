/*
 * Abstract Dagger Provider that declares no members of its own.
 */
package com.lanvolix.anixartd.presentation.main.comments.article.replies;

import dagger.internal.Provider;

public abstract class ArticleCommentRepliesPresenter_Factory implements Provider {
}
