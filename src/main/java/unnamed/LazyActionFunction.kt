/*
 * Runs one of many small deferred actions, chosen by the kind number fixed at construction, on the
 * single captured target that each branch casts to the type it needs. Most branches build a
 * loading dialog from a fragment's context, fetch a presenter from a provider or lazy holder, or
 * return an iterator. A few act on views or state and return Unit. A target whose type does not
 * match its kind fails with ClassCastException, and the result is typed Any?, so callers must cast
 * it back.
 */
package unnamed

import android.view.View

import com.lanvolix.anixartd.databinding.DialogCommentProcessBinding
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostPresenter
import com.lanvolix.anixartd.presentation.main.embed.EmbedPresenter
import com.lanvolix.anixartd.presentation.main.genres.ChooseGenresPresenter
import com.lanvolix.anixartd.presentation.main.player.ChoosePlayerPresenter
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenter
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenterListener
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgeClaimPresenter
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity
import com.lanvolix.anixartd.ui.activity.swiftplayer.AudioFocusWrapper
import com.lanvolix.anixartd.ui.bottom.ArticleRepostBottomFragment
import com.lanvolix.anixartd.ui.bottom.ChooseGenresBottomFragment
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeClaimBottomFragment
import com.lanvolix.anixartd.ui.dialog.ChoosePlayerDialogFragment
import com.lanvolix.anixartd.ui.dialog.CommentProcessDialogFragment
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.ui.fragment.BasePreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment
import com.lanvolix.anixartd.ui.fragment.main.bookmarks.BookmarkTabsFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.blocks.ChannelBlocksFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.mutes.ChannelMutesFragment
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentsFragment
import com.lanvolix.anixartd.ui.fragment.main.episodes.EpisodesFragment
import com.lanvolix.anixartd.ui.fragment.main.feed.FeedFragment
import com.lanvolix.anixartd.ui.fragment.main.feed.FeedTabFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.NotificationsPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.search.ChannelSubscriberSearchFragment
import com.lanvolix.anixartd.ui.model.main.preference.LoginChangeHeaderModel
import com.lanvolix.anixartd.ui.state.main.preference.ChangeLoginPreferenceState
import com.lanvolix.anixartd.ui.view.BottomRefreshView
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils

import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

import java.security.cert.X509Certificate


import okhttp3.Handshake

