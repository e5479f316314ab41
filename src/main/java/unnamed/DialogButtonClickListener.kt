/*
 * Routes clicks from alert dialogs on the comment, article, release and preference screens to one
 * of the branches chosen by caseIndex, casting the four constructor arguments to different types
 * in each branch. The comment menus (cases 2, 5 and 8) use the clicked index to pick a label from
 * the shown array. Depending on the label, they copy the text, open votes, delete, report, open
 * the moderation dialog, or build a second edit dialog whose Save button is another instance of
 * this class with case 3, 4 or 9. The edit-save branches read the text from a Ref.ObjectRef that
 * the text watcher keeps in sync with the field. They accept only 5 to 720 characters, and only
 * then dismiss the dialog and send editComment through an RxJava LambdaObserver. The other
 * branches change the app icon, open a document in an external viewer, or save the profile status
 * with an 80 character limit.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.core.widget.addTextChangedListener
import androidx.documentfile.provider.DocumentFile
import androidx.preference.Preference
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.databinding.DialogEditCommentBinding
import com.lanvolix.anixartd.presentation.main.articles.ArticlePresenter
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter
import com.lanvolix.anixartd.presentation.main.comments.CommentsView
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesView
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter
import com.lanvolix.anixartd.presentation.main.profile.ProfilePreferencePresenter
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter
import com.lanvolix.anixartd.ui.dialog.CommentProcessDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentsFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentVotesFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.AppearancePreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.DataPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfilePreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.layout.AppIconPreferenceLayout
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.ui.state.main.profile.ProfilePreferenceState
import com.lanvolix.anixartd.utils.app.AppIcon
import com.lanvolix.anixartd.utils.app.AppIconManager
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import io.reactivex.functions.Action
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle
import kotlin.jvm.internal.Ref

/**
 * Dialog click handler shared by several screens; [caseIndex] selects which
 * behaviour runs and how the four captured arguments are interpreted.
 */
