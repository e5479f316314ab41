/*
 * Abstract class with no members of its own that only implements Dagger's internal Provider.
 */
package com.lanvolix.anixartd.presentation.main.comments.collection.replies;

import dagger.internal.Provider;

public abstract class CollectionCommentRepliesPresenter_Factory implements Provider {}
