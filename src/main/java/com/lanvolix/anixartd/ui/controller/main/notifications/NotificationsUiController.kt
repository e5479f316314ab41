/*
 * Turns a list of profile notifications, the selected filter, the notification settings flags and
 * the load state into Epoxy rows for the notifications screen. buildModels always adds the filter
 * header first. It then adds settings warnings, then sends each notification by its runtime class
 * to a per-kind builder, and ends with an empty, loading or error row. typeOf gives each kind a
 * string that prefixes the model id, so rows of different kinds that share a notification id get
 * different ids. One Listener is handed to the header, the disabled and error rows and every
 * notification row.
 */
package com.lanvolix.anixartd.ui.controller.main.notifications

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.comment.CommentCompact
import com.lanvolix.anixartd.database.entity.notification.ProfileCommentNotification
import com.lanvolix.anixartd.database.entity.notification.ProfileMyCommentNotification
import com.lanvolix.anixartd.database.entity.notification.ProfileNotification
import com.lanvolix.anixartd.database.entity.notification.article.ProfileArticleCommentNotification
import com.lanvolix.anixartd.database.entity.notification.article.ProfileArticleNotification
import com.lanvolix.anixartd.database.entity.notification.article.ProfileMyArticleCommentNotification
import com.lanvolix.anixartd.database.entity.notification.collection.ProfileCollectionCommentNotification
import com.lanvolix.anixartd.database.entity.notification.collection.ProfileMyCollectionCommentNotification
import com.lanvolix.anixartd.database.entity.notification.episode.ProfileEpisodeNotification
import com.lanvolix.anixartd.database.entity.notification.friend.ProfileFriendNotification
import com.lanvolix.anixartd.database.entity.notification.related.ProfileRelatedReleaseNotification
import com.lanvolix.anixartd.database.entity.notification.release.ProfileReleaseCommentNotification
import com.lanvolix.anixartd.epoxy.Typed11EpoxyController
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.notifications.EmptyModel_
import com.lanvolix.anixartd.ui.model.main.notifications.ExtraNotificationsModel_
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationArticleModel_
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationCommentModel_
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationEpisodeModel_
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationFriendModel_
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationReleaseModel
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationReleaseModel_
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationsDisabledModel
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationsDisabledModel_
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationsPushDisabledModel_

/**
 * The eleven type arguments match the buildModels parameters in order: the notifications, the
 * selected filter, six settings flags, isLoadable, hasError and the listener.
 */
