/*
 * Handles a choice from a notification's options dialog. When the picked label is the delete
 * string, it finds the matching notification in the presenter's current state, picks the delete
 * endpoint for its concrete type and sends the request. The request runs on the io scheduler and
 * reports on the main thread. There a toast confirms a successful response, and two
 * presenter-provided consumers receive the result or the error. Any other choice, an unmatched
 * notification or an unlisted type sends nothing.
 */
package unnamed

import android.content.DialogInterface
import com.lanvolix.anixartd.R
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
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPresenter
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController
import com.lanvolix.anixartd.ui.fragment.main.notifications.NotificationsFragment
import com.lanvolix.anixartd.ui.state.main.notifications.NotificationsState
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers

/**
 * Holds the dialog labels, the owning fragment, and the id and type label of the notification the
 * dialog was opened for.
 */
class NotificationDeleteListener(
    private val items: Array<String>,
    private val fragment: NotificationsFragment,
    private val itemTitle: String,
    private val notificationId: Long,
    private val context: FragmentContextWrapper
) : DialogInterface.OnClickListener {
    /**
     * The which index selects the label from items, so it must lie within the array or the lookup
     * throws.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Labels are compared as text against the localized delete string, so items must be built
        // from the same resource for the match to succeed.
        if (items[which] == fragment.getString(R.string.delete)) {

            // Stays null unless the scan below finds a notification matching both the id and the
            // type label.
            var profileNotification: ProfileNotification? = null

            // Holds the delete request for the found type, or null for types with no endpoint. It
            // is written inside the apply lambda, so later reads need safe calls instead of smart
            // casts.
            var error: Observable<*>? = null
            (fragment.presenter as NotificationsPresenter).apply {
                run {
                    val temporaryVar = (state as NotificationsState).notifications
                    run {
                        // Find the notification with the given id and type
                        var index = 0
                        // Linear scan that stops at the first entry whose id and
                        // NotificationsUiController type label both match. Two entries sharing an
                        // id but differing in type are therefore kept apart.
                        while (index < temporaryVar.size) {
                            val it = temporaryVar[index]
                            if (it.id == notificationId && NotificationsUiController.Companion.typeOf(it) == itemTitle) {
                                profileNotification = it
                                break
                            }
                            index++
                        }
                    }
                }

                if (profileNotification != null) {

                    // Each branch tests one notification subtype in order and calls that subtype's
                    // own API delete method with the id and the stored token. For example, a
                    // ProfileEpisodeNotification goes to deleteEpisodeNotification. Any subtype
                    // not listed falls through to null.
                    error = if (profileNotification is ProfileFriendNotification)
                        notificationRepository.notificationApi.deleteFriendNotification(notificationId, notificationRepository.prefs.token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    else if (profileNotification is ProfileEpisodeNotification)
                        notificationRepository.notificationApi.deleteEpisodeNotification(notificationId, notificationRepository.prefs.token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    else if (profileNotification is ProfileReleaseCommentNotification)
                        notificationRepository.notificationApi.deleteReleaseCommentNotification(notificationId, notificationRepository.prefs.token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    else if (profileNotification is ProfileCollectionCommentNotification)
                        notificationRepository.notificationApi.deleteCollectionCommentNotification(notificationId, notificationRepository.prefs.token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    else if (profileNotification is ProfileMyCollectionCommentNotification)
                        notificationRepository.notificationApi.deleteMyCollectionCommentNotification(notificationId, notificationRepository.prefs.token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    else if (profileNotification is ProfileArticleNotification)
                        notificationRepository.notificationApi.deleteArticleNotification(notificationId, notificationRepository.prefs.token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    else if (profileNotification is ProfileArticleCommentNotification)
                        notificationRepository.notificationApi.deleteArticleCommentNotification(notificationId, notificationRepository.prefs.token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    else if (profileNotification is ProfileMyArticleCommentNotification)
                        notificationRepository.notificationApi.deleteMyArticleCommentNotification(notificationId, notificationRepository.prefs.token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    else if (profileNotification is ProfileRelatedReleaseNotification)
                        notificationRepository.notificationApi.deleteRelatedReleaseNotification(notificationId, notificationRepository.prefs.token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    else
                        null

                    // Skipping on null means unlisted types produce no network call and no toast.
                    if (error != null) {
                        // The presenter-backed consumer becomes onNext and the static one onError
                        // in the LambdaObserver below, with an empty completion action and an
                        // empty subscribe consumer.
                        val presenterLambda = PresenterLambda(this, 2)
                        val onNext = LambdaConsumer(presenterLambda, 12)
                        val staticLambda = StaticLambda(7)
                        val onError = LambdaConsumer(staticLambda, 13)
                        // The message is shown only once the server reports the deletion a success.
                        val message = fragment.getString(R.string.notification_deleted)
                        // The toast text is read before subscribing, while the fragment is
                        // attached, because Fragment.getString throws once the fragment loses its
                        // context. doOnNext runs before the onNext consumer. If the item is not a
                        // Response, the cast throws and RxJava routes the exception to onError.
                        error?.doOnNext(Consumer<Any?> { if ((it as Response).isSuccess) DialogUtils.showToast(context, message) })
                            ?.subscribe(LambdaObserver<Any?>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
                    }
                }
            }
        }
    }

}
