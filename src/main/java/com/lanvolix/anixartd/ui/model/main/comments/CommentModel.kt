/*
 * Renders one comment row of an Epoxy list into an ItemCommentBinding and passes taps to a
 * Listener. bind fills every view from the model's attributes: the linkified message, the login
 * text, a badge image or Lottie animation, the relative date, a spoiler and low-rating gate, the
 * vote counter and arrows, the reply counter with its thread lines, and padding and avatar size
 * for compact mode. When Epoxy rebinds a view against a previous CommentModel, bindChanges
 * compares groups of attributes, collects integer payload codes, and bindPayloads redraws only the
 * views tied to those codes. updateContextLabel is shared by the full and partial paths.
 */
package com.lanvolix.anixartd.ui.model.main.comments

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemCommentBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.network.UrlUtils
import com.lanvolix.anixartd.utils.string.Plurals
import com.lanvolix.anixartd.utils.string.dpToPx
import com.lanvolix.anixartd.utils.string.formatInt
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.getThemeColor
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadAvatar
import com.lanvolix.anixartd.utils.ui.loadBadge
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setClickHandler
import com.lanvolix.anixartd.utils.ui.setMaxLinesCollapsed
import com.lanvolix.anixartd.utils.ui.setVisibleOrHidden
import unnamed.CommentLottieListener

@EpoxyModelClass
abstract class CommentModel(layoutRes: Int) : ViewBindingModel<ItemCommentBinding>(layoutRes) {

    /**
     * Message body; null is treated as an empty string before linkifying.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.IgnoreRequireHashCode)
    @JvmField
    var text: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.IgnoreRequireHashCode)
    @JvmField
    var avatarUrl: String? = null

    /**
     * Passed to onProfile when the avatar or login text is tapped.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.IgnoreRequireHashCode)
    @JvmField
    var authorId: Long = 0L

    /**
     * A value of 0 shows the announcement label; positive values may show an episode label, as
     * decided in updateContextLabel.
     */
    @EpoxyAttribute
    @JvmField
    var contextId: Int? = null

    /**
     * With a positive contextId, a value of 2 always produces the episode label.
     */
    @EpoxyAttribute
    @JvmField
    var contextType: Long? = null

    /**
     * With a positive contextId and a type other than 2, the episode label appears only when this
     * is non-null and differs from contextId.
     */
    @EpoxyAttribute
    @JvmField
    var contextEpisode: Int? = null

    @EpoxyAttribute
    @JvmField
    var timestamp: Long = 0L

    /**
     * Picks the vote arrows: 0 leaves both inactive, 1 activates minus, 2 activates plus; any
     * other value hides all four arrow views.
     */
    @EpoxyAttribute
    @JvmField
    var layoutType: Int = 0

    /**
     * Vote total. At -5 or below the message is gated like a spoiler, and its sign picks the
     * counter colour.
     */
    @EpoxyAttribute
    @JvmField
    var rating = 0

    @EpoxyAttribute
    @JvmField
    var bodyText: String? = null

    /**
     * animationId, animationUrl and attachmentType together choose the badge: both id and url are
     * required, and attachmentType 0 means a static image while anything else, null included,
     * means a Lottie animation.
     */
    @EpoxyAttribute
    @JvmField
    var animationId: Long? = null

    @EpoxyAttribute
    @JvmField
    var animationUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var attachmentType: Int? = null

    /**
     * Converted to Int for the plural string; above 0 it shows the thread lines and the
     * show-replies button.
     */
    @EpoxyAttribute
    @JvmField
    var repliesCount: Long = 0

    @EpoxyAttribute
    @JvmField
    var isSpoiler: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isExpanded: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isEdited: Boolean = false

    /**
     * When true the message is collapsed and the deleted view is shown, and the spoiler gate is
     * skipped entirely.
     */
    @EpoxyAttribute
    @JvmField
    var isHidden: Boolean = false

    /**
     * Compact rows use 48dp start padding and a 36dp avatar instead of 16dp and 42dp.
     */
    @EpoxyAttribute
    @JvmField
    var isCompact: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var isLiked: String? = null

