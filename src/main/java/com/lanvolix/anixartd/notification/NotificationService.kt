/*
 * Turns incoming push messages into system notifications. Messages that belong to the AppMetrica
 * SDK are handed to it untouched. Every other message is matched on its "action" data key, and its
 * fields are turned into a NotificationPayload holding title, text, optional image URLs with an
 * image mode, and a function that adds deep-link data to the launch Intent. A payload is built
 * into a notification on a shared builder, which loads the image with a blocking Glide call. The
 * notification is posted on a high-importance channel, together with a plain companion
 * notification under the fixed id 0. An unknown action or missing required fields produce no
 * notification at all.
 */
package com.lanvolix.anixartd.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.notification.handler.NotificationPayloadHandler.NotificationPayload
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.utils.core.Common
import com.lanvolix.anixartd.utils.events.sendEvent
import com.lanvolix.anixartd.utils.events.NotificationReceivedEvent
import dagger.hilt.android.AndroidEntryPoint
import io.appmetrica.analytics.push.provider.firebase.AppMetricaMessagingService
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import unnamed.DeepLinkIntentConfigurer
import unnamed.CommentDeepLinkIntentInitializer
import unnamed.ProfileActionLambdas
import unnamed.DeepLinkIntentFiller

/**
 * Firebase messaging service wired through Hilt; the injected prefs field is filled before the
 * service methods run and is read only by onNewToken, while image URL resolution reads the global
 * App.prefs instead.
 */
@AndroidEntryPoint
class NotificationService : Hilt_NotificationService() {
    @Inject
    lateinit var prefs: Prefs
    /**
     * Masking with 0x3FFFFFFF keeps the seed non-negative after toInt, so ids stay positive; for
     * example a seed of 1000 gives 1001 for the first notification and 1002 for the next one from
     * the same instance.
     */
    private val notificationIdCounter = AtomicInteger((System.currentTimeMillis() and 0x3FFFFFFFL).toInt())
    override fun onMessageReceived(message: RemoteMessage) {
        // When the SDK recognises the message, it does all the processing and returns early, so
        // none of the channel or payload code below runs for it.
        if (AppMetricaMessagingService.isNotificationRelatedToSDK(message)) {
            AppMetricaMessagingService().processPush(this, message)
            return
        }

        // The channel id is used both for the builder and for the channel created just before
        // posting; the two must match or the notification would target a channel that was never
        // created.
        val notificationChannelId = getString(R.string.default_notification_channel_id)
        val notificationChannelName = getString(R.string.default_notification_channel_name)
        val data = message.data
        // One builder is shared by the payload branch below; it is declared var only because the
        // channel id call on the next lines reassigns it.
        var builder = NotificationCompat.Builder(this, notificationChannelId)
            .setSmallIcon(R.drawable.ic_notify)
            .setAutoCancel(true)

        // Runs on Android N and later; on O and later the channel created at posting time is the
        // one with this id.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) builder = builder.setChannelId(
            notificationChannelId
        )

