/*
 * Base screen for the comment thread of a commentable entity: subclasses supply the fragments it
 * opens and a few per-entity rules, while the presenter owns CommentsState and loading. onCreate
 * and onViewCreated seed that state from the arguments and start the first load. The editor panel
 * checks message length before calling sendComment. Presenter callbacks toggle progress views and
 * show dialogs, and the per-comment action menu is built from authorship and privilege checks.
 * CommentEvents from the event bus patch the loaded list in place, and CommentsScrollListener
 * requests further pages.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.comment.Commentable
import com.lanvolix.anixartd.databinding.FragmentCommentsBinding
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter
import com.lanvolix.anixartd.presentation.main.comments.CommentsView
import com.lanvolix.anixartd.ui.HidesBottomNavigation
import com.lanvolix.anixartd.ui.dialog.BaseDialogFragment
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment
import com.lanvolix.anixartd.ui.state.main.comments.CommentsState
import com.lanvolix.anixartd.utils.events.BottomNavVisibilityEvent
import com.lanvolix.anixartd.utils.events.CommentEvent
import com.lanvolix.anixartd.utils.events.FlagUpdatedEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.events.registerEventBus
import com.lanvolix.anixartd.utils.events.unregisterEventBus
import com.lanvolix.anixartd.utils.ui.animation.AnimUtil
import com.lanvolix.anixartd.utils.ui.animation.animateBottomBar
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.keyboard.applyKeyboardInsets
import com.lanvolix.anixartd.utils.ui.getAttrColor
import com.lanvolix.anixartd.utils.ui.getThemeColor
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setClickAction
import com.lanvolix.anixartd.utils.ui.setVisible
import io.appmetrica.analytics.AppMetrica
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CommentBanCallback
import unnamed.DialogButtonClickListener
import unnamed.DispatchRunnable3
import unnamed.FragmentScrollChangeListener
import unnamed.MultiTaskRunnable2
import unnamed.UiEventFunction

abstract class CommentsFragment<T : CommentsPresenter<*, U, V, W>, U : Commentable, V : Comment<*>, W : CommentsView<V>>
    : BaseFragment<T, FragmentCommentsBinding>(FragmentCommentsBinding::class), CommentsView<V>, BaseDialogFragment.BaseDialogListener, HidesBottomNavigation {

    /**
     * ID of the entity whose comments are shown, read from ID_VALUE in onCreate and copied into
     * CommentsState.entityId on the first load; it is 0 when the arguments lack that key.
     */
    protected var entityId = 0L
    /**
     * Set only when the arguments contain COMMENT_ID_VALUE; onCreate then opens that comment's
     * thread at once.
     */
    private var commentId: Long? = null
    private var scrollListener: CommentsScrollListener? = null
    /**
     * Read from EMBEDDABLE_VALUE; onCreate with a comment ID, onReply and onReplies force-unwrap
     * it, so those paths need it present.
     */
    protected var embeddable: U? = null

    /**
     * Created on first access and then cached by lazy, so if the first result is null it stays
     * null and the show and hide calls below do nothing.
     */
    private val loadingDialog = lazy { DialogUtils.createLoadingDialog(context) }

    /**
     * Error text for onEmbeddableNotFound; subclasses may override it, as they may
     * blockedListErrorResId, which onInBlockList uses.
     */
    open val notFoundErrorResId = R.string.error_comment_create_release_not_found
    open val blockedListErrorResId = R.string.error_comment_create_in_block_list

    /**
     * Hooks for subclasses: isCommentingAllowed decides whether the send panel is visible,
     * addExtraActions appends menu entries after delete, and canDeleteComment adds delete for
     * comments written by others.
     */
    open fun isCommentingAllowed(commentable: Commentable): Boolean = true
    abstract fun createCommentsFragment(commentable: Commentable, commentId: Long, isReply: Boolean): Fragment
    abstract fun createEmbeddableFragment(commentId: Long): Fragment
    open fun addExtraActions(comment: V, actions: ArrayList<String>) {}
    open fun canDeleteComment(commentable: Commentable): Boolean = false

    /**
     * Handles only results from the COMMENT_PROCESS_DIALOG_TAG dialog and returns true for that
     * tag even when nothing is sent; a null intent or any other tag yields false.
     */
    override fun handleIntent(intent: Intent?, dialogTag: String?, actionTag: String?): Boolean {
        if (intent == null) return false
        if (dialogTag == "COMMENT_PROCESS_DIALOG_TAG") {
            val commentId = intent.getLongExtra("COMMENT_ID_VALUE", 0L)
            val message = intent.getStringExtra("COMMENT_MESSAGE_VALUE")
            val reason = intent.getStringExtra("REASON_VALUE")
            val banReason = intent.getStringExtra("BAN_REASON_VALUE")
            val banExpires = intent.getLongExtra("BAN_EXPIRES_VALUE", 0L)
            val isSpoiler = intent.getBooleanExtra("IS_SPOILER_VALUE", false)
            val isDeleted = intent.getBooleanExtra("IS_DELETED_VALUE", false)
            val isBanned = intent.getBooleanExtra("IS_BANNED_VALUE", false)
            // A missing COMMENT_ID_VALUE reads as 0 and a missing message as null, and either one
            // skips processing.
            if (commentId > 0 && message != null) {
                val presenter = this.presenter

                // Находим комментарий в списке
                val comments = (presenter.state as CommentsState).comments
                val comment = comments.find { it.id == commentId }
                // Only a comment already in the loaded list is processed; the result goes to
                // CommentBanCallback with the values from the intent, and errors go to
                // UiEventFunction(27).
                if (comment != null) {
                    presenter.commentRepository.processComment(commentId, message, reason, banReason, banExpires, isSpoiler, isDeleted, isBanned)
                        .subscribe(
                            { CommentBanCallback(comment, message, isSpoiler, isDeleted, presenter, isBanned, banReason, banExpires, 1).invoke(it) },
                            { UiEventFunction(27).invoke(it) }
                        )
                    return true
                }
                return true
            }
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts until onDestroy, past the view's lifetime, so onCommentEvent can
        // arrive with no view; it works only on presenter state.
        registerEventBus(this)

        arguments?.let {
            entityId = it.getLong("ID_VALUE")
            if (it.containsKey("COMMENT_ID_VALUE")) {
                commentId = it.getLong("COMMENT_ID_VALUE")
            }
            embeddable = it.getSerializable("EMBEDDABLE_VALUE") as U?
        }

        // With a comment ID this screen hands off at once to a non-reply thread fragment for that
        // comment and returns; embeddable must then be present or the !! throws.
        commentId?.let {
            AppMetrica.reportEvent(getString(R.string.analytics_section_replies))
            navigation.showFragment(createCommentsFragment(embeddable!!, it, false))
            return
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener {
            navigation.navigateBack()
        }

        // The listener is kept in a field so refreshes can reset its paging through onRefresh.
        binding.recyclerView.let { view ->
            scrollListener = CommentsScrollListener(this@CommentsFragment, view.layoutManager!!)
            view.addOnScrollListener(scrollListener!!)
            view.setController(presenter.controller)
        }

        binding.refresh.let { view ->
            view.setColorSchemeResources(R.color.refresh_progress)
            view.setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            // Pull-to-refresh goes through the same reset as the repeat button.
            view.setOnRefreshListener {
                resetComments()
            }
        }

        binding.error.helpButton.setClickAction(UiEventFunction(23))

        // Добавление клика на повторную загрузку при ошибке
        binding.error.repeatButton.setClickAction {
            // Reverses onShowEmptyView before reloading; resetComments also re-enables
            // pull-to-refresh.
            binding.error.root.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            resetComments()
        }

        // Редактор комментариев
        binding.sendMsgView.setVisible(embeddable?.let { isCommentingAllowed(it) } ?: true, false)
        binding.btnRules.setClickAction(UiEventFunction(24))
        // Guests get TYPE_NULL input so the field takes no typed text; tapping it opens the
        // sign-in dialog instead.
        if (presenter.isGuest) {
            binding.commentEditText.inputType = InputType.TYPE_NULL
        }
        binding.commentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Text changes can arrive while the view is unbound or the fragment is detached,
                // so both are checked before touching the binding.
                if (isViewBound() && isAdded) {
                    val length = editable.toString().length
                    // Отправка доступна при длине от 5 до 720 символов
                    val enabled = length >= 5 && length < 721
                    if (isViewBound() && isAdded) {
                        // Exceptions from tinting or the colour lookup are ignored, and
                        // isClickable is then left unchanged.
                        try {
                            AnimUtil.animateImageTint(
                                binding.send, if (enabled) {
                                    binding.send.getThemeColor(R.attr.iconAltTintColor)
                                } else {
                                    binding.send.resources.getColor(R.color.light_grey)
                                })
                            binding.send.isClickable = enabled
                        } catch (e: Exception) {
                        }
                    }
                    // Above 720 characters, e.g. 721, the warning appears; at 720 or fewer it is
                    // hidden.
                    if (length > 720)
                        binding.textLengthWarning.visibility = View.VISIBLE
                    else
                        binding.textLengthWarning.hide()
                }
            }
        })
        binding.commentEditText.setOnClickListener {
            if (presenter.isGuest) {
                onShowNeedAuth()
            }
        }
        // Both send buttons check the same 5 to 720 range themselves, so text outside it never
        // reaches sendComment from here.
        binding.send.setClickAction {
            binding.commentEditText.text.toString().let { msg ->
                if (msg.isNotEmpty() && msg.length >= 5 && msg.length <= 720) {
                    presenter.sendComment(msg, false, false)
                }
            }
        }

        // Same as send, but with the spoiler flag set to true.
        binding.btnSpoiler.setOnClickListener {
            binding.commentEditText.text.toString().let { msg ->
                if (msg.isNotEmpty() && msg.length >= 5 && msg.length <= 720) {
                    val isSpoilerEnabled = true
                    presenter.sendComment(msg, isSpoilerEnabled, false)
                }
            }
        }

        return binding.root
    }

    override fun onShowNeedAuth() {
        DialogUtils.showNeedAuthDialog(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the state already reports both isLoading and isLoaded, the list is only re-rendered;
        // otherwise the state is seeded from the arguments and the first load starts.
        val state = presenter.state as CommentsState
        if (state.isLoading && state.isLoaded) {
            presenter.notifyItemsChanged()
        } else {
            state.entityId = entityId
            state.commentable = embeddable
            state.isLoading = true
            presenter.loadComments()
        }
        // The spoiler button style follows the state's isError flag; see setSendButtonSelected.
        setSendButtonSelected((presenter.state as CommentsState).isError)

        if (isViewBound() && isAdded) {
            // The scroll listener and the posted runnable both get the scroll view and its first
            // child.
            val scrollView = binding.buttonScrollView
            val innerView = scrollView.getChildAt(0)

            scrollView.setOnScrollChangeListener(
                FragmentScrollChangeListener(this, innerView, scrollView, 2)
            )

            scrollView.post(
                MultiTaskRunnable2(5, this, innerView, scrollView)
            )
        }

        binding.sendMsgPanel.applyKeyboardInsets()

        // The bottom bar animation runs only when the fragment is currently shown.
        if (!isHidden) {
            binding.sendMsgPanel.animateBottomBar()
        }
    }

    override fun onDestroyView() {
        // Both listeners are removed before super.onDestroyView; the scroll listener was built
        // with this fragment and its views.
        binding.buttonScrollView.setOnScrollChangeListener(null)
        ViewCompat.setOnApplyWindowInsetsListener(binding.sendMsgPanel, null)
        super.onDestroyView()
    }

    override fun onComment(comment: V) {
        /*
       Удаленные комментарии недоступны для взаимодействия
        */
        if (comment.isDeleted) return

        // Authorship is decided by comparing the author's profile id with prefs.timestamp; isAdmin
        // means a privilegeLevel above 1.
        val myReview = comment.profile.id == presenter.prefs.timestamp
        val isAdmin = comment.profile.privilegeLevel > 1L
        context.let { ctx ->
            if (ctx != null) {
                val builder = MaterialAlertDialogBuilder(ctx)
                // Menu order: voted, copy, edit for own comments, delete when the comment is one's
                // own or canDeleteComment allows it, subclass extras, report for others' comments,
                // and process when prefs.interval is at least 3 and the author is not an admin.
                // For example, another user's comment with no extras, canDeleteComment false and
                // interval 0 gives voted, copy, report.
                val actions = arrayListOf<String>()
                actions.add(getString(R.string.voted))
                actions.add(getString(R.string.copy_comment_message))

                if (myReview) {
                    actions.add(getString(R.string.edit))
                }
                if (!myReview && embeddable?.let { canDeleteComment(it) } == true) {
                    actions.add(getString(R.string.delete))
                }
                else if (myReview) {
                    actions.add(getString(R.string.delete))
                }
                addExtraActions(comment, actions)
                if (!myReview) {
                    actions.add(getString(R.string.report))
                }
                if (presenter.prefs.interval >= 3 && !isAdmin) {
                    actions.add(getString(R.string.process))
                }
                val actionsArr = actions.toTypedArray()
                // The listener receives the same label array that the dialog shows, along with the
                // comment and the context.
                builder.setItems(actionsArr, DialogButtonClickListener(actionsArr, this, ctx, comment, 5))
                builder.create().show()
            }
        }
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun onCommentAction(comment: V, action: String) {}

    /**
     * Opens the thread with isReply true and requires a signed-in user; onReplies opens the same
     * fragment with isReply false and no guest check.
     */
    override fun onReply(comment: V) {
        if (presenter.isGuest) {
            onShowNeedAuth()
            return
        }
        AppMetrica.reportEvent(getString(R.string.analytics_section_replies))
        navigation.showFragment(createCommentsFragment(embeddable!!, comment.id, true))
    }

    override fun onReplies(comment: V) {
        AppMetrica.reportEvent(getString(R.string.analytics_section_replies))
        navigation.showFragment(createCommentsFragment(embeddable!!, comment.id, false))
    }

    override fun onShowRefreshView() {
        binding.refresh.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refresh.isRefreshing = false
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    override fun onShowSendingCommentProgressView() {
        binding.send.hide()
        binding.sendProgress.visibility = View.VISIBLE
    }

    override fun onHideSendingCommentProgressView() {
        binding.sendProgress.hide()
        binding.send.visibility = View.VISIBLE
    }

    override fun onShowLoadingView() {
        val dialog = loadingDialog.value ?: return

        dialog.show()
    }

    override fun onHideLoadingView() {
        val dialog = loadingDialog.value ?: return

        dialog.dismiss()
    }

    /**
     * Same reset as resetComments but without the UI steps: paging is reset, and only if the state
     * reports isLoading is it cleared and reloaded with the default loadComments arguments.
     */
    override fun onRefreshAfterSort() {
        scrollListener?.onRefresh()
        presenter
            .state
            .takeIf { it.isLoading }
            ?.run {
                (presenter.state as CommentsState).reset()
                presenter.loadComments()
            }
    }

    /**
     * Disables pull-to-refresh and swaps the list for the error view; resetComments and the repeat
     * button undo this.
     */
    override fun onShowEmptyView() {
        binding.refresh.isEnabled = false
        binding.recyclerView.hide()
        binding.error.root.visibility = View.VISIBLE
    }

    override fun onShowCommentReportFragment(comment: V) {
        navigation.showFragment(createReportFragment(comment))
    }

    abstract fun createReportFragment(comment: V): ReportFragment

    override fun onReportSent() {
        DialogUtils.showToast(context, getString(R.string.report_sent))
    }

    override fun onEmbeddableNotFound() {
        // Restores the send button the same way onHideSendingCommentProgressView does before
        // showing the error.
        binding.sendProgress.hide()
        binding.send.visibility = View.VISIBLE
        DialogUtils.showMessageDialog(context, getString(R.string.error), getString(notFoundErrorResId), null)
    }

    override fun onCommentSent() {
        onHideSendingCommentProgressView()
        binding.commentEditText.text?.clear()

        // Scrolls to the top after sending only for startPage 1, 2 or 3; other values leave the
        // position unchanged.
        when ((presenter.state as CommentsState).startPage) {
            1, 2, 3 -> binding.recyclerView.scrollToPosition(0)
        }
    }

    override fun onCommentDeleted() {
    }

    override fun onBanned() {
        context?.let {
            val builder = MaterialAlertDialogBuilder(it)
            builder.setTitle(R.string.error)
            builder.setMessage(getString(R.string.comment_banned))
            builder.setPositiveButton(getString(R.string.ok), null)
            builder.show()
        }
    }

    override fun onCommentLimitReached() {
        // Restores the send button directly, as onEmbeddableNotFound does, before showing the
        // limit message.
        binding.sendProgress.hide()
        binding.send.visibility = View.VISIBLE
        DialogUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.error_comment_create_limit_reached), null)
    }

    override fun onCommentNegativeVoteLimitReached() {
        DialogUtils.showToast(context, getString(R.string.error_vote_negative_limit_reached))
    }

    override fun onCommentVoteBanned() {
        DialogUtils.showToast(context, getString(R.string.error_vote_banned))
    }

    override fun onCommentVoteInsufficientAccountAge() {
        DialogUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.error_vote_insufficient_account_age), null)
    }

    override fun onInBlockList() {
        onHideSendingCommentProgressView()
        DialogUtils.showMessageDialog(context, getString(R.string.error), getString(blockedListErrorResId), null)
    }

    /**
     * Both events are posted with false whether the fragment is being hidden or shown, and
     * onResume posts the navigation event again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        postEvent(FlagUpdatedEvent(false))
        postEvent(BottomNavVisibilityEvent(false))
    }

    override fun onResume() {
        super.onResume()
        postEvent(BottomNavVisibilityEvent(false))
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    override fun onProfile(id: Long) {
        navigation.showFragment(ProfileFragment.newInstance(id))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(event: CommentEvent<V>) {
        val presenter = presenter as CommentsPresenter<*, U, V, W>

        val parentId = event.comment.parentCommentId

        // Обрабатываются только комментарии верхнего уровня
        if (parentId != null) return

        presenter.state.let { stateInterface ->
            if (!stateInterface.isLoading) return
            stateInterface as CommentsState
            stateInterface.commentable?.id.let { commentableId ->
                if (commentableId != presenter.getTargetId(event.comment)) return
            }

            if (!event.flag) {
                var commentIndex: Int
                // A deleted comment is removed, and lastCommentDate acts as the running count: 10
                // becomes 9 and commentable.commentCount is set to 9. commentable must be non-null
                // here.
                if (event.comment.isDeleted) {
                    commentIndex = stateInterface.comments.indexOfFirst { it.id == event.comment.id }
                    if (commentIndex >= 0) {
                        stateInterface.lastCommentDate -= 1
                        stateInterface.commentable!!.commentCount = stateInterface.lastCommentDate
                        stateInterface.comments.removeAt(commentIndex)
                    }
                } else {
                    commentIndex = stateInterface.comments.indexOfFirst { it.id == event.comment.id }
                    if (commentIndex >= 0) {
                        stateInterface.comments[commentIndex] = event.comment
                    }
                }
                // A comment missing from the list causes no re-render.
                if (commentIndex < 0) return
            } else {
                // New comments go to the front for startPage 1 or 3 and to the end for 2; for any
                // other startPage nothing is inserted, but lastCommentDate still grows by one.
                stateInterface.comments.let { comments ->
                    when (stateInterface.startPage) {
                        1 -> comments.add(0, event.comment)
                        2 -> comments.add(event.comment)
                        3 -> comments.add(0, event.comment)
                    }
                    stateInterface.lastCommentDate += 1
                }
            }

            // Re-renders after any applied change.
            presenter.notifyItemsChanged()
        }
    }

    /**
     * Restores the list and pull-to-refresh after onShowEmptyView, scrolls up and resets the
     * scroll listener's paging. Only when the state reports isLoading does it clear the state and
     * load again with loadComments(false, true).
     */
    fun resetComments() {
        binding.refresh.isEnabled = true
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        scrollListener?.onRefresh()
        presenter
            .state
            .takeIf { it.isLoading }
            ?.run {
                (presenter.state as CommentsState).reset()
                presenter.loadComments(false, true)
            }
    }

    /**
     * Styles the spoiler button as selected, with accent-coloured icon and text, or unselected,
     * with the theme's secondaryTextColor; it does nothing without a context.
     */
    fun setSendButtonSelected(isSelected: Boolean) {
        context?.let { context ->
            if (isSelected) {
                binding.btnSpoiler.setBackgroundResource(R.drawable.bg_comment_button_selected)
                val color = ContextCompat.getColor(context, R.color.colorAccent)
                binding.iconSpoiler.setColorFilter(color)
                binding.textSpoiler.setTextColor(color)
            }
            else {
                binding.btnSpoiler.setBackgroundResource(R.drawable.bg_comment_button)
                val color = context.getAttrColor(R.attr.secondaryTextColor)
                binding.iconSpoiler.setColorFilter(color)
                binding.textSpoiler.setTextColor(color)
            }
        }
    }

    /**
     * Skips views that are already visible and at least 0.95 opaque. A non-visible view is set to
     * alpha 0 and made visible first, and the zero duration brings alpha to 1 at once.
     */
    fun fadeIn(view: View) {
        if (view.visibility == View.VISIBLE && view.alpha >= 0.95f) return

        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }

        view.animate()
            .alpha(1f)
            .setDuration(0L)
            .start()
    }

    /**
     * Skips views that are gone or at most 0.05 opaque; otherwise it fades to 0 over 200 ms and
     * then runs DispatchRunnable3 with this fragment and the view.
     */
    fun fadeOut(view: View) {
        if (view.visibility == View.GONE || view.alpha <= 0.05f) return

        view.animate()
            .alpha(0f)
            .setDuration(200L)
            .withEndAction(DispatchRunnable3(10, this, view))
            .start()
    }

    companion object {
        const val stability = 0
        const val defaultIndex = 0
    }
}
