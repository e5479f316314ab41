/*
 * Stands in for ProfileCommentsTabView, forwarding each call to the attached views and keeping a
 * replay queue for when none is attached. Each override wraps its call and arguments in a
 * ViewCommand, registers it with viewCommands, calls the views directly if there are any, then
 * reports the command as run. Under OneExecutionStateStrategy the command sits in the queue
 * between those two steps. A call made while no view is attached therefore stays queued and is
 * replayed through the command's apply once a view attaches.
 */
package com.lanvolix.anixartd.presentation.main.profile.comments

import com.lanvolix.anixartd.database.entity.channel.Channel

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Inherits views, viewCommands and hasNotView from MvpViewState; views holds every attached view,
 * so one call can reach several at once.
 */
class ProfileCommentsTabViewState : MvpViewState<ProfileCommentsTabView>(),
    ProfileCommentsTabView {

    /**
     * Takes tag and strategy from its caller; like the other parameterless commands, it is given
     * the method name as tag and the one-shot strategy.
     */
    inner class OnShowProgressViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ProfileCommentsTabView>(tag, strategy) {
        override fun apply(view: ProfileCommentsTabView) {
            view.onShowProgressView()
        }
    }

    override fun onShowProgressView() {
        val viewCommand =
            OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        // Queues the command first, so it is already recorded if the early return below is taken.
        viewCommands.beforeApply(viewCommand)
        // With no view attached, returning here skips afterApply and leaves the command queued to
        // run when a view attaches.
        if (hasNotView()) {
            return
        }
        // Calls each view directly rather than through apply; apply is used only when queued
        // commands are replayed.
        for (it in views) {
            it.onShowProgressView()
        }
        // Takes the executed command back out of the queue, so a view attached later does not get
        // the progress view shown again.
        viewCommands.afterApply(viewCommand)
    }

    inner class OnHideProgressViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ProfileCommentsTabView>(tag, strategy) {
        override fun apply(view: ProfileCommentsTabView) {
            view.onHideProgressView()
        }
    }

    override fun onHideProgressView() {
        val viewCommand =
            OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        // A hide queued while no view is attached is replayed after any show queued earlier, since
        // queued commands run in the order they were added.
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (it in views) {
            it.onHideProgressView()
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class OnShowRefreshViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ProfileCommentsTabView>(tag, strategy) {
        override fun apply(view: ProfileCommentsTabView) {
            view.onShowRefreshView()
        }
    }

    override fun onShowRefreshView() {
        val viewCommand =
            OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (it in views) {
            it.onShowRefreshView()
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class OnHideRefreshViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ProfileCommentsTabView>(tag, strategy) {
        override fun apply(view: ProfileCommentsTabView) {
            view.onHideRefreshView()
        }
    }

    override fun onHideRefreshView() {
        val viewCommand =
            OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (it in views) {
            it.onHideRefreshView()
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class OnRefreshAfterSortCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ProfileCommentsTabView>(tag, strategy) {
        override fun apply(view: ProfileCommentsTabView) {
            view.onRefreshAfterSort()
        }
    }

    override fun onRefreshAfterSort() {
        val viewCommand =
            OnRefreshAfterSortCommand("onRefreshAfterSort", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (it in views) {
            it.onRefreshAfterSort()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Fixes tag and strategy in its superclass call and keeps the id as a field, so a replay
     * passes the value from the original call; for example, onProfile(42) made while detached
     * later runs view.onProfile(42).
     */
    inner class OnProfileCommand(val profileId: Long) :
        ViewCommand<ProfileCommentsTabView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileCommentsTabView) {
            view.onProfile(profileId)
        }
    }

    /**
     * The parameter is named id here and profileId inside the command; both carry the same value.
     */
    override fun onProfile(id: Long) {
        val viewCommand = OnProfileCommand(id)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (it in views) {
            it.onProfile(id)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Holds all three ids so a queued navigation replays with the same release, comment and parent
     * comment values, in the interface method's order.
     */
    inner class OnReleaseCommentCommand(
        val releaseId: Long,
        val commentId: Long,
        val parentCommentId: Long
    ) : ViewCommand<ProfileCommentsTabView>(
        "onReleaseComment",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileCommentsTabView) {
            view.onReleaseComment(releaseId, commentId, parentCommentId)
        }
    }

    override fun onReleaseComment(releaseId: Long, commentId: Long, parentCommentId: Long) {
        val viewCommand = OnReleaseCommentCommand(releaseId, commentId, parentCommentId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (it in views) {
            it.onReleaseComment(releaseId, commentId, parentCommentId)
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class OnCollectionCommentCommand(
        val collectionId: Long,
        val commentId: Long,
        val parentCommentId: Long
    ) : ViewCommand<ProfileCommentsTabView>(
        "onCollectionComment",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileCommentsTabView) {
            view.onCollectionComment(collectionId, commentId, parentCommentId)
        }
    }

    override fun onCollectionComment(collectionId: Long, commentId: Long, parentCommentId: Long) {
        val viewCommand = OnCollectionCommentCommand(collectionId, commentId, parentCommentId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (it in views) {
            it.onCollectionComment(collectionId, commentId, parentCommentId)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Stores the Channel reference it was given rather than a copy, so changes made to that object
     * before a replay are seen by the replayed call.
     */
    inner class OnArticleCommentCommand(
        val channel: Channel,
        val articleId: Long,
        val commentId: Long,
        val parentCommentId: Long
    ) : ViewCommand<ProfileCommentsTabView>(
        "onArticleComment",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileCommentsTabView) {
            view.onArticleComment(channel, articleId, commentId, parentCommentId)
        }
    }

    override fun onArticleComment(
        channel: Channel,
        articleId: Long,
        commentId: Long,
        parentCommentId: Long
    ) {
        val viewCommand =
            OnArticleCommentCommand(channel, articleId, commentId, parentCommentId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (it in views) {
            it.onArticleComment(channel, articleId, commentId, parentCommentId)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Parameterless like the show and hide commands; the strategy it runs under is whichever the
     * override passes in.
     */
    inner class OnCommentsResetCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ProfileCommentsTabView>(tag, strategy) {
        override fun apply(view: ProfileCommentsTabView) {
            view.onCommentsReset()
        }
    }

    override fun onCommentsReset() {
        val viewCommand =
            OnCommentsResetCommand("onCommentsReset", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (it in views) {
            it.onCommentsReset()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Once shown to an attached view, this command leaves the queue, so a view that attaches
     * afterward does not get showEmptyView again.
     */
    inner class ShowEmptyViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ProfileCommentsTabView>(tag, strategy) {
        override fun apply(view: ProfileCommentsTabView) {
            view.showEmptyView()
        }
    }

    override fun showEmptyView() {
        val viewCommand = ShowEmptyViewCommand("showEmptyView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (it in views) {
            it.showEmptyView()
        }
        viewCommands.afterApply(viewCommand)
    }
}
