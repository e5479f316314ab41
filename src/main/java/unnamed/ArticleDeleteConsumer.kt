/*
 * Dispatches on `kind` to one of many unrelated callbacks: handlers for network responses about
 * channels, articles, comments, sign-in, episode lists and history, plus click, popup-menu and
 * layout helpers. Each branch casts the two values captured at construction and the invoked
 * argument to the types it expects, so a kind paired with the wrong values fails with
 * ClassCastException at its first cast. Most response branches first change an entity or presenter
 * state, then broadcast the change with postEvent, and only then notify the presenter's viewState.
 * Branches 9 and 15 return a Boolean, branch 11 returns a Single, and the rest end with Unit.
 */
package unnamed

import io.reactivex.internal.util.ErrorMode
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import protection.strings.decoder.StringDecoder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.dao.EpisodeDao_Impl
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.channel.EditorChannel
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.database.entity.episode.source.Source
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.databinding.FragmentEpisodesBinding
import com.lanvolix.anixartd.databinding.ItemCommentsBinding
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.response.HistoryResponse
import com.lanvolix.anixartd.network.response.articles.ArticleDeleteResponse
import com.lanvolix.anixartd.network.response.articles.EditorAvailableResponse
import com.lanvolix.anixartd.network.response.articles.suggestions.ArticleSuggestionDeleteResponse
import com.lanvolix.anixartd.network.response.auth.VkResponse
import com.lanvolix.anixartd.network.response.channels.ChannelBlockResponse
import com.lanvolix.anixartd.network.response.channels.ChannelDeleteResponse
import com.lanvolix.anixartd.network.response.channels.ChannelSubscribeResponse
import com.lanvolix.anixartd.network.response.comments.CommentAddResponse
import com.lanvolix.anixartd.network.response.comments.CommentDeleteResponse
import com.lanvolix.anixartd.network.response.release.episode.EpisodeResponse
import com.lanvolix.anixartd.presentation.auth.AuthPresenter
import com.lanvolix.anixartd.presentation.main.articles.ArticlePresenter
import com.lanvolix.anixartd.presentation.main.articles.editor.ArticleEditorPresenter
import com.lanvolix.anixartd.presentation.main.articles.editor.ArticleEditorView
import com.lanvolix.anixartd.presentation.main.articles.more.ArticleMorePresenter
import com.lanvolix.anixartd.presentation.main.articles.suggestions.ArticleSuggestionsPresenter
import com.lanvolix.anixartd.presentation.main.channels.ChannelPresenter
import com.lanvolix.anixartd.presentation.main.channels.editor.ChannelEditorPresenter
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter
import com.lanvolix.anixartd.presentation.main.comments.article.ArticleCommentsPresenter
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter
import com.lanvolix.anixartd.ui.activity.AuthActivity
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity
import com.lanvolix.anixartd.ui.bottom.ChooseTypesBottomFragment
import com.lanvolix.anixartd.ui.dialog.BookmarksExportDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment
import com.lanvolix.anixartd.ui.fragment.main.episodes.EpisodesFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleEmbedBlockModel
import com.lanvolix.anixartd.ui.model.main.channels.ChannelsTitleModel
import com.lanvolix.anixartd.ui.model.main.comments.CommentsModel
import com.lanvolix.anixartd.ui.state.main.articles.ArticleState
import com.lanvolix.anixartd.ui.state.main.articles.editor.ArticleEditorState
import com.lanvolix.anixartd.ui.state.main.articles.suggestions.ArticleSuggestionsState
import com.lanvolix.anixartd.ui.state.main.comments.CommentRepliesState
import com.lanvolix.anixartd.ui.state.main.comments.CommentsState
import com.lanvolix.anixartd.ui.state.main.episodes.EpisodesState
import com.lanvolix.anixartd.utils.anixnet.ChainedNetFetcher
import com.lanvolix.anixartd.utils.anixnet.NetFetcher
import com.lanvolix.anixartd.utils.anixnet.result.NetUrls
import com.lanvolix.anixartd.utils.events.ArticleMutationEvent
import com.lanvolix.anixartd.utils.events.OnArticleMutated
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent
import com.lanvolix.anixartd.utils.events.OnUpdateChannelProfile
import com.lanvolix.anixartd.utils.events.CollectionChangedEvent
import com.lanvolix.anixartd.utils.events.CommentEvent
import com.lanvolix.anixartd.utils.events.OnUpdateRelease
import com.lanvolix.anixartd.utils.events.WidgetVisibilityEvent
import com.lanvolix.anixartd.utils.events.mutation.ArticleMutation
import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.menu.PopupMenuBuilder
import dagger.hilt.android.internal.managers.ViewComponentManager
import io.appmetrica.analytics.AppMetrica
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.mixed.ObservableConcatMapSingle
import io.reactivex.internal.operators.observable.ObservableElementAtSingle
import io.reactivex.internal.operators.observable.ObservableFromIterable
import io.reactivex.internal.operators.single.SingleMap
import java.io.IOException

