/*
 * Draws one comment in a profile's comment feed: linkified text, login, avatar, relative date,
 * role label, an optional static or animated sticker, a vote badge, and the deleted, spoiler or
 * low-score hidden states. A full bind sets every view. When Epoxy rebinds a view that last showed
 * another ProfileCommentModel, bindChanges compares the two models field by field and passes
 * integer payload ids to bindPayloads, which redraws only the sections whose ids are present. Taps
 * go to the Listener: a row tap asks for a reply and an avatar tap calls onProfile. The spoiler
 * reveal flag lives only in a local captured by the click handler, so any bind of that section
 * starts hidden again.
 */
package com.lanvolix.anixartd.ui.model.main.profile.comments

import android.annotation.SuppressLint
import android.text.Spanned
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemProfileCommentBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.network.UrlUtils
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.resolveColorAttr
import com.lanvolix.anixartd.utils.ui.setAvatar
import com.lanvolix.anixartd.utils.ui.setAvatarWithPlaceholder
import com.lanvolix.anixartd.utils.ui.setClickListener
import com.lanvolix.anixartd.utils.ui.setCollapsed
import com.lanvolix.anixartd.utils.ui.setVisible

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass
abstract class ProfileCommentModel(layoutRes: Int) :
    ViewBindingModel<ItemProfileCommentBinding>(layoutRes) {
    @JvmField
    @EpoxyAttribute
    var creationTime = 0L

    @JvmField
    @EpoxyAttribute(hash = false)
    var listener: Listener? = null

    @JvmField
    @EpoxyAttribute
    var body: String? = null

    @JvmField
    @EpoxyAttribute
    var content: String? = null

    @JvmField
    @EpoxyAttribute
    var username: String? = null

    @JvmField
    @EpoxyAttribute
    var displayName: String? = null

    @JvmField
    @EpoxyAttribute
    var avatarUrl: String? = null

    @JvmField
    @EpoxyAttribute
    var voteScore = 0

    @JvmField
    @EpoxyAttribute
    var replyTotal = 0L

    @JvmField
    @EpoxyAttribute
    var commentId = 0L
    @JvmField
    @EpoxyAttribute
    var parentId = 0L
    @JvmField
    @EpoxyAttribute
    var replyToId = 0L

    /**
     * A sticker is shown only when stickerId is non-null and stickerUrl is non-empty. A
     * stickerType of 0 picks the static image view, and any other value, including null, picks the
     * animation view.
     */
    @JvmField
    @EpoxyAttribute
    var stickerUrl: String? = null
    @JvmField
    @EpoxyAttribute
    var stickerId: Long? = null
    @JvmField
    @EpoxyAttribute
    var stickerType: Int? = null
    /**
     * Passed straight to getString in bind, so it must name a real string resource whenever the
     * model is bound.
     */
    @JvmField
    @EpoxyAttribute
    var roleResId: Int = 0

    /**
     * Bind and payload 7 toggle the verified view from this flag.
     */
    @JvmField
    @EpoxyAttribute
    var isEdited = false
    /**
     * Bind and payload 9 toggle the edited view from this flag.
     */
    @JvmField
    @EpoxyAttribute
    var isAuthorLiked = false
    /**
     * When true, the message is collapsed, the deleted marker is shown, and bind skips the spoiler
     * and low-score handling.
     */
    @JvmField
    @EpoxyAttribute
    var isDeleted = false

    @JvmField
    @EpoxyAttribute
    var isSpoiler = false

    override fun bind(binding: ItemProfileCommentBinding) {
        with(binding) {
            val context = rootLayout.context

            // Links in the body become spans, and a null body becomes empty text. setLinkMovement
            // makes those spans tappable in the message view.
            val spannedThoughts: Spanned = UrlUtils.linkify(context, body.orEmpty())
            message.text = spannedThoughts
            UrlUtils.setLinkMovement(message)

            login.text = username
            title.text = content

            // Sticker type 0 is a static image, anything else is a Lottie animation
            if (stickerId != null && !stickerUrl.isNullOrEmpty() && stickerType == 0) {
                ivBadgeAnim.hide()
                ivBadge.visibility = View.VISIBLE
                ivBadge.loadImage(stickerUrl)
            } else if (stickerId != null && !stickerUrl.isNullOrEmpty()) {
                ivBadge.hide()
                ivBadgeAnim.visibility = View.VISIBLE
                // If the Lottie load fails, the animation view is hidden instead of being left
                // blank.
                ivBadgeAnim.setFailureListener { _ ->
                    ivBadgeAnim.hide()
                }
                ivBadgeAnim.setAnimationFromUrl(stickerUrl)
            } else {
                ivBadge.hide()
                ivBadgeAnim.hide()
            }

            verified.setVisible(isEdited)

            date.text = Time.getRelativeTime(context, creationTime)

            contentType.text = context.getString(roleResId)

            edited.setVisible(isAuthorLiked)
            // Collapsing and the deleted marker both follow isDeleted, so a deleted comment shows
            // the marker in place of its text.
            message.setCollapsed(isDeleted)

            deleted.setVisible(isDeleted)

            rootLayout.apply {
                // Deleted comments skip the hide and show setup entirely, leaving the message as
                // setCollapsed left it.
                if (!isDeleted) {
                    // Spoilers and heavily downvoted comments are hidden until tapped
                    if (isSpoiler || voteScore <= -5) {
                        // A new local on every bind, so a recycled or rebound row always starts
                        // hidden; the click handler below flips it.
                        var isShow = false
                        message.setTextColor(context.resolveColorAttr(R.attr.secondaryTextColor))
                        message.hide()
                        spoilerHideShow.visibility = View.VISIBLE
                        tvSpoilerHint.visibility = View.VISIBLE
                        tvSpoilerAction.text = context.getString(R.string.comment_spoiler_show)
                        // For example, a spoiler with score 3 gets the spoiler warning, a spoiler
                        // at -5 gets the combined warning, and a non-spoiler at -7 gets the
                        // negative-votes warning.
                        tvSpoilerHint.text = when {
                            voteScore > -5 && isSpoiler -> context.getString(R.string.comment_spoiler_warning)
                            voteScore <= -5 && isSpoiler -> context.getString(R.string.comment_spoiler_too_many_negative_votes_warning)
                            voteScore <= -5 && !isSpoiler -> context.getString(R.string.comment_too_many_negative_votes_warning)
                            else -> context.getString(R.string.comment_spoiler_warning)
                        }
                        spoilerHideShow.setOnClickListener {
                            isShow = !isShow
                            if (isShow) {
                                message.visibility = View.VISIBLE
                                spoilerHideShow.visibility = View.GONE
                            } else {
                                message.hide()
                                spoilerHideShow.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        message.setTextColor(context.resolveColorAttr(R.attr.primaryTextColor))
                        message.visibility = View.VISIBLE
                        spoilerHideShow.hide()
                    }
                }

                setClickListener {
                    // Every row tap reports the comment's own, parent and reply-to ids, including
                    // for deleted comments.
                    listener?.onCommentReply(commentId, parentId, replyToId)
                }
            }

            // Swaps the hyphen for an en dash for display, so -3 shows as "–3"; zero and positive
            // scores are unchanged.
            val scoreText = voteScore.toString().replace("-", "–")
            votes.text = scoreText

            // Zero uses the neutral badge and tertiary text colour, a positive score uses green,
            // and a negative score uses red.
            if (voteScore == 0) {
                votesLayout.setBackgroundResource(R.drawable.bg_comment_vote_regular)
                votes.setTextColor(context.resolveColorAttr(R.attr.tertiaryTextColor))
            } else if (voteScore > 0) {
                votesLayout.setBackgroundResource(R.drawable.bg_comment_vote_positive)
                votes.setTextColor(rootLayout.resources.getColor(R.color.green))
            } else {
                votesLayout.setBackgroundResource(R.drawable.bg_comment_vote_negative)
                votes.setTextColor(rootLayout.resources.getColor(R.color.red))
            }

            avatar.setAvatar(avatarUrl)

            avatar.setClickListener {
                listener?.onProfile(parentId)
            }
        }
    }

    override fun unbind(binding: ItemProfileCommentBinding) {
        // Drops the row click handler so a recycled view cannot send a reply with this model's
        // ids.
        binding.rootLayout.setOnClickListener(null)
    }

    override fun bindChanges(
        binding: ItemProfileCommentBinding,
        previouslyBound: EpoxyModel<*>
    ) {
        // Only a previous ProfileCommentModel can be diffed. For any other previous model, this
        // override redraws nothing.
        if (previouslyBound is ProfileCommentModel) {
            // Payload ids of changed fields, handled in bindPayloads
            val diff = ArrayList<Int>()

            if (this.body != previouslyBound.body) diff.add(0)
            // Payload 1 is added when the spoiler flag changes or the score crosses the -5 line. A
            // move from -4 to -5 adds both 1 and 2, while -6 to -7 adds only 2, so an already
            // hidden comment keeps its current reveal state.
            if (this.isSpoiler != previouslyBound.isSpoiler || (this.voteScore <= -5) != (previouslyBound.voteScore <= -5)) diff.add(1)
            if (this.voteScore != previouslyBound.voteScore) diff.add(2)
            if (this.creationTime != previouslyBound.creationTime) diff.add(3)
            if (this.isAuthorLiked != previouslyBound.isAuthorLiked) diff.add(9)
            if (this.isDeleted != previouslyBound.isDeleted) diff.add(10)

            if (this.username != previouslyBound.username) diff.add(4)
            if (this.avatarUrl != previouslyBound.avatarUrl) diff.add(5)
            if (this.stickerId != previouslyBound.stickerId) diff.add(6)
            if (this.isEdited != previouslyBound.isEdited) diff.add(7)
            if (this.content != previouslyBound.content) diff.add(8)

            // When no compared field differs, nothing is redrawn.
            if (diff.isNotEmpty()) bindPayloads(binding, diff)
        }
    }

    /**
     * Each payload id redraws its section the same way bind does, so the two methods must be
     * changed together. The ids are checked independently, and their order in the list does not
     * matter.
     */
    override fun bindPayloads(
        binding: ItemProfileCommentBinding,
        payloads: List<Any>
    ) {
        with(binding) {
            val context = rootLayout.context

            if (payloads.contains(0)) {
                val spannedThoughts: Spanned = UrlUtils.linkify(context, body.orEmpty())
                message.text = spannedThoughts
                UrlUtils.setLinkMovement(message)
            }

            if (payloads.contains(1)) {
                // This branch runs when isSpoiler changed or the score crossed -5. The reveal state
                // starts hidden again.
                if (isSpoiler || voteScore <= -5) {
                    // A new local, so any reveal done before this payload is forgotten and the
                    // comment is hidden again.
                    var isShow = false
                    message.setTextColor(context.resolveColorAttr(R.attr.secondaryTextColor))
                    message.hide()
                    spoilerHideShow.visibility = View.VISIBLE
                    tvSpoilerHint.visibility = View.VISIBLE
                    tvSpoilerAction.text = context.getString(R.string.label_click_to_show)
                    tvSpoilerHint.text = when {
                        voteScore > -5 && isSpoiler -> context.getString(R.string.comment_spoiler_warning)
                        voteScore <= -5 && isSpoiler -> context.getString(R.string.comment_spoiler_too_many_negative_votes_warning)
                        voteScore <= -5 && !isSpoiler -> context.getString(R.string.comment_too_many_negative_votes_warning)
                        else -> context.getString(R.string.comment_spoiler_warning)
                    }
                    spoilerHideShow.setOnClickListener {
                        isShow = !isShow
                        if (isShow) {
                            message.visibility = View.VISIBLE
                            spoilerHideShow.visibility = View.GONE
                        } else {
                            message.hide()
                            spoilerHideShow.visibility = View.VISIBLE
                        }
                    }
                } else {
                    message.setTextColor(context.resolveColorAttr(R.attr.primaryTextColor))
                    message.visibility = View.VISIBLE
                    spoilerHideShow.hide()
                }
            }

            if (payloads.contains(2)) {
                // Same en dash display as in bind, so a score of -12 shows as "–12".
                val scoreText = voteScore.toString().replace("-", "–")
                votes.text = scoreText

                if (voteScore == 0) {
                    votesLayout.setBackgroundResource(R.drawable.bg_comment_vote_regular)
                    votes.setTextColor(context.resolveColorAttr(R.attr.tertiaryTextColor))
                } else if (voteScore > 0) {
                    votesLayout.setBackgroundResource(R.drawable.bg_comment_vote_positive)
                    votes.setTextColor(rootLayout.resources.getColor(R.color.green))
                } else {
                    votesLayout.setBackgroundResource(R.drawable.bg_comment_vote_negative)
                    votes.setTextColor(rootLayout.resources.getColor(R.color.red))
                }
            }

            if (payloads.contains(3)) {
                // Only runs when creationTime itself changed, so this payload does not refresh the
                // relative time as time passes.
                date.text = Time.getRelativeTime(context, creationTime)
            }

            if (payloads.contains(9)) {
                edited.setVisible(isAuthorLiked)
            }

            if (payloads.contains(10)) {
                // Same pairing as in bind: the text collapses and the deleted marker appears
                // together.
                message.setCollapsed(isDeleted)
                deleted.setVisible(isDeleted)
            }

            if (payloads.contains(4)) {
                login.text = username
            }

            if (payloads.contains(5)) {
                avatar.setAvatarWithPlaceholder(avatarUrl)
            }

            if (payloads.contains(6)) {
                // Reached through payload 6, which is set when stickerId differs. The current url
                // and type are then read as in bind.
                if (stickerId != null && !stickerUrl.isNullOrEmpty() && stickerType == 0) {
                    ivBadgeAnim.hide()
                    ivBadge.visibility = View.VISIBLE
                    ivBadge.loadImage(stickerUrl)
                } else if (stickerId != null && !stickerUrl.isNullOrEmpty()) {
                    ivBadge.hide()
                    ivBadgeAnim.visibility = View.VISIBLE
                    ivBadgeAnim.setFailureListener { _ ->
                        ivBadgeAnim.hide()
                    }
                    ivBadgeAnim.setAnimationFromUrl(stickerUrl)
                } else {
                    ivBadge.hide()
                    ivBadgeAnim.hide()
                }
            }

            if (payloads.contains(7)) {
                verified.setVisible(isEdited)
            }

            if (payloads.contains(8)) {
                title.text = content
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_profile_comment

    /**
     * The model calls these through a nullable field, so when no listener is set, taps do nothing.
     */
    interface Listener {
        fun onProfile(userId: Long)
        fun onCommentReply(commentId: Long, parentId: Long, replyToId: Long)
    }
}