    /**
     * Excluded from the hash, so swapping only the listener does not make the model count as
     * changed; when null, every tap does nothing.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var listener: Listener? = null

    /**
     * Full bind sets every view, because a recycled view may still hold another comment's state.
     * The spoiler toggle's open or closed flag lives only in a click closure, so it starts closed
     * on each bind.
     */
    override fun bind(binding: ItemCommentBinding) {
        val showReplies = binding.showReplies
        val votes = binding.votes
        val tvSpoilerHint = binding.tvSpoilerHint
        val avatar = binding.avatar
        val spoilerHideShow = binding.spoilerHideShow
        val ivBadge = binding.ivBadge
        val ivBadgeAnim = binding.ivBadgeAnim
        val rootLayout = binding.rootLayout
        val context = rootLayout.context

        updateContextLabel(binding)

        val linkifiedMessage = UrlUtils.linkify(context, text.orEmpty())
        val message = binding.message.apply {
            text = linkifiedMessage
            UrlUtils.setLinkMovement(this)
        }
        val login = binding.login.apply {
            text = bodyText
        }
        // Example: with id and url set, attachmentType null or 3 plays the Lottie animation, 0
        // loads a static badge, and a missing url hides both views.
        if (animationId != null && animationUrl != null && (attachmentType == null || attachmentType != 0)) {
            ivBadge.hide()
            ivBadgeAnim.visibility = View.VISIBLE
            ivBadgeAnim.setFailureListener(CommentLottieListener(binding, 0))
            ivBadgeAnim.setAnimationFromUrl(animationUrl)
        } else if (animationId != null && animationUrl != null && attachmentType == 0) {
            ivBadgeAnim.hide()
            ivBadge.visibility = View.VISIBLE
            ivBadge.loadBadge(animationUrl)
        } else {
            ivBadge.hide()
            ivBadgeAnim.hide()
        }
        binding.verified.setVisibleOrHidden(isEdited)
        binding.date.text = Time.getRelativeTime(context, timestamp)

        binding.edited.setVisibleOrHidden(isExpanded)

        // Collapse and the deleted marker follow isHidden before the gate is considered, so a
        // hidden comment never reaches the spoiler branch.
        message.setMaxLinesCollapsed(isHidden)
        binding.deleted.setVisibleOrHidden(isHidden)
        if (!isHidden) {
            // Example: rating -4 with no spoiler shows the text normally; rating -5 hides it
            // behind the toggle with the negative-votes hint, and a spoiler at -5 gets the
            // combined hint.
            if (!isSpoiler && rating > -5) {
                message.setTextColor(rootLayout.getThemeColor(R.attr.primaryTextColor))
                message.visibility = View.VISIBLE
                spoilerHideShow.hide()
            } else {
                // Captured by the click listener below; each tap flips it and switches both
                // message visibility and the action label.
                var isShowSpoiler = false
                message.setTextColor(rootLayout.getThemeColor(R.attr.secondaryTextColor))
                message.hide()
                spoilerHideShow.visibility = View.VISIBLE
                tvSpoilerHint.visibility = View.VISIBLE
                binding.tvSpoilerAction.text = context.getString(R.string.comment_spoiler_show)
                tvSpoilerHint.text =
                    if (rating > -5 && isSpoiler) context.getString(R.string.comment_spoiler_warning)
                    else if (rating <= -5 && isSpoiler) context.getString(R.string.comment_spoiler_too_many_negative_votes_warning)
                    else if (rating <= -5 && !isSpoiler) context.getString(R.string.comment_too_many_negative_votes_warning)
                    else context.getString(R.string.comment_spoiler_warning)
                spoilerHideShow.setOnClickListener {
                    isShowSpoiler = !isShowSpoiler
                    if (isShowSpoiler) {
                        message.visibility = View.VISIBLE
                        binding.tvSpoilerAction.text = context.getString(R.string.comment_spoiler_hide)
                    } else {
                        message.hide()
                        binding.tvSpoilerAction.text = context.getString(R.string.comment_spoiler_show)

                    }
                }
            }
        }
        // Any hyphen-minus in formatInt's output becomes an en dash, so a rating of -12 displays
        // with an en dash.
        votes.text = formatInt(rating).replace("-", "–")
        // Zero uses the tertiary theme colour, positive ratings green and negative ratings red.
        votes.setTextColor(if (rating == 0) rootLayout.getThemeColor(R.attr.tertiaryTextColor) else if (rating > 0) rootLayout.resources.getColor(
                R.color.green
            ) else rootLayout.resources.getColor(R.color.red))

        binding.voteMinusInactive.setVisibleOrHidden((layoutType == 2 || layoutType == 0))

        binding.voteMinusActive.setVisibleOrHidden((layoutType == 1))

        binding.votePlusInactive.setVisibleOrHidden((layoutType == 1 || layoutType == 0))

        binding.votePlusActive.setVisibleOrHidden((layoutType == 2))

        val repliesCountInt = repliesCount.toInt()
        // Zero or a negative count falls back to the replies_zero string instead of the plural.
        binding.showRepliesText.text = if (repliesCountInt > 0) Plurals.getPluralString(context, repliesCountInt, R.plurals.show_replies) else context.getString(R.string.replies_zero)



        // The thread lines and connector pass forceInvisible, unlike showReplies two lines below.
        binding.commentThreadLineTop.setVisibleOrHidden(repliesCount > 0, forceInvisible = true)
        binding.commentThreadLineBottom.setVisibleOrHidden(repliesCount > 0, forceInvisible = true)
        binding.commentThreadConnector.setVisibleOrHidden(repliesCount > 0, forceInvisible = true)
        showReplies.setVisibleOrHidden(repliesCount > 0)
        avatar.loadAvatar(avatarUrl)

        // Defaults are 16/8/16/8dp padding and a 42dp avatar; compact mode changes only the start
        // padding and avatar size.
        var paddingStartDp = 16
        var paddingTopDp = 8
        var paddingEndDp = 16
        var paddingBottomDp = 8
        var avatarSizeDp = 42

        if (isCompact) {
            paddingStartDp = 48
            avatarSizeDp = 36
        }

        val paddingStartPx = rootLayout.dpToPx(paddingStartDp)
        val paddingTopPx = rootLayout.dpToPx(paddingTopDp)
        val paddingEndPx = rootLayout.dpToPx(paddingEndDp)
        val paddingBottomPx = rootLayout.dpToPx(paddingBottomDp)
        rootLayout.setPadding(paddingStartPx, paddingTopPx, paddingEndPx, paddingBottomPx)

        val avatarSizePx = rootLayout.dpToPx(avatarSizeDp)
        // The avatar's existing layout params are changed in place rather than replaced.
        avatar.layoutParams.apply {
            width = avatarSizePx
            height = avatarSizePx
        }

        // Tapping the row opens the comment's actions; the avatar or the login text open the
        // author's profile.
        rootLayout.setClickHandler {
            // id() is the Epoxy model id, which is what every listener callback here uses to
            // identify the comment.
            listener?.onEditClick(id())
        }
        avatar.setClickHandler {
            listener?.onProfile(authorId)
        }
        login.setClickHandler {
            listener?.onProfile(authorId)
        }

        // Vote taps report -1 or +1 together with the model id; the arrow state is not changed
        // here but follows layoutType on the next bind.
        binding.voteMinus.setClickHandler {
            listener?.onVote2(-1, id())
        }
        binding.votePlus.setClickHandler {
            listener?.onVote2(1, id())
        }
        // The reply button and the show-replies row both lead to onReplyClick.
        binding.reply.setClickHandler {
            listener?.onReplyClick(id())
        }
        showReplies.setClickHandler {
            listener?.onReplyClick(id())
        }
    }

