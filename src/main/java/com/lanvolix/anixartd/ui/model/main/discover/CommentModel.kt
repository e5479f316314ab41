/*
 * Renders one comment card in a discover list with Epoxy view binding: the linkified text, the
 * author login and avatar, the title, a badge, the verified and edited marks, a relative date, a
 * vote count and a hider for spoilers and heavily downvoted comments. bind sets every view from
 * the current attributes. When Epoxy rebinds a view with a changed model, bindChanges compares the
 * two models and collects integer payload ids, and bindPayloads redraws only the matching view
 * groups. All lateinit attributes must be set before bind runs.
 */
package com.lanvolix.anixartd.ui.model.main.discover

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemDiscoverCommentBinding
import com.lanvolix.anixartd.ui.controller.main.discover.CommentWeekUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.network.UrlUtils
import com.lanvolix.anixartd.utils.string.formatInt
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadAvatar
import com.lanvolix.anixartd.utils.ui.loadAvatarSized
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setClickHandler
import com.lanvolix.anixartd.utils.ui.setVisible
import com.lanvolix.anixartd.utils.ui.themeColor
import unnamed.CommentModelClickHandler
import unnamed.DiscoverCommentResultListener

@EpoxyModelClass
abstract class CommentModel(layoutRes: Int) : ViewBindingModel<ItemDiscoverCommentBinding>(layoutRes) {

    @EpoxyAttribute
    var commentId = 0L

    @EpoxyAttribute
    var userId = 0L

    @EpoxyAttribute
    @JvmField
    var timestamp = 0L

    @EpoxyAttribute
    lateinit var text: String

    /**
     * Net vote score. At -5 or below the text is hidden behind the spoiler bar even when spoiler
     * is false, so -5 hides and -4 shows. Its sign picks the vote colors: zero is neutral,
     * positive is green and negative is red.
     */
    @EpoxyAttribute
    var rating = 0

    @EpoxyAttribute
    var spoiler = false

    @EpoxyAttribute
    var edited = false

    @EpoxyAttribute
    var verified = false

    @EpoxyAttribute
    @JvmField
    var badgeId: Long? = null

    /**
     * A value of 0 shows the badge as a still image. Null or any other value plays it as an
     * animation from animationUrl.
     */
    @EpoxyAttribute
    @JvmField
    var badgeType: Int? = null

    @EpoxyAttribute
    lateinit var login: String

    @EpoxyAttribute
    lateinit var avatarUrl: String

    @EpoxyAttribute
    lateinit var title: String

    /**
     * Holds the source for both badge forms. When it is null or empty, no badge is shown even if
     * badgeId is set.
     */
    @EpoxyAttribute
    var animationUrl: String? = null

    @EpoxyAttribute
    lateinit var note: String

    @EpoxyAttribute
    lateinit var listener: CommentWeekUiController.Listener

