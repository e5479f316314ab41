/*
 * Runs one of fourteen small handlers, chosen by the integer `field` (0 to 13), each time `invoke`
 * is called with one value. Each handler casts the three stored arguments and the incoming value
 * to fixed types. Most handlers take a network response, check its success flag or code, change a
 * stored entity, and then notify a presenter's view state or post an event. The rest handle view
 * clicks: forwarding an avatar url, restarting a page refresh, opening a popup menu, closing a
 * rating dialog, or packing importer data into an Intent. Any other `field` value throws
 * IllegalArgumentException, and a value of the wrong type fails at its cast.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.AppCompatImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.database.entity.profile.ProfileToken
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.databinding.DialogRatingScoreBinding
import com.lanvolix.anixartd.databinding.ItemChannelHeaderBinding
import com.lanvolix.anixartd.databinding.ItemExtraBookmarksBinding
import com.lanvolix.anixartd.importer.Importer
import com.lanvolix.anixartd.network.response.HistoryResponse
import com.lanvolix.anixartd.network.response.auth.GoogleResponse
import com.lanvolix.anixartd.network.response.auth.RestoreResponse
import com.lanvolix.anixartd.network.response.auth.codeLengthOrDefault
import com.lanvolix.anixartd.network.response.auth.localCodeTimestampExpires
import com.lanvolix.anixartd.network.response.channels.ChannelPermissionManageResponse
import com.lanvolix.anixartd.network.response.comments.CommentEditResponse
import com.lanvolix.anixartd.presentation.auth.AuthPresenter
import com.lanvolix.anixartd.presentation.auth.restore.RestorePresenter
import com.lanvolix.anixartd.presentation.main.articles.ArticlePresenter
import com.lanvolix.anixartd.presentation.main.channels.permissions.ChannelPermissionsPresenter
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenter
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter
import com.lanvolix.anixartd.presentation.player.SwiftPlayerPresenter
import com.lanvolix.anixartd.ui.Refreshable
import com.lanvolix.anixartd.ui.controller.main.channels.ChannelUiController
import com.lanvolix.anixartd.ui.dialog.BookmarksImportDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.CommonTabFragment
import com.lanvolix.anixartd.ui.model.main.bookmarks.ExtraBookmarksModel
import com.lanvolix.anixartd.ui.model.main.channels.ChannelHeaderModel
import com.lanvolix.anixartd.ui.state.main.preference.ChangeLoginPreferenceState
import com.lanvolix.anixartd.utils.events.ItemChangedEvent
import com.lanvolix.anixartd.utils.events.OnUpdateRelease
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.gone

import me.saket.cascade.CascadePopupMenu


/**
 * Several one-argument callbacks merged into one class; `field` selects which one runs.
 */