    /**
     * Only the root click listener is cleared; handlers on the other views are replaced on the
     * next bind.
     */
    override fun unbind(binding: ItemCommentBinding) {
        binding.rootLayout.setOnClickListener(null)
    }

    /**
     * Codes: 0 text, 1 spoiler gate, 2 rating, 3 replies, 4 vote arrows, 5 date, 6 login text, 7
     * avatar, 8 badge, 9 verified, 10 edited, 11 hidden, 12 context label. If the previous model
     * is a different class, nothing is redrawn.
     */
    override fun bindChanges(binding: ItemCommentBinding, previous: EpoxyModel<*>) {
        val payloads = mutableListOf<Any>()
        if (previous !is CommentModel) return

        if (text != previous.text) payloads.add(0)
        // The gate reruns when isSpoiler changes or the rating crosses the -5 boundary: -4 to -5
        // adds codes 1 and 2, while -5 to -6 adds only 2.
        if (isSpoiler != previous.isSpoiler || (rating > -5) != (previous.rating > -5)) payloads.add(1)
        if (rating != previous.rating) payloads.add(2)
        if (timestamp != previous.timestamp) payloads.add(5)

        if (repliesCount != previous.repliesCount) payloads.add(3)
        if (layoutType != previous.layoutType) payloads.add(4)

        if (isExpanded != previous.isExpanded) payloads.add(10)
        if (isHidden != previous.isHidden) payloads.add(11)

        if (bodyText != previous.bodyText) payloads.add(6)
        if (avatarUrl != previous.avatarUrl) payloads.add(7)
        if (animationId != previous.animationId || animationUrl != previous.animationUrl || attachmentType != previous.attachmentType) payloads.add(8)
        if (isEdited != previous.isEdited) payloads.add(9)
        if (contextId != previous.contextId || contextType != previous.contextType || contextEpisode != previous.contextEpisode) payloads.add(12)

        // An empty list means no attribute changed, so no view is touched.
        if (payloads.isNotEmpty()) {
            bindPayloads(binding, payloads)
        }
    }