        // imageType: 1 - large icon, 2 - round 180px large icon, 3 - big picture
        val mBuilder = when (data["action"]) {
            "ACTION_OPEN_EPISODE" -> {
                // Every "_id" field is parsed with toLongOrNull, so a missing or non-numeric value
                // such as "abc" becomes null rather than throwing.
                val releaseId = data["release_id"]?.toLongOrNull()
                val releaseTitle = data["release_title_ru"] ?: getString(R.string.no_name)
                val releaseImage = data["release_image"]
                val episodeName = data["episode_name"] ?: getString(R.string.no_name)
                val typeName = data["type_name"] ?: getString(R.string.no_name)
                // Only the release id is required here; title, episode and type names fall back to
                // the no_name string, and the image may be null, in which case no picture is
                // loaded.
                if (releaseId != null) {
                    NotificationPayload(
                        title = String.format(
                            getString(R.string.episode_notification_title),
                            releaseTitle
                        ),
                        text = Html.fromHtml(
                            String.format(
                                getString(R.string.episode_push_notification_text),
                                episodeName,
                                typeName
                            )
                        ),
                        imageUrl = releaseImage,
                        imageType = 3,
                        intentConfigurer = DeepLinkIntentFiller(
                            releaseId,
                            0
                        )
                    )
                } else null
            }

            "ACTION_OPEN_MY_COLLECTION_COMMENT" -> {
                // Each branch returns a payload, or null when a required field is absent; null
                // skips the whole build-and-post chain after the when.
                val collectionId = data["collection_id"]?.toLongOrNull()
                val parentCommentId = data["parent_comment_id"]?.toLongOrNull()
                val collectionTitle = data["collection_title"]
                // parseBoolean returns true only for "true" in any letter case and false for null,
                // so a missing flag shows the real message, while "TRUE" replaces it with the
                // spoiler placeholder.
                val comment =
                    if (!java.lang.Boolean.parseBoolean(data["comment_is_spoiler"])) data["comment_message"] else getString(
                        R.string.notification_comment_spoiler
                    )
                val profileLogin = data["profile_login"]
                val profileAvatar = data["profile_avatar"]
                // All six fields are required for this action; the payload sets no imageType, so
                // how the avatar is used depends on NotificationPayload's default.
                if (collectionId != null && parentCommentId != null && collectionTitle != null && comment != null && profileLogin != null && profileAvatar != null) {
                    NotificationPayload(
                        title = getString(R.string.my_collection_comment_title),
                        text = Html.fromHtml(
                            String.format(
                                getString(R.string.my_collection_comment_text),
                                collectionTitle,
                                profileLogin,
                                comment
                            )
                        ),
                        imageUrl = profileAvatar,
                        intentConfigurer = DeepLinkIntentConfigurer(
                            collectionId,
                            parentCommentId,
                            1
                        )
                    )
                } else null
            }

            "ACTION_OPEN_COLLECTION_COMMENT" -> {
                // Only commentId, the message, login and avatar are required; collectionId and
                // parentCommentId may be null and are passed on as is.
                val collectionId = data["collection_id"]?.toLongOrNull()
                val parentCommentId = data["parent_comment_id"]?.toLongOrNull()
                val commentId = data["comment_id"]?.toLongOrNull()
                val comment =
                    if (!java.lang.Boolean.parseBoolean(data["comment_is_spoiler"])) data["comment_message"] else getString(
                        R.string.notification_comment_spoiler
                    )
                val profileLogin = data["profile_login"]
                val profileAvatar = data["profile_avatar"]
                // Avatar mode 2 draws the profile picture as a 180 by 180 circular large icon.
                if (commentId != null && comment != null && profileLogin != null && profileAvatar != null) {
                    NotificationPayload(
                        title = getString(R.string.comment_notification_title),
                        text = Html.fromHtml(
                            String.format(
                                getString(R.string.comment_notification_text),
                                profileLogin,
                                comment
                            )
                        ),
                        imageUrl = profileAvatar,
                        imageType = 2,
                        intentConfigurer = CommentDeepLinkIntentInitializer(
                            collectionId,
                            parentCommentId,
                            commentId,
                            2
                        )
                    )
                } else null
            }

            "ACTION_OPEN_ARTICLE" -> {
                // The article branch has no imageUrl, so only the bigImageUrl block below can
                // attach a picture, and it needs imageType 3, which this payload sets.
                val channelTitle = data["channel_title"]
                val articleId = data["article_id"]?.toLongOrNull()
                // Text that is blank once the HTML is rendered, such as a string holding only
                // tags, becomes null, so it counts as no preview.
                val articleText = data["article_text"]?.let {
                    HtmlCompat.fromHtml(
                        it,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).takeIf { it.isNotBlank() }
                }
                val articleMediaFileUrl = data["article_media_file_url"]
                // Only article id and channel title are required; the article text and media URL
                // are optional.
                if (articleId != null && channelTitle != null) {
                    val channelText = HtmlCompat.fromHtml(
                        String.format(
                            getString(R.string.article_push_notification_title),
                            channelTitle
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    // With a preview, the article text is the title and the formatted channel line
                    // is the body; without one, the channel line moves up to the title and a fixed
                    // no-preview string becomes the body.
                    NotificationPayload(
                        title = articleText ?: channelText,
                        text = if (articleText != null) channelText else getString(R.string.article_notification_without_preview_text),
                        bigImageUrl = articleMediaFileUrl,
                        imageType = 3,
                        intentConfigurer = DeepLinkIntentFiller(
                            articleId,
                            4
                        )
                    )
                } else null
            }

            "ACTION_OPEN_ARTICLE_COMMENT" -> {
                // Same shape as the other comment actions, but with the article id as the target
                // and 0 as the last argument of the intent configurer.
                val articleId = data["article_id"]?.toLongOrNull()
                val parentCommentId = data["parent_comment_id"]?.toLongOrNull()
                val commentId = data["comment_id"]?.toLongOrNull()
                val comment =
                    if (!java.lang.Boolean.parseBoolean(data["comment_is_spoiler"])) data["comment_message"] else getString(
                        R.string.notification_comment_spoiler
                    )
                val profileLogin = data["profile_login"]
                val profileAvatar = data["profile_avatar"]
                // articleId and parentCommentId are not checked here and may reach
                // CommentDeepLinkIntentInitializer as null.
                if (commentId != null && comment != null && profileLogin != null && profileAvatar != null) {
                    NotificationPayload(
                        title = getString(R.string.comment_notification_title),
                        text = Html.fromHtml(
                            String.format(
                                getString(R.string.comment_notification_text),
                                profileLogin,
                                comment
                            )
                        ),
                        imageUrl = profileAvatar,
                        imageType = 2,
                        intentConfigurer = CommentDeepLinkIntentInitializer(
                            articleId,
                            parentCommentId,
                            commentId,
                            0
                        )
                    )
                } else null
            }

            "ACTION_OPEN_MY_ARTICLE_COMMENT" -> {
                // This action requires six fields, but the article text is optional and only
                // chooses which body template is used.
                val channelTitle = data["channel_title"]
                val articleId = data["article_id"]?.toLongOrNull()
                // Unlike the ACTION_OPEN_ARTICLE branch, there is no blank check here, so only
                // null or empty rendered text selects the no-preview template.
                val articleText = data["article_text"]?.let {
                    HtmlCompat.fromHtml(
                        it,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }
                val parentCommentId = data["parent_comment_id"]?.toLongOrNull()
                val comment =
                    if (!java.lang.Boolean.parseBoolean(data["comment_is_spoiler"])) data["comment_message"] else getString(
                        R.string.notification_comment_spoiler
                    )
                val profileLogin = data["profile_login"]
                val profileAvatar = data["profile_avatar"]
                if (channelTitle != null && articleId != null && parentCommentId != null && comment != null && profileLogin != null && profileAvatar != null) {
                    // The formatted template is rendered through HtmlCompat in legacy mode, so
                    // tags in the login or comment take effect as markup in the body.
                    NotificationPayload(
                        title = getString(R.string.my_article_comment_title),
                        text = HtmlCompat.fromHtml(
                            if (articleText.isNullOrEmpty())
                                String.format(
                                    getString(R.string.my_article_comment_without_preview_text),
                                    profileLogin,
                                    comment
                                )
                            else
                                String.format(
                                    getString(R.string.my_article_comment_text),
                                    articleText,
                                    profileLogin,
                                    comment
                                ), HtmlCompat.FROM_HTML_MODE_LEGACY
                        ),
                        imageUrl = profileAvatar,
                        intentConfigurer = DeepLinkIntentConfigurer(
                            articleId,
                            parentCommentId,
                            0
                        )
                    )
                } else null
            }

            "ACTION_OPEN_RELEASE_COMMENT" -> {
                // Mirrors ACTION_OPEN_ARTICLE_COMMENT with the release id as target and 1 as the
                // last configurer argument.
                val releaseId = data["release_id"]?.toLongOrNull()
                val parentCommentId = data["parent_comment_id"]?.toLongOrNull()
                val commentId = data["comment_id"]?.toLongOrNull()
                val comment =
                    if (!java.lang.Boolean.parseBoolean(data["comment_is_spoiler"])) data["comment_message"] else getString(
                        R.string.notification_comment_spoiler
                    )
                val profileLogin = data["profile_login"]
                val profileAvatar = data["profile_avatar"]
                // The release and parent ids are optional; without a comment id, message, login or
                // avatar nothing is posted.
                if (commentId != null && comment != null && profileLogin != null && profileAvatar != null) {
                    NotificationPayload(
                        title = getString(R.string.comment_notification_title),
                        text = Html.fromHtml(
                            String.format(
                                getString(R.string.comment_notification_text),
                                profileLogin,
                                comment
                            )
                        ),
                        imageUrl = profileAvatar,
                        imageType = 2,
                        intentConfigurer = CommentDeepLinkIntentInitializer(
                            releaseId,
                            parentCommentId,
                            commentId,
                            1
                        )
                    )
                } else null
            }

            "ACTION_REPORT_PROCESS" -> {
                // Report notifications share one title; the numeric report type picks the body
                // template and, only for types 1 and 3, a deep-link configurer.
                val reportType = data["notification_report_type"]?.toLongOrNull()
                var mbText: Spanned? = null
                var intentConfigurer: DeepLinkIntentFiller? = null
                // A type outside 1 to 6, or a missing or non-numeric one, leaves mbText null, so
                // no notification is shown.
                when (reportType) {
                    1L -> {
                        val releaseId = data["release_id"]?.toLongOrNull()
                        val releaseTitle = data["release_title_ru"]
                        mbText = Html.fromHtml(
                            String.format(
                                getString(R.string.report_process_release_text),
                                releaseTitle
                            )
                        )
                        // For type 1, a notification for release 42 produces
                        // DeepLinkIntentFiller(42, 1); the id is nullable here because it is not
                        // checked first.
                        intentConfigurer = DeepLinkIntentFiller(
                            releaseId,
                            1
                        )
                    }

                    // Types 2, 4, 5 and 6 read extra fields but use only the login or title in the
                    // body, and leave intentConfigurer null.
                    2L -> {
                        val commentProfileId = data["comment_id"]?.toLongOrNull()
                        val commentProfileLogin = data["comment_profile_login"]
                        val comment = data["comment_message"]
                        mbText = Html.fromHtml(
                            String.format(
                                getString(R.string.report_process_release_comment_text),
                                commentProfileLogin
                            )
                        )
                    }

                    3L -> {
                        val releaseId = data["release_id"]?.toLongOrNull()
                        val collectionTitle = data["collection_title"]
                        mbText = Html.fromHtml(
                            String.format(
                                getString(R.string.report_process_collection_text),
                                collectionTitle
                            )
                        )
                        intentConfigurer = DeepLinkIntentFiller(
                            releaseId,
                            2
                        )
                    }

                    4L -> {
                        val commentProfileId = data["comment_id"]?.toLongOrNull()
                        val commentProfileLogin = data["comment_profile_login"]
                        val comment = data["comment_message"]
                        mbText = Html.fromHtml(
                            String.format(
                                getString(R.string.report_process_collection_comment_text),
                                commentProfileLogin
                            )
                        )
                    }

                    // Type 5 reads the ids and position as raw strings; only the release title
                    // reaches the text.
                    5L -> {
                        val releaseTitle = data["release_title_ru"]
                        val releaseId = data["release_id"]
                        val sourceId = data["source_id"]
                        val position = data["position"]
                        mbText = Html.fromHtml(
                            String.format(
                                getString(R.string.report_process_episode_text),
                                releaseTitle
                            )
                        )
                    }

                    6L -> {
                        val profileId = data["profile_id"]
                        val profileLogin = data["profile_login"]
                        mbText = Html.fromHtml(
                            String.format(
                                getString(R.string.report_process_profile_text),
                                profileLogin
                            )
                        )
                    }
                }

                // The payload is built whenever a body exists; with a null configurer the tap
                // still opens MainActivity, just with no deep-link extras.
                if (mbText != null) {
                    NotificationPayload(
                        title = getString(R.string.report_process_title),
                        text = mbText,
                        intentConfigurer = intentConfigurer
                    )
                } else null
            }

            "ACTION_ACHIEVEMENT_OBTAINED" -> {
                // This action has no required fields and always produces a payload; a missing name
                // falls back to the unnamed string.
                val achievementName = data["name"] ?: getString(R.string.unnamed)
                val imageUrl = data["image_url"]
                // The title is a SpannableString in bold over its full length, from 0 to length,
                // with exclusive bounds so text added at either edge would not inherit the bold.
                NotificationPayload(
                    title = SpannableString(getString(R.string.achievement_notification_title)).apply {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    },
                    text = Html.fromHtml("«$achievementName»"),
                    imageUrl = imageUrl,
                    imageType = 1,
                    intentConfigurer = ProfileActionLambdas(1)
                )
            }

            "ACTION_OPEN_PROFILE_FRIEND" -> {
                // status is parsed as an Int; 0 selects the friend-request strings, 1 the accepted
                // strings, and any other value yields no notification.
                val profileId = data["profile_id"]?.toLongOrNull()
                val status = data["status"]?.toIntOrNull()
                val profileLogin = data["profile_login"]
                val profileAvatar = data["profile_avatar"]
                // All four fields must be present before the status is even looked at.
                if (profileId != null && status != null && profileLogin != null && profileAvatar != null) {
                    var titleResId: Int? = null
                    var textResId: Int? = null
                    if (status == 0) {
                        titleResId = R.string.friend_request_notification_title
                        textResId = R.string.friend_request_notification_text
                    } else if (status == 1) {
                        titleResId = R.string.friend_accept_notification_title
                        textResId = R.string.friend_accept_notification_text
                    }

                    // Both ids are set together in each recognised branch, so checking both is the
                    // same as checking that status was 0 or 1.
                    if (titleResId != null && textResId != null) {
                        NotificationPayload(
                            title = Html.fromHtml(
                                String.format(
                                    getString(titleResId),
                                    profileLogin
                                )
                            ),
                            text = Html.fromHtml(
                                String.format(
                                    getString(textResId),
                                    profileLogin
                                )
                            ),
                            imageUrl = profileAvatar,
                            imageType = 2,
                            intentConfigurer = DeepLinkIntentFiller(
                                profileId,
                                5
                            )
                        )
                    } else null
                } else null
            }

            "ACTION_OPEN_RELEASE" -> {
                // Same requirements as the episode action: only the release id must parse, with
                // no_name used for a missing title.
                val releaseId = data["release_id"]?.toLongOrNull()
                val releaseTitle = data["release_title_ru"] ?: getString(R.string.no_name)
                val releaseImage = data["release_image"]
                if (releaseId != null) {
                    NotificationPayload(
                        title = String.format(
                            getString(R.string.release_notification_title),
                            releaseTitle
                        ),
                        text = Html.fromHtml(
                            String.format(
                                getString(R.string.release_notification_text),
                                releaseTitle
                            )
                        ),
                        imageUrl = releaseImage,
                        imageType = 3,
                        intentConfigurer = DeepLinkIntentFiller(
                            releaseId,
                            3
                        )
                    )
                } else null
            }

            else -> null
        }?.let { payload ->
            val intent = Intent(this, MainActivity::class.java).apply {
                // The whole payload path runs only when the when produced a non-null payload;
                // otherwise the value is null and the posting block is skipped.
                action = Intent.ACTION_VIEW
                // NEW_TASK is needed to start an activity from a service; CLEAR_TOP brings an
                // existing MainActivity forward and drops activities above it, and TASK_ON_HOME
                // returns to the home screen when that task ends.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_TASK_ON_HOME
                // The configurer runs last, so the deep-link data it adds sits on top of the
                // action and flags set above.
                payload.intentConfigurer?.invoke(this)
            }

            // Intents that differ only in extras compare equal, so the request code, taken from
            // the current millisecond cut to an Int, keeps each notification's PendingIntent
            // separate; otherwise FLAG_UPDATE_CURRENT would rewrite earlier ones with the newest
            // extras.
            val pendingIntent = PendingIntent.getActivity(
                this,
                System.currentTimeMillis().toInt(),
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            )

            // BigTextStyle is set first so long bodies expand; the picture branches below may
            // replace this style with BigPictureStyle.
            builder
                .setContentTitle(payload.title)
                .setContentText(payload.text)
                .setContentIntent(pendingIntent)
                .setStyle(
                    NotificationCompat.BigTextStyle().bigText(
                        payload.text
                    )
                )
                .apply {
                    // Glide's submit().get() blocks until the bitmap is ready, which is allowed
                    // here because Firebase delivers messages on a worker thread, not the main
                    // thread.
                    if (payload.imageUrl != null) {
                        // Any load failure is swallowed, so the notification is still posted, just
                        // without the image and with the styles set so far.
                        try {
                            // The URL passes through Common.resolveUrl together with
                            // App.prefs.flagThree before loading.
                            val avatar = Glide.with(this@NotificationService).asBitmap().load(
                                Common.resolveUrl(payload.imageUrl, App.prefs.flagThree)
                            )

                            // An image type other than 1, 2 or 3 loads nothing here, even when a
                            // URL is present.
                            when (payload.imageType) {
                                1 -> {
                                    setLargeIcon(avatar.submit().get())
                                }

                                // The bitmap is scaled to 180 by 180 and cropped to a circle
                                // before it becomes the large icon.
                                2 -> {
                                    setLargeIcon(avatar.override(180, 180).circleCrop().submit().get())
                                }

                                // Picture mode: the image fills the expanded BigPictureStyle,
                                // which replaces the BigTextStyle set above.
                                3 -> {
                                    val size = 360
                                    avatar.override(size, size)
                                    // On Android S and later the large icon is cleared in expanded
                                    // view, so the picture is not shown twice; earlier versions
                                    // set it as both large icon and big picture.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                        setStyle(
                                            NotificationCompat.BigPictureStyle().bigPicture(
                                                avatar.submit().get()
                                            ).bigLargeIcon(null as Bitmap?)
                                        )
                                    } else {
                                        // Each submit().get() on older versions starts its own
                                        // load, so the same image is fetched twice.
                                        setLargeIcon(avatar.submit().get())
                                        setStyle(
                                            NotificationCompat.BigPictureStyle().bigPicture(
                                                avatar.submit().get()
                                            )
                                        )
                                    }
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                    }

                    // Runs after the imageUrl block, so when both URLs are set, this big picture
                    // style replaces the one set there.
                    if (payload.bigImageUrl != null && payload.imageType == 3) {
                        try {
                            val bigImage =
                                Glide.with(this@NotificationService).asBitmap().load(
                                    Common.resolveUrl(payload.bigImageUrl, App.prefs.flagThree)
                                )
                            // The S and later split repeats the one in picture mode: the large
                            // icon is dropped when the notification is expanded.
                            bigImage.override(360, 360)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                setStyle(
                                    NotificationCompat.BigPictureStyle().bigPicture(
                                        bigImage.submit().get()
                                    ).bigLargeIcon(null as Bitmap?)
                                )
                            } else {
                                setStyle(
                                    NotificationCompat.BigPictureStyle().bigPicture(
                                        bigImage.submit().get()
                                    )
                                )
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }.build()
        }

        // mBuilder holds the built Notification, or null when the message gave no payload, in
        // which case nothing below runs.
        mBuilder?.let {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O on; creating one with an existing id again does
            // not change the importance the user may have set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        notificationChannelId,
                        notificationChannelName,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )
            }

            // The in-app event is sent once per posted notification, just before it is shown.
            sendEvent(NotificationReceivedEvent())

            // Ids come from a per-instance counter seeded from the low 30 bits of the current time,
            // so a new service instance does not restart at the same id. The counter never
            // yields 0, so it never collides with the fixed id below.
            notificationManager.notify(
                notificationIdCounter.incrementAndGet(),
                mBuilder
            )

            // On Android N and later a second notification with fixed id 0 is posted, with no
            // title, text or intent. Because its id never changes, each message replaces the last
            // one instead of adding another.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                val defaultBuilder =
                    NotificationCompat.Builder(this, notificationChannelId)
                        .setSmallIcon(R.drawable.ic_notify)
                        .setChannelId(notificationChannelId)
                        .setShowWhen(true)
                        .setAutoCancel(true)
                        .setPriority(NotificationManagerCompat.IMPORTANCE_HIGH)

                // Id 0 is shared by every message, while the main notification above gets a
                // counter id, so the two never replace each other.
                notificationManager.notify(0, defaultBuilder.build())
            }
        }
    }

    /**
     * A refreshed push token is forwarded to AppMetrica only when the stored address is not empty;
     * otherwise the method returns and the token is not passed on.
     */
    override fun onNewToken(token: String) {
        if (prefs.address.isEmpty()) {
            return
        }
        AppMetricaMessagingService().processToken(this, token)
    }
}
