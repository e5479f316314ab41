/*
 * Comment-list state for releases: CommentsState takes Release as the commented item and
 * ReleaseComment as its comment type.
 */
package com.lanvolix.anixartd.ui.state.main.comments.release

import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.state.main.comments.CommentsState

class ReleaseCommentsState : CommentsState<Release, ReleaseComment>()