    /**
     * Each code redraws only its group of views with the same rules bind uses. Codes may arrive in
     * any order, since each is checked with contains.
     */
    override fun bindPayloads(
        binding: ItemCommentBinding,
        payloads: List<Any>
    ) {
        val votes = binding.votes
        val tvSpoilerHint = binding.tvSpoilerHint
        val spoilerHideShow = binding.spoilerHideShow
        val ivBadge = binding.ivBadge
        val ivBadgeAnim = binding.ivBadgeAnim
        val message = binding.message
        val rootLayout = binding.rootLayout
        val context = rootLayout.context
        if (payloads.contains(0)) {
            message.text = UrlUtils.linkify(context, this@CommentModel.text.orEmpty())
            UrlUtils.setLinkMovement(message)
        }
        // Codes 1 and 11 share this block because isHidden decides whether the spoiler gate
        // applies at all.
        if (payloads.contains(1) || payloads.contains(11)) {
            message.setMaxLinesCollapsed(isHidden)
            binding.deleted.setVisibleOrHidden(isHidden)
            if (!isHidden) {
                if (!isSpoiler && rating > -5) {
                    message.setTextColor(rootLayout.getThemeColor(R.attr.primaryTextColor))
                    message.visibility = View.VISIBLE
                    spoilerHideShow.hide()
                } else {
                    var isShowSpoiler = false
                    message.setTextColor(rootLayout.getThemeColor(R.attr.secondaryTextColor))
                    message.hide()
                    spoilerHideShow.visibility = View.VISIBLE
                    tvSpoilerHint.visibility = View.VISIBLE
                    binding.tvSpoilerAction.text = context.getString(R.string.comment_spoiler_show)
                    tvSpoilerHint.text =
                        if (rating > -5 && isSpoiler) context.getString(R.string.comment_spoiler_warning)
                        else if (rating <= -5 && isSpoiler) context.getString(R.string.comment_spoiler_too_many_negative_votes_warning)
                        else if (rating <= -5 && !isSpoiler) context.getString(R.string.comment_too_many_negative_votes_warning)
                        else context.getString(R.string.comment_spoiler_warning)
                    // As in bind(), this toggle also switches the action label.
                    spoilerHideShow.setOnClickListener {
                        isShowSpoiler = !isShowSpoiler
                        if (isShowSpoiler) message.visibility = View.VISIBLE else message.hide()
                        binding.tvSpoilerAction.text = context.getString(if (isShowSpoiler) R.string.comment_spoiler_hide else R.string.comment_spoiler_show)
                    }
                }
            }
        }
        if (payloads.contains(2)) {
            votes.text = formatInt(rating).replace("-", "–")
            votes.setTextColor(if (rating == 0) rootLayout.getThemeColor(R.attr.tertiaryTextColor) else if (rating > 0) rootLayout.resources.getColor(
                    R.color.green
                ) else rootLayout.resources.getColor(R.color.red))
        }
        if (payloads.contains(4)) {
            binding.voteMinusInactive.setVisibleOrHidden((layoutType == 2 || layoutType == 0))

            binding.voteMinusActive.setVisibleOrHidden((layoutType == 1))

            binding.votePlusInactive.setVisibleOrHidden((layoutType == 1 || layoutType == 0))

            binding.votePlusActive.setVisibleOrHidden((layoutType == 2))
        }
        if (payloads.contains(5)) {
            binding.date.text = Time.getRelativeTime(context, timestamp)
        }
        // Besides the thread lines, this path also sets showRepliesText visibility, which bind
        // leaves untouched.
        if (payloads.contains(3)) {
            binding.showRepliesText.text = Plurals.getPluralStringOrZero(context, repliesCount.toInt(), R.plurals.show_replies, R.string.replies_zero)
            binding.showRepliesText.setVisibleOrHidden(repliesCount > 0)
            binding.commentThreadLineTop.setVisibleOrHidden(repliesCount > 0, forceInvisible = true)
            binding.commentThreadLineBottom.setVisibleOrHidden(repliesCount > 0, forceInvisible = true)
            binding.commentThreadConnector.setVisibleOrHidden(repliesCount > 0, forceInvisible = true)
            binding.showReplies.setVisibleOrHidden(repliesCount > 0)
        }
        if (payloads.contains(10)) {
            binding.edited.setVisibleOrHidden(isExpanded)
        }

        if (payloads.contains(6)) {
            binding.login.text = bodyText
        }
        if (payloads.contains(7)) {
            binding.avatar.loadAvatar(avatarUrl)
        }
        if (payloads.contains(8)) {
            if (animationId != null && animationUrl != null && (attachmentType == null || attachmentType != 0)) {
                ivBadge.hide()
                ivBadgeAnim.visibility = View.VISIBLE
                ivBadgeAnim.setFailureListener(CommentLottieListener(binding, 1))
                ivBadgeAnim.setAnimationFromUrl(animationUrl)
            } else if (animationId != null && animationUrl != null && attachmentType == 0) {
                ivBadgeAnim.hide()
                ivBadge.visibility = View.VISIBLE
                ivBadge.loadBadge(animationUrl)
            } else {
                ivBadge.hide()
                ivBadgeAnim.hide()
            }
        }
        if (payloads.contains(9)) {
            binding.verified.setVisibleOrHidden(isEdited)
        }
        // Context id, type or episode changes all go through the same labeling rule as bind.
        if (payloads.contains(12)) {
            updateContextLabel(binding)
        }
    }

