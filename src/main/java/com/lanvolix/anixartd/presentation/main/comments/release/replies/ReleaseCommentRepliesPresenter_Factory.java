/*
 * Abstract class with an empty body that implements Dagger's internal Provider.
 */
package com.lanvolix.anixartd.presentation.main.comments.release.replies;

import dagger.internal.Provider;

public abstract class ReleaseCommentRepliesPresenter_Factory implements Provider {}