class DialogButtonClickListener(val firstArg: Any, val secondArg: Any, val thirdArg: Any, val fourthArg: Any, val caseIndex: Int
) : DialogInterface.OnClickListener {

    /**
     * For list dialogs (cases 2, 5 and 8), i is the position of the tapped item and is used as an
     * index into the label array. The button branches never read it. Every branch casts its
     * arguments without a check, so an instance built with a caseIndex that does not match its
     * arguments throws ClassCastException on the first click.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        // This no-op action is passed as onComplete to each LambdaObserver below. The fourth
        // argument, Functions.emptyConsumer(), is the onSubscribe consumer, so only the success
        // and error adapters do any work.
        val action: Action = Functions.EMPTY_ACTION
        when (caseIndex) {
            // Asks AppIconManager to switch the launcher icon. AppIconChangedCallback is given the
            // fragment, the chosen icon and the preference layout. This branch does not dismiss
            // the dialog itself.
            0 -> {
                val appIconManager = firstArg as AppIconManager
                val appIcon = secondArg as AppIcon
                val fragment = thirdArg as AppearancePreferenceFragment
                val appIconPreferenceLayout = fourthArg as AppIconPreferenceLayout
                appIconManager.setAppIcon(
                    appIcon,
                    AppIconChangedCallback(0, fragment, appIcon, appIconPreferenceLayout)
                )
            }
            // Save handler for an article comment edit dialog. secondArg is read at click time, so
            // its element must be a String holding the text to send, or the cast in the length
            // checks throws.
            1 -> {
                val binding = firstArg as DialogEditCommentBinding
                val objectRef = secondArg as Ref.ObjectRef<*>
                val fragment = thirdArg as ArticleFragment
                val comment = fourthArg as ArticleComment
                // The spoiler flag is read before validation but copied onto the comment only
                // after both length checks pass, so a rejected save leaves comment.isSpoiler
                // unchanged.
                val spoiler = binding.isSpoiler.isChecked
                binding.root.let { root ->
                    if ((objectRef.element as String).length < 5) {
                        // Text shorter than 5 characters is rejected: a 2-character text such as
                        // "ok" shows the error dialog, and onClick returns before dismiss or
                        // editComment runs. Length is String.length, which counts UTF-16 units.
                        DialogUtils.showMessageDialog(
                            root.context,
                            fragment.getString(R.string.error),
                            fragment.getString(R.string.comment_is_too_short),
                            null
                        )
                        // return leaves onClick itself from inside the inline let block, so no
                        // request is sent.
                        return
                    }
                    // The upper bound is inclusive: a text of exactly 720 characters passes, while
                    // 721 shows the too-long error and returns.
                    if ((objectRef.element as String).length > 720) {
                        DialogUtils.showMessageDialog(
                            root.context,
                            fragment.getString(R.string.error),
                            fragment.getString(R.string.comment_is_too_long),
                            null
                        )
                        return
                    }
                    // Both checks have passed at this point. The dialog is dismissed and the new
                    // spoiler flag is set on the local comment object before the edit request is
                    // built.
                    di.dismiss()
                    comment.isSpoiler = spoiler
                    // fragment.presenter must be an ArticlePresenter, because its
                    // articleCommentRepository supplies the edit stream. The same presenter is
                    // handed to SwitchingCallback as its last argument.
                    val articlePresenter =
                        fragment.presenter as ArticlePresenter
                    val editCommentText = objectRef.element as String
                    // The request carries the comment id, the spoiler flag and the validated text.
                    // SwitchingCallback receives the same text string that was sent.
                    articlePresenter.articleCommentRepository.editComment(
                        comment.id,
                        spoiler,
                        editCommentText
                    ).subscribe(
                        LambdaObserver(
                            ArticleConsumerAdapter(
                                SwitchingCallback(0, comment, editCommentText, articlePresenter), 4
                            ), ArticleConsumerAdapter(
                                ArticleErrorHandler(7), 5
                            ), action, Functions.emptyConsumer()
                        )
                    )

                    return
                }
            }
            // Item click in a comment replies menu. The chosen label is compared with localized
            // strings in a fixed order, and the first match wins. Because matching is by text, two
            // menu entries with the same text always take the same path.
            2 -> {
                val actions = firstArg as Array<String>
                val fragment = secondArg as CommentRepliesFragment<*, *, *, *>
                val context = thirdArg as Context
                val comment = fourthArg as Comment<*>
                // An index outside the actions array throws ArrayIndexOutOfBoundsException before
                // any label is compared.
                val action1 = actions[i]
                val message = comment.message
                // Copies the comment text to the system clipboard as a plain-text clip labelled
                // "data", replacing the current primary clip, then confirms with a toast.
                if (action1 == fragment.getString(R.string.copy_comment_message)) {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                            "data",
                            message
                        )
                    )
                    DialogUtils.showToast(
                        context,
                        fragment.getString(R.string.copied)
                    )
                } else if (action1 == fragment.getString(R.string.voted)) {
                    // Opens the fragment that createCommentTargetFragment builds for this
                    // comment's id, using the fragment's own navigation.
                    fragment.navigation.showFragment(
                        fragment.createCommentTargetFragment(comment.id)
                    )
                } else if (action1 == fragment.getString(R.string.edit)) {
                    // The ObjectRef is a mutable holder that the text watcher writes and the Save
                    // handler reads. It starts as the current message, so pressing Save without
                    // typing sends the unchanged text.
                    val editCommentText = Ref.ObjectRef<String>()
                    editCommentText.element = message
                    val alertDialog = MaterialAlertDialogBuilder(context, 0)
                    val binding =
                        DialogEditCommentBinding.inflate(fragment.layoutInflater)
                    binding.editText.setText(message)
                    // Each text change overwrites the holder with the whole field. setText above
                    // runs before this listener is added, so the initial fill does not fire it.
                    binding.editText.addTextChangedListener {
                        editCommentText.element = it.toString()
                    }
                    // The checkbox starts from the comment's current spoiler flag, so saving
                    // without touching it keeps the flag as it was.
                    binding.isSpoiler.isChecked = comment.isSpoiler
                    // Save creates a new instance with caseIndex 3. Its arguments are passed as
                    // binding, holder, fragment and comment, which is the order case 3 casts them
                    // in.
                    alertDialog.setPositiveButton(
                        fragment.getString(R.string.save),
                        DialogButtonClickListener(binding, editCommentText, fragment, comment, 3)
                    )
                    alertDialog.setNegativeButton(
                        fragment.getString(R.string.cancel), CommentCancelClickListener(5)
                    )
                    // The dialog's view is the inflated binding root, so the Save handler reads
                    // the same editText and isSpoiler views that were filled here.
                    alertDialog
                        .setTitle(fragment.getString(R.string.edit))
                        .setView(binding.root).show()
                } else if (action1 == fragment.getString(R.string.delete)) {
                    // The presenter must be a CommentRepliesPresenter. The one instance provides
                    // the repository and is also passed to the subscribe-time handler, the
                    // doFinally action and the success consumer. ObservableDoOnLifecycle runs its
                    // consumer on subscribe, and doFinally runs after completion, error or
                    // disposal.
                    val commentRepliesPresenter =
                        fragment.presenter as CommentRepliesPresenter<*, *, *>
                    // Deletion is driven by the repository's removeComment stream for this id. The
                    // presenter's subscribe handler and action are attached before the observer,
                    // and on success ArticleDeleteConsumer (18) receives the comment and presenter.
                    ObservableDoOnLifecycle(
                        commentRepliesPresenter.commentRepository.removeComment(comment.id),
                        CommentConsumerAdapter(
                            CommentRepliesLambda2(commentRepliesPresenter, 3), 20
                        ), Functions.EMPTY_ACTION
                    ).doFinally(
                        CommentRepliesAction(commentRepliesPresenter, 0)
                    ).subscribe(
                        LambdaObserver(
                            CommentConsumerAdapter(
                                ArticleDeleteConsumer(18, comment, commentRepliesPresenter), 6
                            ),
                            CommentConsumerAdapter(
                                CommentErrorHandler(17),
                                7
                            ),
                            action, Functions.emptyConsumer()
                        )
                    )
                } else if (action1 == fragment.getString(R.string.report)) {
                    // Guests get the sign-in prompt through onShowNeedAuth. Other users get the
                    // report screen through the presenter's viewState, which must be a
                    // CommentRepliesView.
                    if (!(fragment.presenter as CommentRepliesPresenter<*, *, *>).isGuest) {
                        ((fragment.presenter as CommentRepliesPresenter<*, *, *>).viewState as CommentRepliesView<Comment<*>>).onShowCommentReportFragment(
                            comment
                        )
                    } else {
                        fragment.onShowNeedAuth()
                    }
                } else if (action1 == fragment.getString(R.string.process)) {
                    // Opens the moderation dialog with the comment's id, text, spoiler and deleted
                    // flags, plus the author's ban reason, expiry and banned state. It is shown in
                    // the child fragment manager under a fixed tag.
                    CommentProcessDialogFragment.newInstance(
                        comment.id,
                        comment.message,
                        comment.profile.banReason,
                        comment.profile.banExpires,
                        comment.isSpoiler,
                        comment.isDeleted,
                        comment.profile.isBanned
                    )
                        .show(
                            fragment.childFragmentManager,
                            "COMMENT_PROCESS_DIALOG_TAG"
                        )
                } else {
                    // Labels that addExtraMenuItems added go to the screen's onCommentEdited hook.
                    (fragment as CommentRepliesFragment<*, *, Comment<*>, *>).onCommentEdited(
                        comment,
                        action1
                    )
                }
            }
            // Save handler for the replies edit dialog built in case 2. It uses the same 5 to 720
            // rule and the same order of steps as case 1. The request goes through the replies
            // presenter's commentRepository. SwitchingCallback gets 6 first, then the presenter,
            // the text and the comment, which reverses the comment and presenter positions used in
            // case 1.
            3 -> {
                val binding = firstArg as DialogEditCommentBinding
                val objectRef = secondArg as Ref.ObjectRef<*>
                val fragment = thirdArg as CommentRepliesFragment<*, *, *, *>
                val comment = fourthArg as Comment<*>
                // Read before validation. It is applied to the comment only after both checks
                // pass, so an invalid save changes nothing locally.
                val spoiler = binding.isSpoiler.isChecked
                binding.root.let { root ->
                    if ((objectRef.element as String).length < 5) {
                        // A text under 5 characters shows the too-short error, and the return
                        // below exits onClick without dismissing or sending.
                        DialogUtils.showMessageDialog(
                            root.context,
                            fragment.getString(R.string.error),
                            fragment.getString(R.string.comment_is_too_short),
                            null
                        )
                        return
                    }
                    // A text over 720 characters shows the too-long error. Exactly 720 still goes
                    // through.
                    if ((objectRef.element as String).length > 720) {
                        DialogUtils.showMessageDialog(
                            root.context,
                            fragment.getString(R.string.error),
                            fragment.getString(R.string.comment_is_too_long),
                            null
                        )
                        return
                    }
                    // Dismissal and the local spoiler update happen only once the text is valid,
                    // just before editComment is subscribed.
                    di.dismiss()
                    comment.isSpoiler = spoiler
                    val editCommentText = objectRef.element as String
                    val commentRepliesPresenter =
                        fragment.presenter as CommentRepliesPresenter<*, *, *>
                    commentRepliesPresenter.commentRepository.editComment(
                        comment.id,
                        spoiler,
                        editCommentText
                    ).subscribe(
                        LambdaObserver(
                            CommentConsumerAdapter(
                                SwitchingCallback(6, commentRepliesPresenter, editCommentText, comment), 10
                            ),
                            CommentConsumerAdapter(
                                CommentErrorHandler(19), 17
                            ),
                            action, Functions.emptyConsumer()
                        )
                    )

                    return
                }
            }
            // Save handler for the edit dialog built in case 5, on the main comments list.
            // Validation and order match cases 1 and 3. The presenter must be a CommentsPresenter,
            // and both results go through CommentsConsumerAdapter, with SwitchingCallback
            // receiving 7, the presenter, the text and the comment.
            4 -> {
                val binding = firstArg as DialogEditCommentBinding
                val objectRef = secondArg as Ref.ObjectRef<*>
                val fragment = thirdArg as CommentsFragment<*, *, *, *>
                val comment = fourthArg as Comment<*>
                // Captured before the checks, but written to comment.isSpoiler only after they
                // pass.
                val spoiler = binding.isSpoiler.isChecked
                binding.root.let { root ->
                    if ((objectRef.element as String).length < 5) {
                        // Fewer than 5 characters: shows the error, then returns without a
                        // request.
                        DialogUtils.showMessageDialog(
                            root.context,
                            fragment.getString(R.string.error),
                            fragment.getString(R.string.comment_is_too_short),
                            null
                        )
                        return
                    }
                    // More than 720 characters: shows the error, then returns. Exactly 720 is
                    // accepted.
                    if ((objectRef.element as String).length > 720) {
                        DialogUtils.showMessageDialog(
                            root.context,
                            fragment.getString(R.string.error),
                            fragment.getString(R.string.comment_is_too_long),
                            null
                        )
                        return
                    }
                    // The dialog is dismissed only after both checks pass, and the spoiler flag is
                    // set on the local comment before the request.
                    di.dismiss()
                    comment.isSpoiler = spoiler
                    val editCommentText = objectRef.element as String
                    val commentsPresenter =
                        fragment.presenter as CommentsPresenter<*, *, *, *>
                    commentsPresenter.commentRepository.editComment(
                        comment.id,
                        spoiler,
                        editCommentText
                    ).subscribe(
                        LambdaObserver(
                            CommentsConsumerAdapter(
                                SwitchingCallback(7, commentsPresenter, editCommentText, comment), 7
                            ),
                            CommentsConsumerAdapter(
                                CommentErrorHandler(28), 8
                            ),
                            action, Functions.emptyConsumer()
                        )
                    )

                    return
                }
            }
            // The same menu as case 2, but for the main comments list. Votes open
            // createEmbeddableFragment's result, Save uses case 4, delete goes through
            // CommentsPresenter, and labels matching none of the strings go to onCommentAction.
            5 -> {
                val actions = firstArg as Array<String>
                val fragment = secondArg as CommentsFragment<*, *, *, *>
                val context = thirdArg as Context
                val comment = fourthArg as Comment<*>
                val action1 = actions[i]
                val message = comment.message
                // Copies the message as a plain-text clip labelled "data" and shows the copied
                // toast.
                if (action1 == fragment.getString(R.string.copy_comment_message)) {
                    val clipboard =
                        context.getSystemService(
                            Context.CLIPBOARD_SERVICE
                        ) as ClipboardManager
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                            "data",
                            message
                        )
                    )
                    DialogUtils.showToast(
                        context,
                        fragment.getString(R.string.copied)
                    )
                } else if (action1 == fragment.getString(R.string.voted)) {
                    // Here the votes entry opens the fragment returned by
                    // createEmbeddableFragment for this comment's id.
                    fragment.navigation.showFragment(
                        fragment.createEmbeddableFragment(
                            comment.id
                        )
                    )
                } else if (action1 == fragment.getString(R.string.edit)) {
                    // This holder starts with the current message and is overwritten by the text
                    // watcher below, so case 4 reads the latest text when Save is clicked.
                    val editCommentText = Ref.ObjectRef<String>()
                    editCommentText.element = message
                    val alertDialog = MaterialAlertDialogBuilder(context, 0)
                    val binding =
                        DialogEditCommentBinding.inflate(fragment.layoutInflater)
                    // The field is filled before the watcher is attached, so this setText does not
                    // write to the holder.
                    binding.editText.setText(message)
                    binding.editText.addTextChangedListener {
                        editCommentText.element = it.toString()
                    }
                    // The checkbox starts from the comment's spoiler flag, and case 4 reads it
                    // back when Save is clicked.
                    binding.isSpoiler.setChecked(comment.isSpoiler)
                    // Save is a new instance with caseIndex 4, passing binding, holder, fragment
                    // and comment in the order case 4 casts them.
                    alertDialog.setPositiveButton(
                        fragment.getString(R.string.save),
                        DialogButtonClickListener(binding, editCommentText, fragment, comment, 4)
                    )
                    alertDialog.setNegativeButton(
                        fragment.getString(R.string.cancel), CommentCancelClickListener(6)
                    )
                    alertDialog
                        .setTitle(fragment.getString(R.string.edit))
                        .setView(binding.root).show()
                } else if (action1 == fragment.getString(R.string.delete)) {
                    // Same lifecycle wiring as the replies delete. CommentsPresenterCallback runs
                    // when the removeComment stream is subscribed, and CommentsActionRunner runs
                    // once it completes, fails or is disposed. On success, ArticleDeleteConsumer
                    // receives 20, the comment and this presenter.
                    val commentsPresenter =
                        fragment.presenter as CommentsPresenter<*, *, *, *>
                    ObservableDoOnLifecycle(
                        commentsPresenter.commentRepository.removeComment(comment.id),
                        CommentConsumerAdapter(
                            CommentsPresenterCallback(
                                commentsPresenter, 0
                            ), 28
                        ), Functions.EMPTY_ACTION
                    ).doFinally(
                        CommentsActionRunner(
                            commentsPresenter, 0
                        )
                    ).subscribe(
                        LambdaObserver(
                            CommentConsumerAdapter(
                                ArticleDeleteConsumer(20, comment, commentsPresenter), 29
                            ),
                            CommentsConsumerAdapter(
                                CommentErrorHandler(25),
                                0
                            ),
                            action, Functions.emptyConsumer()
                        )
                    )
                } else if (action1 == fragment.getString(R.string.report)) {
                    // Guests see the sign-in prompt. Other users get the report screen through the
                    // presenter's viewState, which must be a CommentsView.
                    if (!(fragment.presenter as CommentsPresenter<*, *, *, *>).isGuest) {
                        ((fragment.presenter as CommentsPresenter<*, *, *, *>).viewState as CommentsView<Comment<*>>).onShowCommentReportFragment(
                            comment
                        )
                    } else {
                        fragment.onShowNeedAuth()
                    }
                } else if (action1 == fragment.getString(R.string.process)) {
                    // Opens the same moderation dialog as the other menus, filled from the comment
                    // and its author's ban fields.
                    CommentProcessDialogFragment.newInstance(
                        comment.id,
                        comment.message,
                        comment.profile.banReason,
                        comment.profile.banExpires,
                        comment.isSpoiler,
                        comment.isDeleted,
                        comment.profile.isBanned
                    )
                        .show(
                            fragment.childFragmentManager,
                            "COMMENT_PROCESS_DIALOG_TAG"
                        )
                } else {
                    (fragment as CommentsFragment<*, *, Comment<*>, *>).onCommentAction(
                        comment,
                        action1
                    )
                }
            }
            // Opens a document with an external app through an ACTION_VIEW intent. If no installed
            // app can handle that URI and MIME type, startActivity throws
            // ActivityNotFoundException, which is caught and shown as a toast instead of ending
            // the process.
            6 -> {
                val documentFile = firstArg as DocumentFile
                val objectRef = secondArg as Ref.ObjectRef<*>
                val fragment = thirdArg as DataPreferenceFragment
                val context = fourthArg as Context
                try {
                    // The flags are FLAG_GRANT_READ_URI_PERMISSION,
                    // FLAG_GRANT_WRITE_URI_PERMISSION and FLAG_ACTIVITY_NEW_TASK.
                    // The URI grants let the receiving app open the document URI. The MIME type
                    // comes from objectRef, so objectRef.element must hold a String here or the
                    // cast throws before the intent is built.
                    fragment.startActivity(
                        Intent("android.intent.action.VIEW")
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setDataAndType(
                                documentFile.getUri(),
                                objectRef.element as String
                            )
                    )
                } catch (ignored: ActivityNotFoundException) {
                    // The toast uses the fourth argument as its context, not the fragment.
                    DialogUtils.showToast(
                        context,
                        fragment.getString(R.string.error_no_compatible_app_for_viewing_files)
                    )
                }
            }
            // Save handler for the profile status dialog. The status is read from
            // profilePreferenceState, not from a view, so the edited text must already be stored
            // there when Save is clicked.
            7 -> {
                val profilePreferenceState = firstArg as ProfilePreferenceState
                val preference = secondArg as Preference
                val fragment = thirdArg as ProfilePreferenceFragment
                val context = fourthArg as FragmentContextWrapper
                // An empty status skips the length check and is saved at once: the preference
                // shows the "not set" text and the dialog is dismissed before editStatus runs.
                if (profilePreferenceState.status.isEmpty()) {
                    // In the empty case, the summary shows the "not set" text instead of an empty
                    // line.
                    preference.setSummary(
                        fragment.getString(R.string.status_not_set)
                    )
                    di.dismiss()
                    profilePreferenceState.status = ""
                    (fragment.presenter as ProfilePreferencePresenter).editStatus()
                    return
                }
                // A status over 80 characters shows an error and returns before dismiss and
                // editStatus, so nothing is sent. Exactly 80 characters is accepted, 81 is
                // rejected.
                if (profilePreferenceState.status.length > 80) {
                    DialogUtils.showMessageDialog(
                        context,
                        fragment.getString(R.string.error),
                        fragment.getString(R.string.error_status_is_too_long),
                        null
                    )
                    return
                }
                // The summary is set from the state before the presenter call, so it shows the new
                // text as soon as the dialog closes.
                preference.setSummary(profilePreferenceState.status)
                di.dismiss()
                (fragment.presenter as ProfilePreferencePresenter).editStatus()
            }
            // Menu for comments on a release page. Unlike cases 2 and 5, this chain has no final
            // else, so a label that matches none of the six strings does nothing.
            8 -> {
                val actions = firstArg as Array<String>
                val fragment = secondArg as ReleaseFragment
                val context = thirdArg as FragmentContextWrapper
                val comment = fourthArg as ReleaseComment
                val action1 = actions[i]
                val message = comment.message
                // Same clipboard copy as the other menus, with the toast shown through the fourth
                // argument's context.
                if (action1 == fragment.getString(R.string.copy_comment_message)) {
                    val clipboard =
                        context.getSystemService(
                            Context.CLIPBOARD_SERVICE
                        ) as ClipboardManager
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                            "data",
                            message
                        )
                    )
                    DialogUtils.showToast(
                        context,
                        fragment.getString(R.string.copied)
                    )
                } else if (action1 == fragment.getString(R.string.voted)) {
                    // Votes open ReleaseCommentVotesFragment directly for this comment's id, with
                    // no factory method on the fragment.
                    fragment.navigation.showFragment(
                        ReleaseCommentVotesFragment.newInstance(
                            comment.id
                        )
                    )
                } else if (action1 == fragment.getString(R.string.edit)) {
                    // The holder starts with the current message and is kept in sync by the
                    // watcher below. The else branch of this method reads it when Save is clicked.
                    val editCommentText = Ref.ObjectRef<String>()
                    editCommentText.element = message
                    val alertDialog = MaterialAlertDialogBuilder(context, 0)
                    val binding =
                        DialogEditCommentBinding.inflate(fragment.getLayoutInflater())
                    // The field is filled before the watcher is attached, so the holder keeps the
                    // original text until the user types.
                    binding.editText.setText(message)
                    binding.editText.addTextChangedListener {
                        editCommentText.element = it.toString()
                    }
                    binding.isSpoiler.isChecked = comment.isSpoiler
                    // Save uses caseIndex 9. No branch in the when matches 9, so the click falls
                    // through to the else branch.
                    alertDialog.setPositiveButton(
                        fragment.getString(R.string.save),
                        DialogButtonClickListener(binding, editCommentText, fragment, comment, 9)
                    )
                    // Cancel is handled by ReleaseCancelClickListener with argument 2, not by this
                    // class.
                    alertDialog.setNegativeButton(
                        fragment.getString(R.string.cancel),
                        ReleaseCancelClickListener(2)
                    )
                    alertDialog
                        .setTitle(fragment.getString(R.string.edit))
                        .setView(binding.root).show()
                } else if (action1 == fragment.getString(R.string.delete)) {
                    // The presenter must be a ReleasePresenter. On success, FeedHandler receives
                    // 21, the comment and the presenter. Errors go to ReleaseErrorHandler through
                    // ReleaseConsumerAdapter.
                    val releasePresenter =
                        fragment.presenter as ReleasePresenter
                    // Release comment deletion attaches the observer directly to the removeComment
                    // stream, without the extra handler and action the other two screens add.
                    releasePresenter.releaseCommentRepository.removeComment(comment.id)
                        .subscribe(
                            LambdaObserver(
                                ReleaseConsumerAdapter(
                                    FeedHandler(21, comment, releasePresenter),
                                    3
                                ),
                                ReleaseConsumerAdapter(
                                    ReleaseErrorHandler(
                                        19
                                    ),
                                    4
                                ),
                                action, Functions.emptyConsumer()
                            )
                        )
                } else if (action1 == fragment.getString(R.string.report)) {
                    // The guest check here reads prefs.isGuest on ReleasePresenter. getViewState()
                    // is used without a cast because it already exposes
                    // onShowCommentReportFragment.
                    if (!(fragment.presenter as ReleasePresenter).prefs.isGuest) {
                        (fragment.presenter as ReleasePresenter).getViewState().onShowCommentReportFragment(
                            comment
                        )
                    } else {
                        fragment.onShowNeedAuth()
                    }
                } else if (action1 == fragment.getString(R.string.process)) {
                    // Opens the moderation dialog from the release comment's fields under the same
                    // fixed tag as the other menus.
                    CommentProcessDialogFragment.newInstance(
                        comment.id,
                        comment.message,
                        comment.profile.banReason,
                        comment.profile.banExpires,
                        comment.isSpoiler,
                        comment.isDeleted,
                        comment.profile.isBanned
                    )
                        .show(
                            fragment.childFragmentManager,
                            "COMMENT_PROCESS_DIALOG_TAG"
                        )
                }
            }
            else -> {
                // Reached for caseIndex 9, which the release edit dialog passes, and for any other
                // index not listed above. It applies the same 5 to 720 character rule, but shows
                // the error_comment_too_short and error_comment_too_long strings.
                val binding = firstArg as DialogEditCommentBinding
                val objectRef = secondArg as Ref.ObjectRef<*>
                val fragment = thirdArg as ReleaseFragment
                val comment = fourthArg as ReleaseComment
                // Read before validation and written to comment.isSpoiler only after both length
                // checks pass.
                val spoiler = binding.isSpoiler.isChecked
                binding.root.let { root ->
                    if ((objectRef.element as String).length < 5) {
                        // Under 5 characters: shows the error, and the return exits onClick with
                        // no request.
                        DialogUtils.showMessageDialog(
                            root.context,
                            fragment.getString(R.string.error),
                            fragment.getString(R.string.error_comment_too_short),
                            null
                        )
                        return
                    }
                    // Over 720 characters is rejected, while 720 exactly passes.
                    if ((objectRef.element as String).length > 720) {
                        DialogUtils.showMessageDialog(
                            root.context,
                            fragment.getString(R.string.error),
                            fragment.getString(R.string.error_comment_too_long),
                            null
                        )
                        return
                    }
                    // Dismissal and the local spoiler update follow validation, as in the other
                    // edit-save branches.
                    di.dismiss()
                    comment.isSpoiler = spoiler
                    val releasePresenter =
                        fragment.presenter as ReleasePresenter
                    val editCommentText = objectRef.element as String
                    // The spoiler argument is read from the checkbox again instead of from
                    // spoiler. Both reads happen within the same click, so they carry the same
                    // value. SwitchingCallback gets 11, the comment, the text and the presenter.
                    releasePresenter.releaseCommentRepository.editComment(
                        comment.id,
                        binding.isSpoiler.isChecked,
                        editCommentText
                    ).subscribe(
                        LambdaObserver(
                            ReleaseEditConsumerAdapter(
                                SwitchingCallback(11, comment, editCommentText, releasePresenter),
                                19
                            ), ReleaseEditConsumerAdapter(
                                ReleaseErrorHandler(17),
                                20
                            ), action, Functions.emptyConsumer()
                        )
                    )
                    return
                }
            }
        }
    }
}