class NotificationsUiController : Typed11EpoxyController<
        List<ProfileNotification>,
        Int,
        Boolean,
        Boolean,
        Boolean,
        Boolean,
        Boolean,
        Boolean,
        Boolean,
        Boolean,
        NotificationsUiController.Listener
        >() {

    companion object {
        /**
         * These strings are used only as id prefixes for the models built below, not as values
         * sent anywhere.
         */
        const val TYPE_FRIEND = "friend"
        const val TYPE_EPISODE = "episode"
        const val TYPE_RELEASE_COMMENT = "releaseComment"
        const val TYPE_COLLECTION_COMMENT = "collectionComment"
        const val TYPE_MY_COLLECTION_COMMENT = "myCollection"
        const val TYPE_ARTICLE = "article"
        const val TYPE_ARTICLE_COMMENT = "articleComment"
        const val TYPE_MY_ARTICLE_COMMENT = "myArticle"
        const val TYPE_RELATED_RELEASE = "relatedRelease"

        // The filter menu's items in order (ExtraNotificationsModel reads item filterIndex - 1); the
        // presenter loads 2 as episodes, 3 related releases, 4 articles, 5 friends, 6 comments.
        const val FILTER_NOTIFICATIONS_ALL = 1
        const val FILTER_NOTIFICATIONS_NEW = 2
        const val FILTER_NOTIFICATIONS_READ = 3
        const val FILTER_NOTIFICATIONS_TYPE_BASE = 4
        const val FILTER_NOTIFICATIONS_TYPE_EPISODES = 5
        const val FILTER_NOTIFICATIONS_TYPE_STATUS = 6

        /**
         * Maps a notification to its id prefix by concrete class. It returns null for any other
         * class, such as a bare ProfileCommentNotification, and buildCommentModel then adds no row
         * for it.
         */
        fun typeOf(notification: ProfileNotification): String? {
            return when (notification) {
                is ProfileFriendNotification -> TYPE_FRIEND
                is ProfileEpisodeNotification -> TYPE_EPISODE
                is ProfileReleaseCommentNotification -> TYPE_RELEASE_COMMENT
                is ProfileCollectionCommentNotification -> TYPE_COLLECTION_COMMENT
                is ProfileMyCollectionCommentNotification -> TYPE_MY_COLLECTION_COMMENT
                is ProfileArticleNotification -> TYPE_ARTICLE
                is ProfileArticleCommentNotification -> TYPE_ARTICLE_COMMENT
                is ProfileMyArticleCommentNotification -> TYPE_MY_ARTICLE_COMMENT
                is ProfileRelatedReleaseNotification -> TYPE_RELATED_RELEASE
                else -> null
            }
        }
    }

    init {
        setDebugLoggingEnabled(false)
        // With duplicate filtering on, Epoxy removes any model added during a build whose id
        // repeats an earlier one. Two notifications of the same kind with the same id therefore
        // show as one row.
        setFilterDuplicates(true)
    }

    // The friend row stores byProfile's id as targetId and passes byProfile's avatar through
    // title. Like the episode and comment rows, it is always highlighted.
    private fun buildFriendModel(profileNotification: ProfileFriendNotification, listener: Listener) {
        val target = profileNotification.byProfile
        val status = profileNotification.status

        NotificationFriendModel_(R.layout.item_notification)
            .id(TYPE_FRIEND, profileNotification.id)
            .isHighlighted(true)
            .notificationId(profileNotification.id)
            .targetId(target.id)
            .status(status)
            .userName(target.login)
            .title(target.avatar)
            .timestamp(profileNotification.timestamp)
            .isNew(profileNotification.isNew)
            .listener(listener)
            .addTo(this)
    }

    // The row targets the release rather than the episode. Its subtitle is the episode source's
    // name.
    private fun buildEpisodeModel(profileNotification: ProfileEpisodeNotification, listener: Listener) {
        val episode = profileNotification.episode
        // Both release and source are asserted non-null. An episode notification missing either
        // throws during buildModels, so no rows are built for that pass.
        val release = episode.release!!
        val source = episode.source!!

        NotificationEpisodeModel_(R.layout.item_notification)
            .id(TYPE_EPISODE, profileNotification.id)
            .isHighlighted(true)
            .notificationId(profileNotification.id)
            .targetId(release.id)
            .title(release.image)
            .releaseName(release.titleRu)
            .episodeTitle(episode.name)
            .subtitle(source.name)
            .timestamp(profileNotification.timestamp)
            .isNew(profileNotification.isNew)
            .listener(listener)
            .addTo(this)
    }

    // Shared by all comment notification kinds. For "my" notifications the caller passes the same
    // comment as both parent and comment, so replyId comes out null and commentId is the comment
    // itself.
    private fun buildCommentModel(
        profileNotification: ProfileNotification,
        parentComment: CommentCompact,
        comment: CommentCompact,
        listener: Listener
    ) {
        val type = typeOf(profileNotification) ?: return
        val profile = comment.profile
        val embeddableId = comment.embeddableId
        val embeddableTitle = comment.embeddableTitle
        val embeddableDescription = comment.embeddableDescription
        // A numeric kind code read by the comment row. Release comments and any unlisted subclass
        // both give 0. For example, a ProfileMyArticleCommentNotification gives 4.
        val notificationType = when (profileNotification) {
            is ProfileReleaseCommentNotification -> 0
            is ProfileCollectionCommentNotification -> 1
            is ProfileArticleCommentNotification -> 2
            is ProfileMyCollectionCommentNotification -> 3
            is ProfileMyArticleCommentNotification -> 4
            else -> 0
        }
        // Set only when the notification points to a reply inside the parent comment's thread
        val replyId = if (parentComment.id != comment.id) comment.id else null

        // The target, title and preview come from the comment's embeddable fields, so the row
        // points at the release, collection or article the comment belongs to.
        NotificationCommentModel_(R.layout.item_notification)
            .id(type, profileNotification.id)
            .notificationType(notificationType)
            .notificationId(profileNotification.id)
            .targetId(embeddableId)
            .collectionTitle(embeddableTitle)
            .previewText(embeddableDescription)
            .commentId(parentComment.id)
            .replyId(replyId)
            .commentText(comment.message)
            .isSpoiler(comment.isSpoiler)
            .userName(profile.login)
            .title(profile.avatar)
            .timestamp(profileNotification.timestamp)
            .isNew(profileNotification.isNew)
            .isHighlighted(true)
            .listener(listener)
            .addTo(this)
    }

    // The article row uses its own layout and has no notificationId. Clicks identify it by
    // articleId, and the notification timestamp is passed as timeUpdated.
    private fun buildArticleModel(profileNotification: ProfileArticleNotification, listener: Listener) {
        // The article is asserted non-null, so an article notification without one throws during
        // buildModels.
        val article = profileNotification.article!!
        val plainText = Article.extractPlainText(article.payload, null, 150)

        NotificationArticleModel_(R.layout.item_notification_article)
            .id(TYPE_ARTICLE, profileNotification.id)
            .articleId(article.id)
            .title(article.channel.title)
            .htmlText(plainText)
            .image(article.channel.avatar)
            .timeUpdated(profileNotification.timestamp)
            .isNew(profileNotification.isNew)
            .hasIndicator(true)
            .listener(listener)
            .addTo(this)
    }

    // Unlike the other notification rows, this one sets no highlight. Its clicks reach the
    // Listener defaults onNotificationClick and onNotificationLongClick through the model.
    private fun buildRelatedReleaseModel(
        profileNotification: ProfileRelatedReleaseNotification,
        listener: Listener
    ) {
        val release = profileNotification.release

        NotificationReleaseModel_(R.layout.item_notification)
            .id(TYPE_RELATED_RELEASE, profileNotification.id)
            .notificationId(profileNotification.id)
            .releaseId(release.id)
            .releaseName(release.titleRu)
            .posterUrl(release.image)
            .timestamp(profileNotification.timestamp)
            .isNew(profileNotification.isNew)
            .listener(listener)
            .addTo(this)
    }

    // Row order is fixed: the filter header, then the settings warnings, then the notifications or
    // the empty row, then loading or error.
    override fun buildModels(
        profileNotifications: List<ProfileNotification>,
        filterSelected: Int,
        isPushNotificationsEnabled: Boolean,
        isEpisodeNotificationsEnabled: Boolean,
        isCommentNotificationsEnabled: Boolean,
        isMyCollectionCommentNotificationsEnabled: Boolean,
        isArticleNotificationsEnabled: Boolean,
        isMyArticleCommentNotificationsEnabled: Boolean,
        isLoadable: Boolean,
        hasError: Boolean,
        listener: Listener
    ) {
        // The header uses a constant id and a full-width span, so it keeps its place across
        // rebuilds and fills a whole grid row.
        ExtraNotificationsModel_(R.layout.item_extra_notifications)
            .id("extraNotifications")
            .filterIndex(filterSelected)
            .listener(listener)
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            .addTo(this)

        // Notifications of the selected filter are turned off in the settings
        val filterDisabled =
            (!isEpisodeNotificationsEnabled && !isCommentNotificationsEnabled && !isMyCollectionCommentNotificationsEnabled && !isMyArticleCommentNotificationsEnabled && filterSelected == 1) || (!isEpisodeNotificationsEnabled && filterSelected == 2) || (!isArticleNotificationsEnabled && filterSelected == 4) || (!isCommentNotificationsEnabled && filterSelected == 6)

        // At most one branch runs. When push is off and the filter is disabled, both warning rows
        // are added with their fixed ids. When neither holds, no warning is added. Filters 3 and 5
        // never set filterDisabled.
        when {
            // For filter 1 to count as disabled, the episode, comment, my-collection and
            // my-article flags must all be false. The article flag is not part of that check.
            // Example: filter 2 with episodes off gives true even while push is on, so only the
            // disabled row is shown.
            !isPushNotificationsEnabled && filterDisabled -> {
                NotificationsPushDisabledModel_()
                    .id("notificationPushDisabled")
                    .addTo(this)

                NotificationsDisabledModel_()
                    .id("notificationDisabled")
                    .listener(listener)
                    .addTo(this)
            }

            !isPushNotificationsEnabled -> NotificationsPushDisabledModel_()
                .id("notificationPushDisabled")
                .addTo(this)

            filterDisabled -> NotificationsDisabledModel_()
                .id("notificationDisabled")
                .listener(listener)
                .addTo(this)
        }

        // Rows follow the list order. A notification that matches none of the branches below adds
        // nothing, because the when is used as a statement.
        if (profileNotifications.isNotEmpty()) {
            // The ProfileArticleNotification branch is checked before the comment branches. The
            // first matching class wins.
            profileNotifications.forEach { notification ->
                when (notification) {
                    is ProfileFriendNotification -> buildFriendModel(notification, listener)
                    is ProfileEpisodeNotification -> buildEpisodeModel(notification, listener)
                    is ProfileArticleNotification -> buildArticleModel(notification, listener)
                    is ProfileCommentNotification<*> -> buildCommentModel(
                        notification,
                        notification.parentComment!!,
                        notification.comment!!,
                        listener
                    )
                    is ProfileMyCommentNotification<*> -> buildCommentModel(
                        notification,
                        notification.comment!!,
                        notification.comment!!,
                        listener
                    )
                    is ProfileRelatedReleaseNotification -> buildRelatedReleaseModel(
                        notification,
                        listener
                    )
                }
            }
        } else if (!isLoadable) {
            // The empty row is added only when the list is empty and nothing more is being
            // loaded.
            EmptyModel_()
                .id("empty")
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(this)
        }

        when {
            // With both isLoadable and hasError set, only the error row is shown. With neither
            // set, no trailing row is added.
            isLoadable && !hasError -> LoadingModel_()
                .id("loading")
                .addTo(this)

            hasError -> ErrorModel_()
                .id("error")
                .listener(listener)
                .addTo(this)
        }
    }

    // Counts the adapter's current items, which include the filter header once a build has been
    // applied.
    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }

    // Extends the disabled-row and error-row listeners, so the same object can be passed to those
    // models as well as to the notification rows.
    interface Listener : NotificationsDisabledModel.Listener, ErrorModel.Listener {
        fun onFilterSelected(filter: Int)
        fun onMore(url: String, id: Long)
        /**
         * By default, a filter chosen from the header is handled like onFilterSelected.
         */
        fun onNotificationFilterSelected(filter: Int) = onFilterSelected(filter)
        fun onOpenTarget(notificationId: Long)
        fun onChangeNotificationReadStatus(notificationId: Long, isNew: Boolean)
        /**
         * These defaults route release-row clicks to the id-based callbacks. A long click passes
         * the row's current isNew value, so the implementer decides how to toggle the read state.
         */
        fun onNotificationClick(model: NotificationReleaseModel) = onOpenTarget(model.notificationId)
        fun onNotificationLongClick(model: NotificationReleaseModel) =
            onChangeNotificationReadStatus(model.notificationId, model.isNew)
        fun onArticleClicked(articleId: Long, timeCreated: Long, timeUpdated: Long, htmlText: String?, title: String?)
        fun onArticleLongClicked(articleId: Long)
    }
}
