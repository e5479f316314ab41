/*
 * Binds one pending article suggestion, grouped with child models through ViewBindingModelGroup.
 * bind sets the channel avatar and title and chooses between a static badge image, a Lottie badge
 * animation or no badge. It also shows the author line, the date and the accept and deny controls,
 * and hooks each clickable area to a listener callback that carries suggestionId, articleId or
 * authorId. unbind clears those five click listeners. bindChanges diffs six display attributes
 * against another model of the same class and passes the resulting index list to bindChanged,
 * which redraws only those parts.
 */
package com.lanvolix.anixartd.ui.model.main.articles.suggestions

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemArticleSuggestionBinding
import com.lanvolix.anixartd.ui.controller.main.articles.suggestion.ArticleSuggestionsUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModelGroup
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.gone
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.loadImageUrl
import com.lanvolix.anixartd.utils.ui.setOnClickItemListener
import com.lanvolix.anixartd.utils.ui.setVisible

@EpoxyModelClass
abstract class ArticleSuggestionModelGroup(layoutRes: Int, models: List<EpoxyModel<*>>) :
    ViewBindingModelGroup<ItemArticleSuggestionBinding>(layoutRes, models) {

    @EpoxyAttribute
    @JvmField
    var listener: ArticleSuggestionsUiController.Listener? = null

    @EpoxyAttribute
    @JvmField
    var suggestionId: Long = 0

    @EpoxyAttribute
    @JvmField
    var articleId: Long = 0

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var subtitle: String? = null

    @EpoxyAttribute
    @JvmField
    var authorName: String? = null

    @EpoxyAttribute
    @JvmField
    var coverUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var useCoverPlaceholder: Boolean = false

    @EpoxyAttribute
    @JvmField
    var coverId: Long? = null

    @EpoxyAttribute
    @JvmField
    var showBadge: Boolean = false

    @EpoxyAttribute
    @JvmField
    var animationType: Int? = null

    @EpoxyAttribute
    @JvmField
    var animationUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var publishTime: Long = 0

    @EpoxyAttribute
    @JvmField
    var authorId: Long? = null

    @EpoxyAttribute
    @JvmField
    var isPinned: Boolean = false

    @EpoxyAttribute
    @JvmField
    var showFooter: Boolean = false

    @EpoxyAttribute
    @JvmField
    var showActions: Boolean = false

    override fun bind(binding: ItemArticleSuggestionBinding): Unit = with(binding) {

        channelAvatar.loadImage(coverUrl, withPlaceholder = useCoverPlaceholder)
        channelTitle.text = title

        // The badge needs both a non-null coverId and a non-empty animationUrl, or both badge
        // views are hidden. A null animationType is not 0, so it takes the animation branch.
        if (coverId != null && !animationUrl.isNullOrEmpty()) {
            // Type 0 is a static image, any other type a Lottie animation
            if (animationType != 0) {
                ivBadge.gone()
                ivBadgeAnim.visibility = View.VISIBLE
                // After a load failure whose description contains "Cancelled", the animation view
                // is kept visible; other failures leave its visibility unchanged.
                ivBadgeAnim.setFailureListener { result ->
                    val cause = result.toString()
                    if (cause.contains("Cancelled")) {
                        ivBadgeAnim.visibility = View.VISIBLE
                    }
                }
                ivBadgeAnim.setAnimationFromUrl(animationUrl)
            } else {
                ivBadgeAnim.gone()
                ivBadge.visibility = View.VISIBLE
                ivBadge.loadImageUrl(animationUrl)
            }
        } else {
            ivBadge.gone()
            ivBadgeAnim.gone()
        }

        channelVerified.setVisible(showBadge, false)
        // The author line shows only when both the id and the name are present. A click handler is
        // attached whenever authorId alone is non-null, and that handler captures the id.
        authorLogin.setVisible(authorId != null && authorName != null, false)
        authorId?.let { id ->
            authorLogin.setOnClickListener {
                listener?.onAuthorClick(id)
            }
        }
        // The text is formatted even when authorName is null, but the line is hidden in that case.
        authorLogin.text = authorLogin.context.getString(R.string.author_is).format(authorName)
        // The relative time is computed from publishTime at bind, so it changes again only on a
        // later full bind or a publishTime change.
        date.text = Time.getRelativeTime(rootLayout.context, publishTime)

        container.setOnClickItemListener {
            listener?.onItemClick(suggestionId)
        }

        // Item, accept and deny act on the suggestion (articleId holds its channel's id).
        channelLayout.setOnClickItemListener {
            listener?.onChannel(articleId)
        }

        // The accept area follows showFooter and deny follows showActions, so each can be shown
        // without the other.
        acceptLayout.setVisible(showFooter, false)
        acceptLayout.setOnClickItemListener {
            listener?.onAcceptClick(suggestionId)
        }

        deny.setVisible(showActions, false)
        deny.setOnClickItemListener {
            listener?.onDenyClick(suggestionId)
        }
    }

    override fun unbind(binding: ItemArticleSuggestionBinding): Unit = with(binding) {
        container.setOnClickListener(null)
        channelLayout.setOnClickListener(null)
        authorLogin.setOnClickListener(null)
        acceptLayout.setOnClickListener(null)
        deny.setOnClickListener(null)
    }

    override fun bindChanges(binding: ItemArticleSuggestionBinding, model: EpoxyModel<*>): Unit = with(binding) {
        // return@with leaves the with block, which is the whole body, so a model of another class
        // changes nothing.
        if (model !is ArticleSuggestionModelGroup) return@with

        // Indices of the changed attributes, applied in bindChanged
        val changedFields: MutableList<Int> = mutableListOf()
        // Index map: 0 title, 1 coverUrl, 2 coverId, 3 showBadge, 4 authorName, 5 publishTime.
        // Attributes outside this list, such as animationUrl or showFooter, are not compared.
        // Example: if coverId goes from null to 7 with a non-empty animationUrl, the list is [2],
        // and bindChanged shows the badge.
        if (title != model.title) changedFields.add(0)
        if (coverUrl != model.coverUrl) changedFields.add(1)
        if (coverId != model.coverId) changedFields.add(2)
        if (showBadge != model.showBadge) changedFields.add(3)
        if (authorName != model.authorName) changedFields.add(4)
        if (publishTime != model.publishTime) changedFields.add(5)

        if (changedFields.isNotEmpty()) {
            bindChanged(changedFields)
        }
    }

    /**
     * This is an extension on the binding, so bindChanges calls it inside with(binding) with that
     * binding as the receiver. The indices arrive as boxed Ints, and contains compares them by
     * value.
     */
    fun ItemArticleSuggestionBinding.bindChanged(changedFields: List<Any>) {
        val context = rootLayout.context
        if (changedFields.contains(0)) {
            channelTitle.text = title
        }

        if (changedFields.contains(1)) {
            channelAvatar.loadImage(coverUrl, withPlaceholder = useCoverPlaceholder)
        }

        if (changedFields.contains(2)) {
            // Makes the same badge choice as bind, using the current animationType and
            // animationUrl.
            if (coverId != null && !animationUrl.isNullOrEmpty()) {
                if (animationType != 0) {
                    ivBadge.gone()
                    ivBadgeAnim.visibility = View.VISIBLE
                    ivBadgeAnim.setFailureListener { result ->
                        val cause = result.toString()
                        if (cause.contains("Cancelled")) {
                            ivBadgeAnim.visibility = View.VISIBLE
                        }
                    }
                    ivBadgeAnim.setAnimationFromUrl(animationUrl)
                } else {
                    ivBadgeAnim.gone()
                    ivBadge.visibility = View.VISIBLE
                    ivBadge.loadImageUrl(animationUrl)
                }
            } else {
                ivBadge.gone()
                ivBadgeAnim.gone()
            }
        }

        if (changedFields.contains(3)) {
            channelVerified.setVisible(showBadge, false)
        }

        if (changedFields.contains(4)) {
            // Visibility is rechecked against the current authorId as well as the new name. The
            // click handler set in bind is left as it was.
            authorLogin.setVisible(authorId != null && authorName != null, false)
            authorLogin.text = context.getString(R.string.author_is).format(authorName)
        }

        if (changedFields.contains(5)) {
            date.text = Time.getRelativeTime(rootLayout.context, publishTime)
        }
    }
}
