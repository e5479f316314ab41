/*
 * Acts as one callback whose job depends on caseIndex. It holds two values captured at creation
 * and receives one call argument, p1. Each branch casts firstArg, secondArg and p1 to the types it
 * expects, then handles one event: a popup menu click, a network response, an image load result, a
 * button tap or a dialog request. A caseIndex paired with values of the wrong types fails with
 * ClassCastException at the first cast. The menu-click branches return true, case 3 returns a
 * NetUrls, case 8 returns a CharSequence or null, and every other branch returns Unit.
 */
package unnamed

import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.util.Linkify
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.text.HtmlCompat
import com.fasterxml.jackson.databind.node.ArrayNode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.stfalcon.imageviewer.StfalconImageViewer
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.database.entity.profile.enforcement.EditEnforcement
import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.databinding.FragmentReleaseBinding
import com.lanvolix.anixartd.databinding.FragmentSignUpCustomBinding
import com.lanvolix.anixartd.databinding.ItemFeedFilterDateBinding
import com.lanvolix.anixartd.databinding.ItemProfileHeaderTopBinding
import com.lanvolix.anixartd.databinding.ItemScheduleHintBinding
import com.lanvolix.anixartd.databinding.ItemScreenshotBinding
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.response.AchievementPreviewResponse
import com.lanvolix.anixartd.network.response.ProfileBadgeResponse
import com.lanvolix.anixartd.network.response.collection.ReleaseAddCollectionResponse
import com.lanvolix.anixartd.network.response.comments.CommentDeleteResponse
import com.lanvolix.anixartd.network.response.profile.ProfilePreferenceResponse
import com.lanvolix.anixartd.network.response.profile.RemoveFriendRequestResponse
import com.lanvolix.anixartd.network.response.profile.enforcement.ProfileEnforcementResponse
import com.lanvolix.anixartd.network.response.release.video.appeal.ReleaseVideoAppealResponse
import com.lanvolix.anixartd.presentation.auth.signup.vk.SignUpWithVkPresenter
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import com.lanvolix.anixartd.presentation.main.feed.FeedTabPresenter
import com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgeClaimPresenter
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgePresenter
import com.lanvolix.anixartd.presentation.main.profile.ProfileBlockListPresenter
import com.lanvolix.anixartd.presentation.main.profile.ProfileBlockListView
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter
import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthPresenter
import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthView
import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideoAppealsPresenter
import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideosTabPresenter
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter
import com.lanvolix.anixartd.presentation.main.release.ReleaseView
import com.lanvolix.anixartd.presentation.main.search.feed.FeedSearchPresenter
import com.lanvolix.anixartd.presentation.main.search.feed.FeedSearchView
import com.lanvolix.anixartd.ui.activity.UpdateActivity
import com.lanvolix.anixartd.ui.activity.swiftplayer.SwiftPlayerActivity
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeDetailsBottomFragment
import com.lanvolix.anixartd.ui.dialog.ProfileEnforcementAppealFormDialogFragment
import com.lanvolix.anixartd.ui.dialog.ProfileEnforcementDetailsDialogFragment
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithVkFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.article.ArticleCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.collection.CollectionCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.ui.model.main.feed.FeedFilterDateModel
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderTopModelGroup
import com.lanvolix.anixartd.ui.model.main.release.ScreenshotModel
import com.lanvolix.anixartd.ui.model.main.schedule.ScheduleHintModel
import com.lanvolix.anixartd.ui.state.main.profile.ProfileBadgeClaimState
import com.lanvolix.anixartd.ui.state.main.release.ReleaseState
import com.lanvolix.anixartd.ui.view.ImageOverlayView
import com.lanvolix.anixartd.ui.view.media.MediaImageView
import com.lanvolix.anixartd.utils.anixnet.FirebaseNetFetcher
import com.lanvolix.anixartd.utils.anixnet.result.NetUrls
import com.lanvolix.anixartd.utils.events.BadgeEvent
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent
import com.lanvolix.anixartd.utils.events.CommentUpdateEvent
import com.lanvolix.anixartd.utils.events.ProfileChangedEvent
import com.lanvolix.anixartd.utils.events.ProfileUnblockedEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation
import com.lanvolix.anixartd.utils.network.UrlUtils
import com.lanvolix.anixartd.utils.ui.hideView
import com.lanvolix.anixartd.utils.ui.setViewVisible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * The two captured values are fixed per instance, so one FeedHandler serves one use; the caller
 * chooses caseIndex to match the types it passes in.
 */
