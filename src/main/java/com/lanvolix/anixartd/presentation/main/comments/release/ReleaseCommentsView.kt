/*
 * Binds the shared comment-list commands to ReleaseComment; the annotation repeats the
 * one-execution strategy on this interface.
 */
package com.lanvolix.anixartd.presentation.main.comments.release

import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.presentation.main.comments.CommentsView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ReleaseCommentsView : CommentsView<ReleaseComment>
