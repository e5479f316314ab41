/*
 * Shows one article screen. It reads the article id from its arguments, hosts the presenter's
 * Epoxy controller in a RecyclerView, and answers the presenter's ArticleView callbacks by
 * navigating, opening dialogs and toasts, and switching the refresh, progress, error and not-found
 * views. A comment composer at the bottom enables its send icon only for 5 to 720 characters and
 * hands the text to presenter.onSend. The fragment stays registered on the event bus from onCreate
 * to onDestroy. Article, channel, comment and profile events patch the presenter's shared state
 * and re-render through presenter.showArticle, but only once that state is marked loaded and
 * matches this article. Results from the block and comment-process dialogs come back through
 * handleIntent, keyed by the tag each dialog was shown under.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.ChannelBlock
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.databinding.FragmentArticleBinding
import com.lanvolix.anixartd.presentation.main.articles.ArticlePresenter
import com.lanvolix.anixartd.presentation.main.articles.ArticleView
import com.lanvolix.anixartd.ui.HidesBottomNavigation
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity
import com.lanvolix.anixartd.ui.dialog.BaseDialogFragment
import com.lanvolix.anixartd.ui.dialog.ChannelBlockDialogFragment
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.article.ArticleCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.article.ArticleCommentsFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment
import com.lanvolix.anixartd.ui.fragment.main.search.FeedSearchFragment
import com.lanvolix.anixartd.utils.device.DevicePerformance
import com.lanvolix.anixartd.utils.domain.channel.ChannelUtils
import com.lanvolix.anixartd.utils.events.OnArticleMutated
import com.lanvolix.anixartd.utils.events.BottomNavVisibilityEvent
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent
import com.lanvolix.anixartd.utils.events.OnUpdateChannelProfile
import com.lanvolix.anixartd.utils.events.CommentEvent
import com.lanvolix.anixartd.utils.events.OnExternalLink
import com.lanvolix.anixartd.utils.events.FlagUpdatedEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.animation.AnimUtil
import com.lanvolix.anixartd.utils.ui.animation.animateBottomBar
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.getAttrColor
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.keyboard.applyKeyboardInsets
import com.lanvolix.anixartd.utils.ui.resolveAttrColor
import com.lanvolix.anixartd.utils.ui.setSafeClickListener
import com.lanvolix.anixartd.utils.ui.setVisible

import dagger.hilt.android.internal.managers.ViewComponentManager

import io.appmetrica.analytics.AppMetrica

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ArticleClickListener
import unnamed.ArticleCommentMenuListener
import unnamed.ArticleFragmentActions
import unnamed.FragmentScrollChangeListener
import unnamed.MultiTaskRunnable2
import unnamed.ProfileClickListener2
import unnamed.RepostShowAction

/**
 * Implements ArticleView so that the presenter drives the on* callbacks below, and
 * BaseDialogListener so that dialog results reach handleIntent.
 */
