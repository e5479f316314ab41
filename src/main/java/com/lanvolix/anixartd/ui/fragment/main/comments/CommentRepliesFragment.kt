/*
 * Shows the replies under one comment, with a composer for writing new replies, and leaves
 * loading, sending, editing and deleting to the presenter. Thread data lives in presenter.state:
 * the reply list, the reply count, the reply target and the spoiler toggle, and this class reads
 * and writes those fields directly. onCreate registers on the event bus and reads the arguments.
 * onViewCreated then copies them into the state and starts the first load, unless the state is
 * already loaded. Incoming CommentEvents patch the same state in place. The reply flow runs
 * onReply, then the validity checks that count the reply prefix, then cancelReply or
 * onCommentSent.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.profile.ProfileCompact
import com.lanvolix.anixartd.databinding.FragmentRepliesBinding
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.HidesBottomNavigation
import com.lanvolix.anixartd.ui.dialog.BaseDialogFragment
import com.lanvolix.anixartd.ui.dialog.CommentProcessDialogFragment
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment
import com.lanvolix.anixartd.ui.state.main.comments.CommentRepliesState
import com.lanvolix.anixartd.utils.events.BottomNavVisibilityEvent
import com.lanvolix.anixartd.utils.events.CommentEvent
import com.lanvolix.anixartd.utils.events.FlagUpdatedEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.animation.AnimUtil
import com.lanvolix.anixartd.utils.ui.animation.animateBottomBar
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.keyboard.applyKeyboardInsets
import com.lanvolix.anixartd.utils.ui.setClickAction
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.hideIf
import com.lanvolix.anixartd.utils.ui.resolveThemeColor
import com.lanvolix.anixartd.utils.ui.resolveColor
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * S is the thread state, T the presenter that owns it, V the comment type and W the view contract.
 * Subclasses must supply the report target type and the fragments for an embeddable and for a
 * comment's votes.
 */