class SwitchingCallback(
    val `field`: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?
) : Function1<Any?, Any?> {
    /**
     * Takes arg3 before arg2, so the String can be passed third, and stores them back as arg1,
     * arg2, arg3.
     */
    constructor(param1: Any?, param3: Any?, param2: String?, `field`: Int) : this(
        `field`,
        param1,
        param2,
        param3
    )

    /**
     * Takes the String first, but it still ends up in arg2, with param1 and param3 keeping their
     * own slots.
     */
    constructor(param2: String?, param1: Any?, param3: Any?, `field`: Int) : this(
        `field`,
        param1,
        param2,
        param3
    )

    /**
     * Every branch returns Unit, so callers get nothing back. The casts at the top of each branch
     * run before any side effect, so a type mismatch fails without changing any state.
     */
    override fun invoke(p1: Any?): Any? {
        return when (`field`) {
            0 -> {
                val comment = arg1 as ArticleComment
                val message = arg2 as String
                val presenter = arg3 as ArticlePresenter
                val response = p1 as CommentEditResponse
                // The local comment is changed only on success. A failed edit does nothing here,
                // and the view is not told about it.
                if (response.isSuccess()) {
                    comment.message = message
                    comment.isEdited = true
                    presenter.onCommentEdited()
                }
                Unit
            }

            1 -> {
                val presenter = arg1 as AuthPresenter
                val idToken = arg2 as String?
                val email = arg3 as String?
                val response = p1 as GoogleResponse
                if (response.isSuccess()) {
                    val profile: Profile? = response.profile
                    val profileToken: ProfileToken? = response.profileToken
                    // A successful response that lacks either the profile or the token is dropped
                    // silently, with no session saved and no navigation.
                    if (profile != null && profileToken != null) {
                        presenter.authRepository.saveSession(profile, profileToken)
                        presenter.viewState.onMain()
                    }
                } else {
                    // Only codes 2 and 3 get a reaction, and every other failure code is ignored.
                    // For code 3, a null idToken or email is passed on as an empty string.
                    when (response.code) {
                        2 -> presenter.viewState.onInvalidRequest()
                        3 -> presenter.viewState.onSignUpWithGoogle(idToken.orEmpty(), email.orEmpty())
                    }
                }
                Unit
            }

            2 -> {
                val importerName = arg2 as String?
                val importer = arg1 as Importer
                val fragment = arg3 as BookmarksImportDialogFragment
                // This cast only checks the incoming value's type. Every extra put into the Intent
                // is read from the stored importer in arg1.
                p1 as Importer
                val intent = Intent()
                intent.putExtra("SELECTED_IMPORTER_NAME_VALUE", importerName)
                intent.putExtra("STATUS_WATCHING_VALUE", importer.titles)
                intent.putExtra("STATUS_PLANS_VALUE", importer.genres)
                intent.putExtra("STATUS_COMPLETED_VALUE", importer.statuses)
                intent.putExtra("STATUS_HOLD_ON_VALUE", importer.pendingIds)
                intent.putExtra("STATUS_DROPPED_VALUE", importer.names)
                // The dialog closes only if sendResult reports true, and otherwise it stays open.
                val sent: Boolean = fragment.sendResult(intent, "CHOOSE_TYPE_CONTINUE_BUTTON")
                if (sent) {
                    fragment.dismiss()
                }
                Unit
            }

            3 -> {
                val login = arg2 as String?
                val presenter = arg1 as ChangeLoginPreferencePresenter
                // This path receives a Throwable, so the arg3 list is not written into the state
                // as the check result.
                val t = p1 as Throwable
                t.printStackTrace()
                // Only apply the result if it still belongs to the login currently entered
                if (login == presenter.state.login) {
                    val state = presenter.state
                    state.login = login
                    // Clearing isChecked before renderState means the rendered state does not show
                    // the login as checked after the error.
                    state.isChecked = false
                    ChangeLoginPreferencePresenter.renderState(presenter)
                }
                Unit
            }

            4 -> {
                val model = arg1 as ChannelHeaderModel
                val url = arg2 as String?
                val binding = arg3 as ItemChannelHeaderBinding
                p1 as View
                // With no listener on the model, the click does nothing.
                val listener: ChannelUiController.Listener? = model.listener
                // The avatar tap goes to the header's listener with the avatar's url.
                listener?.onAvatarClick(url.orEmpty())
                Unit
            }

            5 -> {
                val permission = arg2 as Int?
                val presenter = arg1 as ChannelPermissionsPresenter
                val profile = arg3 as ChannelProfile
                val response = p1 as ChannelPermissionManageResponse
                // Codes 3 and 402 are handled before the success check, so neither of them ever
                // changes the stored profiles.
                when (response.code) {
                    3 -> presenter.viewState.onTargetProfileNotFound()
                    402 -> presenter.viewState.onChannelPermissionManagingBanned()
                    else -> if (response.isSuccess()) {
                        // A null permission means the profile is removed from the list. A non-null
                        // one updates the profile and stamps the time in whole seconds; for
                        // example, 5,500 ms becomes 5.
                        if (permission != null) {
                            val state = presenter.state
                            profile.permission = permission
                            profile.permissionCreationDate = System.currentTimeMillis() / 1000
                            state.upsertProfile(profile)
                        } else {
                            presenter.state.profiles.removeAll(SwitchingPredicate(profile, 1))
                        }
                        // This runs after both the update and the removal path, but only when the
                        // response succeeded.
                        ChannelPermissionsPresenter.updateState(presenter)
                    }
                }
                Unit
            }

            6 -> {
                val comment = arg3 as Comment<*>
                val text = arg2 as String
                val presenter = arg1 as CommentRepliesPresenter<*, *, *>
                val response = p1 as CommentEditResponse
                // The same logic appears in branch 7 for CommentsPresenter. Code 7 reports a
                // missing embeddable, 402 reports a ban, and any other code edits the comment only
                // on success.
                when (response.code) {
                    7 -> presenter.viewState.onEmbeddableNotFound()
                    402 -> presenter.viewState.onCommentVoteBanned()
                    else -> if (response.isSuccess()) {
                        comment.message = text
                        comment.isEdited = true
                        // The change reaches listeners through a posted ItemChangedEvent rather
                        // than a direct presenter call.
                        postEvent(ItemChangedEvent(comment, false))
                    }
                }
                Unit
            }

            7 -> {
                val comment = arg3 as Comment<*>
                val text = arg2 as String
                val presenter = arg1 as CommentsPresenter<*, *, *, *>
                val response = p1 as CommentEditResponse
                // Same code handling as branch 6, here for the top-level comments presenter.
                when (response.code) {
                    7 -> presenter.viewState.onEmbeddableNotFound()
                    402 -> presenter.viewState.onCommentVoteBanned()
                    else -> if (response.isSuccess()) {
                        comment.message = text
                        comment.isEdited = true
                        postEvent(ItemChangedEvent(comment, false))
                    }
                }
                Unit
            }

            8 -> {
                val srCommonPageRefresh = arg1 as SwipeRefreshLayout
                val ctPageSearch = arg2 as View
                val view: Refreshable = arg3 as CommonTabFragment<*, *>
                p1 as View
                // Refresh is re-enabled and the search view hidden before refresh() runs, so the
                // reload starts from the normal page layout.
                srCommonPageRefresh.isEnabled = true
                ctPageSearch.gone()
                view.refresh()
                Unit
            }

            9 -> {
                val cascadeMenu = arg1 as CascadePopupMenu
                val binding = arg2 as ItemExtraBookmarksBinding
                val section = arg3 as ExtraBookmarksModel
                p1 as View
                // A new menu handler with selector 15 is built on every click, bound to this
                // item's binding and section.
                val onItemClick = SwitchingMenuCallback(15, binding, section)
                // Forwards menu item clicks to the item handler
                cascadeMenu.setOnMenuItemClickListener { item -> onItemClick.invoke(item) as Boolean }
                cascadeMenu.show()
                Unit
            }

            10 -> {
                val binding = arg1 as DialogRatingScoreBinding
                val tmpMediaPlayer = arg2 as MediaPlayer?
                val dialog = arg3 as AlertDialog
                p1 as View
                binding.iconAudio.gone()
                // The player is optional. The dialog is dismissed whether or not a player was
                // stored.
                if (tmpMediaPlayer != null) {
                    tmpMediaPlayer.stop()
                }
                dialog.dismiss()
                Unit
            }

            11 -> {
                val comment = arg1 as ReleaseComment
                val message = arg2 as String
                val presenter = arg3 as ReleasePresenter
                val it = p1 as CommentEditResponse
                if (it.isSuccess()) {
                    comment.message = message
                    comment.isEdited = true
                    // On success, the release presenter gets the edited comment object itself. On
                    // failure nothing changes.
                    presenter.updateComment(comment)
                }
                Unit
            }

            12 -> {
                val login = arg2 as String?
                val pw = arg3 as String?
                val presenter = arg1 as RestorePresenter
                val response = p1 as RestoreResponse
                // Code 3 is treated like success and goes to the else branch. For example, code 2
                // shows "profile not found", code 4 shows "cannot send", and any other failure
                // code does nothing.
                if (!response.isSuccess() && response.code != 3) {
                    when (response.code) {
                        2 -> presenter.viewState.onProfileNotFound()
                        3 -> presenter.viewState.onCodeAlreadySent()
                        4 -> presenter.viewState.onCodeCannotSend()
                    }
                } else {
                    // For code 3 the user is told a code was already sent and is still taken to
                    // verification.
                    if (response.code == 3) {
                        presenter.viewState.onCodeAlreadySent()
                    }
                    presenter.viewState.onRestoreVerify(
                        login.orEmpty(),
                        pw.orEmpty(),
                        response.hash,
                        localCodeTimestampExpires(response, response.codeTimestampExpires),
                        codeLengthOrDefault(response)
                    )
                }
                Unit
            }

            13 -> {
                val release = arg1 as Release
                val episode = arg2 as Episode
                val presenter = arg3 as SwiftPlayerPresenter
                val response = p1 as HistoryResponse
                // The result is logged whether or not the call succeeded.
                Log.d("SwiftPlayer Presenter", "History add response: " + response.isSuccess())
                if (response.isSuccess()) {
                    release.isViewed = true
                    release.lastViewEpisode = episode
                    // The view time is stored in whole seconds.
                    release.lastViewTimestamp = System.currentTimeMillis() / 1000
                    // The event carries the presenter's current release, not the stored arg1. The
                    // state's release must be non-null here, or `!!` throws.
                    postEvent(OnUpdateRelease(presenter.state.release!!))
                }
                Unit
            }
            else -> throw IllegalArgumentException("kind " + `field`)
        }
    }
}
