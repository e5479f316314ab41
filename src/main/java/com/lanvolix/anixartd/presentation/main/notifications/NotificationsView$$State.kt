/*
 * Forwards each NotificationsView call to the attached views as a Command built from a tag, a
 * strategy and a lambda over the arguments. Progress show and hide use AddToEndSingleStrategy, so
 * they stay queued and reach views attached later. All other calls are one-shot and stay queued
 * only until a view has run them. The navigation calls carry ids, and the comment calls also carry
 * a nullable reply id.
 */
package com.lanvolix.anixartd.presentation.main.notifications

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Records each call as a command under its strategy and forwards it to the attached views.
 */
class `NotificationsView$$State` : MvpViewState<NotificationsView>(), NotificationsView {

    private class Command(
        tag: String,
        strategy: Class<out StateStrategy>,
        val action: (NotificationsView) -> Unit
    ) : ViewCommand<NotificationsView>(tag, strategy) {
        override fun apply(view: NotificationsView) = action(view)
    }

    /**
     * The command is built first because beforeApply queues it before the view check. Returning
     * early then leaves it queued for Moxy to apply on the next attach instead of losing it.
     */
    private fun send(
        tag: String,
        strategy: Class<out StateStrategy> = OneExecutionStateStrategy::class.java,
        action: (NotificationsView) -> Unit
    ) {
        val command = Command(tag, strategy, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) action(view)
        viewCommands.afterApply(command)
    }

    override fun onShowProgressView() =
        send("progress", AddToEndSingleStrategy::class.java) { it.onShowProgressView() }
    override fun onHideProgressView() =
        send("progress", AddToEndSingleStrategy::class.java) { it.onHideProgressView() }
    override fun onShowRefreshView() = send("onShowRefreshView") { it.onShowRefreshView() }
    override fun onHideRefreshView() = send("onHideRefreshView") { it.onHideRefreshView() }
    override fun onLoaded() = send("onLoaded") { it.onLoaded() }
    override fun showEmptyState() = send("showEmptyState") { it.showEmptyState() }
    override fun onRefreshAfterFilter() = send("onRefreshAfterFilter") { it.onRefreshAfterFilter() }
    /**
     * The title and the id are captured together when the call is made, so a queued onMore replays
     * with both.
     */
    override fun onMore(title: String, id: Long) = send("onMore") { it.onMore(title, id) }
    override fun onNotificationsPreference() =
        send("onNotificationsPreference") { it.onNotificationsPreference() }
    override fun onProfile(id: Long) = send("onProfile") { it.onProfile(id) }
    override fun onRelease(id: Long) = send("onRelease") { it.onRelease(id) }
    override fun onArticle(id: Long) = send("onArticle") { it.onArticle(id) }
    /**
     * replyId may be null and is passed through as is, so a queued call replays with it unchanged.
     */
    override fun onReleaseComment(id: Long, focusedId: Long, replyId: Long?) =
        send("onReleaseComment") { it.onReleaseComment(id, focusedId, replyId) }
    override fun onCollectionComment(id: Long, focusedId: Long, replyId: Long?) =
        send("onCollectionComment") { it.onCollectionComment(id, focusedId, replyId) }
    override fun onArticleComment(id: Long, focusedId: Long, replyId: Long?) =
        send("onArticleComment") { it.onArticleComment(id, focusedId, replyId) }
}
