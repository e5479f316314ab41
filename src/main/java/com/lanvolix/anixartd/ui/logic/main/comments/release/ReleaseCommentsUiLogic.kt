/*
 * Ties the shared paged comment state to releases and release comments, with no members of its
 * own.
 */
package com.lanvolix.anixartd.ui.logic.main.comments.release

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.ui.logic.main.comments.CommentsUiLogic

class ReleaseCommentsUiLogic : CommentsUiLogic<Release, ReleaseComment>()
