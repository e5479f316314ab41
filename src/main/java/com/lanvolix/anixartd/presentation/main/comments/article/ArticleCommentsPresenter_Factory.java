/*
 * Abstract Dagger Provider that declares no members of its own.
 */
package com.lanvolix.anixartd.presentation.main.comments.article;

import dagger.internal.Provider;

public abstract class ArticleCommentsPresenter_Factory implements Provider {
}
