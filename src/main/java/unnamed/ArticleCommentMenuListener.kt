/*
 * Handles a tap in a comment's options menu by matching the tapped label against localized strings
 * and running that action: copying the text, opening the votes screen, editing in a dialog,
 * deleting, blocking or unblocking the author's channel, or reporting. Delete and block build
 * RxJava chains from the presenter's repositories, with callbacks wired to the subscribe, finally,
 * next and error stages. Every branch that needs the presenter fetches it from the host fragment
 * and casts it to ArticlePresenter.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import androidx.core.widget.addTextChangedListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.databinding.DialogEditCommentBinding
import com.lanvolix.anixartd.presentation.main.articles.ArticlePresenter
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.article.ArticleCommentVotesFragment
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import dagger.hilt.android.internal.managers.ViewComponentManager
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle
import kotlin.jvm.internal.Ref

class ArticleCommentMenuListener(
    private val options: Array<String>,
    private val host: ArticleFragment,
    private val wrapper: ViewComponentManager.FragmentContextWrapper,
    private val comment: ArticleComment,
    private val profile: ChannelProfile
) : DialogInterface.OnClickListener {
    /**
     * The which index selects from options, so this must be the same array the menu list was built
     * from. A label equal to none of the strings below does nothing, and if two resources share a
     * text the first branch wins.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val selected = options[which]
        when (selected) {
            host.getString(R.string.copy_comment_message) -> {
                val clipboard =
                    wrapper.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText("data", comment.message)
                clipboard!!.setPrimaryClip(clip)
                DialogUtils.showToast(wrapper, host.getString(R.string.copied))
            }

            host.getString(R.string.voted) -> {
                host.navigationManager.showFragment(
                    ArticleCommentVotesFragment.newInstance(comment.id)
                )
            }

            host.getString(R.string.edit) -> {
                // A mutable holder lets the text watcher and the save listener share the latest
                // edited text without changing comment itself. It is seeded with the current
                // message so that an untouched edit still has a value.
                val messageHolder = Ref.ObjectRef<String?>()
                messageHolder.element = comment.message
                val dialog = MaterialAlertDialogBuilder(wrapper, 0)
                val dialogBinding =
                    DialogEditCommentBinding.inflate(host.getLayoutInflater())
                val input = dialogBinding.editText
                input.setText(comment.message)
                // The watcher is attached after setText, so the initial text does not trigger it,
                // which is why the holder was seeded above.
                input.addTextChangedListener(afterTextChanged = { messageHolder.element = it.toString() })
                // The spoiler switch starts from the comment's current flag. The whole binding
                // goes to the save listener, so that listener can reach both the switch and the
                // holder.
                dialogBinding.isSpoiler.setChecked(comment.isSpoiler)
                dialog.setPositiveButton(
                    host.getString(R.string.save),
                    DialogButtonClickListener(
                        dialogBinding, messageHolder, host, comment, 1
                    )
                )
                dialog.setNegativeButton(
                    host.getString(R.string.cancel), DialogDismissListener(1)
                )
                dialog.setTitle(host.getString(R.string.edit))
                    .setView(dialogBinding.getRoot())
                    .show()
            }

            host.getString(R.string.delete) -> {
                val presenter = (host.getArticlePresenter() as ArticlePresenter)
                val deleteFlow = presenter.articleCommentRepository.removeComment(comment.id)
                // In RxJava's ObservableDoOnLifecycle, the adapted presenter callback runs when
                // the subscription starts and the empty action runs on dispose. doFinally then
                // runs the hide action after completion, error or disposal. The LambdaObserver
                // passes each emitted item to the delete consumer and errors to ArticleCallbackA.
                ObservableDoOnLifecycle(
                    deleteFlow,
                    IndexedFunctionAdapter(ArticlePresenterCallback(presenter, 1), 10),
                    Functions.EMPTY_ACTION
                )
                    .doFinally(
                        ArticleViewHideAction(presenter, 1)
                    )
                    .subscribe(
                        LambdaObserver(
                            IndexedFunctionAdapter(ArticleDeleteConsumer(5, comment, presenter), 11),
                            IndexedFunctionAdapter(ArticleCallbackA(9), 12),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer()
                        )
                    )
            }

            host.getString(R.string.block) -> {
                val presenter10 = (host.getArticlePresenter() as ArticlePresenter)
                val channelId = profile.channelId
                val id = profile.id
                // The block call takes the profile's id first and its channel id second, and the
                // success callback below also receives id.
                val channelFlow = presenter10.channelRepository.block(
                    id, channelId
                )
                // This chain has the same shape as deletion, except that errors go to another
                // ArticlePresenterCallback variant instead of ArticleCallbackA.
                ObservableDoOnLifecycle(
                    channelFlow,
                    IndexedFunctionAdapter(ArticlePresenterCallback(presenter10, 2), 13),
                    Functions.EMPTY_ACTION
                )
                    .doFinally(
                        ArticleViewHideAction(presenter10, 2)
                    )
                    .subscribe(
                        LambdaObserver(
                            IndexedFunctionAdapter(
                                ChannelBlockCallback(
                                    presenter10, profile, id, 1
                                ), 14
                            ),
                            IndexedFunctionAdapter(ArticlePresenterCallback(presenter10, 3), 15),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer()
                        )
                    )
            }

            // Unblocking goes through the presenter's subscribeChannel with fixed arguments rather
            // than through a repository chain.
            host.getString(R.string.unblock) -> ((host.getArticlePresenter() as ArticlePresenter)).subscribeChannel(
                profile,
                false,
                null,
                null,
                false,
                false
            )

            host.getString(R.string.report) -> {
                val bool10 = (host.getArticlePresenter() as ArticlePresenter)
                // Reporting requires an authorized session; otherwise the host shows its need-auth
                // prompt and the report screen is not opened.
                if (!bool10.prefs.isAuthorized()) {
                    host.onShowNeedAuth()
                } else {
                    (host.getArticlePresenter() as ArticlePresenter).viewState
                        .onShowCommentReportFragment(comment)
                }
            }
        }
    }
}
