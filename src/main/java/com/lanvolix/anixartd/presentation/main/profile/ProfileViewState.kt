/*
 * Relays every ProfileView call from the presenter to the attached views and records it in Moxy's
 * command queue, so that calls made with no view attached are not lost. Each override builds a
 * ViewCommand subclass holding its arguments and hands it to viewCommands.beforeApply. If views
 * are attached, it calls the same method on each of them and then passes the command to
 * afterApply. Under OneExecutionStateStrategy, beforeApply appends the command and afterApply
 * removes it, so a command stays queued only until it has run once. Commands left queued are
 * replayed later through their apply, which repeats the original call with the stored arguments.
 */
package com.lanvolix.anixartd.presentation.main.profile

import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.profile.AvailableTheme
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.database.entity.release.Release
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Implements ProfileView itself, so a presenter talks to this object as if it were the view. The
 * real views are the ones MvpViewState holds in views, and pending commands live in viewCommands.
 */
class ProfileViewState : MvpViewState<ProfileView>(), ProfileView {
    /**
     * Argument-free command classes take their tag and strategy from the caller. The matching
     * override always passes the method name as tag and OneExecutionStateStrategy as strategy.
     */
    inner class OnShowProgressViewCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        /**
         * apply repeats the original call on one view. This is how a queued command reaches a view
         * that attaches after the call was made.
         */
        override fun apply(view: ProfileView) {
            view.onShowProgressView()
        }
    }

    /**
     * Every override below follows these same four steps in this order. The notes here hold for
     * all of them, and changing the order changes what gets replayed.
     */
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand(
            "onShowProgressView",
            OneExecutionStateStrategy::class.java
        )
        // beforeApply comes before the view check so the command is queued even when the early
        // return fires. Under OneExecutionStateStrategy it appends the command to the end of the
        // queue.
        viewCommands.beforeApply(command)
        // With no view attached the method returns before afterApply, leaving the command queued.
        // For example, a progress show issued while detached still appears on the next view that
        // attaches.
        if (hasNotView()) return
        // Attached views are called directly, not through command.apply, once for each view in
        // views.
        for (view in views) view.onShowProgressView()
        // afterApply runs after the loop and removes the command from the queue, so a view
        // attaching later does not see this call again.
        viewCommands.afterApply(command)
    }

    /**
     * Queued separately from the show command. If a show and then a hide are both issued while
     * detached, both replay in queue order and the progress view ends hidden.
     */
    inner class OnHideProgressViewCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onHideProgressView()
        }
    }

    /**
     * Nothing is remembered after this runs. A view that attaches later starts from its own
     * default, not from the last show or hide.
     */
    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand(
            "onHideProgressView", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // One hide reaches every attached view. If there are two views, both hide before the
        // command leaves the queue.
        for (view in views) view.onHideProgressView()
        viewCommands.afterApply(command)
    }

    /**
     * The refresh indicator pair mirrors the progress pair, each command tagged with its own
     * method name.
     */
    inner class OnShowRefreshViewCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onShowRefreshView()
        }
    }

    /**
     * The refresh indicator's visible state lives only in the views; this class keeps nothing once
     * the command has run.
     */
    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand(
            "onShowRefreshView", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowRefreshView()
        viewCommands.afterApply(command)
    }

    inner class OnHideRefreshViewCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onHideRefreshView()
        }
    }

    /**
     * Each refresh call is its own queued command; a show and a hide are never merged into one.
     */
    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand(
            "onHideRefreshView", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onHideRefreshView()
        viewCommands.afterApply(command)
    }

    /**
     * The loading view commands mirror the progress and refresh pairs and carry no arguments.
     */
    inner class OnShowLoadingViewCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onShowLoadingView()
        }
    }

    /**
     * A loading show raised while detached replays before any later hide, because the queue keeps
     * call order.
     */
    override fun onShowLoadingView() {
        val command = OnShowLoadingViewCommand(
            "onShowLoadingView", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowLoadingView()
        viewCommands.afterApply(command)
    }

    inner class OnHideLoadingViewCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onHideLoadingView()
        }
    }

    /**
     * If onShowLoadingView and this call both happen while detached, the view later sees show then
     * hide in that order.
     */
    override fun onHideLoadingView() {
        val command = OnHideLoadingViewCommand(
            "onHideLoadingView", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onHideLoadingView()
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the argument-free commands, this class fixes its tag and strategy in its own
     * superclass call. It stores its arguments as fields so apply can repeat the exact call later.
     */
    inner class OnProfileCommand(
        val profile: Profile,
        val isOwnProfile: Boolean
    ) : ViewCommand<ProfileView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onProfile(profile, isOwnProfile)
        }
    }

    /**
     * Two onProfile calls made while detached are queued as two commands and both replay in order.
     * The view receives the older profile first and then the newer one.
     */
    override fun onProfile(profile: Profile, isOwnProfile: Boolean) {
        val command = OnProfileCommand(profile, isOwnProfile)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Attached views get the profile and the isOwnProfile flag exactly as the presenter passed
        // them.
        for (view in views) view.onProfile(profile, isOwnProfile)
        viewCommands.afterApply(command)
    }

    /**
     * Carries no arguments, so a replayed call is identical to the original.
     */
    inner class OnShowRatingScoreCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onShowRatingScore()
        }
    }

    /**
     * A request made with no view attached shows the rating score on the next view that attaches,
     * then leaves the queue.
     */
    override fun onShowRatingScore() {
        val command = OnShowRatingScoreCommand(
            "onShowRatingScore", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowRatingScore()
        viewCommands.afterApply(command)
    }

    /**
     * Avatar and cover edit and delete requests each have their own command class, and none of
     * them carries arguments.
     */
    inner class OnAvatarEditCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onAvatarEdit()
        }
    }

    /**
     * Each call creates a fresh command object, so two quick edit requests while detached replay
     * twice.
     */
    override fun onAvatarEdit() {
        val command = OnAvatarEditCommand(
            "onAvatarEdit", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onAvatarEdit()
        viewCommands.afterApply(command)
    }

    inner class OnAvatarDeleteCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onAvatarDelete()
        }
    }

    /**
     * A deletion request raised while detached waits for the next view like any other call.
     */
    override fun onAvatarDelete() {
        val command = OnAvatarDeleteCommand(
            "onAvatarDelete", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onAvatarDelete()
        viewCommands.afterApply(command)
    }

    inner class OnCoverEditCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onCoverEdit()
        }
    }

    /**
     * Mirrors onAvatarEdit for the cover image.
     */
    override fun onCoverEdit() {
        val command = OnCoverEditCommand(
            "onCoverEdit", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onCoverEdit()
        viewCommands.afterApply(command)
    }

    inner class OnCoverDeleteCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onCoverDelete()
        }
    }

    /**
     * Mirrors onAvatarDelete for the cover image.
     */
    override fun onCoverDelete() {
        val command = OnCoverDeleteCommand(
            "onCoverDelete", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onCoverDelete()
        viewCommands.afterApply(command)
    }

    /**
     * Failure reports are one-shot too: one raised while detached is shown once to the next
     * attached view and then removed.
     */
    inner class OnAvatarActionFailedCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onAvatarActionFailed()
        }
    }

    /**
     * Goes through the same queue as the avatar edit and delete calls, so a failure queued after
     * an edit replays after it.
     */
    override fun onAvatarActionFailed() {
        val command = OnAvatarActionFailedCommand(
            "onAvatarActionFailed", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onAvatarActionFailed()
        viewCommands.afterApply(command)
    }

    inner class OnCoverActionFailedCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onCoverActionFailed()
        }
    }

    /**
     * Cover failures use their own command, separate from avatar failures, even though both carry
     * no data.
     */
    override fun onCoverActionFailed() {
        val command = OnCoverActionFailedCommand(
            "onCoverActionFailed", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onCoverActionFailed()
        viewCommands.afterApply(command)
    }

    /**
     * All three fields are Long, and apply passes them in constructor order: release, comment,
     * parent. A swap of any two would still compile, so keep this order in step with
     * onReleaseComment.
     */
    inner class OnReleaseCommentCommand(
        val releaseId: Long,
        val commentId: Long,
        val parentCommentId: Long
    ) : ViewCommand<ProfileView>("onReleaseComment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onReleaseComment(releaseId, commentId, parentCommentId)
        }
    }

    override fun onReleaseComment(
        releaseId: Long,
        commentId: Long,
        parentCommentId: Long
    ) {
        // The command is built from the same three values that are passed to the attached views
        // below, so a live call and a replayed call match.
        val command = OnReleaseCommentCommand(
            releaseId,
            commentId,
            parentCommentId
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Live views receive the ids in the same order that apply uses on replay.
        for (view in views) view.onReleaseComment(releaseId, commentId, parentCommentId)
        viewCommands.afterApply(command)
    }

    /**
     * Uses the same three-Long layout as the release comment command, with the collection id
     * first.
     */
    inner class OnCollectionCommentCommand(
        val collectionId: Long,
        val commentId: Long,
        val parentCommentId: Long
    ) : ViewCommand<ProfileView>("onCollectionComment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onCollectionComment(collectionId, commentId, parentCommentId)
        }
    }

    override fun onCollectionComment(
        collectionId: Long,
        commentId: Long,
        parentCommentId: Long
    ) {
        // Argument order here must match the constructor order, or a replay would send the ids to
        // different parameters than the live call does.
        val command = OnCollectionCommentCommand(
            collectionId,
            commentId,
            parentCommentId
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // The call wraps onto the next line but is still the single statement of the for loop.
        for (view in views) view
            .onCollectionComment(collectionId, commentId, parentCommentId)
        viewCommands.afterApply(command)
    }

    /**
     * Holds the Channel object together with three Long ids, and apply passes all four in
     * declaration order.
     */
    inner class OnArticleCommentCommand(
        val channel: Channel,
        val articleId: Long,
        val commentId: Long,
        val parentCommentId: Long
    ) : ViewCommand<ProfileView>("onArticleComment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onArticleComment(
                channel,
                articleId,
                commentId,
                parentCommentId
            )
        }
    }

    override fun onArticleComment(
        channel: Channel,
        articleId: Long,
        commentId: Long,
        parentCommentId: Long
    ) {
        // The Channel is stored by reference in the command until it runs.
        val command = OnArticleCommentCommand(
            channel,
            articleId,
            commentId,
            parentCommentId
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Attached views receive the same four values, in the same order, that the command stored.
        for (view in views) view.onArticleComment(
            channel,
            articleId,
            commentId,
            parentCommentId
        )
        viewCommands.afterApply(command)
    }

    /**
     * Argument-free, like the other requests that open a list, such as onCollections, onVideos and
     * onFriends.
     */
    inner class OnCommentsCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onComments()
        }
    }

    /**
     * Tag and strategy are passed explicitly, as for every argument-free command here.
     */
    override fun onComments() {
        val command = OnCommentsCommand(
            "onComments", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onComments()
        viewCommands.afterApply(command)
    }

    /**
     * Stores the Collection argument for replay, with its tag fixed to onCollection.
     */
    inner class OnCollectionCommand(val collection: Collection) :
        ViewCommand<ProfileView>("onCollection", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onCollection(collection)
        }
    }

    /**
     * Opens one collection; the plural onCollections further down opens the list and needs no
     * argument.
     */
    override fun onCollection(collection: Collection) {
        val command = OnCollectionCommand(collection)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onCollection(collection)
        viewCommands.afterApply(command)
    }

    /**
     * Carries nothing; the views decide whose collections to list.
     */
    inner class OnCollectionsCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onCollections()
        }
    }

    override fun onCollections() {
        val command = OnCollectionsCommand(
            "onCollections", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onCollections()
        viewCommands.afterApply(command)
    }

    /**
     * Stores the player URL string and hands it to the view as given; nothing here checks or
     * rewrites it.
     */
    inner class OnVideoCommand(val playerUrl: String) :
        ViewCommand<ProfileView>("onVideo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onVideo(playerUrl)
        }
    }

    /**
     * A video requested while detached plays from the queued URL once the next view attaches.
     */
    override fun onVideo(playerUrl: String) {
        val command = OnVideoCommand(playerUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onVideo(playerUrl)
        viewCommands.afterApply(command)
    }

    /**
     * The list counterpart of onVideo, with no URL.
     */
    inner class OnVideosCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onVideos()
        }
    }

    override fun onVideos() {
        val command = OnVideosCommand(
            "onVideos", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onVideos()
        viewCommands.afterApply(command)
    }

    /**
     * Opening the friends list is queued like every other navigation request.
     */
    inner class OnFriendsCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onFriends()
        }
    }

    override fun onFriends() {
        val command = OnFriendsCommand(
            "onFriends", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onFriends()
        viewCommands.afterApply(command)
    }

    /**
     * A help request made while detached opens on the next attached view and then leaves the
     * queue.
     */
    inner class OnShowStatisticsHelpCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onShowStatisticsHelp()
        }
    }

    override fun onShowStatisticsHelp() {
        val command = OnShowStatisticsHelpCommand(
            "onShowStatisticsHelp", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowStatisticsHelp()
        viewCommands.afterApply(command)
    }

    /**
     * Edit, profile-health, status and login-change requests are all argument-free one-shot
     * commands.
     */
    inner class OnEditCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onEdit()
        }
    }

    override fun onEdit() {
        val command = OnEditCommand(
            "onEdit", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onEdit()
        viewCommands.afterApply(command)
    }

    /**
     * Same layout as OnEditCommand, but it calls onProfileHealth.
     */
    inner class OnProfileHealthCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onProfileHealth()
        }
    }

    override fun onProfileHealth() {
        val command = OnProfileHealthCommand(
            "onProfileHealth", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onProfileHealth()
        viewCommands.afterApply(command)
    }

    /**
     * Same layout as OnEditCommand, but it calls onStatusEdit.
     */
    inner class OnStatusEditCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onStatusEdit()
        }
    }

    override fun onStatusEdit() {
        val command = OnStatusEditCommand(
            "onStatusEdit", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onStatusEdit()
        viewCommands.afterApply(command)
    }

    /**
     * Same layout as OnEditCommand, but it calls onLoginChange.
     */
    inner class OnLoginChangeCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onLoginChange()
        }
    }

    override fun onLoginChange() {
        val command = OnLoginChangeCommand(
            "onLoginChange", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onLoginChange()
        viewCommands.afterApply(command)
    }

    /**
     * Opens the overflow actions; queued and replayed like the other argument-free calls.
     */
    inner class OnMoreCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onMore()
        }
    }

    override fun onMore() {
        val command = OnMoreCommand(
            "onMore", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onMore()
        viewCommands.afterApply(command)
    }

    /**
     * Creation requests for articles and blogs each have a separate command class; the blog one
     * follows further down.
     */
    inner class OnCreateArticleCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onCreateArticle()
        }
    }

    override fun onCreateArticle() {
        val command = OnCreateArticleCommand(
            "onCreateArticle", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onCreateArticle()
        viewCommands.afterApply(command)
    }

    /**
     * Stats, votes and badges each have their own show-all command.
     */
    inner class OnStatsShowAllCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onStatsShowAll()
        }
    }

    override fun onStatsShowAll() {
        val command = OnStatsShowAllCommand(
            "onStatsShowAll", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onStatsShowAll()
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the theme list and the selected id together, so a replay offers the same choices with
     * the same selection.
     */
    inner class OnShowcaseThemeDialogCommand(
        val themes: List<AvailableTheme>,
        val selectedThemeId: Long
    ) :
        ViewCommand<ProfileView>("onShowcaseThemeDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onShowcaseThemeDialog(themes, selectedThemeId)
        }
    }

    /**
     * Both arguments go into the command before the view check, so a dialog requested while
     * detached still opens later with the same values.
     */
    override fun onShowcaseThemeDialog(
        themes: List<AvailableTheme>,
        selectedThemeId: Long
    ) {
        val command = OnShowcaseThemeDialogCommand(themes, selectedThemeId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowcaseThemeDialog(themes, selectedThemeId)
        viewCommands.afterApply(command)
    }

    /**
     * pinnedSectionId is an Int, unlike the Long ids used elsewhere here, and is passed through
     * unchanged.
     */
    inner class OnShowcasePinnedSectionDialogCommand(val pinnedSectionId: Int) :
        ViewCommand<ProfileView>(
            "onShowcasePinnedSectionDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ProfileView) {
            view.onShowcasePinnedSectionDialog(pinnedSectionId)
        }
    }

    /**
     * Follows the same queue, check, call and unqueue sequence as every other override.
     */
    override fun onShowcasePinnedSectionDialog(pinnedSectionId: Int) {
        val command =
            OnShowcasePinnedSectionDialogCommand(pinnedSectionId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowcasePinnedSectionDialog(pinnedSectionId)
        viewCommands.afterApply(command)
    }

    /**
     * Declared apart from the other show-all commands, but it behaves the same: argument-free and
     * one-shot.
     */
    inner class OnVotesShowAllCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onVotesShowAll()
        }
    }

    override fun onVotesShowAll() {
        val command = OnVotesShowAllCommand(
            "onVotesShowAll", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onVotesShowAll()
        viewCommands.afterApply(command)
    }

    /**
     * Requests adding a social link; carries no data of its own.
     */
    inner class OnAddSocialCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onAddSocial()
        }
    }

    override fun onAddSocial() {
        val command = OnAddSocialCommand(
            "onAddSocial", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onAddSocial()
        viewCommands.afterApply(command)
    }

    /**
     * isSelected and isShowcase are both Boolean, and apply passes them in that order. The
     * compiler would not catch a swap, so keep it aligned with onShowBadge.
     */
    inner class OnShowBadgeCommand(
        val badge: Badge,
        val isSelected: Boolean,
        val isShowcase: Boolean
    ) : ViewCommand<ProfileView>("onShowBadge", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onShowBadge(badge, isSelected, isShowcase)
        }
    }

    /**
     * The command stores the badge and both flags, so a replayed dialog shows the same selection
     * state as a live one.
     */
    override fun onShowBadge(badge: Badge, isSelected: Boolean, isShowcase: Boolean) {
        val command = OnShowBadgeCommand(
            badge,
            isSelected,
            isShowcase
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowBadge(badge, isSelected, isShowcase)
        viewCommands.afterApply(command)
    }

    /**
     * The list counterpart of onShowBadge, with no badge argument.
     */
    inner class OnBadgesShowAllCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onBadgesShowAll()
        }
    }

    override fun onBadgesShowAll() {
        val command = OnBadgesShowAllCommand(
            "onBadgesShowAll", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onBadgesShowAll()
        viewCommands.afterApply(command)
    }

    /**
     * Stores the Release for replay, with its tag fixed to onRelease.
     */
    inner class OnReleaseCommand(val release: Release) :
        ViewCommand<ProfileView>("onRelease", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onRelease(release)
        }
    }

    override fun onRelease(release: Release) {
        val command = OnReleaseCommand(release)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onRelease(release)
        viewCommands.afterApply(command)
    }

    /**
     * The blog counterpart of OnCreateArticleCommand.
     */
    inner class OnCreateBlogCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onCreateBlog()
        }
    }

    override fun onCreateBlog() {
        val command = OnCreateBlogCommand(
            "onCreateBlog", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onCreateBlog()
        viewCommands.afterApply(command)
    }

    /**
     * Stores only the resulting muted flag; the same class serves both muting and unmuting.
     */
    inner class OnBlogMutedOrUnmutedCommand(val isMuted: Boolean) :
        ViewCommand<ProfileView>("onBlogMutedOrUnmuted", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onBlogMutedOrUnmuted(isMuted)
        }
    }

    /**
     * If both a mute and an unmute are reported while detached, both replay in order and the view
     * ends with the later flag.
     */
    override fun onBlogMutedOrUnmuted(isMuted: Boolean) {
        val command = OnBlogMutedOrUnmutedCommand(isMuted)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onBlogMutedOrUnmuted(isMuted)
        viewCommands.afterApply(command)
    }

    /**
     * The field is named roleId while onRole's parameter is id; it holds the same Long.
     */
    inner class OnRoleCommand(val roleId: Long) :
        ViewCommand<ProfileView>("onRole", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onRole(roleId)
        }
    }

    override fun onRole(id: Long) {
        val command = OnRoleCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onRole(id)
        viewCommands.afterApply(command)
    }

    /**
     * Failure of a friend action; one-shot, so it is shown once and not again to a later view.
     */
    inner class OnFriendFailedCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onFriendFailed()
        }
    }

    override fun onFriendFailed() {
        val command = OnFriendFailedCommand(
            "onFriendFailed", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onFriendFailed()
        viewCommands.afterApply(command)
    }

    /**
     * Block and unblock are separate commands, so both can be queued and then replayed in the
     * order they were issued.
     */
    inner class OnBlockCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onBlock()
        }
    }

    override fun onBlock() {
        val command = OnBlockCommand(
            "onBlock", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onBlock()
        viewCommands.afterApply(command)
    }

    inner class OnUnblockCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onUnblock()
        }
    }

    override fun onUnblock() {
        val command = OnUnblockCommand(
            "onUnblock", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onUnblock()
        viewCommands.afterApply(command)
    }

    /**
     * Reports that a block or unblock did not succeed, with no detail carried.
     */
    inner class OnBlockFailedCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onBlockFailed()
        }
    }

    override fun onBlockFailed() {
        val command = OnBlockFailedCommand(
            "onBlockFailed", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onBlockFailed()
        viewCommands.afterApply(command)
    }

    /**
     * The three article vote notices each have a command class of their own, and none carries
     * data.
     */
    inner class OnArticleVoteNegativeLimitReachedCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onArticleVoteNegativeLimitReached()
        }
    }

    override fun onArticleVoteNegativeLimitReached() {
        val command = OnArticleVoteNegativeLimitReachedCommand(
            "onArticleVoteNegativeLimitReached", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onArticleVoteNegativeLimitReached()
        viewCommands.afterApply(command)
    }

    /**
     * The article vote notice for the block list case, argument-free.
     */
    inner class OnArticleVoteInBlockListCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onArticleVoteInBlockList()
        }
    }

    override fun onArticleVoteInBlockList() {
        val command = OnArticleVoteInBlockListCommand(
            "onArticleVoteInBlockList", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onArticleVoteInBlockList()
        viewCommands.afterApply(command)
    }

    /**
     * The article vote notice for the banned case, argument-free.
     */
    inner class OnArticleVoteBannedCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onArticleVoteBanned()
        }
    }

    override fun onArticleVoteBanned() {
        val command = OnArticleVoteBannedCommand(
            "onArticleVoteBanned", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onArticleVoteBanned()
        viewCommands.afterApply(command)
    }

    /**
     * Argument-free; the view shows the deletion request details on its own.
     */
    inner class OnDeletionRequestedDetailsCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onDeletionRequestedDetails()
        }
    }

    override fun onDeletionRequestedDetails() {
        val command = OnDeletionRequestedDetailsCommand(
            "onDeletionRequestedDetails", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onDeletionRequestedDetails()
        viewCommands.afterApply(command)
    }

    /**
     * onShowNeedAuth and the overrides after it, through onCommentVoteInsufficientAccountAge,
     * implement ArticleDelegateContract.View calls rather than methods declared in ProfileView.
     */
    inner class OnShowNeedAuthCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onShowNeedAuth()
        }
    }

    /**
     * Queued like the profile calls, so an auth prompt raised while detached still appears on the
     * next view.
     */
    override fun onShowNeedAuth() {
        val command = OnShowNeedAuthCommand(
            "onShowNeedAuth", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowNeedAuth()
        viewCommands.afterApply(command)
    }

    /**
     * messageId is an Int, stored and relayed unchanged.
     */
    inner class OnShowToastMessageCommand(val messageId: Int) :
        ViewCommand<ProfileView>("onShowToastMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onShowToastMessage(messageId)
        }
    }

    override fun onShowToastMessage(messageId: Int) {
        val command = OnShowToastMessageCommand(messageId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowToastMessage(messageId)
        viewCommands.afterApply(command)
    }

    /**
     * Title and message ids are both Int; apply keeps the title first and the message second.
     */
    inner class OnShowSimpleDialogCommand(val titleResId: Int, val messageResId: Int) :
        ViewCommand<ProfileView>("onShowSimpleDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onShowSimpleDialog(titleResId, messageResId)
        }
    }

    override fun onShowSimpleDialog(titleResId: Int, messageResId: Int) {
        val command = OnShowSimpleDialogCommand(
            titleResId,
            messageResId
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowSimpleDialog(titleResId, messageResId)
        viewCommands.afterApply(command)
    }

    /**
     * Subscribe and friend limit notices are argument-free one-shot commands.
     */
    inner class OnSubscribeLimitReachedCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onSubscribeLimitReached()
        }
    }

    override fun onSubscribeLimitReached() {
        val command = OnSubscribeLimitReachedCommand(
            "onSubscribeLimitReached", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onSubscribeLimitReached()
        viewCommands.afterApply(command)
    }

    inner class OnFriendLimitReachedCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onFriendLimitReached()
        }
    }

    override fun onFriendLimitReached() {
        val command = OnFriendLimitReachedCommand(
            "onFriendLimitReached", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onFriendLimitReached()
        viewCommands.afterApply(command)
    }

    /**
     * Argument-free; shown once on whichever view is attached first.
     */
    inner class OnOwnProfileBlockedCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onOwnProfileBlocked()
        }
    }

    override fun onOwnProfileBlocked() {
        val command = OnOwnProfileBlockedCommand(
            "onOwnProfileBlocked", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onOwnProfileBlocked()
        viewCommands.afterApply(command)
    }

    /**
     * The target-side friend limit and friend-request notices follow, each in its own
     * argument-free command.
     */
    inner class OnTargetFriendLimitReachedCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onTargetFriendLimitReached()
        }
    }

    override fun onTargetFriendLimitReached() {
        val command = OnTargetFriendLimitReachedCommand(
            "onTargetFriendLimitReached", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onTargetFriendLimitReached()
        viewCommands.afterApply(command)
    }

    inner class OnTargetFriendRequestsDisallowedCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onTargetFriendRequestsDisallowed()
        }
    }

    override fun onTargetFriendRequestsDisallowed() {
        val command = OnTargetFriendRequestsDisallowedCommand(
            "onTargetFriendRequestsDisallowed", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onTargetFriendRequestsDisallowed()
        viewCommands.afterApply(command)
    }

    /**
     * tagName holds the override's tag argument, which is separate from the command's own tag
     * string onTag that goes to ViewCommand.
     */
    inner class OnTagCommand(val tagName: String) :
        ViewCommand<ProfileView>("onTag", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onTag(tagName)
        }
    }

    /**
     * The parameter name tag refers to the content tag, not to the command tag used by the queue.
     */
    override fun onTag(tag: String) {
        val command = OnTagCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onTag(tag)
        viewCommands.afterApply(command)
    }

    /**
     * Backs the onProfile overload that takes a user id. It shares the onProfile tag string with
     * OnProfileCommand, and because OneExecutionStateStrategy adds and removes commands by object,
     * commands of both classes can sit in the queue side by side.
     */
    inner class OnProfile1Command(val userId: Long) :
        ViewCommand<ProfileView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onProfile(userId)
        }
    }

    /**
     * Resolves to the single-Long overload, separate from onProfile with a Profile and flag above,
     * and stores only the id.
     */
    override fun onProfile(userId: Long) {
        val command = OnProfile1Command(userId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onProfile(userId)
        viewCommands.afterApply(command)
    }

    /**
     * Holds a channel id for replay.
     */
    inner class OnChannelCommand(val channelId: Long) :
        ViewCommand<ProfileView>("onChannel", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onChannel(channelId)
        }
    }

    override fun onChannel(channelId: Long) {
        val command = OnChannelCommand(channelId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onChannel(channelId)
        viewCommands.afterApply(command)
    }

    /**
     * Holds an article id for replay.
     */
    inner class OnArticleCommand(val articleId: Long) :
        ViewCommand<ProfileView>("onArticle", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onArticle(articleId)
        }
    }

    override fun onArticle(articleId: Long) {
        val command = OnArticleCommand(articleId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onArticle(articleId)
        viewCommands.afterApply(command)
    }

    /**
     * Takes the same kind of article id as OnArticleCommand but calls onArticleComments on replay.
     */
    inner class OnArticleCommentsCommand(val articleId: Long) :
        ViewCommand<ProfileView>("onArticleComments", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onArticleComments(articleId)
        }
    }

    override fun onArticleComments(articleId: Long) {
        val command = OnArticleCommentsCommand(articleId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onArticleComments(articleId)
        viewCommands.afterApply(command)
    }

    /**
     * Holds a repost id, a Long passed through unchanged.
     */
    inner class OnRepostCommand(val repostId: Long) :
        ViewCommand<ProfileView>("onRepost", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onRepost(repostId)
        }
    }

    override fun onRepost(repostId: Long) {
        val command = OnRepostCommand(repostId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onRepost(repostId)
        viewCommands.afterApply(command)
    }

    /**
     * url, service and embed are three Strings passed in that order. A swap would compile, so keep
     * the order in step with onEmbed.
     */
    inner class OnEmbedCommand(
        val url: String,
        val service: String,
        val embed: String
    ) :
        ViewCommand<ProfileView>("onEmbed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onEmbed(url, service, embed)
        }
    }

    /**
     * All three strings go into the command before the view check, so an embed opened while
     * detached replays with the same values.
     */
    override fun onEmbed(url: String, service: String, embed: String) {
        val command = OnEmbedCommand(
            url,
            service,
            embed
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onEmbed(url, service, embed)
        viewCommands.afterApply(command)
    }

    /**
     * The general vote notices below sit next to the article-specific ones declared in
     * ProfileView. Both sets are argument-free.
     */
    inner class OnVoteNegativeLimitReachedCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onVoteNegativeLimitReached()
        }
    }

    override fun onVoteNegativeLimitReached() {
        val command = OnVoteNegativeLimitReachedCommand(
            "onVoteNegativeLimitReached", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onVoteNegativeLimitReached()
        viewCommands.afterApply(command)
    }

    /**
     * Argument-free, like the other vote notices.
     */
    inner class OnVoteBannedCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onVoteBanned()
        }
    }

    override fun onVoteBanned() {
        val command = OnVoteBannedCommand(
            "onVoteBanned", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onVoteBanned()
        viewCommands.afterApply(command)
    }

    /**
     * Argument-free, like the other vote notices.
     */
    inner class OnVoteInBlockListCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onVoteInBlockList()
        }
    }

    override fun onVoteInBlockList() {
        val command = OnVoteInBlockListCommand(
            "onVoteInBlockList", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onVoteInBlockList()
        viewCommands.afterApply(command)
    }

    /**
     * Argument-free; reported once to the first view that gets it.
     */
    inner class OnCommentVoteInsufficientAccountAgeCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onCommentVoteInsufficientAccountAge()
        }
    }

    override fun onCommentVoteInsufficientAccountAge() {
        val command = OnCommentVoteInsufficientAccountAgeCommand(
            "onCommentVoteInsufficientAccountAge", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onCommentVoteInsufficientAccountAge()
        viewCommands.afterApply(command)
    }

    /**
     * Carries no data, so the views decide what to refresh.
     */
    inner class OnUpdateCommand(
        tag: String,
        strategy: Class<out StateStrategy?>
    ) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) {
            view.onUpdate()
        }
    }

    /**
     * An update requested while detached replays once on attach. Two such requests replay twice,
     * because nothing merges duplicates.
     */
    override fun onUpdate() {
        val command = OnUpdateCommand(
            "onUpdate", OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onUpdate()
        viewCommands.afterApply(command)
    }

    /**
     * Has no constructor parameters and fixes its tag and strategy inline, unlike the earlier
     * argument-free commands that take them from the caller.
     */
    inner class ShowUnavailableCommand : ViewCommand<ProfileView>("showUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showUnavailable()
        }
    }

    /**
     * Queued like the rest, so a profile found unavailable while detached is still reported on the
     * next attached view.
     */
    override fun showUnavailable() {
        val command = ShowUnavailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showUnavailable()
        viewCommands.afterApply(command)
    }

    /**
     * Built the same way as ShowUnavailableCommand, with no parameters and a fixed tag.
     */
    inner class OnShowErrorViewCommand : ViewCommand<ProfileView>("onShowErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onShowErrorView()
        }
    }

    /**
     * The error view is shown once. Views that attach after it has run get no error call from this
     * queue.
     */
    override fun onShowErrorView() {
        val command = OnShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowErrorView()
        viewCommands.afterApply(command)
    }
}