class FeedHandler(
    @JvmField val caseIndex: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Function1<Any?, Any?> {

    /**
     * Cases 3, 5, 10, 13, 14, 20, 23, 24, 25, 27 and 28 never read p1, so callers may pass
     * anything for them.
     */
    override fun invoke(p1: Any?): Any? {
        // A caseIndex with no matching branch reaches the else, which throws
        // IllegalArgumentException naming that index.
        when (caseIndex) {
            // Handles a click in the date-filter popup and turns the chosen item into a filter
            // index from 0 to 5.
            0 -> {
                val model = firstArg as FeedFilterDateModel
                val binding = secondArg as ItemFeedFilterDateBinding
                val item = p1 as MenuItem
                // An item id outside these six skips the listener call, but the label and icon
                // below are still updated and true is still returned.
                when (item.itemId) {
                    // listener must be set before the menu is shown, otherwise it throws.
                    R.id.none -> model.listener.onChangeDateFilter(0)
                    R.id.day -> model.listener.onChangeDateFilter(1)
                    R.id.week -> model.listener.onChangeDateFilter(2)
                    R.id.month -> model.listener.onChangeDateFilter(3)
                    R.id.year -> model.listener.onChangeDateFilter(4)
                    R.id.whole_time -> model.listener.onChangeDateFilter(5)
                }
                // A null title passes through the nullable cast and becomes the text "null",
                // because Kotlin's toString on a null receiver gives that string.
                binding.selectedDate.text = (item.title as CharSequence?).toString()
                // The popular icon shows for every choice except none, so picking "day" shows it
                // and picking "none" hides it.
                binding.popularIcon.setViewVisible(item.itemId != R.id.none, false)
                // Every item gives the same result, even one with an unmatched id.
                return true
            }

            // Handles the result of unsubscribing from a channel on the search screen.
            1 -> {
                val presenter = firstArg as FeedSearchPresenter
                val channel = secondArg as Channel
                val response = p1 as RemoveFriendRequestResponse
                // Any response not reported as failed counts as a success here, even one for which
                // isSuccess would be false.
                if (response.isFailed()) {
                    (presenter.viewState as FeedSearchView).onShowFailedLayout()
                } else {
                    // Other listeners learn of the change through this event, which lowers the
                    // subscriber count of channel.id by one and clears its subscribed flag.
                    postEvent(
                        ChannelMutationEvent(
                            channel.id,
                            ChannelMutation(subscriberCountIncrease = -1, isSubscribed = false)
                        )
                    )
                }
                // The view gets no success callback; the posted event is the only signal.
                return Unit
            }

            // Does the same as case 1 for a feed tab, but reports a failure through
            // ArticleDelegateContract.View.
            2 -> {
                val presenter = firstArg as FeedTabPresenter<*, *>
                val channel = secondArg as Channel
                val response = p1 as RemoveFriendRequestResponse
                if (response.isFailed()) {
                    (presenter.viewState as ArticleDelegateContract.View).onFailed()
                } else {
                    // The event matches case 1's, so both screens report an unsubscribe in the
                    // same way.
                    postEvent(
                        ChannelMutationEvent(
                            channel.id,
                            ChannelMutation(subscriberCountIncrease = -1, isSubscribed = false)
                        )
                    )
                }
                return Unit
            }

            // Builds the NetUrls list of API hosts and sign-in flags from values already present
            // in Firebase Remote Config.
            3 -> {
                val config = firstArg as FirebaseRemoteConfig
                val fetcher = secondArg as FirebaseNetFetcher
                // getString returns an empty string for a missing key, so a missing or blank value
                // becomes null on the next line.
                val primaryValue = config.getString("primary_api_url")
                val primaryUrl = if (!primaryValue.isBlank()) primaryValue else null
                val availableValue = config.getString("available_urls")
                // A blank list becomes an empty JSON array, so a missing key adds no mirrors and
                // raises no error.
                val availableJson = if (availableValue.isBlank()) "[]" else availableValue
                // Malformed JSON makes readTree throw, and valid JSON that is not an array fails
                // the ArrayNode cast; either happens before the primary URL is checked.
                val availableUrls = fetcher.objectMapper.readTree(availableJson) as ArrayNode
                val shouldUseMirrorUrls = config.getBoolean("should_use_mirror_urls")
                // Without a primary URL there is no result; the IllegalStateException goes to
                // whatever invoked this handler.
                if (primaryUrl == null) {
                    throw IllegalStateException("[FIREBASE NET FETCHER] no primary url found")
                }
                // The primary URL always comes first, followed by the mirrors
                val urls = LinkedHashSet<String>()
                // The set keeps insertion order and ignores duplicates: primary "a" with mirrors
                // ["b","a","c"] gives the list [a, b, c].
                urls.add(primaryUrl)
                // asText returns the text of each node, so a non-string entry such as a number
                // becomes its written form rather than being skipped.
                urls.addAll(availableUrls.map { it.asText() })
                // The four sign-in flags are read through FirebaseNetFetcher.getBooleanFlag
                // instead of config.getBoolean.
                return NetUrls(
                    urls.toList(),
                    shouldUseMirrorUrls,
                    FirebaseNetFetcher.getBooleanFlag(config, "google_auth_available"),
                    FirebaseNetFetcher.getBooleanFlag(config, "telegram_auth_available"),
                    FirebaseNetFetcher.getBooleanFlag(config, "vk_auth_available"),
                    FirebaseNetFetcher.getBooleanFlag(config, "yandex_auth_available")
                )
            }

            // Passes the captured login string to the captured callback and does nothing else.
            5 -> {
                val callback = firstArg as (String) -> Unit
                val login = secondArg as String
                callback(login)
                return Unit
            }

            // Handles the response to a preference change about hidden episode channel widgets.
            6 -> {
                val presenter = firstArg as MainPreferencePresenter
                val callback = secondArg as (Boolean) -> Unit
                val response = p1 as ProfilePreferenceResponse
                // A response that is not a success changes nothing, and the callback is not
                // invoked.
                if (response.isSuccess()) {
                    // The flag is saved to prefs before the callback runs, so code started by the
                    // callback already reads the new value.
                    presenter.prefs.hideWidget(response.episodeChannelWidgetsHidden)
                    callback(response.episodeChannelWidgetsHidden)
                }
                return Unit
            }

            // Handles the end of an image load in a MediaImageView.
            7 -> {
                val view = firstArg as MediaImageView
                val callback = secondArg as (Boolean) -> Unit
                val loaded = p1 as Boolean
                // The shimmer is stopped and hidden whether the load succeeded or not; a null
                // shimmerLayout makes both calls no-ops.
                view.shimmerLayout?.stopShimmer()
                view.shimmerLayout?.visibility = View.GONE
                // The callback receives the load result unchanged.
                callback(loaded)
                return Unit
            }

            // Maps a stored value back to its display label by searching the two parallel arrays.
            8 -> {
                val entries = firstArg as Array<CharSequence>
                val entryValues = secondArg as Array<CharSequence>
                // Stays -1 when nothing matches, which selects the null result below.
                var index = -1
                for (i in entryValues.indices) {
                    // Only the first match counts; with entries ["Low","High"], values ["0","1"]
                    // and p1 = 1, the text "1" matches index 1 and gives "High".
                    if (entryValues[i] == p1.toString()) {
                        index = i
                        break
                    }
                }
                // The label is read at the same index as the matched value, so both arrays must
                // line up position by position.
                return if (index >= 0) entries[index] else null
            }

            // Handles the preview response for a badge claim code and writes the outcome into
            // ProfileBadgeClaimState.
            9 -> {
                val presenter = firstArg as ProfileBadgeClaimPresenter
                val code = secondArg as String
                val response = p1 as AchievementPreviewResponse
                val achievement = response.achievement
                val badge = achievement?.badge
                // A response that reports success but has no badge, or a badge id of zero or less,
                // is not accepted here and goes on to the code checks.
                if (response.isSuccess() && badge != null && badge.id > 0L) {
                    val state = presenter.state as ProfileBadgeClaimState
                    state.claimCode = code
                    state.badge = badge
                    // A null achievement name is stored as an empty title. Otherwise code 2 marks
                    // the claim unavailable, codes 3, 4 and 5 set their own errors, and any other
                    // code, such as 0 with no badge, sets PREVIEW_FAILED.
                    state.previewTitle = achievement?.name ?: ""
                } else if (response.code == 2) {
                    (presenter.state as ProfileBadgeClaimState).isAvailable = false
                } else if (response.code == 3) {
                    (presenter.state as ProfileBadgeClaimState).error = ProfileBadgeClaimState.Error.INVALID_CODE
                } else if (response.code == 4) {
                    (presenter.state as ProfileBadgeClaimState).error = ProfileBadgeClaimState.Error.AUTH_REQUIRED
                } else if (response.code == 5) {
                    (presenter.state as ProfileBadgeClaimState).error = ProfileBadgeClaimState.Error.LIMIT_REACHED
                } else {
                    (presenter.state as ProfileBadgeClaimState).error = ProfileBadgeClaimState.Error.PREVIEW_FAILED
                }
                // Results reach the screen only through the state fields set above; this branch
                // makes no direct view call.
                return Unit
            }

            // Asks the owner of the badge details sheet to open a release.
            10 -> {
                val releaseId = firstArg as Long
                val fragment = secondArg as ProfileBadgeDetailsBottomFragment
                // The release id travels under the RELEASE_ID_VALUE key.
                val intent = Intent()
                intent.putExtra("RELEASE_ID_VALUE", releaseId)
                // The sheet closes only when sendIntent returns true; on false it stays open.
                if (fragment.sendIntent(intent, "PROFILE_BADGE_OPEN_RELEASE_BUTTON")) {
                    fragment.dismiss()
                }
                return Unit
            }

            // Handles the server's reply to a badge edit.
            11 -> {
                val presenter = firstArg as ProfileBadgePresenter
                val badge = secondArg as Badge
                val response = p1 as ProfileBadgeResponse
                // On failure, every cached entry with this badge id is filtered out, then the view
                // is told and the badges are drawn again.
                if (response.isFailed()) {
                    // Drop the badge from the cached list again
                    val repository = presenter.repository
                    val id = badge.id
                    repository.saveRecent(repository.getRecent().filter { it.id != id })
                    presenter.viewState.onEditFailed()
                    presenter.renderBadges()
                }
                // This check is separate from the one above, so a response that is neither failed
                // nor successful changes nothing.
                if (response.isSuccess()) {
                    // Prefers the server's copy of the badge and falls back to the local one when
                    // the response has none.
                    val updatedBadge = response.badge ?: badge
                    presenter.repository.removeFromRecent(updatedBadge)
                    // The event carries the current user's profile id from prefs together with the
                    // badge.
                    postEvent(BadgeEvent(presenter.prefs.getProfileId(), updatedBadge))
                }
                return Unit
            }

            // Handles the result of unblocking a profile from the block list.
            12 -> {
                val presenter = firstArg as ProfileBlockListPresenter
                val profile = secondArg as Profile
                val response = p1 as Response
                // A failure notifies the view, and a success posts an event; a response that is
                // neither does nothing.
                if (response.isFailed()) {
                    (presenter.viewState as ProfileBlockListView).onUnblockFailed()
                }
                // The unblocked profile goes out as an event, and other listeners act on it.
                if (response.isSuccess()) {
                    postEvent(ProfileUnblockedEvent(profile))
                }
                return Unit
            }

            // Handles the action button of the enforcement details dialog.
            13 -> {
                val fragment = firstArg as ProfileEnforcementDetailsDialogFragment
                val enforcement = secondArg as ProfileEnforcement
                // A MESSAGE appeal opens an appeal form; any other appeal type opens the content
                // the enforcement refers to.
                if (enforcement.appealType == ProfileEnforcement.AppealType.MESSAGE) {
                    val id = enforcement.id
                    // The form gets only the enforcement id, passed in its arguments Bundle under
                    // ENFORCEMENT_ID_VALUE.
                    val appealDialog = ProfileEnforcementAppealFormDialogFragment()
                    val bundle = Bundle()
                    bundle.putLong("ENFORCEMENT_ID_VALUE", id)
                    appealDialog.arguments = bundle
                    // The form is shown through the parent fragment manager, so it is not a child
                    // of this dialog, which is dismissed at the end.
                    appealDialog.show(fragment.parentFragmentManager, "ENFORCEMENT_APPEAL_FORM_DIALOG_TAG")
                } else {
                    // Open the content the enforcement was issued for
                    val editEnforcement = enforcement as? EditEnforcement<*> ?: return Unit
                    // An entity of an unlisted type opens nothing, yet the dialog is still
                    // dismissed.
                    val entity = editEnforcement.entity ?: return Unit
                    // Comment entities open the replies screen of their parent release, collection
                    // or article, with the comment's own id.
                    if (entity is Article) {
                        fragment.navigation?.addFragment(ArticleFragment.newInstance(entity.id))
                    } else if (entity is ReleaseComment) {
                        fragment.navigation?.addFragment(
                            ReleaseCommentRepliesFragment.newInstance(entity.release.id, entity.id)
                        )
                    } else if (entity is CollectionComment) {
                        fragment.navigation?.addFragment(
                            CollectionCommentRepliesFragment.newInstance(entity.collection.id, entity.id)
                        )
                    } else if (entity is ArticleComment) {
                        fragment.navigation?.addFragment(
                            ArticleCommentRepliesFragment.newInstance(entity.article.id, entity.id)
                        )
                    }
                }
                // Runs after either path completes, including when navigation is null and no
                // screen was added.
                fragment.dismiss()
                return Unit
            }

            // Handles a tap on the profile action button.
            14 -> {
                val button = firstArg as Button
                val fragment = secondArg as ProfileFragment
                // The button shows "..." and is disabled before the presenter runs; this branch
                // never re-enables it.
                button.text = "..."
                button.isEnabled = false
                (fragment.presenter as ProfilePresenter).onActionButtonPressed()
                return Unit
            }

            // Handles a click in the avatar popup menu.
            15 -> {
                val group = firstArg as ProfileHeaderTopModelGroup
                val binding = secondArg as ItemProfileHeaderTopBinding
                // Every item returns true, including ids that match no branch.
                when ((p1 as MenuItem).itemId) {
                    R.id.open_avatar -> group.openAvatarViewer(binding.avatar)
                    // Edit and delete use a non-null assertion, so a null listener throws
                    // NullPointerException here; opening the viewer does not need the listener.
                    R.id.edit_avatar -> group.listener!!.onEditAvatarClick()
                    R.id.delete_avatar -> group.listener!!.onDeleteAvatarClick()
                }
                return true
            }

            // Handles the response that loads the details of an enforcement.
            16 -> {
                val presenter = firstArg as ProfileHealthPresenter
                val callback = secondArg as (ProfileEnforcement) -> Unit
                val response = p1 as ProfileEnforcementResponse
                // A failed response calls onFailed. A response that is not failed but also not
                // successful, or one with no enforcement, calls onInvalidEnforcementDetails.
                if (response.isFailed()) {
                    (presenter.viewState as ProfileHealthView).onFailed()
                } else {
                    val enforcement = response.enforcement
                    // The callback receives only a non-null enforcement.
                    if (response.isSuccess() && enforcement != null) {
                        callback(enforcement)
                    } else {
                        (presenter.viewState as ProfileHealthView).onInvalidEnforcementDetails()
                    }
                }
                return Unit
            }

            // Handles the response to a profile preference update.
            17 -> {
                val presenter = firstArg as ProfilePresenter
                val value = secondArg as String
                val response = p1 as ProfilePreferenceResponse
                // On success the event pairs the current profile id from prefs with the submitted
                // value; any other outcome counts as failure.
                if (response.isSuccess()) {
                    postEvent(ProfileChangedEvent(presenter.prefs.getProfileId(), value))
                } else {
                    presenter.viewState.onFailed()
                }
                return Unit
            }

            // Handles the result of deleting a video appeal on the appeals list.
            18 -> {
                val presenter = firstArg as ProfileReleaseVideoAppealsPresenter
                val video = secondArg as ReleaseVideo
                val response = p1 as ReleaseVideoAppealResponse
                if (response.isSuccess()) {
                    // The flag is set on the shared object before the view is told, so the view
                    // already sees it as deleted.
                    video.delete = true
                    presenter.viewState.onReleaseVideoAppealDeleted(video)
                } else {
                    presenter.viewState.onReleaseVideoAppealDeleteFailed()
                }
                return Unit
            }

            // Does the same as case 18 for the videos tab, with a different success callback on
            // the view.
            19 -> {
                val presenter = firstArg as ProfileReleaseVideosTabPresenter
                val video = secondArg as ReleaseVideo
                val response = p1 as ReleaseVideoAppealResponse
                // As in case 18, a failed delete leaves the video's delete flag unchanged.
                if (response.isSuccess()) {
                    video.delete = true
                    presenter.viewState.onVideoAppealDeleted(video)
                } else {
                    presenter.viewState.onReleaseVideoAppealDeleteFailed()
                }
                return Unit
            }

            // Opens a full-screen viewer for one release image.
            20 -> {
                val imageUrl = firstArg as String
                val fragment = secondArg as ReleaseFragment
                // The list holds a single image, so the viewer starts at, and can only show,
                // position 0.
                val images = ArrayList<String>()
                images.add(imageUrl)
                // The viewer loads images through FragmentImageLoader, built from the fragment and
                // 4.
                val builder = StfalconImageViewer.Builder<String>(
                    fragment.context,
                    images,
                    FragmentImageLoader(fragment, 4)
                )
                // requireContext throws IllegalStateException if the fragment is not attached; the
                // builder above uses the nullable context instead.
                val overlayView = ImageOverlayView(fragment.requireContext())
                // The overlay gets the first image before the viewer opens.
                overlayView.updateImage(0, 0, images[0])
                fragment.imageOverlay = overlayView
                // Every option is set on the builder's data before show, because the viewer reads
                // them when it opens.
                val data = builder.data
                data.startPosition = 0
                // Using the poster as the transition view makes the viewer open from the poster.
                data.transitionView = (fragment.binding as FragmentReleaseBinding).poster
                data.shouldStatusBarHide = false
                data.overlayView = overlayView
                // The change listener gets the same images list that the viewer uses.
                data.imageChangeListener = ImageChangeCallback(4, fragment, images)
                builder.show()
                return Unit
            }

            // Handles the response to deleting a release comment.
            21 -> {
                val comment = firstArg as ReleaseComment
                val presenter = secondArg as ReleasePresenter
                val response = p1 as CommentDeleteResponse
                // A failed delete leaves the comment as it was and gives no feedback.
                if (response.isSuccess()) {
                    comment.isDeleted = true
                    // The comment object is marked deleted first, so both the presenter update and
                    // the posted event carry the new state.
                    presenter.updateComment(comment)
                    postEvent(CommentUpdateEvent(comment, false))
                }
                return Unit
            }

            // Handles the response to adding the release to a collection.
            22 -> {
                val presenter = firstArg as ReleasePresenter
                val collection = secondArg as Collection
                val response = p1 as ReleaseAddCollectionResponse
                // Codes 5 and 7 are checked before success: code 5 reports "already in collection"
                // whatever isSuccess says. Any other code reports the addition only when isSuccess
                // is true, and otherwise nothing happens.
                when (response.code) {
                    5 -> (presenter.viewState as ReleaseView).onCollectionReleaseAlreadyInCollection()
                    7 -> (presenter.viewState as ReleaseView).onCollectionReleaseLimitReached()
                    else -> if (response.isSuccess()) {
                        (presenter.viewState as ReleaseView).onCollectionReleaseAdded(collection)
                    }
                }
                return Unit
            }

            // Handles a tap that closes the schedule hint.
            23 -> {
                val binding = firstArg as ItemScheduleHintBinding
                val model = secondArg as ScheduleHintModel
                // The hint is hidden before the listener call, so it disappears even if the
                // non-null assertion on listener then throws.
                binding.root.hideView()
                model.listener!!.removeHintsClick()
                return Unit
            }

            // Forwards a screenshot tap to the model's listener with that screenshot's URL.
            24 -> {
                val model = firstArg as ScreenshotModel
                val binding = secondArg as ItemScreenshotBinding
                model.listener.onScreenshotClick(model.imageUrl)
                return Unit
            }

            // Checks the sign-up form and, if the input passes, starts sign-up with the captured
            // token.
            25 -> {
                val fragment = firstArg as SignUpWithVkFragment
                val vkToken = secondArg as String
                val binding = fragment.binding as FragmentSignUpCustomBinding
                // Earlier errors, helper text and login suggestions are cleared first, so only the
                // results of this attempt are shown.
                binding.loginInputLayout.error = null
                binding.loginInputLayout.helperText = null
                binding.emailInputLayout.error = null
                binding.loginSuggestions.clearSuggestions()
                // The login is not trimmed, so spaces count toward its length.
                val login = binding.loginEditText.text.toString()
                // Spaces are removed and the email is lowercased with Locale.ROOT, which gives the
                // same result on every device language.
                val email = binding.emailEditText.text.toString()
                    .replace(" ", "")
                    .lowercase(Locale.ROOT)
                // Every branch below assigns this flag, so it needs no initial value.
                var hasError: Boolean
                // Login limits: empty gives one error, 1–2 characters "too short", 3–20 characters
                // passes, and 21 or more "too long"; for example, "ab" is too short.
                if (login.isEmpty()) {
                    binding.loginInputLayout.error = fragment.getString(R.string.login_is_empty)
                    hasError = true
                } else if (login.length < 3) {
                    binding.loginInputLayout.error = fragment.getString(R.string.error_login_too_short)
                    hasError = true
                } else if (login.length <= 20) {
                    hasError = false
                } else {
                    binding.loginInputLayout.error = fragment.getString(R.string.error_login_too_long)
                    hasError = true
                }
                // The email check runs even when the login has failed, so both fields can show
                // errors at once.
                if (email.isEmpty()) {
                    binding.emailInputLayout.error = fragment.getString(R.string.email_is_empty)
                    hasError = true
                }
                // The presenter is reached only after the local checks pass.
                if (!hasError) {
                    val presenter = fragment.presenter as SignUpWithVkPresenter
                    // When the local checks pass, both fields are non-empty, so both presenter
                    // checks pass and signUp runs.
                    var isValid = true
                    if (login.isEmpty()) {
                        presenter.viewState.onLoginEmpty()
                        isValid = false
                    }
                    if (email.isEmpty()) {
                        presenter.viewState.onEmailEmpty()
                        isValid = false
                    }
                    if (isValid) {
                        // signUp receives the login as typed and the normalized email.
                        presenter.signUp(login, email, vkToken)
                    }
                }
                return Unit
            }

            // Shows the playback quality menu anchored to the player's quality control.
            27 -> {
                val menu = firstArg as PopupMenu
                val activity = secondArg as SwiftPlayerActivity
                // The click handler is attached before the menu is shown.
                menu.setOnMenuItemClickListener(PlayerMenuHandler(activity, 0))
                // Showing the menu through MenuPopupHelper rather than PopupMenu.show allows
                // setForceShowIcon, so item icons appear.
                val helper = MenuPopupHelper(activity, menu.menu as MenuBuilder, activity.control.qualityLayout)
                // Gravity END lines the popup up with the end edge of the anchor.
                helper.setForceShowIcon(true)
                helper.setGravity(Gravity.END)
                helper.show()
                return Unit
            }

            // Shows a "what's new" dialog with the HTML changelog as its message.
            28 -> {
                val activity = firstArg as UpdateActivity
                val changelog = secondArg as String
                // Legacy mode separates block elements with blank lines, which leaves trailing
                // whitespace for the loop below to remove.
                val text = SpannableStringBuilder(HtmlCompat.fromHtml(changelog, HtmlCompat.FROM_HTML_MODE_LEGACY))
                // Strip trailing whitespace left over from the HTML
                while (text.isNotEmpty() && text.last().isWhitespace()) {
                    text.delete(text.length - 1, text.length)
                }
                // The same link handler is used for both span passes below.
                val linkHandler = LinkClickHandler(activity, 0)
                val message = SpannableStringBuilder(text)
                // The first pass runs over spans from the HTML.
                UrlUtils.applyLinkSpans(activity, message, R.color.link_color, linkHandler)
                // With a nonzero mask, Linkify.addLinks removes existing URLSpans before adding
                // spans for web and email addresses, so the next line runs the span pass again
                // over the links Linkify created.
                Linkify.addLinks(message, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
                UrlUtils.applyLinkSpans(activity, message, R.color.link_color, linkHandler)
                // The 0 passed here selects the default dialog theme.
                val builder = MaterialAlertDialogBuilder(activity, 0)
                builder.setTitle(R.string.title_whats_new)
                builder.setMessage(message)
                builder.setPositiveButton(activity.getString(R.string.close), DialogClickHandler(6))
                builder.setCancelable(true)
                // The message TextView exists only once the dialog is shown, so it is looked up on
                // the dialog that show returns.
                val messageView = builder.show().findViewById<TextView>(android.R.id.message)
                // If the layout has no android.R.id.message view, the dialog still appears, but
                // link movement is not set.
                if (messageView != null) {
                    UrlUtils.setLinkMovement(messageView)
                }
                return Unit
            }
            else -> throw IllegalArgumentException("kind " + caseIndex)
        }
    }
}
