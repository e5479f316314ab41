/*
 * Ties the shared reply-thread state to release comments and adds nothing.
 */
package com.lanvolix.anixartd.ui.logic.main.comments.release

import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.ui.logic.main.comments.CommentRepliesUiLogic

class ReleaseCommentRepliesUiLogic : CommentRepliesUiLogic<ReleaseComment>()
