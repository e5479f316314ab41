/*
 * Buffers each ChannelView call from the presenter and forwards it to the attached views, so calls
 * made while the screen is detached are not lost. Every override wraps its arguments in an inner
 * command, hands it to viewCommands.beforeApply, and returns at once when no view is attached.
 * Otherwise it calls the same method on each attached view and then calls afterApply. Moxy later
 * replays the queued commands through apply, which passes the stored arguments back to the new
 * view. Every call here uses OneExecutionStateStrategy, so a command stays queued only until it
 * has reached a view once.
 */
package com.lanvolix.anixartd.presentation.main.channels

import com.lanvolix.anixartd.database.entity.channel.Channel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `ChannelView$$State` : MvpViewState<ChannelView>(), ChannelView {

    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        // The command is queued before the view check. A call made while detached is therefore
        // kept for the next view that attaches instead of being dropped.
        viewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply, so the command stays in the
        // queue. When a view attaches, Moxy calls OnShowProgressViewCommand.apply on it.
        if (hasNotView()) {
            return
        }
        // views may hold more than one attached view, and each one receives the call, so two
        // attached screens would both show progress.
        for (view in views) {
            view.onShowProgressView()
        }
        // afterApply runs only after all attached views have received the call. Under the
        // one-execution strategy it takes the command out of the queue, so re-attaching later does
        // not show progress a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate queued commands, replayed in the order they were made. For
     * example, onShowProgressView then onHideProgressView while detached replays show and then
     * hide, so the indicator ends hidden.
     */
    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onHideProgressView()
        }
        viewCommands.afterApply(command)
    }

    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowRefreshView()
        }
        viewCommands.afterApply(command)
    }

    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onHideRefreshView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Loading, refresh and progress each have their own show/hide pair with separate command
     * classes. Hiding one indicator never removes a queued command of another, so their replays
     * are independent.
     */
    override fun onShowLoadingView() {
        val command = OnShowLoadingViewCommand("onShowLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowLoadingView()
        }
        viewCommands.afterApply(command)
    }

    override fun onHideLoadingView() {
        val command = OnHideLoadingViewCommand("onHideLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onHideLoadingView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A sort refresh requested while detached is replayed on attach. It runs in queue order
     * relative to any resetEndlessScrollState or onReloadContent call made around it.
     */
    override fun onRefreshAfterSort() {
        val command = OnRefreshAfterSortCommand("onRefreshAfterSort", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onRefreshAfterSort()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Channel passed here is kept in OnChannelLoadedCommand, and a replay hands the view that
     * same argument. If a channel is loaded twice while detached, both commands are queued and the
     * view receives both in order, ending with the second.
     */
    override fun onChannelLoaded(channel: Channel) {
        val command = OnChannelLoadedCommand(channel)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onChannelLoaded(channel)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The flag is captured at call time. For example, true then false while detached replays true
     * and then false, so the view ends with isMuted false.
     */
    override fun onMutedOrUnmuted(isMuted: Boolean) {
        val command = OnMutedOrUnmutedCommand(isMuted)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onMutedOrUnmuted(isMuted)
        }
        viewCommands.afterApply(command)
    }

    /**
     * No argument travels with this notice. Only its tag "onInvalidArticle" and the strategy
     * identify it in the queue.
     */
    override fun onInvalidArticle() {
        val command = OnInvalidArticleCommand("onInvalidArticle", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onInvalidArticle()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Because the strategy is one-execution, the deletion notice reaches a view once. A rotation
     * or re-attach after delivery does not show it again.
     */
    override fun onChannelDeleted() {
        val command = OnChannelDeletedCommand("onChannelDeleted", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onChannelDeleted()
        }
        viewCommands.afterApply(command)
    }

    override fun onCreateArticle() {
        val command = OnCreateArticleCommand("onCreateArticle", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onCreateArticle()
        }
        viewCommands.afterApply(command)
    }

    /**
     * channelId is stored in OnSuggestionsCommand. Unlike the parameterless commands, this one
     * fixes its tag and strategy inside its own class rather than receiving them here.
     */
    override fun onSuggestions(channelId: Long) {
        val command = OnSuggestionsCommand(channelId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onSuggestions(channelId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A back request issued while detached is kept and carried out as soon as a view attaches,
     * since replay calls onBack on that view.
     */
    override fun onBack() {
        val command = OnBackCommand("onBack", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onBack()
        }
        viewCommands.afterApply(command)
    }

    override fun onShowEmptyState() {
        val command = OnShowEmptyStateCommand("onShowEmptyState", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowEmptyState()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The channelId goes into OnEditCommand unchanged. No range check is made here, so zero or
     * negative ids reach the view as given.
     */
    override fun onEdit(channelId: Long) {
        val command = OnEditCommand(channelId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onEdit(channelId)
        }
        viewCommands.afterApply(command)
    }

    override fun onMore() {
        val command = OnMoreCommand("onMore", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onMore()
        }
        viewCommands.afterApply(command)
    }

    override fun onSubscriberCountClick() {
        val command = OnSubscriberCountClickCommand("onSubscriberCountClick", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onSubscriberCountClick()
        }
        viewCommands.afterApply(command)
    }

    /**
     * title and description are stored together in OnTitleOrDescriptionClickCommand, and replay
     * passes them in the same order, title first.
     */
    override fun onTitleOrDescriptionClick(title: String, description: String) {
        val command = OnTitleOrDescriptionClickCommand(title, description)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onTitleOrDescriptionClick(title, description)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This goes through the same queue as the other calls. If issued while detached, it is applied
     * on attach in its call order, before or after the reload and sort commands made around it.
     */
    override fun resetEndlessScrollState() {
        val command = ResetEndlessScrollStateCommand("resetEndlessScrollState", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.resetEndlessScrollState()
        }
        viewCommands.afterApply(command)
    }

    /**
     * onShowNeedAuth and the overrides that follow, up to onCommentVoteInsufficientAccountAge, are
     * not declared in ChannelView. They come from ArticleDelegateContract.View, which ChannelView
     * extends, and they are buffered the same way with the same strategy.
     */
    override fun onShowNeedAuth() {
        val command = OnShowNeedAuthCommand("onShowNeedAuth", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowNeedAuth()
        }
        viewCommands.afterApply(command)
    }

    /**
     * messageRes is stored as given in OnShowToastMessageCommand. This class neither resolves nor
     * checks it, so whatever Int the presenter passes reaches the view unchanged.
     */
    override fun onShowToastMessage(messageRes: Int) {
        val command = OnShowToastMessageCommand(messageRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowToastMessage(messageRes)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both Ints travel in one command, so a replay delivers them in the declared order, titleRes
     * first and messageRes second.
     */
    override fun onShowSimpleDialog(titleRes: Int, messageRes: Int) {
        val command = OnShowSimpleDialogCommand(titleRes, messageRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowSimpleDialog(titleRes, messageRes)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The limit, block and friend-request notices below take no arguments. Each builds its command
     * with its own method name as the tag, so each has its own entry in the queue.
     */
    override fun onSubscribeLimitReached() {
        val command = OnSubscribeLimitReachedCommand("onSubscribeLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onSubscribeLimitReached()
        }
        viewCommands.afterApply(command)
    }

    override fun onFriendLimitReached() {
        val command = OnFriendLimitReachedCommand("onFriendLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onFriendLimitReached()
        }
        viewCommands.afterApply(command)
    }

    override fun onOwnProfileBlocked() {
        val command = OnOwnProfileBlockedCommand("onOwnProfileBlocked", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOwnProfileBlocked()
        }
        viewCommands.afterApply(command)
    }

    override fun onTargetFriendLimitReached() {
        val command = OnTargetFriendLimitReachedCommand("onTargetFriendLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onTargetFriendLimitReached()
        }
        viewCommands.afterApply(command)
    }

    override fun onTargetFriendRequestsDisallowed() {
        val command = OnTargetFriendRequestsDisallowedCommand("onTargetFriendRequestsDisallowed", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onTargetFriendRequestsDisallowed()
        }
        viewCommands.afterApply(command)
    }

    override fun onTag(tag: String) {
        val command = OnTagCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onTag(tag)
        }
        viewCommands.afterApply(command)
    }

    /**
     * userId is kept as a plain Long in OnProfileCommand. As with the channel and article ids
     * below, nothing here validates it before it reaches the view.
     */
    override fun onProfile(userId: Long) {
        val command = OnProfileCommand(userId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onProfile(userId)
        }
        viewCommands.afterApply(command)
    }

    override fun onChannel(channelId: Long) {
        val command = OnChannelCommand(channelId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onChannel(channelId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Opening an article, its comments and a repost all carry the same articleId type, but each
     * uses its own command class and tag. Their queued entries stay distinct, even for one id.
     */
    override fun onArticle(articleId: Long) {
        val command = OnArticleCommand(articleId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onArticle(articleId)
        }
        viewCommands.afterApply(command)
    }

    override fun onArticleComments(articleId: Long) {
        val command = OnArticleCommentsCommand(articleId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onArticleComments(articleId)
        }
        viewCommands.afterApply(command)
    }

    override fun onRepost(articleId: Long) {
        val command = OnRepostCommand(articleId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onRepost(articleId)
        }
        viewCommands.afterApply(command)
    }

    override fun onEmbed(url: String, service: String, embed: String) {
        // The url, service and embed are kept in one command, so a replayed call hands the view the
        // same three values that were passed together.
        val command = OnEmbedCommand(url, service, embed)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onEmbed(url, service, embed)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The vote notices that follow, from onVoteNegativeLimitReached to
     * onCommentVoteInsufficientAccountAge, are each queued separately. If two happen while
     * detached, the view receives both on attach, in call order.
     */
    override fun onVoteNegativeLimitReached() {
        val command = OnVoteNegativeLimitReachedCommand("onVoteNegativeLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onVoteNegativeLimitReached()
        }
        viewCommands.afterApply(command)
    }

    override fun onVoteBanned() {
        val command = OnVoteBannedCommand("onVoteBanned", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onVoteBanned()
        }
        viewCommands.afterApply(command)
    }

    override fun onVoteInBlockList() {
        val command = OnVoteInBlockListCommand("onVoteInBlockList", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onVoteInBlockList()
        }
        viewCommands.afterApply(command)
    }

    override fun onCommentVoteInsufficientAccountAge() {
        val command = OnCommentVoteInsufficientAccountAgeCommand("onCommentVoteInsufficientAccountAge", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onCommentVoteInsufficientAccountAge()
        }
        viewCommands.afterApply(command)
    }

    /**
     * onReloadContent is declared in ChannelView but appears last here. Its place in the class
     * does not matter, because dispatch is either the direct call below or the apply of the queued
     * command.
     */
    override fun onReloadContent() {
        val command = OnReloadContentCommand("onReloadContent", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onReloadContent()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Parameterless commands take their tag and strategy from the caller. Every call site in this
     * class passes OneExecutionStateStrategy, and the tag is the method name. apply() is what
     * Moxy invokes when it replays a queued command to a newly attached view.
     */
    inner class OnShowProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onShowProgressView()
        }
    }


    inner class OnHideProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onHideProgressView()
        }
    }


    inner class OnShowRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onShowRefreshView()
        }
    }


    inner class OnHideRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onHideRefreshView()
        }
    }


    inner class OnShowLoadingViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onShowLoadingView()
        }
    }


    inner class OnHideLoadingViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onHideLoadingView()
        }
    }


    inner class OnRefreshAfterSortCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onRefreshAfterSort()
        }
    }


    /**
     * channel is a constructor val, so the command holds it for as long as it stays queued. apply
     * passes that stored value back to whichever view receives the replay.
     */
    inner class OnChannelLoadedCommand(val channel: Channel) : ViewCommand<ChannelView>("onChannelLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelView) {
            view.onChannelLoaded(channel)
        }
    }


    /**
     * Unlike the parameterless commands, the tag "onMutedOrUnmuted" and the strategy are fixed
     * here. A caller cannot queue this command under another strategy.
     */
    inner class OnMutedOrUnmutedCommand(val isMuted: Boolean) : ViewCommand<ChannelView>("onMutedOrUnmuted", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelView) {
            view.onMutedOrUnmuted(isMuted)
        }
    }


    inner class OnInvalidArticleCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onInvalidArticle()
        }
    }


    inner class OnChannelDeletedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onChannelDeleted()
        }
    }


    inner class OnCreateArticleCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onCreateArticle()
        }
    }


    /**
     * The tag and strategy are fixed in the superclass call. OnSuggestionsCommand therefore always
     * carries tag "onSuggestions" and OneExecutionStateStrategy, however it is built.
     */
    inner class OnSuggestionsCommand(val channelId: Long) : ViewCommand<ChannelView>("onSuggestions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelView) {
            view.onSuggestions(channelId)
        }
    }


    inner class OnBackCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onBack()
        }
    }


    inner class OnShowEmptyStateCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onShowEmptyState()
        }
    }


    /**
     * channelId is stored as a val and read back in apply, so a replayed edit opens the same id
     * that was passed to onEdit.
     */
    inner class OnEditCommand(val channelId: Long) : ViewCommand<ChannelView>("onEdit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelView) {
            view.onEdit(channelId)
        }
    }


    inner class OnMoreCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onMore()
        }
    }


    inner class OnSubscriberCountClickCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onSubscriberCountClick()
        }
    }


    /**
     * Two String fields are stored side by side, and apply passes them back in constructor order.
     */
    inner class OnTitleOrDescriptionClickCommand(val title: String, val description: String) : ViewCommand<ChannelView>("onTitleOrDescriptionClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelView) {
            view.onTitleOrDescriptionClick(title, description)
        }
    }


    inner class ResetEndlessScrollStateCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.resetEndlessScrollState()
        }
    }


    inner class OnShowNeedAuthCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onShowNeedAuth()
        }
    }


    /**
     * The resource Int is kept exactly as received. apply hands it back without lookup, so
     * resolution happens only in the view.
     */
    inner class OnShowToastMessageCommand(val messageRes: Int) : ViewCommand<ChannelView>("onShowToastMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelView) {
            view.onShowToastMessage(messageRes)
        }
    }


    /**
     * titleRes and messageRes are separate fields, and apply passes them positionally. Swapping
     * the constructor arguments would swap the dialog's title and message.
     */
    inner class OnShowSimpleDialogCommand(val titleRes: Int, val messageRes: Int) : ViewCommand<ChannelView>("onShowSimpleDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelView) {
            view.onShowSimpleDialog(titleRes, messageRes)
        }
    }


    inner class OnSubscribeLimitReachedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onSubscribeLimitReached()
        }
    }


    inner class OnFriendLimitReachedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onFriendLimitReached()
        }
    }


    inner class OnOwnProfileBlockedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onOwnProfileBlocked()
        }
    }


    inner class OnTargetFriendLimitReachedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onTargetFriendLimitReached()
        }
    }


    inner class OnTargetFriendRequestsDisallowedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onTargetFriendRequestsDisallowed()
        }
    }


    /**
     * The stored field is tagName, while this command's ViewCommand tag stays the fixed string
     * "onTag". The two values are unrelated, and apply passes only tagName to the view.
     */
    inner class OnTagCommand(val tagName: String) : ViewCommand<ChannelView>("onTag", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelView) {
            view.onTag(tagName)
        }
    }


    /**
     * userId is fixed at construction, so a replay opens the profile requested at call time, even
     * if other profiles were requested later and queued after it.
     */
    inner class OnProfileCommand(val userId: Long) : ViewCommand<ChannelView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelView) {
            view.onProfile(userId)
        }
    }


    inner class OnChannelCommand(val channelId: Long) : ViewCommand<ChannelView>("onChannel", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelView) {
            view.onChannel(channelId)
        }
    }


    /**
     * OnArticleCommand, OnArticleCommentsCommand and OnRepostCommand all store an articleId. They
     * differ only in which view method apply calls and in the tag given to the superclass.
     */
    inner class OnArticleCommand(val articleId: Long) : ViewCommand<ChannelView>("onArticle", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelView) {
            view.onArticle(articleId)
        }
    }


    inner class OnArticleCommentsCommand(val articleId: Long) : ViewCommand<ChannelView>("onArticleComments", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelView) {
            view.onArticleComments(articleId)
        }
    }


    inner class OnRepostCommand(val articleId: Long) : ViewCommand<ChannelView>("onRepost", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelView) {
            view.onRepost(articleId)
        }
    }


    inner class OnEmbedCommand(val url: String, val service: String, val embed: String) : ViewCommand<ChannelView>("onEmbed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelView) {
            view.onEmbed(url, service, embed)
        }
    }


    /**
     * This one is parameterless again. Its tag and strategy come from the caller, and
     * onVoteNegativeLimitReached passes the method name and OneExecutionStateStrategy.
     */
    inner class OnVoteNegativeLimitReachedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onVoteNegativeLimitReached()
        }
    }


    inner class OnVoteBannedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onVoteBanned()
        }
    }


    inner class OnVoteInBlockListCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onVoteInBlockList()
        }
    }


    inner class OnCommentVoteInsufficientAccountAgeCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onCommentVoteInsufficientAccountAge()
        }
    }


    /**
     * Replaying this command calls onReloadContent on the newly attached view. A reload requested
     * while detached therefore still happens, once, after attach.
     */
    inner class OnReloadContentCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelView>(tag, strategy) {
        override fun apply(view: ChannelView) {
            view.onReloadContent()
        }
    }


}
