package com.lanvolix.anixartd.presentation.main.comments.release

import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter
import com.lanvolix.anixartd.ui.state.main.comments.release.ReleaseCommentsState
import moxy.InjectViewState

/**
 * The comments of one release.
 */
@InjectViewState
class ReleaseCommentsPresenter :
    CommentsPresenter<ReleaseCommentsState, Release, ReleaseComment, ReleaseCommentsView>(ReleaseCommentsState())
