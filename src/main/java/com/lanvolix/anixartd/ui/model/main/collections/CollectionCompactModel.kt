/*
 * Renders one collection as a compact Epoxy list row. bind fills in the title, cover image,
 * comment and like counts, the favorite styling and the private-collection icon, then attaches a
 * handler to the row root. When Epoxy rebinds a view that last showed another
 * CollectionCompactModel, bindChanges compares each shown attribute with that model and passes the
 * codes of the ones that differ to partialBind, which reruns only the matching parts of bind.
 * unbind sets the root's click listener back to null.
 */
package com.lanvolix.anixartd.ui.model.main.collections

import android.content.res.ColorStateList
import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemCollectionCompactBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.attachHandler
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.resolveColorAttr
import com.lanvolix.anixartd.utils.ui.visibleIf
import unnamed.ActionDispatcher

abstract class CollectionCompactModel(layoutRes: Int) :
    ViewBindingModel<ItemCollectionCompactBinding>(
        layoutRes
    ) {
    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var description: String

    @EpoxyAttribute
    lateinit var image: String

    /**
     * Selects one of two styles: a yellow count, filled heart and yellow tint, or the theme's
     * secondaryTextColor with the outlined heart.
     */
    @EpoxyAttribute
    @JvmField
    var isFavorite: Boolean = false

    @EpoxyAttribute
    @JvmField
    var likes: Int = 0

    @EpoxyAttribute
    @JvmField
    var comments: Long = 0

    /**
     * Drives only the visibility of the privateCollection view, in both bind and partialBind.
     */
    @EpoxyAttribute
    @JvmField
    var private: Boolean = false

    @EpoxyAttribute
    lateinit var listener: Listener

    final override fun bind(binding: ItemCollectionCompactBinding) {
        val view = binding as ItemCollectionCompactBinding
        val root: View = view.rootView
        val imageView = view.image
        val titleView = view.title
        val commentsCountView = view.commentCount
        val favCountView = view.favCount
        val favIconView = view.favIcon
        val onHideCollection = view.privateCollection

        titleView.text = title

        imageView.loadImage(image)
        // Comments are a Long and likes are an Int, so they go through different formatters.
        // partialBind uses the same pair, so keep the two matched.
        commentsCountView.text = com.lanvolix.anixartd.utils.string.formatLong(comments)
        favCountView.text = com.lanvolix.anixartd.utils.string.formatInt(likes)

        // This favorite styling is repeated under code 5 in partialBind. Change both copies
        // together, or a row updated by partialBind will look different from a freshly bound one.
        if (isFavorite) {
            favCountView.setTextColor(root.resources.getColor(R.color.yellow))
            favIconView.setImageDrawable(favIconView.resources.getDrawable(R.drawable.ic_favorite))
            favIconView.imageTintList = ColorStateList.valueOf(
                favIconView.resources.getColor(
                    R.color.yellow
                )
            )
        } else {
            val color = root.resolveColorAttr(R.attr.secondaryTextColor)
            favCountView.setTextColor(color)
            favIconView.setImageDrawable(favIconView.resources.getDrawable(R.drawable.ic_favorite_border))
            favIconView.imageTintList = ColorStateList.valueOf(color)
        }

        onHideCollection.visibleIf(private, false)

        // The handler is attached again on every bind, and unbind clears the root's click
        // listener.
        root.attachHandler(ActionDispatcher(this, 3))
    }

    final override fun unbind(binding: ItemCollectionCompactBinding) {
        (binding as ItemCollectionCompactBinding).rootView.setOnClickListener(null)
    }

    final fun getLayoutRes(): Int = R.layout.item_collection_compact

    /**
     * Diffs only against an earlier CollectionCompactModel; for any other previous model nothing
     * is redrawn here. The codes are 0 title, 1 image, 2 comments, 3 likes, 4 private and 5
     * isFavorite; description is not compared. Example: if only likes goes from 9 to 10, the list
     * is [3], so just the favCount text is rewritten and the image is not reloaded.
     */
    final override fun bindChanges(
        binding: ItemCollectionCompactBinding,
        previouslyBoundModel: EpoxyModel<*>
    ) {
        val view = binding as ItemCollectionCompactBinding
        val changes: ArrayList<Int> = ArrayList()
        if (previouslyBoundModel is CollectionCompactModel) {
            if (title != previouslyBoundModel.title) {
                changes.add(0)
            }
            if (image != previouslyBoundModel.image) {
                changes.add(1)
            }
            if (comments != previouslyBoundModel.comments) {
                changes.add(2)
            }
            if (likes != previouslyBoundModel.likes) {
                changes.add(3)
            }
            if (private != previouslyBoundModel.private) {
                changes.add(4)
            }
            if (isFavorite != previouslyBoundModel.isFavorite) {
                changes.add(5)
            }
            // An empty list means every compared attribute matches, so nothing is redrawn.
            if (changes.isNotEmpty()) {
                partialBind(view, changes)
            }
        }
    }

    /**
     * changes holds the Int codes from bindChanges, and contains(0) matches because the literal is
     * boxed to an equal Int. The numbers tested here must stay identical to the ones added there.
     */
    final fun partialBind(view: ItemCollectionCompactBinding, changes: List<Any>) {
        val root: View = view.rootView
        val imageView = view.image
        val titleView = view.title
        val commentsCountView = view.commentCount
        val favCountView = view.favCount
        val favIconView = view.favIcon
        val onPrivate = view.privateCollection

        if (changes.contains(0)) {
            titleView.text = title
        }
        if (changes.contains(1)) {
            imageView.loadImage(image)
        }
        if (changes.contains(2)) {
            commentsCountView.text = com.lanvolix.anixartd.utils.string.formatLong(comments)
        }
        if (changes.contains(3)) {
            favCountView.text = com.lanvolix.anixartd.utils.string.formatInt(likes)
        }
        if (changes.contains(4)) {
            onPrivate.visibleIf(private, false)
        }
        // The else branch resolves the colour from the theme attribute at call time, so the colour
        // follows whatever theme the row is currently in.
        if (changes.contains(5)) {
            if (isFavorite) {
                favCountView.setTextColor(root.resources.getColor(R.color.yellow))
                favIconView.setImageDrawable(favIconView.resources.getDrawable(R.drawable.ic_favorite))
                favIconView.imageTintList = ColorStateList.valueOf(
                    favIconView.resources.getColor(
                        R.color.yellow
                    )
                )
            } else {
                val color = root.resolveColorAttr(R.attr.secondaryTextColor)
                favCountView.setTextColor(color)
                favIconView.setImageDrawable(favIconView.resources.getDrawable(R.drawable.ic_favorite_border))
                favIconView.imageTintList = ColorStateList.valueOf(color)
            }
        }
    }

    /**
     * Callback contract supplied through the listener attribute; its single method takes an id as
     * a Long.
     */
    interface Listener {
        fun onItemClick(id: Long)
    }

    /** Sets [private] (shows the private-collection icon); Java can't name that field, so the setter is here. */
    fun showIcon(showIcon: Boolean): CollectionCompactModel {
        // onMutation runs before the write, so Epoxy can reject changes to a model that has
        // already been added to a controller.
        onMutation()
        private = showIcon
        return this
    }
}