class ArticleFragment :
    Hilt_ArticleFragment<ArticlePresenter, FragmentArticleBinding>(FragmentArticleBinding::class),
    ArticleView,
    BaseDialogFragment.BaseDialogListener,
    HidesBottomNavigation {

    companion object {
        /**
         * The id is stored under "ARTICLE_ID_VALUE", which onCreate reads back into articleId;
         * fragment arguments survive recreation, so the same id comes back after a configuration
         * change.
         */
        fun newInstance(articleId: Long) = ArticleFragment().apply {
            arguments = Bundle().apply { putLong("ARTICLE_ID_VALUE", articleId) }
        }

        /**
         * Passed as the second argument of the RecyclerScrollEvent posted from onCreateView.
         */
        const val NO_FLAG = 0
        const val INITIAL_PAGE = 0
        const val DEFAULT_PAGE = 0
        const val INITIAL_VALUE = 0

        /**
         * JvmStatic exposes these wrappers as static methods, so callers outside Kotlin can reach
         * fadeIn and fadeOut without the companion.
         */
        @JvmStatic fun showView(view: View, duration: Long) = fadeIn(view, duration)

        @JvmStatic fun hideView(fragment: ArticleFragment, view: View) = fadeOut(fragment, view)
        /**
         * Returns early for a view that is already visible and at least 95% opaque, so repeated
         * calls do not restart the animation. A view that is not VISIBLE is reset to alpha 0
         * before it is shown. For example, a GONE view at alpha 1 jumps to 0 and then fades to 1,
         * while a visible view at 0.5 fades from 0.5 without a reset.
         */
        fun fadeIn(view: View, duration: Long) {
            if (view.visibility == View.VISIBLE && view.alpha >= 0.95f) return
            if (view.visibility != View.VISIBLE) {
                view.alpha = 0f
                view.visibility = View.VISIBLE
            }
            view.animate().alpha(1f).setDuration(duration).start()
        }

        /**
         * Skips views that are already GONE or nearly transparent. The end action checks the
         * binding because the 200 ms fade can finish after the fragment's view has been torn down.
         */
        fun fadeOut(fragment: ArticleFragment, view: View) {
            if (view.visibility == View.GONE || view.alpha <= 0.05f) return
            view.animate().alpha(0f).setDuration(200L)
                .withEndAction {
                    if (fragment.isViewBound()) {
                        view.visibility = View.GONE
                    }
                }
                .start()
        }
    }

    /**
     * Stays 0 until onCreate reads the argument; onViewCreated copies it into presenter state on
     * the first load.
     */
    private var articleId = 0L

    /**
     * A field of the fragment rather than of its view, so the fade-in in onArticleLoaded runs once
     * per fragment instance and not after later loads or refreshes.
     */
    private var contentRevealed = false

    /**
     * Built on first use with the context current at that moment.
     */
    private val loadingDialog by lazy { DialogUtils.createLoadingDialog(context) }
    /**
     * Attached to the recycler in onCreateView and detached in onDestroyView.
     */
    private val visibilityTracker = EpoxyVisibilityTracker()

    // Shows the progress bar once the delay posted in onShowProgressView has passed
    private val progressRunnable = Runnable {
        // The runnable runs 500 ms after it is posted, by which time the view may be gone.
        if (isViewBound()) {
            fadeIn(binding.progressBar, 200L)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.back.setOnClickListener {
            navigation.popFragment(this)
        }

        with(binding.articleRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, re-renders from the controller swap rows without change
            // animations.
            itemAnimator = null
            // The presenter owns the controller and its models; this view only hosts them.
            setController(presenter.uiController)
            visibilityTracker.attach(this)
        }

        with(binding.refresh) {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            // Pull-to-refresh makes the same loadArticle(true) call as the error view's repeat
            // button.
            setOnRefreshListener { presenter.loadArticle(true) }
        }

        binding.error.helpButton.setSafeClickListener(ArticleFragmentActions(1))

        binding.error.repeatButton.setSafeClickListener {
            presenter.loadArticle(true)
        }

        binding.btnSpoiler.setOnClickListener(ArticleClickListener(this, 2))

        binding.btnRules.setSafeClickListener(ArticleFragmentActions(2))

        if (presenter.prefs.isGuest) {
            // TYPE_NULL gives guests a field that takes no soft-keyboard typing; tapping it still
            // opens the panel through the click listener below.
            binding.commentEditText.inputType = InputType.TYPE_NULL
        }

        // Runs after every edit, including the programmatic clears in onCommentSent and
        // onCommentDeleted. The range 5..720 is inclusive: 4 characters grey out send and make it
        // unclickable, 5 characters tint it with iconAltTintColor, and 721 characters disable it
        // again. Any exception thrown while tinting is swallowed, so typing is never interrupted.
        binding.commentEditText.addTextChangedListener(afterTextChanged = { editable ->
            if (isViewBound() && isAdded) {
                val length = editable.toString().length
                val isEnabled = length in 5..720

                if (isViewBound() && isAdded) {
                    try {
                        val context = binding.send.context
                        val colorTo = if (isEnabled) {
                            context.getAttrColor(R.attr.iconAltTintColor)
                        } else {
                            binding.send.resources.getColor(R.color.light_grey)
                        }
                        AnimUtil.animateImageTint(binding.send, colorTo)
                        binding.send.isClickable = isEnabled
                    } catch (_: Exception) {
                    }
                }

                // The warning depends only on the upper bound, so text that is too short disables
                // send without showing a warning.
                if (length > 720) {
                    binding.textLengthWarning.visibility = View.VISIBLE
                } else {
                    binding.textLengthWarning.hide()
                }
            }
        })

        binding.commentEditText.setOnClickListener {
            // Opens the composer panel, which onViewCreated may also slide in.
            binding.sendMsgPanel.visibility = View.VISIBLE
        }

        binding.send.setSafeClickListener {
            // Sends the raw text unchanged; presenter.onSend gets any further checks, and the
            // watcher above controls whether the button takes taps.
            presenter.onSend(binding.commentEditText.text.toString())
        }

        // Announces this fragment's recycler with the values NO_FLAG and 14.
        post(RecyclerScrollEvent(binding.articleRecyclerView, NO_FLAG, 14))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val state = presenter.state

        // When the view is recreated over a presenter that already holds a loaded article, the
        // screen re-renders from cached state instead of fetching again.
        if (state.isLoaded && state.article != null) {
            presenter.showArticle()
        } else {
            state.articleId = articleId
            // isLoaded is set before any data arrives. From here on the event handlers stop
            // ignoring events, although the article and channel handlers still wait for
            // state.article to be non-null.
            state.isLoaded = true
            presenter.loadPopularComments()
        }
        // Restores the spoiler button's look from presenter state, so it survives view recreation.
        updateCommentButton(presenter.state.commentButtonActive)

        if (isViewBound() && isAdded) {
            val scrollView = binding.buttonScrollView
            val childView = scrollView.getChildAt(0)
            scrollView.setOnScrollChangeListener(FragmentScrollChangeListener(this, childView, scrollView, 0))
            // The post runs later on the UI thread, after the scroll view is attached, with the
            // same child and scroll view as the listener.
            scrollView.post(MultiTaskRunnable2(0, this, childView, scrollView))
        }

        // onDestroyView clears the window-insets listener on this same view.
        binding.sendMsgView.applyKeyboardInsets()

        // The composer slides in only where animations are on (popping the screen here closed it
        // as soon as it opened).
        if (DevicePerformance.areAnimationsEnabled(requireContext())) {
            binding.sendMsgPanel.animateBottomBar()
        }
    }

    /**
     * Posts the same two events whatever the value of hidden; onResume repeats the navigation
     * event for returns that do not change hidden state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        post(FlagUpdatedEvent(false))
        post(BottomNavVisibilityEvent(false))
    }

    override fun onResume() {
        super.onResume()
        post(BottomNavVisibilityEvent(false))
    }

    /**
     * Returns when the fragment has no context. The selected state uses colorAccent for both icon
     * and label with the selected background, and the unselected state uses the theme's
     * secondaryTextColor.
     */
    fun updateCommentButton(selected: Boolean) {
        val context = context ?: return
        if (selected) {
            binding.btnSpoiler.setBackgroundResource(R.drawable.bg_comment_button_selected)
            val color = ContextCompat.getColor(context, R.color.colorAccent)
            binding.iconSpoiler.setColorFilter(color)
            binding.textSpoiler.setTextColor(color)
        } else {
            binding.btnSpoiler.setBackgroundResource(R.drawable.bg_comment_button)
            val color = resolveAttrColor(binding.btnSpoiler, R.attr.secondaryTextColor)
            binding.iconSpoiler.setColorFilter(color)
            binding.textSpoiler.setTextColor(color)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The registration spans the whole fragment, including periods when its view is destroyed.
        // The subscribers below therefore read presenter state first and touch no views directly.
        register(this)
        // Without arguments, articleId stays 0.
        arguments?.let { articleId = it.getLong("ARTICLE_ID_VALUE") }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    override fun onDestroyView() {
        // Every listener, tracker and adapter set up for this view is released before
        // super.onDestroyView. Nulling the adapter detaches the presenter's controller from the
        // recycler that is going away.
        binding.buttonScrollView.setOnScrollChangeListener(null)
        ViewCompat.setOnApplyWindowInsetsListener(binding.sendMsgView, null)
        with(binding.articleRecyclerView) {
            visibilityTracker.detach(this)
            adapter = null
        }
        super.onDestroyView()
    }

    /**
     * recipientId is the tag the dialog was shown under. A null intent or an unknown tag returns
     * false. Either known tag returns true even when nothing is done, for example a block result
     * whose TARGET_PROFILE_ID_VALUE is 0.
     */
    override fun handleIntent(intent: Intent?, recipientId: String?, action: String?): Boolean {
        if (intent == null) return false
        when (recipientId) {
            "CHANNEL_BLOCK_DIALOG_TAG" -> {
                val targetProfileId = intent.getLongExtra("TARGET_PROFILE_ID_VALUE", 0)
                val reason = intent.getStringExtra("REASON_VALUE")
                val expireDate = intent.getLongExtra("EXPIRE_DATE_VALUE", 0)
                val isReasonShowingEnabled =
                    intent.getBooleanExtra("IS_REASON_SHOWING_ENABLED_VALUE", false)
                val isPermBlocked = intent.getBooleanExtra("IS_PERM_BLOCKED_VALUE", false)
                // The target id only gates the call; subscribeChannel gets the profile held in
                // state together with the dialog's block fields. With no profile in state, the
                // result is consumed without a call.
                if (targetProfileId > 0) {
                    val profile = presenter.state.profile ?: return true
                    presenter.subscribeChannel(
                        profile,
                        true,
                        reason,
                        expireDate,
                        isReasonShowingEnabled,
                        isPermBlocked
                    )
                }
            }
            "COMMENT_PROCESS_DIALOG_TAG" -> {
                val commentId = intent.getLongExtra("COMMENT_ID_VALUE", 0)
                val message = intent.getStringExtra("COMMENT_MESSAGE_VALUE")
                val reason = intent.getStringExtra("REASON_VALUE")
                val banReason = intent.getStringExtra("BAN_REASON_VALUE")
                val banExpires = intent.getLongExtra("BAN_EXPIRES_VALUE", 0)
                val isSpoiler = intent.getBooleanExtra("IS_SPOILER_VALUE", false)
                val isDeleted = intent.getBooleanExtra("IS_DELETED_VALUE", false)
                val isBanned = intent.getBooleanExtra("IS_BANNED_VALUE", false)

                // Requires a positive id, a non-null message and a comment still present in state.
                // Reason and ban fields go only to the repository, and failures are only printed.
                if (commentId > 0 && message != null) {
                    val comment = presenter.state.findComment(commentId)
                    if (comment != null) {
                        presenter.articleCommentRepository.processComment(
                            commentId, message, reason, banReason,
                            banExpires, isSpoiler, isDeleted, isBanned
                        ).subscribe({
                            // On success the local copy is patched with the same values that were
                            // sent, then the screen re-renders from state without a reload.
                            comment.message = message
                            comment.isDeleted = isDeleted
                            comment.isSpoiler = isSpoiler
                            presenter.showArticle()
                        }, {
                            it.printStackTrace()
                        })
                    }
                }
            }
            else -> return false
        }
        return true
    }

    override fun onProfile(id: Long) {
        navigation.showFragment(ProfileFragment.newInstance(id))
    }

    override fun onEmbed(url: String, service: String, embed: String) {
        val context = context ?: return
        // Embedded content opens in its own task through EmbedActivity, with the service and embed
        // string as extras.
        if (embed != null) {
            startActivity(Intent(context, EmbedActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_TASK_ON_HOME
                putExtra("SERVICE_VALUE", service)
                putExtra("EMBED_VALUE", embed)
            })
        } else {
            // With no embed URL, the page URL is posted as a link to open.
            post(OnExternalLink(url))
        }
    }

    override fun onArticle(id: Long) {
        // Opens a linked article as a new instance of this fragment stacked above the current one.
        navigation.showFragment(newInstance(id))
    }

    override fun onArticleComments(id: Long) {}

    override fun onArticleDelete() {
        // Also reached from onArticleMutation when the applied mutation deletes the article, so a
        // deleted article leaves the whole back stack.
        navigation.clearBackStack()
    }

    override fun onTag(tag: String) {
        navigation.showFragment(
            FeedSearchFragment.newInstance(tag)
        )
    }

    override fun onShowArticleReportFragment(article: Article) {
        navigation.showFragment(
            ReportFragment.newInstance(
                7, article
            )
        )
    }

    override fun onShowCommentReportFragment(comment: ArticleComment) {
        navigation.showFragment(
            ReportFragment.newInstance(
                8, comment
            )
        )
    }

    override fun onRepost(id: Long) {
        // The repost action is handed to ChannelUtils.runIfBlogCreated as a lambda instead of
        // running directly.
        ChannelUtils.runIfBlogCreated(this) { RepostShowAction(id, this, 0).invoke() }
    }

    override fun onChannel(id: Long) {
        navigation.showFragment(ChannelFragment.newInstance(id))
    }

    override fun onBanned() {
        val context = context ?: return
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(R.string.error)
        builder.setMessage(getString(R.string.comment_banned))
        builder.setPositiveButton(getString(R.string.ok), null)
        builder.show()
    }

    override fun onBlock(id: Long, block: ChannelBlock) {
        // The tag matches the branch in handleIntent, so the dialog's result comes back there.
        // Missing reason and expiry pass through as nulls, and the two flags default to false.
        ChannelBlockDialogFragment.newInstance(
            id,
            block?.reason,
            block?.expireDate,
            block?.isReasonShowingEnabled ?: false,
            block?.isPermBlocked ?: false
        ).show(childFragmentManager, "CHANNEL_BLOCK_DIALOG_TAG")
    }

    /**
     * Deleted comments get no menu, and nothing happens while the article is missing or the
     * fragment is detached.
     */
    override fun onComment(comment: ArticleComment) {
        if (comment.isDeleted) return

        val article = presenter.state.article ?: return
        val channel = article.channel
        val profile = comment.profile

        val isSender = profile.id == presenter.prefs.ownProfileId
        val context = context ?: return
        val builder = MaterialAlertDialogBuilder(context)

        // The list is built per comment, so positions are not fixed. For example, a channel
        // administrator tapping another user's unblocked comment sees voted, copy, delete, block,
        // report. The author sees voted, copy, edit, delete. "process" is added for viewers with
        // own privilege 3 or more on authors at 1 or less.
        val items = mutableListOf<String>().apply {
            add(getString(R.string.voted))
            add(getString(R.string.copy_comment_message))

            if (isSender) {
                add(getString(R.string.edit))
            }

            if (isSender || channel.isAdministratorOrHigher) {
                add(getString(R.string.delete))
            }

            if (!isSender && channel.isAdministratorOrHigher) {
                add(getString(if (profile.isBlocked) R.string.unblock else R.string.block))
            }

            if (!isSender) {
                add(getString(R.string.report))
            }

            if (presenter.prefs.ownPrivilegeLevel >= 3L && profile.privilegeLevel <= 1L) {
                add(getString(R.string.process))
            }
        }

        val itemsArray = items.toTypedArray()

        // The listener gets the same label array so it can map the tapped index back to an action.
        // The cast requires the fragment's context to be Hilt's FragmentContextWrapper and throws
        // ClassCastException otherwise.
        builder.setItems(
            itemsArray,
            ArticleCommentMenuListener(
                itemsArray,
                this,
                context as ViewComponentManager.FragmentContextWrapper,
                comment,
                profile
            )
        )
        builder.create().show()
    }

    override fun onReply(comment: ArticleComment) {
        val article = presenter.state.article ?: return

        // Guests get the sign-in dialog instead of the reply composer; viewing replies in
        // onReplies has no such check.
        if (presenter.prefs.isGuest) {
            onShowNeedAuth()
            return
        }

        // Both reply paths log the same analytics event name, read from a string resource.
        AppMetrica.reportEvent(getString(R.string.analytics_section_replies))
        val sendingBundle = ArticleCommentRepliesFragment.newInstance(
            article.id,
            comment.id,
            null,
            true,
            true,
            false
        )
        navigation.showFragment(sendingBundle)
    }

    override fun onReplies(comment: ArticleComment) {
        val article = presenter.state.article ?: return

        AppMetrica.reportEvent(getString(R.string.analytics_section_replies))
        navigation.showFragment(
            ArticleCommentRepliesFragment.newInstance(
                article.id,
                comment.id,
                null,
                false
            )
        )
    }

    override fun onCommentSent() {
        // Clearing the text fires the watcher, which greys out and disables send again.
        binding.commentEditText.text.clear()
    }

    override fun onShowSendingCommentProgressView() {
        binding.send.hide()
        binding.sendProgress.visibility = View.VISIBLE
    }

    override fun onHideSendingCommentProgressView() {
        binding.sendProgress.hide()
        binding.send.visibility = View.VISIBLE
    }

    override fun onCommentLimitReached() {
        // The progress indicator is swapped back to the send button before the error dialog
        // appears, so the user can retry.
        onHideSendingCommentProgressView()
        DialogUtils.showMessageDialog(
            context,
            getString(R.string.error),
            getString(R.string.error_comment_create_limit_reached),
            null
        )
    }

    override fun onCommentInBlockList() {
        onHideSendingCommentProgressView()
        DialogUtils.showMessageDialog(
            context,
            getString(R.string.error),
            getString(R.string.error_vote_profile_in_block_list_blog),
            null
        )
    }

    override fun onCommentDeleted() {
        binding.commentEditText.text.clear()
    }

    override fun onBlockManaged(blocked: Boolean) {
        DialogUtils.showToast(
            context,
            getString(if (blocked) R.string.channel_profile_blocked else R.string.channel_profile_unblocked)
        )
    }

    override fun onReportSent() {
        DialogUtils.showToast(context, getString(R.string.report_sent))
    }

    override fun onComments() {
        val article = presenter.state.article ?: return

        val fragment = ArticleCommentsFragment()
        val arguments = Bundle()
        arguments.putLong("ID_VALUE", article.id)
        // The whole article travels as a Serializable extra alongside its id.
        arguments.putSerializable("EMBEDDABLE_VALUE", article)
        fragment.arguments = arguments

        navigation.showFragment(fragment)
    }

    override fun onMutedOrUnmuted(isMuted: Boolean) {
        DialogUtils.showToast(
            context, getString(
                if (isMuted) R.string.article_muted
                else R.string.article_unmuted
            )
        )
        // Muting also leaves the screen by clearing the back stack; unmuting only shows the toast.
        if (isMuted) {
            navigation.clearBackStack()
        }
    }

    override fun onShowRefreshView() {
        binding.refresh.isRefreshing = true
    }

    override fun onStateRefreshed() {
        // After a failed load, pull-to-refresh and the more menu are switched off, so the error
        // view's repeat button is the only way to retry.
        binding.refresh.isEnabled = false
        binding.error.errorContainer.visibility = View.VISIBLE
        binding.more.setOnClickListener(null)
    }

    override fun onHideRefreshView() {
        binding.refresh.isRefreshing = false
    }

    override fun onShowProgressView() {
        // Removing before posting restarts the 500 ms delay on repeated calls instead of stacking
        // runnables. If onHideProgressView runs within that window, the bar never appears; a load
        // that finishes in 300 ms shows no flash.
        val h = mainHandler
        val runnable = progressRunnable
        h.removeCallbacks(runnable)
        h.postDelayed(runnable, 500L)
    }

    override fun onHideProgressView() {
        // The pending show is cancelled even when the view is gone, so a late runnable cannot
        // reveal the bar afterward.
        mainHandler.removeCallbacks(progressRunnable)
        if (!isViewBound()) return
        val view = binding.progressBar
        if (view.visibility == View.GONE) return
        view.animate().cancel()
        // Cancels any running fade-in, then fades out over 50 ms. The end action hides the view
        // only if alpha is still near 0, so a bar that was raised again in the meantime stays
        // visible.
        view.animate().alpha(0f).setDuration(50L)
            .withEndAction {
                if (isViewBound() && view.alpha <= 0.05f) {
                    view.visibility = View.GONE
                }
            }
            .start()
    }

    override fun onShowLoadingView() {
        loadingDialog?.show()
    }

    override fun onHideLoadingView() {
        loadingDialog?.dismiss()
    }

    override fun onShowNeedAuth() {
        DialogUtils.showNeedAuthDialog(context)
    }

    override fun onShowSimpleDialog(title: Int, message: Int) {
        DialogUtils.showMessageDialog(context, getString(title), getString(message), null)
    }

    override fun onShowToastMessage(string: Int) {
        DialogUtils.showToast(context, getString(string))
    }

    override fun onSubscribeLimitReached() {
        DialogUtils.showToast(context, getString(R.string.error_channel_subscribe_limit_reached))
    }

    override fun onFriendLimitReached() {
        DialogUtils.showToast(context, getString(R.string.error_friend_limit_reached))
    }

    override fun onOwnProfileBlocked() {
        DialogUtils.showToast(context, getString(R.string.error_profile_me_blocked))
    }

    override fun onTargetFriendLimitReached() {
        DialogUtils.showToast(context, getString(R.string.error_target_friend_limit_reached))
    }

    override fun onTargetFriendRequestsDisallowed() {
        DialogUtils.showToast(context, getString(R.string.error_profile_friend_requests_disallowed))
    }

    override fun onVoteNegativeLimitReached() = onShowSimpleDialog(R.string.error, R.string.error_vote_negative_limit_reached)

    override fun onVoteBanned() = onShowSimpleDialog(R.string.error, R.string.error_vote_banned)

    override fun onVoteInBlockList() = onShowSimpleDialog(R.string.error, R.string.error_vote_profile_in_block_list_channel)

    override fun onCommentVoteInsufficientAccountAge() =
        onShowSimpleDialog(R.string.error, R.string.error_vote_insufficient_account_age)

    /** The names the unnamed/ glue reads the binding, navigation and presenter under. */
    fun hasBinding() = isViewBound()

    val navigationManager: FragmentNavigation get() = navigation

    fun getArticlePresenter() = presenter

    override fun onInvalidArticle() {
        // Disables the same controls as onStateRefreshed and also hides the composer;
        // onArticleLoaded hides the not-found view again.
        binding.refresh.isEnabled = false
        binding.sendMsgView.hide()
        binding.articleNotFound.visibility = View.VISIBLE
        binding.more.setOnClickListener(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArticleMutation(event: OnArticleMutated) {
        val state = presenter.state
        val id = event.articleId
        val mutation = event.mutation
        val article = state.article
        // Events for another article, or events that arrive before the article is held in state,
        // are ignored.
        if (!state.isLoaded || article == null || article.id != id) return
        // applyTo reports whether anything changed. A deleting mutation goes through viewState to
        // onArticleDelete instead of re-rendering; any other change re-renders.
        if (mutation.applyTo(article, false)) {
            if (mutation.isDeleting) {
                presenter.viewState.onArticleDelete()
                return
            }
            presenter.showArticle()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelMutation(event: ChannelMutationEvent) {
        val state = presenter.state
        val channelId = event.channelId
        val mutation = event.mutation
        val channel = state.article?.channel
        if (!state.isLoaded || channel == null || channel.id != channelId) return
        if (mutation.applyTo(channel)) presenter.showArticle()
    }

    override fun onArticleLoaded(article: Article) {
        val channel = article.channel

        // The more button is rebound on every load, because onStateRefreshed and onInvalidArticle
        // clear it.
        binding.more.setOnClickListener(
            ProfileClickListener2(article, article.hasDeleteEnforcement)
        )

        // The composer appears only when the channel allows comments and is not blocked.
        binding.sendMsgView.setVisible(
            channel.isCommentingEnabled && !channel.isBlocked,
            false
        )
        binding.articleNotFound.hide()

        // Only the first load is revealed this way. The recycler is set to alpha 0.5 and, just
        // before its next draw, fadeIn takes it to 1 over 80 ms; because the view is already
        // VISIBLE, alpha is not reset to 0.
        if (!contentRevealed && isViewBound()) {
            contentRevealed = true
            val rv = binding.articleRecyclerView
            rv.animate().cancel()
            rv.alpha = 0.5f
            rv.doOnPreDraw { if (isViewBound()) { fadeIn(rv, 80L) } }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(event: CommentEvent<ArticleComment>) {
        val state = presenter.state
        val comment = event.comment
        val creating = event.flag
        // Matches on the stored articleId instead of the loaded article, so comment events apply
        // even before the article itself arrives.
        if (!state.isLoaded || state.articleId != comment.article.id) return
        // A new reply bumps its parent's replyCount, for example from 3 to 4, and re-renders only
        // if the parent is in the list. A new top-level comment is inserted first. An edited
        // comment replaces its copy when found and always re-renders. A deleted one re-renders
        // only if removeComment reports a removal.
        val shouldForceRefresh =
            if (creating) {
                val parentCommentId = comment.parentCommentId
                if (parentCommentId != null) {
                    val parentComment = state.comments.firstOrNull { it.id == parentCommentId }
                    if (parentComment != null) {
                        parentComment.replyCount++
                        true
                    } else {
                        false
                    }
                } else {
                    state.comments.add(0, comment)
                    true
                }
            } else if (!comment.isDeleted) {
                val index = state.comments.indexOfFirst { it.id == comment.id }
                if (index >= 0) {
                    state.comments[index] = comment
                }
                true
            } else {
                state.removeComment(comment)
            }
        if (shouldForceRefresh) {
            presenter.showArticle()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileUpdate(event: OnUpdateChannelProfile) {
        val state = presenter.state
        val profile = event.profile
        if (!state.isLoaded) return

        val profileChannelId = profile.channelId
        val profileId = profile.id

        // Copies permission and block fields onto every comment whose author matches both the
        // profile id and the channel id. Authors that are null are skipped, and nothing is
        // re-rendered here, so the changes show on the next render.
        state.comments.forEach { comment ->
            val commentProfile = comment.profile ?: return@forEach

            val commentChannelId = commentProfile.channelId
            val commentProfileId = commentProfile.id

            if (profileChannelId == commentChannelId && profileId == commentProfileId) {
                commentProfile.permission = profile.permission
                commentProfile.permissionCreationDate = profile.permissionCreationDate
                commentProfile.isBlocked = profile.isBlocked
                commentProfile.blockReason = profile.blockReason
                commentProfile.blockExpireDate = profile.blockExpireDate
                commentProfile.isPermBlocked = profile.isPermBlocked
            }
        }
    }
}