    /**
     * Full bind. Each visibility is set explicitly on both branches so a recycled view never keeps
     * the state of a comment it showed before.
     */
    override fun bind(binding: ItemDiscoverCommentBinding) = with(binding) {
        val ctx = root.context

        // Linkify and setLinkMovement are used together so that links in the text can be tapped.
        val linkifiedText = UrlUtils.linkify(ctx, text)
        message.text = linkifiedText
        UrlUtils.setLinkMovement(message)

        login.text = this@CommentModel.login
        title.text = this@CommentModel.title

        // Example: badgeId 3 with a non-empty URL and badgeType 2 shows badgeAnim. The same values
        // with badgeType 0 show the static badge. badgeId null hides both views.
        if (badgeId != null && !animationUrl.isNullOrEmpty()) {
            if (badgeType == null || badgeType != 0) {
                hide(badge)
                badgeAnim.visibility = View.VISIBLE
                // The failure listener is attached before the load starts, so a failed load
                // reaches DiscoverCommentResultListener with this binding and 0.
                badgeAnim.setFailureListener(DiscoverCommentResultListener(binding, 0))
                badgeAnim.setAnimationFromUrl(animationUrl!!)
            } else {
                hide(badgeAnim)
                badge.visibility = View.VISIBLE
                badge.loadImage(animationUrl!!)
            }
        } else {
            hide(badge)
            hide(badgeAnim)
        }

        verified.setVisible(this@CommentModel.verified, false)

        date.text = Time.getRelativeTime(ctx, timestamp)
        edited.setVisible(this@CommentModel.edited, false)

        // Example: spoiler false and rating -7 hides the text and shows the negative-votes
        // warning. Spoiler true and rating -7 shows the combined warning.
        if (spoiler || rating <= -5) {
            message.setTextColor(ctx.themeColor(R.attr.secondaryTextColor))
            hide(message)
            spoilerHideShow.visibility = View.VISIBLE
            tvSpoilerHint.visibility = View.VISIBLE
            tvSpoilerAction.text = ctx.getString(R.string.comment_spoiler_show)

            tvSpoilerHint.text = when {
                rating > -5  && spoiler -> ctx.getString(R.string.comment_spoiler_warning)
                rating <= -5 && spoiler -> ctx.getString(R.string.comment_spoiler_too_many_negative_votes_warning)
                rating <= -5 && !spoiler -> ctx.getString(R.string.comment_too_many_negative_votes_warning)
                else -> ctx.getString(R.string.comment_spoiler_warning)
            }

            // expanded lives in this closure. Each bind installs a fresh listener, so the hidden
            // text starts collapsed again. After the first click the listener does nothing.
            var expanded = false
            spoilerHideShow.setOnClickListener {
                if (!expanded) {
                    expanded = true
                    hide(spoilerHideShow)
                    tvSpoilerHint.visibility = View.GONE
                    message.visibility = View.VISIBLE
                    message.setTextColor(ctx.themeColor(R.attr.primaryTextColor))
                }
            }
        } else {
            message.setTextColor(ctx.themeColor(R.attr.primaryTextColor))
            message.visibility = View.VISIBLE
            hide(spoilerHideShow)
        }

        // The hyphen-minus that formatInt produces is replaced with an en dash, so a rating of -12
        // is displayed with an en dash before 12.
        votes.text = formatInt(rating).replace("-", "–")

        when {
            rating == 0 -> {
                votesLayout.setBackgroundResource(R.drawable.bg_comment_vote_regular)
                votes.setTextColor(ctx.themeColor(R.attr.tertiaryTextColor))
            }
            rating > 0 -> {
                votesLayout.setBackgroundResource(R.drawable.bg_comment_vote_positive)
                votes.setTextColor(root.resources.getColor(R.color.green))
            }
            else -> {
                votesLayout.setBackgroundResource(R.drawable.bg_comment_vote_negative)
                votes.setTextColor(root.resources.getColor(R.color.red))
            }
        }

        avatar.loadAvatar(avatarUrl)

        // The root and the avatar each get a CommentModelClickHandler for this model, with 0 and 1
        // as the second argument.
        setClickHandler(CommentModelClickHandler(this@CommentModel, 0), root)
        setClickHandler(CommentModelClickHandler(this@CommentModel, 1), avatar)
    }

    /**
     * Only the root click listener is cleared here. The avatar and spoiler listeners stay in place
     * until the next bind replaces them.
     */
    override fun unbind(binding: ItemDiscoverCommentBinding) = with(binding) {
        root.setOnClickListener(null)
    }

    /**
     * Epoxy calls this with the model last bound to the view. If that model is not a CommentModel,
     * no payload is collected and the view is not updated here. Example: a rating change from -3
     * to -6 adds both 1 and 2, because the hider and the vote count both change.
     */
    override fun bindChanges(binding: ItemDiscoverCommentBinding, model: EpoxyModel<*>) {
        // Payload ids of the changed attributes, applied in bindPayloads
        val changedParams = mutableListOf<Any>()
        if (model is CommentModel) {
            if (text != model.text) changedParams.add(0)
            // The hider depends on the -5 threshold, not on the exact rating, so a change from -8
            // to -6 does not add 1, while a change from -4 to -5 does.
            if (spoiler != model.spoiler || (rating <= -5) != (model.rating <= -5)) changedParams.add(1)
            if (rating != model.rating) changedParams.add(2)
            if (timestamp != model.timestamp) changedParams.add(3)
            // Payload ids are matched by value in bindPayloads, so the order they are added in
            // does not matter.
            if (edited != model.edited) changedParams.add(9)
            if (login != model.login) changedParams.add(4)
            if (avatarUrl != model.avatarUrl) changedParams.add(5)
            if (badgeId != model.badgeId || animationUrl != model.animationUrl || badgeType != model.badgeType) changedParams.add(6)
            if (verified != model.verified) changedParams.add(7)
            if (title != model.title) changedParams.add(8)

            // An empty list means no view needs redrawing, so bindPayloads is skipped.
            if (changedParams.isNotEmpty()) bindPayloads(binding, changedParams)
        }
    }