/**
 * `kind` picks the branch; `first` and `second` mean something different in each branch, and the
 * argument passed to invoke is the response, clicked view, rectangle or index that branch works
 * on.
 */
class ArticleDeleteConsumer(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * Kinds that are not matched by any numbered branch reach the final else branch, which treats
     * its values as an episode history result.
     */
    override fun invoke(obj: Any?): Any? {
        when (this.kind) {
            0 -> {
                // The casts are smart casts, so the rest of the branch uses the typed values. A
                // mismatch throws here, before any state is changed.
                first as ChannelProfile
                second as ArticleCommentsPresenter
                obj as ChannelBlockResponse
                // On success every block field is reset so the profile reads as unblocked. The
                // profile is posted before the view is told, so other screens get the cleared
                // fields. A failed response changes nothing and produces no view callback.
                if (obj.isSuccess) {
                    first.isBlocked = false
                    first.blockReason = null
                    first.blockExpireDate = null
                    first.isPermBlocked = false
                    postEvent(OnUpdateChannelProfile(first))
                    second.viewState.onBlockManaged(false)
                }
            }

            1 -> {
                first as ArticleEditorPresenter
                second as EditorChannel
                obj as EditorAvailableResponse
                // Cleared before the result is checked, so the multi-select flag ends up false on
                // both success and failure.
                first.channelSelectorMultiple = false
                if (obj.isSuccess) {
                    // The upload token is replaced only when the response carries one; a null
                    // token keeps whatever token the editor state already had.
                    obj.mediaUploadToken?.let {
                        (first.state as ArticleEditorState).mediaUploadToken = it
                    }
                    (first.state as ArticleEditorState).run {
                        channelId = second.id
                        // Null title and avatar are stored as empty strings, so editor state never
                        // holds null for them. The view receives the same defaulted title.
                        channelTitle = second.title.orEmpty()
                        channelAvatar = second.avatar.orEmpty()
                        isBlog = second.isBlog
                    }
                    first.viewState.onChannelSelect(
                        second.title.orEmpty(),
                        second.isBlog
                    )
                } else {
                    first.viewState.onChannelSelectFailed(
                        when (obj.code) {
                            2 -> ArticleEditorView.ChannelSelectError.TEMPORARILY_DISABLED
                            3 -> ArticleEditorView.ChannelSelectError.ARTICLE_LIMIT_REACHED
                            4, 5 -> ArticleEditorView.ChannelSelectError.INVALID_CHANNEL
                            6 -> ArticleEditorView.ChannelSelectError.CHANNEL_CREATOR_BANNED
                            7 -> ArticleEditorView.ChannelSelectError.BLOG_NOT_CREATED
                            402 -> ArticleEditorView.ChannelSelectError.SUSPENDED
                            else -> ArticleEditorView.ChannelSelectError.UNKNOWN
                        }
                    )
                    (first.state as ArticleEditorState).run {
                        // On failure the suggestion list is replaced with an empty one and the
                        // loading flag is dropped, so no suggestions from before the failed
                        // selection remain.
                        suggestions = arrayListOf()
                        isSuggestionsLoading = false
                    }
                }
            }

            2 -> {
                first as ArticleEmbedBlockModel
                second as String
                obj as View
                // Click handler. The clicked view is not used. Footer and source name default to
                // empty strings and are passed with the captured string; when there is no listener
                // the click does nothing.
                val embedBlockListener = first.listener
                embedBlockListener?.onEmbed(
                    first.footer.orEmpty(),
                    first.sourceName.orEmpty(),
                    second
                )
            }

            3 -> {
                first as Article
                second as ArticleMorePresenter
                obj as ArticleDeleteResponse
                // The mutation sets only isDeleted and leaves the other fields at their defaults.
                // The event goes out before the view reacts, and a failed delete is ignored.
                if (obj.isSuccess) {
                    postEvent(
                        OnArticleMutated(
                            first.id,
                            ArticleMutation(isDeleted = true)
                        )
                    )
                    second.viewState.onArticleDelete()
                }
            }

            4 -> {
                first as ArticlePresenter
                second as Article
                obj as CommentAddResponse<*>
                // The listed codes are checked before isSuccess, so 7, 8 and 402 reach their own
                // view callbacks whatever the success flag says. Any other code takes the success
                // path only when isSuccess is true.
                when (obj.code) {
                    7 -> first.viewState.onCommentLimitReached()
                    8 -> first.viewState.onCommentInBlockList()
                    402 -> first.viewState.onBanned()
                    else -> {
                        if (obj.isSuccess) {
                            obj.comment?.let {
                                postEvent(CommentEvent(it, true))
                                // Only a top-level comment (no parent id) raises the article's
                                // comment count, by 1. A reply posts the comment event but leaves
                                // the count unchanged.
                                if (it.parentCommentId == null)
                                    postEvent(
                                        OnArticleMutated(
                                            second.id,
                                            ArticleMutation(
                                                commentCountIncrease = 1
                                            )
                                        )
                                    )
                            }
                            // These run on every successful response, including one whose comment
                            // is null, where no event is posted.
                            first.viewState.onCommentSent()
                            first.viewState.onHideSendingCommentProgressView()
                        }
                    }
                }
            }

            5 -> {
                first as ArticleComment
                second as ArticlePresenter
                obj as CommentDeleteResponse
                if (obj.isSuccess) {
                    // The comment is flagged deleted before it is posted, so listeners receive it
                    // already marked. As with adding a comment, the count drops by 1 only for a
                    // top-level comment.
                    first.isDeleted = true
                    postEvent(CommentEvent(first, false))
                    second.viewState.onCommentDeleted()
                    if (first.parentCommentId == null)
                        // The article id comes from the presenter's state rather than from the
                        // comment.
                        postEvent(
                            OnArticleMutated(
                                (second.state as ArticleState).articleId,
                                ArticleMutation(
                                    commentCountIncrease = -1
                                )
                            )
                        )
                }
            }

            6 -> {
                first as ArticleSuggestionsPresenter
                second as Article
                obj as ArticleSuggestionDeleteResponse
                // Posts an event keyed by the suggestions source id and the article id, with an
                // ArticleMutation left at all defaults. A failed response posts nothing.
                if (obj.isSuccess) {
                    postEvent(
                        ArticleMutationEvent(
                            (first.state as ArticleSuggestionsState).sourceId, second.id,
                            ArticleMutation()
                        )
                    )
                }
            }

            7 -> {
                first as AuthPresenter
                second as HashMap<*, *>
                obj as VkResponse
                // A session is saved only when the response succeeds and carries both a profile
                // and a token. The early return then skips the code checks. In every other case
                // control falls through to the code checks below.
                if (obj.isSuccess) {
                    val profile = obj.profile
                    val profileToken = obj.profileToken
                    if (profile != null && profileToken != null) {
                        first.authRepository.saveSession(profile, profileToken)
                        first.viewState.onMain()
                        return Unit
                    }
                }
                // Code 2 reports an invalid request, and code 3 hands the captured parameter map
                // to sign-up. Any other code gives no view callback. The map is cast to String
                // keys and values without a check.
                when (obj.code) {
                    2 -> {
                        first.viewState.onInvalidRequest()
                    }

                    3 -> {
                        @Suppress("UNCHECKED_CAST")
                        first.viewState.onSignUpWithVk(second as HashMap<String, String>)
                    }
                }
            }

            9 -> {
                first as View
                second as ViewGroup
                obj as Rect
                // When the view is laid out, the rect is filled with its own bounds and shifted
                // into the ViewGroup's coordinates. For example, a 100×40 view placed at (20, 300)
                // inside the group gives Rect(20, 300, 120, 340). Otherwise the rect is left
                // untouched and false is returned.
                val isLaidOut = first.isLaidOut
                if (isLaidOut) {
                    obj.set(0, 0, first.width, first.height)
                    // The ViewGroup method throws IllegalArgumentException when the view is not
                    // its descendant.
                    second.offsetDescendantRectToMyCoords(first, obj)
                }
                return isLaidOut
            }

            10 -> {
                first as PopupMenu
                second as BookmarksExportDialogFragment
                obj as View
                // The click listener is installed before the popup is shown. The popup is shown
                // through MenuPopupHelper so item icons can be forced visible. It is anchored to
                // the dialog's spinner rather than to the clicked view and aligned to the anchor's
                // end.
                first.setOnMenuItemClickListener(SwitchedCallbackAdapter(second, 3))
                val menuPopupHelper = MenuPopupHelper(
                    second.requireContext(),
                    (first.menu as MenuBuilder),
                    second.binding.spinner
                )
                menuPopupHelper.setForceShowIcon(true)
                menuPopupHelper.setGravity(Gravity.END)
                menuPopupHelper.show()
            }

            11 -> {
                first as ChainedNetFetcher
                second as NetFetcher
                obj as NetUrls
                // Builds, but does not subscribe, a Single over the URL list. Each URL is mapped
                // to a SingleSource and the results are concatenated in order, two mapped at a
                // time.
                val flag = obj.shouldUseMirrorUrls
                val netUrls = obj.urls
                // Throws NullPointerException with "source is null" when the URL list is null,
                // before any Rx object is built.
                ObjectHelper.requireNonNull(netUrls, "source is null")
                val observableFromIterable = ObservableFromIterable(netUrls)
                @Suppress("UNCHECKED_CAST")
                val function =
                    SwitchedCallbackAdapter(UiActionHandler(first, 19), 20) as io.reactivex.functions.Function<String, io.reactivex.SingleSource<String>>
                ObjectHelper.verifyPositive(2, "prefetch")
                // ErrorMode.IMMEDIATE ends the whole chain at the first error from a mapped Single
                // instead of moving to the next URL.
                val observableConcatMapSingle = ObservableConcatMapSingle(
                    observableFromIterable,
                    function, ErrorMode.IMMEDIATE, 2
                )
                // Takes element 0, so the first emitted string completes the Single and disposes
                // the rest of the chain. With a null default, a chain that completes without
                // emitting signals NoSuchElementException.
                val observableElementAtSingle = ObservableElementAtSingle<String>(
                    observableConcatMapSingle, 0L, null
                )
                val multiResultHandler = MultiResultHandler(second, flag, obj)
                @Suppress("UNCHECKED_CAST")
                val function2 = SwitchedCallbackAdapter(multiResultHandler, 21) as io.reactivex.functions.Function<String, NetUrls>
                // The first string is turned back into NetUrls by the second mapping, which is
                // built from the fetcher, the mirror flag and the original NetUrls. Nothing runs
                // until the caller subscribes.
                return SingleMap(observableElementAtSingle, function2)
            }

            12 -> {
                first as Channel
                second as ChannelEditorPresenter
                obj as ChannelDeleteResponse
                // Success posts the deletion and then notifies the view. On failure, code 402 gets
                // its own banned callback, and any other code only ends the editing state.
                if (obj.isSuccess) {
                    postEvent(ChannelMutationEvent(first.id, ChannelMutation(isDeleted = true)))
                    second.viewState.onChannelDeleted()
                } else {
                    if (obj.code == 402) {
                        second.viewState.onChannelDeletingBanned()
                    } else {
                        second.viewState.onEditingFinished()
                    }
                }
            }

            13 -> {
                first as ChannelPresenter
                second as Channel
                obj as ChannelSubscribeResponse
                // Code 3 is checked before success, so a subscription limit is reported even if
                // isSuccess is set. Success posts one mutation that adds 1 subscriber, marks the
                // channel subscribed and sets it unmuted.
                if (obj.code == 3) {
                    first.viewState.onSubscribeLimitReached()
                } else {
                    if (obj.isSuccess) {
                        postEvent(
                            ChannelMutationEvent(
                                second.id, ChannelMutation(
                                    subscriberCountIncrease = 1,
                                    isSubscribed = true,
                                    isMuted = false
                                )
                            )
                        )
                        // Reads the captured channel's muted flag. Only when it was muted is the
                        // view told it is now unmuted, matching the isMuted = false mutation
                        // above.
                        if (second.isMuted)
                            first.viewState.onMutedOrUnmuted(false)
                    }
                }
            }

            14 -> {
                first as ChannelsTitleModel
                second as ChannelsTitleModel.Listener
                obj as View
                // A hintResId of 0 is treated as the subscribed filter being active. The two items
                // get opposite check icons: with 0, "subscribed" shows ic_check and "all" shows
                // ic_check_none; any nonzero value swaps them.
                val subscribedChecked = first.hintResId == 0
                PopupMenuBuilder(obj.context, obj).let { builder ->
                    builder.menuRes = R.menu.own_channels_filter
                    val map = builder.itemIconResources
                    val i = R.id.own_channels_subscribed
                    val i2 = if (subscribedChecked) R.drawable.ic_check else R.drawable.ic_check_none
                    map.put(i, i2)
                    val map2 = builder.itemIconResources
                    val i3 = R.id.own_channels_all
                    val i4 = if (subscribedChecked) R.drawable.ic_check_none else R.drawable.ic_check
                    map2.put(i3, i4)
                    builder.applyIconInset()
                    // 8388613 is the value of Gravity.END, which aligns the popup to the anchor's
                    // end edge.
                    builder.gravity = 8388613
                    @Suppress("UNCHECKED_CAST")
                    builder.onMenuItemClick = ActionDispatcher(second, 1) as (MenuItem) -> Boolean
                    builder.show()
                }
            }

            15 -> {
                first as HashSet<Any?>
                second as ChooseTypesBottomFragment
                obj as Int
                // The argument is an index into typeIds. The result is true when the id was newly
                // added and false when the set already held it. An index outside typeIds throws.
                return first.add(second.typeIds[obj])
            }

            16 -> {
                first as CollectionFragment
                second as Profile
                obj as View
                // The clicked view is not used. The screen opened is chosen only by the captured
                // profile's id.
                first.navigation.showFragment(
                    ProfileFragment.newInstance(
                        second.id
                    )
                )
            }

            17 -> {
                first as Collection
                second as CollectionFragment
                obj as View
                // The collection change is posted before the back stack is cleared, so listeners
                // see it even though this screen is being left.
                postEvent(CollectionChangedEvent(first))
                second.navigation.clearBackStack()
            }

            18 -> {
                first as Comment<*>
                second as CommentRepliesPresenter<*, *, *>
                obj as CommentDeleteResponse
                if (obj.isSuccess) {
                    first.isDeleted = true
                    // The view callback fires only when pageSize is 1, 2 or 3; for other values
                    // the deletion is still flagged and posted without it.
                    when ((second.state as CommentRepliesState<*>).pageSize) {
                        1, 2, 3 -> second.viewState.onCommentDeleted()
                    }
                    postEvent(CommentEvent(first, false))
                    // When the deleted comment is not the thread's target and the state has a
                    // parent, the parent is posted as well. The `!!` relies on hasParentComment
                    // meaning parentComment is non-null.
                    if (first.id != (second.state as CommentRepliesState<*>).targetId) {
                        if ((second.state as CommentRepliesState<*>).hasParentComment()) {
                            val parentComment =
                                (second.state as CommentRepliesState<*>).parentComment
                            postEvent(CommentEvent(parentComment!!, false))
                        }
                    }
                }
            }

            19 -> {
                first as ItemCommentsBinding
                second as CommentsModel
                obj as View
                // The analytics event name is read from string resources through the root layout's
                // context. It is reported before the listener runs, so it is reported even when
                // the listener is null.
                AppMetrica.reportEvent(
                    first.rootLayout.context.getString(R.string.analytics_section_comments)
                )
                second.listener?.onComments()
            }

            20 -> {
                first as Comment<*>
                second as CommentsPresenter<*, *, *, *>
                obj as CommentDeleteResponse
                if (obj.isSuccess) {
                    first.isDeleted = true
                    // Works like the replies deletion above, but gates the view callback on
                    // startPage being 1, 2 or 3 and posts no parent comment.
                    when ((second.state as CommentsState<*, *>).startPage) {
                        1, 2, 3 -> second.viewState.onCommentDeleted()
                    }
                    postEvent(CommentEvent(first, false))
                }
            }

            21 -> {
                first as Context
                second as AlertDialog
                obj as View
                val intent = Intent(first, AuthActivity::class.java).apply {
                    // NEW_TASK lets the activity start from a context that is not an activity.
                    // TASK_ON_HOME places the new task over the home screen. The activity starts
                    // before the dialog is dismissed.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
                }
                first.startActivity(intent)
                second.dismiss()
            }

            22 -> {
                first as Function0<*>
                second as AlertDialog
                obj as View
                // The callback runs first; if it throws, dismiss is never reached and the dialog
                // stays open.
                first.invoke()
                second.dismiss()
            }

            24 -> {
                first as EmbedActivity
                second as PopupMenu
                obj as View
                // Same forced-icon, end-aligned popup as kind 10, anchored to the player controls'
                // speed layout. No click listener is set here.
                val menuPopupHelper = MenuPopupHelper(
                    first,
                    (second.menu as MenuBuilder),
                    first.binding.control.spnSpeedLayout
                )
                menuPopupHelper.setForceShowIcon(true)
                menuPopupHelper.setGravity(Gravity.END)
                menuPopupHelper.show()
            }

            25 -> {
                first as EpisodesFragment
                second as ViewComponentManager.FragmentContextWrapper
                obj as View
                // Defaults to 1 when nothing is stored. Only 1 and 2 are toggled; any other stored
                // value leaves state, prefs and icon unchanged. The choice is stored under the key
                // read here.
                val sortVariant =
                    (first.presenter as EpisodesPresenter).prefs.preferences
                        .getInt(StringDecoder.decode(-44150076532278L), 1)
                // Toggles between the two orders: a stored 1 becomes 2 with the descending icon,
                // and a stored 2 becomes 1 with the ascending icon. State and preference are
                // updated before reloadCurrentState, so the reload already uses the new order.
                // apply() writes the preference asynchronously.
                if (sortVariant == 1) {
                    val presenter = first.presenter as EpisodesPresenter
                    (presenter.state as EpisodesState).sortOrder = 2
                    presenter.prefs.preferences
                        .edit()
                        .putInt(StringDecoder.decode(-44150076532278L), 2)
                        .apply()
                    presenter.reloadCurrentState()
                    val binding = first.binding as FragmentEpisodesBinding
                    binding.sort.setImageDrawable(
                        ContextCompat.getDrawable(
                            second,
                            R.drawable.ic_sort_descending
                        )
                    )
                } else {
                    if (sortVariant == 2) {
                        val presenter = first.presenter as EpisodesPresenter
                        (presenter.state as EpisodesState).sortOrder = 1
                        presenter.prefs.preferences
                            .edit()
                            .putInt(StringDecoder.decode(-44150076532278L), 1)
                            .apply()
                        presenter.reloadCurrentState()
                        val binding = first.binding as FragmentEpisodesBinding
                        binding.sort.setImageDrawable(
                            ContextCompat.getDrawable(
                                second,
                                R.drawable.ic_sort_ascending
                            )
                        )
                    }
                }
            }

            26 -> {
                first as EpisodesFragment
                second as PopupMenu
                obj as View
                // The hide item is visible only for CAN_HIDE. The show item is visible for
                // CAN_SHOW or SHOW_GLOBAL, and any other state hides both. Items missing from the
                // menu are skipped. Visibility is set before the popup is shown.
                val widgetMenuState =
                    (first.presenter as EpisodesPresenter).getWidgetMenuState()
                val menu = (second.menu as MenuBuilder)
                menu.findItem(R.id.hide_widget)?.isVisible =
                    widgetMenuState == EpisodesPresenter.WidgetMenuState.CAN_HIDE
                menu.findItem(R.id.show_widget)?.isVisible =
                    widgetMenuState == EpisodesPresenter.WidgetMenuState.CAN_SHOW || widgetMenuState == EpisodesPresenter.WidgetMenuState.SHOW_GLOBAL
                second.show()
            }

            27 -> {
                first as EpisodesPresenter
                second as Long?
                obj as Response
                // On success the widget flags are cleared in the presenter and in prefs, and the
                // change is broadcast. Only when a channel id was captured are the type and scroll
                // restore reset before that channel is loaded. A failed response does nothing.
                if (obj.isSuccess) {
                    first.canShowWidget = false
                    first.hasWidgetsGlobal = false
                    first.prefs.setWidgetVisible(false)
                    postEvent(WidgetVisibilityEvent(false))
                    if (second != null) {
                        first.currentTypeId = null
                        first.shouldRestoreScroll = false
                        first.loadChannel(second)
                    }
                    first.viewState.onWidgetShown()
                }
            }

            28 -> {
                first as EpisodesPresenter
                second as Source
                obj as EpisodeResponse
                // The response is dropped unless the presenter is in STATE_EPISODES. While
                // restoring, state is cleared once and the flag is reset so later responses don't
                // clear it again.
                if ((first.state as EpisodesState).stateName == "STATE_EPISODES") {
                    val arrayList = obj.episodes
                    if (first.isRestoring) {
                        (first.state as EpisodesState).clear()
                        first.isRestoring = false
                    }
                    // Watched episodes already stored locally for this release and source
                    val repository = first.episodeRepository
                    val releaseId = (first.state as EpisodesState).releaseId
                    val sourceId = second.id
                    val episodeDao = repository.episodeDao as EpisodeDao_Impl
                    // Runs synchronously on the calling thread with three bound parameters:
                    // release id, source id and 1 for watched.
                    val query = RoomSQLiteQuery.acquire(
                        "SELECT * FROM `Episode` WHERE `releaseId` = ? AND `sourceId` = ? AND isWatched = ?",
                        3
                    )
                    query.bindLong(1, releaseId)
                    query.bindLong(2, sourceId)
                    query.bindLong(3, 1)
                    val database = episodeDao.database
                    database.assertNotSuspendingTransaction()
                    val cursor = database.query(query)
                    // The finally block closes the cursor and releases the query even when a
                    // column lookup throws because a column is missing.
                    val watched = try {
                        val idIndex = getColumnIndexOrThrow(cursor, "id")
                        val releaseIdIndex = getColumnIndexOrThrow(cursor, "releaseId")
                        val sourceIdIndex = getColumnIndexOrThrow(cursor, "sourceId")
                        val nameIndex = getColumnIndexOrThrow(cursor, "name")
                        val urlIndex = getColumnIndexOrThrow(cursor, "url")
                        val iframeIndex = getColumnIndexOrThrow(cursor, "iframe")
                        val positionIndex = getColumnIndexOrThrow(cursor, "position")
                        val playbackPositionIndex = getColumnIndexOrThrow(cursor, "playbackPosition")
                        val addedDateIndex = getColumnIndexOrThrow(cursor, "addedDate")
                        val fillerIndex = getColumnIndexOrThrow(cursor, "isFiller")
                        val watchedIndex = getColumnIndexOrThrow(cursor, "isWatched")
                        val list = ArrayList<Episode>(cursor.count)
                        while (cursor.moveToNext()) {
                            val episode = Episode()
                            episode.id = cursor.getLong(idIndex)
                            episode.releaseId = cursor.getLong(releaseIdIndex)
                            episode.sourceId = cursor.getLong(sourceIdIndex)
                            // Only name is checked for SQL NULL; the other columns are read
                            // directly.
                            episode.name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                            episode.url = cursor.getString(urlIndex)
                            episode.iframe = cursor.getInt(iframeIndex) != 0
                            episode.position = cursor.getInt(positionIndex)
                            episode.playbackPosition = cursor.getLong(playbackPositionIndex)
                            episode.addedDate = cursor.getLong(addedDateIndex)
                            episode.isFiller = cursor.getInt(fillerIndex) != 0
                            episode.isWatched = cursor.getInt(watchedIndex) != 0
                            list.add(episode)
                        }
                        list
                    } finally {
                        cursor.close()
                        query.release()
                    }
                    val watchedIterator = watched.iterator()
                    // Maps episode position to its stored playback position. A key being present
                    // means a watched local record exists, and rows with duplicate positions keep
                    // the last one read.
                    val mutableMap = LinkedHashMap<Int, Long>()
                    while (watchedIterator.hasNext()) {
                        val episode: Episode = watchedIterator.next()
                        mutableMap.put(
                            episode.position,
                            episode.playbackPosition
                        )
                    }
                    // With sync off, the local store follows the server: server-watched with no
                    // local record is marked watched, and a local record the server calls
                    // unwatched is unmarked. For example, position 5 stored at 1200 while the
                    // server says unwatched gives markWatched(..., false), and the episode still
                    // gets playbackPosition 1200.
                    if (!first.prefs.isWatchSyncEnabled()) {
                        val episodeIterator = arrayList.iterator()
                        while (episodeIterator.hasNext()) {
                            val episode = episodeIterator.next()
                            val playbackPosition = mutableMap[episode.position]
                            if (episode.isWatched && playbackPosition == null) {
                                first.episodeRepository.markWatched(
                                    (first.state as EpisodesState).releaseId,
                                    second.id,
                                    episode,
                                    true
                                )
                            } else if (!episode.isWatched && playbackPosition != null) {
                                first.episodeRepository.markWatched(
                                    (first.state as EpisodesState).releaseId,
                                    second.id,
                                    episode,
                                    false
                                )
                            }
                            if (playbackPosition != null) {
                                episode.playbackPosition = playbackPosition
                            }
                        }
                    } else {
                        // With sync on, the server flag is overwritten by local presence. For
                        // example, position 5 stored at 1200 becomes watched with playback 1200,
                        // and any episode with no local record becomes unwatched.
                        val episodeIterator = arrayList.iterator()
                        while (episodeIterator.hasNext()) {
                            val episode = episodeIterator.next()
                            val l = mutableMap[episode.position]
                            if (l != null) {
                                episode.playbackPosition = l
                            }
                            episode.isWatched = l != null
                        }
                    }
                    (first.state as EpisodesState).apply {
                        // When episodes were already loaded they are cleared first, so a repeated
                        // response replaces the list instead of appending to it.
                        action = "ACTION_EPISODES"
                        if (loaded) {
                            clear()
                        }
                        episodes.addAll(arrayList)
                        loaded = true
                    }
                    first.shouldLoadEpisodes = true
                    val sortOrder = (first.state as EpisodesState).sortOrder
                    // Picks the furthest watched episode in display order. For example, with
                    // positions 1–3 watched out of 10, ascending order (1) gives index 2, and
                    // descending order (2), listing 10 down to 1, gives index 7. With nothing
                    // watched the result is -1.
                    val lastWatchedIndex = when (sortOrder) {
                        1 -> arrayList.indexOfLast { it.isWatched }
                        2 -> arrayList.indexOfFirst { it.isWatched }
                        else -> arrayList.indexOfLast { it.isWatched }
                    }
                    first.lastWatchedIndex = lastWatchedIndex
                    // Runs after lastWatchedIndex is set, so it can use the new index.
                    first.restoreEpisodesScroll()
                }
            }

            else -> {
                // On success the release is marked viewed with this episode and a timestamp in
                // whole seconds (milliseconds divided by 1000), then posted. The `!!` throws when
                // the state has no release. A failed response is ignored.
                first as EpisodesPresenter
                second as Episode
                obj as HistoryResponse
                if (obj.isSuccess) {
                    (first.state as EpisodesState).release!!.let { release ->
                        release.isViewed = true
                        release.lastViewEpisode = second
                        release.lastViewTimestamp = (System.currentTimeMillis() / 1000)
                        postEvent(OnUpdateRelease(release))
                    }
                }
            }
        }
        // Reached by every branch that doesn't return earlier.
        return Unit
    }
}