class LazyActionFunction(val `$target`: Any?, val `$kind`: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (`$kind`) {
            0 -> {
                // Kinds 0 and 16 both return a fresh iterator, over an array here and over any
                // Iterable there.
                return ((`$target`) as Array<*>).iterator()
            }
            1 -> {
                // Each loading-dialog kind reads the fragment's context when invoked, not when
                // this object is built.
                return DialogUtils.createLoadingDialog(((`$target`) as ArticleFragment).context);
            }
            2 -> {
                return ((`$target`) as ArticleRepostBottomFragment).presenterLazy.get() as ArticleRepostPresenter;
            }

            3 -> {
                return AudioFocusWrapper.createFocusRequest((`$target`) as AudioFocusWrapper)
            }
            4 -> {
                // Every call asks the provider again, so whether the same presenter comes back
                // depends on the provider, not on this class.
                return ((`$target`) as BaseFragment<*, *>).presenterProvider.get() as BasePresenter<*, *>
            }

            5 -> {
                return ((`$target`) as BasePreferenceFragment<*>).preferencePresenterLazy.get() as BasePresenter<*, *>
            }

            6 -> {
                // Returns the presenter's runtime class name, which is the concrete subclass
                // rather than BasePresenter.
                return ((`$target`) as BasePresenter<*, *>).javaClass.name
            }
            7 -> {
                // The fragment's page change callback (built once with the fragment).
                return ((`$target`) as BookmarkTabsFragment).pageChangeCallback
            }

            8 -> {
                val view = (`$target`) as BottomRefreshView
                // Does nothing while refresh is disabled. Otherwise the loading indicator is shown
                // before the listener runs, and a null listener is skipped, so the view can show
                // loading with no work started.
                if (view.isRefreshEnabled) {
                    view.showLoading()
                    val function = view.onRefreshListener
                    function?.invoke()
                }
                return Unit
            }
            9 -> {
                return DialogUtils.createLoadingDialog(((`$target`) as ChannelBlocksFragment).context);
            }
            10 -> {
                return DialogUtils.createLoadingDialog(((`$target`) as ChannelFragment).context);
            }
            11 -> {
                return DialogUtils.createLoadingDialog(((`$target`) as ChannelMutesFragment).context);
            }
            12 -> {
                return DialogUtils.createLoadingDialog(((`$target`) as ChannelSubscriberSearchFragment).context);
            }
            13 -> {
                return ((`$target`) as ChooseGenresBottomFragment).presenterLazy.get() as ChooseGenresPresenter;
            }

            14 -> {
                return ((`$target`) as ChoosePlayerDialogFragment).presenterProvider.get() as ChoosePlayerPresenter
            }

            15 -> {
                return DialogUtils.createLoadingDialog(((`$target`) as CollectionFragment).context);
            }
            16 -> {
                return ((`$target`) as Iterable<*>).iterator()
            }
            17 -> {
                val binding = ((`$target`) as CommentProcessDialogFragment).binding as DialogCommentProcessBinding;
                // The reason field matters only when the comment is marked as spoiler or deleted;
                // with neither box checked it is hidden.
                val hasContent = binding.isSpoiler.isChecked() || binding.isDeleted.isChecked();
                binding.reasonLayout.setVisibility(if (hasContent) View.VISIBLE else View.GONE);
                // Clearing the text on hide keeps a reason chosen earlier from carrying over after
                // both boxes are unchecked.
                if (!hasContent) {
                    binding.reason.setText("", false);
                }
                return Unit
            }

            18 -> {
                return DialogUtils.createLoadingDialog(((`$target`) as CommentsFragment<*, *, *, *>).context);
            }
            19 -> {
                val iterable = ((`$target`) as Handshake).peerCertificates as Iterable<*>;

                // Presizes to the certificate count when the source is a Collection, else to 10.
                // Each element is cast, so a non-X509 certificate throws ClassCastException.
                val collection = kotlin.collections.ArrayList<java.security.cert.X509Certificate>(if (iterable is Collection<*>) iterable.size else 10)
                for (item in iterable) {
                    collection.add(item as X509Certificate)
                }
                return collection

            }
            20 -> {
                return (`$target` as EmbedActivity).presenterLazy.get() as EmbedPresenter;
            }

            21 -> {
                return DialogUtils.createLoadingDialog(((`$target`) as EpisodesFragment).context);
            }

            22 -> {
                return DialogUtils.createLoadingDialog(((`$target`) as FeedFragment).context);
            }
            23 -> {
                return DialogUtils.createLoadingDialog(((`$target`) as FeedTabFragment<*>).context);
            }
            24 -> {
                // Only a cast: the same list object is returned and no copy is made.
                return `$target` as List<*>
            }
            27 -> {
                val model = (`$target`) as LoginChangeHeaderModel
                val listener = model.listener
                val login = model.login
                val presenter = (listener as ChangeLoginPreferencePresenterListener).presenter
                // Start checking the entered login once it passes validation
                if (presenter.isValidToCheck(login)) {
                    // The history is read before any state change and written back unchanged, so
                    // the error handler below receives the history as it was before the check
                    // started.
                    val state = presenter.state as ChangeLoginPreferenceState
                    val items = state.history
                    state.login = login
                    state.checkStatus = ChangeLoginPreferenceState.LoginCheckStatus.CHECKING
                    state.history = items
                    // Marking the state dirty and rendering before the request starts puts the
                    // CHECKING status on screen while the check is in flight.
                    state.isDirty = true
                    ChangeLoginPreferencePresenter.renderState(presenter)
                    // The result arrives through the Rx subscription. Success goes to a handler
                    // bound to the presenter and login, and errors go to one bound to the login,
                    // presenter and saved history. The completion and subscription callbacks are
                    // no-ops.
                    val observable = presenter.authRepository.checkLogin(login)
                    val onNextFunction = PairBoundFunction(presenter, login, 2)
                    val onNext = FunctionConsumer(onNextFunction, 3)
                    val onErrorFunction = TripleBoundFunction(login, presenter, items, 3)
                    val onError = FunctionConsumer(onErrorFunction, 4)
                    observable.subscribe(LambdaObserver(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
                }
                // Returns Unit whether or not the login passed isValidToCheck; an invalid login
                // leaves the state untouched.
                return Unit
            }
            28 -> {
                return DialogUtils.createLoadingDialog(((`$target`) as NotificationsPreferenceFragment).context);
            }

            else -> {
                // Every kind with no branch above, including 25 and 26, lands here, so any such
                // target that is not a ProfileBadgeClaimBottomFragment throws ClassCastException.
                return ((`$target`) as ProfileBadgeClaimBottomFragment).presenterProvider.get() as ProfileBadgeClaimPresenter;
            }

        }
    }
}
