/*
 * Binds the generic comment replies presenter to release comments by fixing its state, comment and
 * view types and handing it a new ReleaseCommentRepliesState to start from.
 */
package com.lanvolix.anixartd.presentation.main.comments.release.replies

import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter
import com.lanvolix.anixartd.ui.state.main.comments.release.ReleaseCommentRepliesState
import moxy.InjectViewState

@InjectViewState
class ReleaseCommentRepliesPresenter : CommentRepliesPresenter<ReleaseCommentRepliesState, ReleaseComment, ReleaseCommentRepliesView>(ReleaseCommentRepliesState())