abstract class CommentRepliesFragment<

        S : CommentRepliesState<V>,
        T : CommentRepliesPresenter<S, V, W>,
        V : Comment<*>,
        W : CommentRepliesView<V>
        > : BaseFragment<T, FragmentRepliesBinding>(FragmentRepliesBinding::class), CommentRepliesView<V>,
    BaseDialogFragment.BaseDialogListener, HidesBottomNavigation {

    /**
     * Read from IS_DIRECT_LOAD. It is copied into the state and moves the scroll target in
     * onParentCommentLoaded down by one row.
     */
    var isDirectLoad: Boolean = false



    /**
     * Makes the jump to commentId happen on the first parent load only, so later calls of
     * onParentCommentLoaded keep the user's scroll position.
     */
    var scrolledToComment = false

    /** If true, soft keyboard will be shown automatically when a reply is started. */
    var keyboardShowRequired: Boolean = false

    /**
     * Assigned in onCreateView; refreshReplies or onRefreshAfterSort called before that would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    /**
     * One-shot flag from the arguments; onParentCommentLoaded clears it after it opens the reply
     * composer once.
     */
    var isReply: Boolean = false

    /**
     * Stays null when the argument is absent, rather than becoming 0. It serves both as the reply
     * target and as the comment to scroll to.
     */
    var commentId: Long? = null

    /**
     * Becomes state.targetId, the comment whose replies are shown; it is 0 when the argument is
     * missing.
     */
    var parentCommentId: Long = 0

    /**
     * Copied into state.parentId on the first load.
     */
    var entityId: Long = 0

    /**
     * Built on first access; if context is null at that moment, the lazy delegate caches null and
     * no dialog ever appears. Calling it in onDestroy builds the dialog even if it was never
     * shown.
     */
    val loadingDialog: AlertDialog? by lazy {
        val builder = context?.let { MaterialAlertDialogBuilder(it) }
        builder?.setCancelable(false)
        builder?.setView(R.layout.layout_progress)
        builder?.create()
    }

    /**
     * Message for onEmbeddableNotFound; subclasses can override it with their own text.
     */
    open val releaseNotFoundErrorRes: Int = R.string.error_comment_create_release_not_found

    /**
     * Message for onInBlockList; subclasses can override it with their own text.
     */
    open val inBlockListErrorRes: Int = R.string.error_comment_create_in_block_list

    /** Report target type used when opening the report screen for a comment. */
    abstract val reportTargetType: Int

    /**
     * Runs on the main thread, so the state and the list are changed on the UI thread.
     * Registration happens in onCreate and removal in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEventReceived(event: CommentEvent<V>) {
        val comment = event.comment
        val isCreated = event.flag
        val state = presenter.state
        if (state.isInitialized) {
            // Only events for the shown thread count: a reply whose parent is the target, or the
            // target comment itself.
            if (comment.parentCommentId == state.targetId || comment.id == state.targetId) {
                val changed: Boolean
                if (isCreated) {
                    // Where a new reply goes depends on pageSize: at the front for 1 and 3, at the
                    // end for 2. Any other value inserts nothing, but the count below still grows.
                    when (state.pageSize) {
                        1 -> state.replies.add(0, comment)
                        2 -> state.replies.add(comment)
                        3 -> state.replies.add(0, comment)
                    }
                    // The parent's replyCount mirrors the state count, so the header and the list
                    // show the same number.
                    state.replyCount += 1L
                    if (state.hasParentComment()) {
                        state.parentComment!!.replyCount = state.replyCount
                    }
                    changed = true
                } else if (comment.isDeleted && comment.id == state.targetId) {
                    // A removed parent closes the screen unless the state keeps deleted parents
                    if (!state.showDeletedParent) {
                        // The view state's onParentCommentRemoved navigates back, so nothing is
                        // redrawn here.
                        presenter.viewState.onParentCommentRemoved()
                        changed = false
                    } else {
                        changed = state.updateComment(comment)
                    }
                } else if (!comment.isDeleted) {
                    // updateComment reports whether a matching comment was changed. An edit to a
                    // reply that is not loaded causes no redraw.
                    changed = state.updateComment(comment)
                } else {
                    // A reply deleted elsewhere is dropped from the list. For example, replyCount
                    // 10 with the reply at index 4 gives 9 and one fewer row. If the reply is not
                    // in the loaded list, the count stays as it is.
                    val index = state.replies.indexOfFirst { it.id == comment.id }
                    if (index >= 0) {
                        state.replyCount += -1L
                        if (state.hasParentComment()) {
                            state.parentComment!!.replyCount = state.replyCount
                        }
                        state.replies.removeAt(index)
                    }
                    changed = index >= 0
                }
                // Redraws only when the state actually changed.
                if (changed) {
                    presenter.updateView()
                }
            }
        }
    }

    /**
     * Add page-specific menu items for the comment context menu.
     *
     * @param comment The comment for which the menu is being built
     * @param menuItems The mutable list to add menu items to
     */
    open fun addExtraMenuItems(comment: V, menuItems: ArrayList<String>) {
        // Default: no extra items
    }

    /** Update reply indicator button appearance. */
    fun updateReplyButtonState(isSending: Boolean) {
        // Does nothing when the fragment is detached. true gives the selected background and
        // colorAccent; false gives the plain background and the theme's secondaryTextColor.
        context?.let { ctx ->
            if (isSending) {
                binding.btnSpoiler.setBackgroundResource(R.drawable.bg_comment_button_selected)
                val colorAccent = ContextCompat.getColor(ctx, R.color.colorAccent)
                binding.iconSpoiler.setColorFilter(colorAccent)
                binding.textSpoiler.setTextColor(colorAccent)
            } else {
                binding.btnSpoiler.setBackgroundResource(R.drawable.bg_comment_button)
                val secondaryColor = resolveThemeColor(ctx, R.attr.secondaryTextColor)
                binding.iconSpoiler.setColorFilter(secondaryColor)
                binding.textSpoiler.setTextColor(secondaryColor)
            }
        }
    }

    /** Hook for subclasses; no-op by default. */
    open fun onCommentEdited(comment: V, action: String) { /* no-op default */ }

    /**
     * Prepend the reply prefix (e.g. "Username, ") to the user's raw input if a reply is active.
     */
    fun prependReplyPrefix(rawMessage: String): String {
        // With replyPrefix "user1" and raw "Hello" the result is "user1, hello". With no prefix
        // the raw text is returned unchanged.
        val replyPrefix = presenter.state.replyPrefix
        val prefix = if (!replyPrefix.isNullOrEmpty()) "$replyPrefix, " else ""
        var processed = rawMessage
        if (prefix.isNotEmpty()) {
            if (processed.isNotEmpty()) {
                // Only the first character is lowercased. Locale.ROOT keeps the result the same
                // whatever the device locale.
                processed = processed[0].toString().lowercase(Locale.ROOT) + processed.substring(1)
            }
            processed = prefix + processed
        }
        return processed
    }

    /**
     * Checks that [rawMessage] with the reply prefix is between 5 and 720 characters long.
     */
    fun isValidCommentText(rawMessage: String): Boolean {
        // The limits count the prefix. With the 7-character prefix "user1, " an empty field
        // already passes the minimum, and 714 raw characters give 721, which fails. Without a
        // reply, "Hi" (2) fails.
        val len = prependReplyPrefix(rawMessage).length
        return len in 5..720
    }

    /**
     * Undoes onReply's input type: sentence capitalisation comes back, and an existing lowercase
     * first letter is raised. Returns early when the view is gone.
     */
    fun capitalizeFirstLetter() {
        if (!isViewBound()) return

        // The cursor is saved before inputType changes and restored afterwards, clamped to the
        // current text length.
        val cursorPosition = binding.commentEditText.selectionStart

        binding.commentEditText.inputType =
            InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE

        if (cursorPosition >= 0)
            binding.commentEditText.setSelection(cursorPosition.coerceAtMost(binding.commentEditText.text.length))

        var text = binding.commentEditText.text.toString()

        // setText runs only when the first letter really is lowercase. Each setText fires the text
        // watcher, which recomputes the send button.
        if (text.isNotEmpty() && text[0].isLowerCase()) {
            val selectStart = binding.commentEditText.selectionStart
            text = if (text.isNotEmpty()) {
                text[0].toString().uppercase(Locale.ROOT) + text.substring(1)
            } else text

            binding.commentEditText.setText(text)

            binding.commentEditText.setSelection(selectStart.coerceAtMost(text.length))
        }
    }

    /**
     * Update the length warning TextView visibility and text based on current comment content.
     */
    fun updateLengthWarning(rawMessage: String) {
        // Guarded because the text watcher and the reply flow can call it while the view is being
        // torn down.
        if (!isViewBound() || !isAdded) return
        val len = prependReplyPrefix(rawMessage).length
        when {
            // Too long is checked first. Too short is shown only once something is typed, so an
            // empty field shows no warning. Without a prefix, "abc" (3) warns; with "user1, " and
            // raw "a" (8) it does not.
            len > 720 -> {
                binding.textLengthWarning.visibility = View.VISIBLE
                binding.textLengthWarning.text = getString(R.string.comment_is_too_long)
            }
            len < 5 && rawMessage.isNotEmpty() -> {
                binding.textLengthWarning.visibility = View.VISIBLE
                binding.textLengthWarning.text = getString(R.string.comment_is_too_short)
            }
            else -> {
                binding.textLengthWarning.hide()
            }
        }
    }

    /**
     * By default only the author gets the delete entry in onComment; subclasses widen this.
     */
    open fun canDeleteComment(comment: V): Boolean = false

    /**
     * Clears the reply target, restores capitalisation and checks the text again without the
     * prefix. For example, "hi" is valid as "user1, hi" (9) but not on its own (2).
     */
    fun cancelReply() {

        presenter.state.lastReplyId = null
        presenter.state.replyPrefix = null

        hideReplyBlock()
        capitalizeFirstLetter()

        // Update send button / length warning without the reply prefix
        val rawText = binding.commentEditText.text.toString()
        updateSendButton(isValidCommentText(rawText))
        updateLengthWarning(rawText)
    }

    /**
     * Receives the result of the dialog opened under the same tag in onComment. It returns true
     * for that tag even when the id or message is missing, and false for every other tag.
     */
    override fun handleIntent(intent: Intent?, dialogTag: String?, category: String?): Boolean {
        if (intent == null) return false
        if (dialogTag == "COMMENT_PROCESS_DIALOG_TAG") {
            val id = intent.getLongExtra("COMMENT_ID_VALUE", 0L)
            val message = intent.getStringExtra("COMMENT_MESSAGE_VALUE")
            val adminMsg = intent.getStringExtra("REASON_VALUE")
            val banReason = intent.getStringExtra("BAN_REASON_VALUE")
            val banExpires = intent.getLongExtra("BAN_EXPIRES_VALUE", 0L)
            val spoiler = intent.getBooleanExtra("IS_SPOILER_VALUE", false)
            val deleted = intent.getBooleanExtra("IS_DELETED_VALUE", false)
            val banned = intent.getBooleanExtra("IS_BANNED_VALUE", false)
            // The id is 0 when the extra is missing, so that case sends nothing.
            if (id > 0L && message != null) {
                // Only comments still held in the state are processed; otherwise nothing is sent.
                val comment = presenter.state.findComment(id)
                if (comment != null) {
                    // Local fields change only after the repository call succeeds. On error a
                    // toast is shown and the list stays as it was.
                    presenter.commentRepository
                        .processComment(id, message, adminMsg, banReason, banExpires, spoiler, deleted, banned)
                        .subscribe({
                            // Changes the comment object that the state holds in place, then
                            // redraws.
                            comment.message = message
                            comment.isDeleted = deleted
                            comment.isSpoiler = spoiler
                            comment.profile.isBanned = banned
                            comment.profile.banReason = banReason
                            comment.profile.banExpires = banExpires
                            presenter.updateView()
                        }, {
                            if (isAdded) DialogUtils.showToast(context, getString(R.string.error))
                        })
                }
            }
            return true
        }
        return false
    }

    /**
     * Update the send (paper plane) button state.
     * Accent color + clickable when enabled, grey + not clickable when disabled.
     */
    fun updateSendButton(enabled: Boolean) {
        // Any exception while resolving the colour or animating is ignored, and the button is left
        // as it was.
        if (!isViewBound() || !isAdded) return
        try {
            val sendButton = binding.send
            if (enabled) {
                // The enabled tint comes from the theme attribute iconAltTintColor.
                val accentColor = sendButton.context.resolveColor(R.attr.iconAltTintColor)
                AnimUtil.animateImageTint(sendButton, accentColor)
                sendButton.isClickable = true
            } else {
                AnimUtil.animateImageTint(sendButton, sendButton.resources.getColor(R.color.light_grey))
                sendButton.isClickable = false
            }
        } catch (_: Exception) { }
    }

    /**
     * Hides the reply button with a fade-out transition.
     */
    fun hideReplyBlock() {
        // Skipped when the button is already GONE, so repeated calls start no new transition.
        if (isViewBound() && isAdded && binding.btnReply.visibility != View.GONE) {
            // The 200 ms fade and the 300 ms ChangeBounds run together, so sibling buttons slide
            // into the freed space inside buttonContainer.
            val transition = TransitionSet().apply {
                addTransition(Fade(Fade.MODE_OUT).apply {
                    duration = 200
                    interpolator = AccelerateInterpolator(1.5f)
                    addTarget(binding.btnReply)
                })
                addTransition(ChangeBounds().apply {
                    duration = 300
                    interpolator = FastOutSlowInInterpolator()
                })
                ordering = TransitionSet.ORDERING_TOGETHER
            }

            // beginDelayedTransition must come before the visibility change so the transition
            // captures the start layout.
            TransitionManager.beginDelayedTransition(binding.buttonContainer, transition)
            binding.btnReply.visibility = View.GONE
        }
    }

    /** Scrolls the list back to the top and reloads the replies. */
    fun refreshReplies() {
        // The paging listener is reset so loading starts over from the first page.
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        scrollListener.resetState()
        val state = presenter.state
        if (state.isInitialized) {
            state.reset()
            // Shows the progress view, unlike onRefreshAfterSort, which passes false, false.
            presenter.loadReplies(showProgress = true, showRefresh = false)
        }
    }

    /**
     * When the fragment is detached, builder is null and no dialog appears.
     */
    override fun onBanned() {
        val builder = context?.let { MaterialAlertDialogBuilder(it) }
        builder?.setTitle(R.string.error)
        builder?.setMessage(getString(R.string.comment_banned))
        builder?.setPositiveButton(getString(R.string.ok), null)
        builder?.show()
    }

    /**
     * Deleted comments get no menu.
     */
    override fun onComment(comment: V) {
        if (comment.isDeleted) return
        // Authorship compares the comment author's id with the stored profile id.
        val mineComment = comment.profile.id == presenter.prefs.profileId

        val context = context ?: return
        val builder = MaterialAlertDialogBuilder(context)

        val list = arrayListOf<String>()

        // Menu order: votes, copy, then edit and delete when allowed, then subclass items, report
        // and the process entry.
        list.add(getString(R.string.voted))

        list.add(getString(R.string.copy_comment_message))

        if (mineComment) {
            list.add(getString(R.string.edit))
        }

        if (mineComment || canDeleteComment(comment)) {
            list.add(getString(R.string.delete))
        }

        // Hook for page-specific menu items
        addExtraMenuItems(comment, list)

        // Only other people's comments can be reported.
        if (!mineComment) {
            list.add(getString(R.string.report))
        }

        // The process entry appears when prefs.interval is at least 3 and the author's
        // privilegeLevel is at most 1.
        if (presenter.prefs.interval >= 3L && comment.profile.privilegeLevel <= 1L) {
            list.add(getString(R.string.process))
        }

        // The array is captured by the click lambda, so items[which] is the label that was tapped.
        val items = list.toTypedArray()

        // Items are dispatched by their label text. Labels added by addExtraMenuItems go to
        // onCommentEdited.
        builder.setItems(items) { _, which ->
            when (items[which]) {
                // Opens the subclass fragment for this comment's votes.
                getString(R.string.voted) -> {
                    navigation.showFragment(createCommentTargetFragment(comment.id))
                }
                getString(R.string.copy_comment_message) -> {
                    // Copies the message as plain text to the clipboard.
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Copied Text", comment.message)
                    clipboard.setPrimaryClip(clip)
                }
                getString(R.string.edit) -> {
                    // message follows every edit through the watcher; only the positive button
                    // sends it to presenter.editComment.
                    var message = comment.message
                    val editText = EditText(context)
                    editText.setText(message)
                    editText.addTextChangedListener(afterTextChanged = { message = it.toString() })
                    MaterialAlertDialogBuilder(context)
                        .setTitle(R.string.edit)
                        .setView(editText)
                        .setPositiveButton(getString(R.string.ok)) { _, _ ->
                            presenter.editComment(comment, message)
                        }
                        .show()
                }
                getString(R.string.delete) -> {
                    // Deletion is left to the presenter; nothing is removed from the list here.
                    presenter.deleteComment(comment)
                }
                getString(R.string.report) -> {
                    onShowCommentReportFragment(comment)
                }
                getString(R.string.process) -> {
                    // Passes the current values into the dialog; its result comes back through
                    // handleIntent.
                    CommentProcessDialogFragment.newInstance(comment.id, comment.message, comment.profile.banReason, comment.profile.banExpires, comment.isSpoiler, comment.isDeleted, comment.profile.isBanned)
                        .show(childFragmentManager, "COMMENT_PROCESS_DIALOG_TAG")
                }
                else -> onCommentEdited(comment, items[which])
            }
        }
        builder.create().show()
    }

    override fun onCommentDeleted() {

    }

    /**
     * Restores the send button, which the sending progress view had hidden.
     */
    override fun onCommentLimitReached() {
        binding.sendProgress.hide()
        binding.send.visibility = View.VISIBLE
        DialogUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.error_comment_create_limit_reached), null)
    }

    override fun onCommentNegativeVoteLimitReached() {
        DialogUtils.showToast(context, getString(R.string.error_vote_negative_limit_reached))
    }

    /**
     * cancelReply runs first so the prefix is gone before the field clears. Clearing fires the
     * watcher, which disables the send button.
     */
    override fun onCommentSent() {
        cancelReply()
        binding.commentEditText.text.clear()
        // Scrolls to the top for pageSize 1 or 3, where onCommentEventReceived inserts new replies
        // at the front.
        val ps = presenter.state.pageSize
        if (ps == 1 || ps == 3) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun onCommentVoteBanned() {
        DialogUtils.showToast(context, getString(R.string.error_vote_banned))
    }

    override fun onCommentVoteInsufficientAccountAge() {
        DialogUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.error_vote_insufficient_account_age), null)
    }

    /**
     * Registers on the event bus before the arguments are read; onDestroy removes the
     * registration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        register(this)
        val arguments = arguments
        if (arguments != null) {
            entityId = arguments.getLong("ID_VALUE")
            parentCommentId = arguments.getLong("PARENT_COMMENT_ID_VALUE")
            // containsKey keeps commentId null when absent, instead of getLong's default 0.
            if (arguments.containsKey("COMMENT_ID_VALUE"))
                commentId = arguments.getLong("COMMENT_ID_VALUE")
            isReply = arguments.getBoolean("IS_REPLY_VALUE")
            keyboardShowRequired = arguments.getBoolean("IS_KEYBOARD_SHOW_REQUIRED")
            isDirectLoad = arguments.getBoolean("IS_DIRECT_LOAD")
        }
    }

    /**
     * The binding is used only after super.onCreateView returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.back.setOnClickListener { navigation.navigateBack() }

        binding.recyclerView.also {
            // Assigned here, before any refresh path can call resetState.
            scrollListener = object : EndlessRecyclerViewScrollListener(it.layoutManager) {
                override fun onLoadMore() {}
            }
            it.addOnScrollListener(scrollListener)
            it.setController(presenter.uiController)
        }

        binding.refresh.also {
            it.setColorSchemeResources(R.color.refresh_progress)
            it.setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            // Top pull-to-refresh resets the state and reloads through onRefreshAfterSort.
            it.setOnRefreshListener { onRefreshAfterSort() }
        }

        binding.bottomRefresh.also {
            // The bottom refresh gets list touches through its touch listener. It treats the list
            // as scrolled to the end only when canScrollVertically(1) is false, and then loads
            // more replies.
            binding.recyclerView.addOnItemTouchListener(it.touchListener)
            it.setOnRefreshListener { presenter.loadReplies(true) }
            it.setOnChildScrollDownCallback { binding.recyclerView.canScrollVertically(1) }
        }

        binding.error.helpButton.setClickAction { }
        binding.error.repeatButton.setClickAction { presenter.loadReplies() }

        // Tapping the reply button cancels the reply.
        binding.btnReply.setOnClickListener { cancelReply() }
        // Flips state.isSending and repaints the toggle to match.
        binding.btnSpoiler.setOnClickListener {
            presenter.state.isSending = !presenter.state.isSending
            updateReplyButtonState(presenter.state.isSending)
        }
        binding.btnRules.setClickAction { }

        // Guests get TYPE_NULL so no keyboard input starts; tapping the field clears it and asks
        // for sign-in.
        if (presenter.isGuest) {
            binding.commentEditText.inputType = InputType.TYPE_NULL
        } else {
            capitalizeFirstLetter()
        }

        // Every edit checks the length limits again, with the prefix included.
        binding.commentEditText.addTextChangedListener(afterTextChanged = { s ->
            if (isViewBound() && isAdded) {
                val text = s.toString()
                updateSendButton(isValidCommentText(text))
                updateLengthWarning(text)
            }
        })

        binding.commentEditText.setOnClickListener {
            if (presenter.isGuest) {
                binding.commentEditText.text.clear()
                onShowNeedAuth()
            }
        }

        // Guests are stopped here. Otherwise the raw field text, without the prefix, goes to
        // presenter.sendComment.
        binding.send.setClickAction {
            if (presenter.isGuest) {
                binding.commentEditText.text.clear()
                onShowNeedAuth()
                // The lambda must yield Unit, so the early exit returns it explicitly.
                return@setClickAction Unit
            }

            val message = binding.commentEditText.text.toString()

            presenter.sendComment(message)
        }

        return binding.root
    }

    /**
     * The dialog is dismissed before super.onDestroy, and the event bus registration is removed
     * after it.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
        unregister(this)
    }

    /**
     * Removes the scroll and inset listeners before the view is released.
     */
    override fun onDestroyView() {
        binding.buttonScrollView.setOnScrollChangeListener(null as android.view.View.OnScrollChangeListener?)
        ViewCompat.setOnApplyWindowInsetsListener(binding.sendMsgView, null)
        super.onDestroyView()
    }

    override fun onEmbeddable(embeddableId: Long) {
        navigation.showFragment(createEmbeddableFragment(embeddableId))
    }

    abstract fun createEmbeddableFragment(id: Long): Fragment

    override fun onEmbeddableNotFound() {
        binding.sendProgress.hide()
        binding.send.visibility = View.VISIBLE
        DialogUtils.showMessageDialog(context, getString(R.string.error), getString(releaseNotFoundErrorRes), null)
    }

    /**
     * Posts both events with false whatever the value of hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        post(FlagUpdatedEvent(false))
        post(BottomNavVisibilityEvent(false))
    }

    override fun onHideBottomRefreshView() {
        binding.bottomRefresh.setRefreshing(false)
    }

    override fun onHideLoadingView() {
        loadingDialog?.dismiss()
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    override fun onHideRefreshView() {
        binding.refresh.isRefreshing = false
    }

    override fun onHideSendingCommentProgressView() {
        binding.sendProgress.hide()
        binding.send.visibility = View.VISIBLE
    }

    override fun onInBlockList() {
        binding.sendProgress.hide()
        binding.send.visibility = View.VISIBLE
        DialogUtils.showMessageDialog(context, getString(R.string.error), getString(inBlockListErrorRes), null)
    }

    override fun onParentCommentLoaded(parent: V) {
        // shouldHideParentComment is true where the thread takes replies (its overrides: a public
        // collection, an article whose channel takes comments), so the composer goes otherwise.
        hideIf(binding.sendMsgView, parent.isDeleted || !shouldHideParentComment(parent), false)

        // isReply is used once; the reply composer then opens for the targeted reply or for the
        // parent.
        if (isReply) {
           isReply = false
           if (commentId != null) { // Reply on reply
               // Only replies already in state.replies can be found; otherwise no reply starts.
               val reply = presenter.state.replies.find { it.id == commentId }
               if (reply != null)
                   onReply(reply)
           } else { // Reply on parent comment
               onReply(parent)
           }
        }

            // Jumps once to the requested reply. For example, index 3 gives position 5, or 6 with
            // isDirectLoad. A reply that is not found gives index -1, which becomes position 1 (or
            // 2 with isDirectLoad).
            if (!scrolledToComment) {
                scrolledToComment = true
                if (parent.id != commentId && commentId != null) {
                    val scrollToCommentId = commentId!!
                    val replies = presenter.state.replies
                    var index = replies.indexOfFirst { it.id == scrollToCommentId }
                    if (isDirectLoad) index += 1
                    binding.recyclerView.scrollToPosition(index + 2)
                    // Collapses the app bar without animation so the target row is visible.
                    binding.appbar.setExpanded(false, false)
                }
            }
    }

    /**
     * The default keeps the composer visible unless the parent is deleted.
     */
    open fun shouldHideParentComment(parent: V): Boolean = true

    override fun onParentCommentRemoved() {
        navigation.navigateBack()
    }

    override fun onProfile(profileId: Long) {
        navigation.showFragment(ProfileFragment.newInstance(profileId))
    }

    /**
     * Resets paging and the state, then reloads without the progress or refresh views.
     */
    override fun onRefreshAfterSort() {
        scrollListener.resetState()
        val state = presenter.state
        if (state.isInitialized) {
            state.reset()
            presenter.loadReplies(false, false)
        }
    }

    abstract fun createCommentTargetFragment(id: Long): Fragment

    /**
     * Starts a reply to the comment's author. Guests get the sign-in dialog instead.
     */
    override fun onReply(comment: V) {
        if (presenter.isGuest) {
            onShowNeedAuth()
            return
        }

        val profile: ProfileCompact = comment.profile

        // Focus is requested only for the first reply; switching the target while a reply is open
        // leaves focus where it is.
        val alreadyReplied = presenter.state.lastReplyId != null
        // lastReplyId holds the author's profile id, not the comment id, and replyPrefix holds the
        // author's login.
        presenter.state.lastReplyId = profile.id
        presenter.state.replyPrefix = profile.login

        binding.textReply.text = "${getString(R.string.reply)} ${profile.login}"
        // Posted so the scroll runs after the layout has changed.
        binding.buttonScrollView.post { binding.buttonScrollView.smoothScrollTo(0, 0) }

        showReplyButtonAnimated()

        binding.commentEditText.isFocusableInTouchMode = true
        if (!alreadyReplied) binding.commentEditText.requestFocus()

        // Drops sentence capitalisation and lowercases the first letter, so the text reads
        // naturally after the prefix, e.g. "user1, hello".
        if (isViewBound()) {
            binding.commentEditText.inputType =
                InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE

            var text = binding.commentEditText.text.toString()

            if (text.isNotEmpty() && text[0].isUpperCase()) {
                text = if (text.isNotEmpty()) {
                    text[0].toString().lowercase(Locale.ROOT) + text.substring(1)
                } else text

                binding.commentEditText.setText(text)
                binding.commentEditText.setSelection(text.length)
            }
        }

        // Puts the cursor at the end of the text.
        binding.commentEditText.setSelection(binding.commentEditText.text.length)

        val rawText = binding.commentEditText.text.toString()
        updateSendButton(isValidCommentText(rawText))
        updateLengthWarning(rawText)

        // Posted so the keyboard request runs after focus has moved to the field.
        if (keyboardShowRequired) {
            binding.commentEditText.post {
                val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(binding.commentEditText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    override fun onReportSent() {
        DialogUtils.showToast(context, getString(R.string.report_sent))
    }

    /**
     * The bottom navigation is hidden again each time this screen resumes.
     */
    override fun onResume() {
        super.onResume()
        post(BottomNavVisibilityEvent(false))
    }

    override fun onShowBottomRefreshView() {
        
    }

    override fun onShowCommentReportFragment(comment: V) {
        navigation.showFragment(ReportFragment.newInstance(reportTargetType, comment))
    }

    override fun onShowLoadingView() {
        loadingDialog?.show()
    }

    override fun onShowNeedAuth() {
        DialogUtils.showNeedAuthDialog(context)
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onShowRefreshView() {
        binding.refresh.isRefreshing = true
    }

    override fun onShowSendingCommentProgressView() {
        binding.send.hide()
        binding.sendProgress.visibility = View.VISIBLE
    }

    /**
     * A loaded state, for example when only the view was recreated, is just redrawn. Otherwise the
     * targets are copied in and loading starts. isInitialized is set first, so events that arrive
     * during the load are applied.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val state = presenter.state
        if (state.isInitialized && state.isLoaded) {
            presenter.updateView()
        } else {
            state.parentId = entityId
            state.targetId = parentCommentId
            state.isDirectLoad = isDirectLoad
            state.isInitialized = true
            presenter.loadReplies()
        }
        // Restores the spoiler toggle's look from the state.
        updateReplyButtonState(presenter.state.isSending)

        if (isViewBound() && isAdded) {
            binding.buttonScrollView.also {
                it.setOnScrollChangeListener { _, _, _, _, _ -> }
                it.post { }
            }
        }

        // Restore the reply block when a reply was already started
        if (isViewBound() && isAdded) {
            // A reply target kept in the state brings back the label, the button and the lowercase
            // input type, and the prefix is counted again in validation.
            if (presenter.state.lastReplyId != null) {
                val replyPrefix = presenter.state.replyPrefix
                if (replyPrefix != null) {
                    binding.textReply.text = "${getString(R.string.reply)} $replyPrefix"
                    showReplyButtonAnimated()
                    binding.commentEditText.inputType =
                        InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_FLAG_MULTI_LINE

                    val currentText = binding.commentEditText.text.toString()
                    updateSendButton(isValidCommentText(currentText))
                    updateLengthWarning(currentText)
                }
            } else {
                // With no reply target, the button is hidden and sentence capitalisation is
                // restored.
                hideReplyBlock()
                binding.commentEditText.inputType =
                    InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                            InputType.TYPE_TEXT_FLAG_MULTI_LINE
            }
        }

        // The bottom bar animates in only when the fragment is visible.
        binding.sendMsgView.applyKeyboardInsets()
        if (!isHidden) {
            binding.sendMsgPanel.animateBottomBar()
        }
    }

    /**
     * Disables pull-to-refresh and swaps the list for the error layout.
     */
    override fun onShowEmptyView() {
        binding.refresh.isEnabled = false
        binding.recyclerView.hide()
        binding.error.root.visibility = View.VISIBLE
    }

    /** Shows the reply button with a fade-in transition. */
    fun showReplyButtonAnimated() {
        // Skipped when the button is already visible and nearly opaque.
        if (!isViewBound() || !isAdded) return
        if (binding.btnReply.visibility == View.VISIBLE && binding.btnReply.alpha >= 0.95f) return
        val transition = TransitionSet().apply {
            addTransition(Fade(Fade.IN).apply {
                duration = 300
                interpolator = DecelerateInterpolator(1.5f)
                addTarget(binding.btnReply)
            })
            addTransition(ChangeBounds().apply {
                duration = 350
                interpolator = FastOutSlowInInterpolator()
            })
            ordering = TransitionSet.ORDERING_TOGETHER
            // After the fade-in ends, the button row scrolls back to its start. The check skips
            // this if the view was destroyed in the meantime.
            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    if (!isViewBound()) return
                    binding.buttonScrollView.post { binding.buttonScrollView.smoothScrollTo(0, 0) }
                }
            })
        }
        TransitionManager.beginDelayedTransition(binding.buttonContainer, transition)
        binding.btnReply.visibility = View.VISIBLE
        // A second scroll after 50 ms covers the layout pass before the transition ends.
        binding.buttonScrollView.postDelayed({ binding.buttonScrollView.smoothScrollTo(0, 0) }, 50)
    }

    companion object {
        const val stability = 0

        @JvmStatic
        fun fadeInView(view: View) {
            if (view.visibility != View.VISIBLE || view.alpha < 0.95f) {
                if (view.visibility != View.VISIBLE) {
                    view.alpha = 0f
                    view.visibility = View.VISIBLE
                }
                view.animate()
                    .alpha(1f)
                    .setDuration(0)
                    .start()
            }
        }

        @JvmStatic
        fun fadeOutView(fragment: CommentRepliesFragment<*, *, *, *>, view: View) {
            // Fades over 200 ms. The end action sets GONE only if the fragment still has its view.
            if (view.visibility != View.GONE && view.alpha > 0.05f) {
                view.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .withEndAction {
                        if (!fragment.isViewBound()) return@withEndAction
                        view.visibility = View.GONE
                    }
                    .start()
            }
        }
    }

}
