/*
 * Draws an article's footer: the author link, the comment and repost counts, the rating score, and
 * up- and down-vote buttons, all of which forward taps with articleId to an
 * ArticleUiController.Listener. bind draws every part; bindChanges compares this model with the
 * previously bound footer model, and bindPayloads redraws only the parts whose keys it receives.
 * The vote icons come in inactive and active pairs whose visibility is derived from voteState, and
 * a tap on a vote button switches the icons at once, before the listener is told.
 */
package com.lanvolix.anixartd.ui.model.main.articles

import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemArticleFooterBinding
import com.lanvolix.anixartd.ui.controller.main.articles.ArticleUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.formatInt
import com.lanvolix.anixartd.utils.ui.setClickListener
import com.lanvolix.anixartd.utils.ui.setVisible
import com.lanvolix.anixartd.utils.ui.themeColor

abstract class ArticleFooterModel(
    @LayoutRes layoutId: Int
) : ViewBindingModel<ItemArticleFooterBinding>(layoutId) {

    @JvmField
    var articleId = 0L
    @JvmField
    var rating = 0
    // 0 = not voted, 1 = voted down, 2 = voted up
    var voteState = 0
    @JvmField
    var commentCount = 0L
    @JvmField
    var repostCount = 0L
    var likeCount = 0L
    @JvmField
    var reposted = false
    @JvmField
    var profileId: Long? = null
    @JvmField
    var author: String? = null

    @JvmField
    var listener: ArticleUiController.Listener? = null

    override fun bind(binding: ItemArticleFooterBinding) {
        with(binding) {

            bindAuthor(binding)

            commentCount.text = this@ArticleFooterModel.commentCount.toString()
            repostCount.text = this@ArticleFooterModel.repostCount.toString()

            votes.run {
                // A hyphen-minus in the formatted number becomes an en dash. The colour is the
                // theme's tertiary text colour for 0, green above 0 and red below, so a rating of
                // -3 is shown in red.
                text = rating.formatInt().replace("-", "–")

                setTextColor(
                    when {
                        rating == 0 -> rootLayout.themeColor(R.attr.tertiaryTextColor)
                        rating > 0 -> rootLayout.resources.getColor(R.color.green)
                        else -> rootLayout.resources.getColor(R.color.red)
                    }
                )
            }

            // Visibility by voteState: 0 shows both inactive icons, 1 shows the active minus with
            // the inactive plus, 2 shows the active plus with the inactive minus.
            voteMinusInactive.setVisible(voteState == 2 || voteState == 0, false)
            voteMinusActive.setVisible(voteState == 1, false)

            votePlusInactive.setVisible(voteState == 1 || voteState == 0, false)
            votePlusActive.setVisible(voteState == 2, false)

            comments.setClickListener { listener?.onArticleComments(articleId) }
            reposts.setClickListener { listener?.onRepost(articleId) }

            // The icons are switched before the listener is called, and voteState is not changed
            // here. The shown state therefore holds until the next bind, or until a voteState
            // payload redraws the icons from the model.
            voteMinus.setClickListener {
                votePlusInactive.setVisible(false, true)
                voteMinusInactive.setVisible(false, true)
                voteMinusActive.setVisible(true, true)

                listener?.onVote(1, articleId)
            }

            votePlus.setClickListener {
                votePlusInactive.setVisible(false, true)
                voteMinusInactive.setVisible(false, true)
                votePlusActive.setVisible(true, true)

                listener?.onVote(2, articleId)
            }
        }
    }

    override fun unbind(binding: ItemArticleFooterBinding) {
        with(binding) {
            authorLogin.setOnClickListener(null)
            comments.setOnClickListener(null)
            voteMinus.setOnClickListener(null)
            votePlus.setOnClickListener(null)
        }
    }

    fun bindAuthor(binding: ItemArticleFooterBinding) {
        val context = binding.rootLayout.context
        binding.authorLogin.run {
            // The login is shown only when both profileId and author are non-null, and a click
            // handler is attached only when profileId is non-null.
            val showProfile = profileId != null && author != null
            setVisible(showProfile, false)
            profileId?.let { id ->
                setOnClickListener { listener?.onProfile(id) }
            }
            // The author_is string is used as a format string, with author as its argument.
            setText(context.getString(R.string.author_is).format(author))
        }
    }

    /**
     * Each payload key stands for one changed field: 0 author, 1 commentCount, 2 repostCount, 3
     * rating, 4 voteState, 5 reposted. The keys must stay in step with the branches in
     * bindPayloads.
     */
    override fun bindChanges(
        binding: ItemArticleFooterBinding,
        previouslyBoundModel: EpoxyModel<*>
    ) {
        val previousEpoxyModel = arrayListOf<Any>()
        if(previouslyBoundModel is ArticleFooterModel) {
            // Both fields feed bindAuthor, so a change in either one yields the single key 0.
            if (profileId != previouslyBoundModel.profileId || author != previouslyBoundModel.author) previousEpoxyModel.add(0)
            if (commentCount != previouslyBoundModel.commentCount) previousEpoxyModel.add(1)
            if (repostCount != previouslyBoundModel.repostCount) previousEpoxyModel.add(2)
            if (rating != previouslyBoundModel.rating) previousEpoxyModel.add(3)
            if (voteState != previouslyBoundModel.voteState) previousEpoxyModel.add(4)
            if (reposted != previouslyBoundModel.reposted) previousEpoxyModel.add(5)
            // Nothing is redrawn when the previous model is of another class or when no field
            // differs.
            if (previousEpoxyModel.isNotEmpty()) bindPayloads(binding, previousEpoxyModel)
        }
    }

    override fun bindPayloads(binding: ItemArticleFooterBinding, payloads: List<Any>) {
        val votes = binding.votes
        binding.run {
            if(payloads.contains(0)) {
                bindAuthor(binding)
            }
            if(payloads.contains(1)) {
                commentCount.text = this@ArticleFooterModel.commentCount.toString()
            }
            if(payloads.contains(2)) {
                repostCount.text = this@ArticleFooterModel.repostCount.toString()
            }
            if(payloads.contains(3)) {
                // Uses the same text and colour rules as bind, so a change from 0 to 5 turns the
                // score from the tertiary colour to green.
                votes.run {
                    text = rating.formatInt().replace("-", "–")

                    setTextColor(
                        when {
                            rating == 0 -> rootLayout.themeColor(R.attr.tertiaryTextColor)
                            rating > 0 -> rootLayout.resources.getColor(R.color.green)
                            else -> rootLayout.resources.getColor(R.color.red)
                        }
                    )
                }
            }
            // Redraws all four vote icons from voteState alone, which also replaces any icons a
            // tap switched.
            if(payloads.contains(4)) {
                voteMinusInactive.setVisible(voteState == 2 || voteState == 0, false)
                voteMinusActive.setVisible(voteState == 1, false)
                votePlusInactive.setVisible(voteState == 1 || voteState == 0, false)
                votePlusActive.setVisible(voteState == 2, false)
            }
        }
    }

    interface Listener {
        fun onVote(vote: Int, articleId: Long)

        fun onArticleComments(articleId: Long)

        fun onRepost(articleId: Long)

        fun onProfile(profileId: Long)
    }
}
