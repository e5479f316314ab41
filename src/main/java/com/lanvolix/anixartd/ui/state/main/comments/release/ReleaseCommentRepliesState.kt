/*
 * Reply-thread state for release comments, with no fields beyond what CommentRepliesState keeps
 * for ReleaseComment.
 */
package com.lanvolix.anixartd.ui.state.main.comments.release

import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.ui.state.main.comments.CommentRepliesState

class ReleaseCommentRepliesState : CommentRepliesState<ReleaseComment>()
