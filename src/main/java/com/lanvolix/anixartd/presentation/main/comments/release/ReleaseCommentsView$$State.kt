/*
 * Concrete state for the release comment screen; every command comes from CommentsViewState.
 */
package com.lanvolix.anixartd.presentation.main.comments.release

import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.presentation.main.comments.CommentsViewState

class `ReleaseCommentsView$$State` : CommentsViewState<ReleaseComment, ReleaseCommentsView>(), ReleaseCommentsView