    /**
     * Examples: contextId 0 gives the announcement label; contextId 7 with type 2 gives the
     * episode label with 7; contextId 7, type 1 and episode 3 also gives it; episode null or 7, a
     * negative id or a null id hides the label.
     */
    fun updateContextLabel(binding: ItemCommentBinding) {
        val ctx = binding.rootLayout.context
        val bindingContextId = contextId
        val bindingContextType = contextType

        val label = when {
            bindingContextId == 0 -> ctx.getString(R.string.comment_context_announcement)
            bindingContextId != null && bindingContextId > 0 && bindingContextType == 2L -> {
                ctx.getString(R.string.comment_context_episode, bindingContextId)
            }
            bindingContextId != null && bindingContextId > 0 -> {
                val episode = contextEpisode
                if (episode != null && bindingContextId != episode) {
                    ctx.getString(R.string.comment_context_episode, bindingContextId)
                } else {
                    null
                }
            }
            else -> null
        }

        // A null label clears the text and hides the view.
        binding.episodeContext.text = label
        binding.episodeContext.setVisibleOrHidden(label != null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_comment

    /**
     * Callbacks for row actions; comment ids are Epoxy model ids taken from id().
     */
    interface Listener {
        fun onProfile(userId: Long)

        fun onEditClick(id: Long)

        fun onDeleteClick(id: Long)

        fun onVote2(vote: Int, id: Long)
        fun onReplyClick(id: Long)
    }
}