    /**
     * Each block checks for its payload id among boxed Ints and repeats the matching part of bind,
     * so two ids can be handled in one pass without touching other views.
     */
    override fun bindPayloads(binding: ItemDiscoverCommentBinding, payloads: List<Any>) = with(binding) {
        val ctx = root.context

        if (payloads.contains(0)) {
            val linkifiedText = UrlUtils.linkify(ctx, text)
            message.text = linkifiedText
            UrlUtils.setLinkMovement(message)
        }
        if (payloads.contains(1)) {
            // This repeats the hider rules from bind and installs a new listener with expanded set
            // to false, so a comment that was already expanded collapses again.
            if (spoiler || rating <= -5) {
                message.setTextColor(ctx.themeColor(R.attr.secondaryTextColor))
                hide(message)
                spoilerHideShow.visibility = View.VISIBLE
                tvSpoilerHint.visibility = View.VISIBLE
                tvSpoilerAction.text = ctx.getString(R.string.label_click_to_show)

                tvSpoilerHint.text = when {
                    rating > -5 && spoiler -> ctx.getString(R.string.comment_spoiler_warning)
                    rating <= -5 && spoiler -> ctx.getString(R.string.comment_spoiler_too_many_negative_votes_warning)
                    rating <= -5 && !spoiler -> ctx.getString(R.string.comment_too_many_negative_votes_warning)
                    else -> ctx.getString(R.string.comment_spoiler_warning)
                }

                var expanded = false
                spoilerHideShow.setOnClickListener {
                    if (!expanded) {
                        expanded = true
                        hide(spoilerHideShow)
                        tvSpoilerHint.visibility = View.GONE
                        message.visibility = View.VISIBLE
                        message.setTextColor(ctx.themeColor(R.attr.primaryTextColor))
                    }
                }
            } else {
                message.setTextColor(ctx.themeColor(R.attr.primaryTextColor))
                message.visibility = View.VISIBLE
                hide(spoilerHideShow)
            }
        }
        // Redraws the vote text, background and color with the same rules as bind.
        if (payloads.contains(2)) {
            votes.text = formatInt(rating).replace("-", "–")

            when {
                rating == 0 -> {
                    votesLayout.setBackgroundResource(R.drawable.bg_comment_vote_regular)
                    votes.setTextColor(ctx.themeColor(R.attr.tertiaryTextColor))
                }
                rating > 0 -> {
                    votesLayout.setBackgroundResource(R.drawable.bg_comment_vote_positive)
                    votes.setTextColor(root.resources.getColor(R.color.green))
                }
                else -> {
                    votesLayout.setBackgroundResource(R.drawable.bg_comment_vote_negative)
                    votes.setTextColor(root.resources.getColor(R.color.red))
                }
            }
        }
        if (payloads.contains(3)) {
            date.text = Time.getRelativeTime(ctx, timestamp)
        }
        if (payloads.contains(9)) {
            edited.setVisible(this@CommentModel.edited, false)
        }
        if (payloads.contains(4)) {
            login.text = this@CommentModel.login
        }
        if (payloads.contains(5)) {
            avatar.loadAvatarSized(avatarUrl)
        }
        if (payloads.contains(6)) {
            // A changed badge id, URL or type triggers this block. It repeats the badge rules from
            // bind with the current animationUrl and badgeType.
            if (badgeId != null && !animationUrl.isNullOrEmpty()) {
                if (badgeType == null || badgeType != 0) {
                    hide(badge)
                    badgeAnim.visibility = View.VISIBLE
                    // Unlike bind, this failure listener receives 1 as its second argument.
                    badgeAnim.setFailureListener(DiscoverCommentResultListener(binding, 1))
                    badgeAnim.setAnimationFromUrl(animationUrl!!)
                } else {
                    hide(badgeAnim)
                    badge.visibility = View.VISIBLE
                    badge.loadImage(animationUrl!!)
                }
            } else {
                hide(badge)
                hide(badgeAnim)
            }
        }
        if (payloads.contains(7)) {
            verified.setVisible(this@CommentModel.verified, false)
        }
        if (payloads.contains(8)) {
            title.text = this@CommentModel.title
        }
    }

    /**
     * The generated model uses this layout when no other layout is set.
     */
    override fun getDefaultLayout(): Int = R.layout.item_discover_comment


    /** The commented release, which a tap on the card opens. */
    @JvmField
    var releaseId = 0L
}
