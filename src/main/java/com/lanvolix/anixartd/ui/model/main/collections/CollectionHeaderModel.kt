/*
 * Binds the header of one collection: cover, title, optional description, creation and last-update
 * dates, comment and like counts, favorite button, channel label and management actions. It also
 * wires click handlers on the image, dates, buttons and menu. bind draws everything. When Epoxy
 * rebinds a view that last showed another CollectionHeaderModel, bindChanges lists the changed
 * attributes and partialBind redraws only those. Both paths get the favorite button's look from
 * applyFavoriteStyle and applyDefaultStyle. unbind clears the listeners of five buttons and
 * empties the description text.
 */
package com.lanvolix.anixartd.ui.model.main.collections

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemCollectionHeaderBinding
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.attachHandler
import com.lanvolix.anixartd.utils.ui.getAttrColor
import com.lanvolix.anixartd.utils.ui.goneIf
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.makeVisible
import com.lanvolix.anixartd.utils.ui.setTextOrHide
import com.lanvolix.anixartd.utils.ui.visibleIf
import unnamed.ClickActionHandler
import unnamed.CollectionHeaderClickHandler
import unnamed.CollectionHeaderClickListener
import unnamed.IndexedClickListener
import unnamed.TaskRunnable2

abstract class CollectionHeaderModel(layoutRes: Int) : ViewBindingModel<ItemCollectionHeaderBinding>(
    layoutRes
) {
    @EpoxyAttribute
    lateinit var image: String

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var description: String

    @EpoxyAttribute
    @JvmField
    var lastUpdateDate: Long = 0L

    @EpoxyAttribute
    @JvmField
    var createdDate: Long = 0L

    @EpoxyAttribute
    @JvmField
    var comments: Long = 0L

    @EpoxyAttribute
    lateinit var channel: String

    /**
     * showChannel and canManage are read together. The private icon needs both; the management
     * actions need only canManage; commentsShowAll is hidden whenever showChannel is true.
     */
    @EpoxyAttribute
    @JvmField
    var showChannel: Boolean = false

    @EpoxyAttribute
    @JvmField
    var likes: Int = 0

    /**
     * Chooses between applyFavoriteStyle and applyDefaultStyle, which set the button label,
     * colours, icon and background as one unit.
     */
    @EpoxyAttribute
    @JvmField
    var isFavorite: Boolean = false

    @EpoxyAttribute
    @JvmField
    var canManage: Boolean = false

    @EpoxyAttribute
    lateinit var listener: CollectionUiController.Listener

    final fun getLayoutRes(): Int = R.layout.item_collection_header

    final override fun bind(binding: ItemCollectionHeaderBinding) {
        val view = binding as ItemCollectionHeaderBinding
        val commentsShowAll = view.commentsShowAll
        val imageView = view.image
        val lastUpdateView = view.lastUpdateDate
        val dateMore: View = view.dateMore
        val context: Context = view.rootLayout.context

        view.title.text = title
        val titleDescription = view.description
        titleDescription.text = description
        // An empty description hides its text view. The same two steps run again under code 1 in
        // partialBind.
        titleDescription.visibleIf(description.isNotEmpty(), false)

        // dateMore shows only when lastUpdateDate is later than createdDate. Equal values, for
        // example both 1000, keep it gone.
        dateMore.goneIf(lastUpdateDate <= createdDate)
        lastUpdateView.makeVisible()
        view.dateLayout.setOnClickListener(IndexedClickListener(view, 24))
        titleDescription.setTextIsSelectable(false)
        // post puts the runnable on the view's message queue, so it runs on the UI thread after
        // bind returns, not inside bind.
        titleDescription.post(TaskRunnable2(view, 6))
        imageView.loadImage(image)

        // Both dates are formatted relative to the moment of binding, and only bind and
        // partialBind rewrite these texts.
        view.createDate.text = com.lanvolix.anixartd.utils.time.Time.getRelativeTime(context, createdDate)
        lastUpdateView.text =
            context.getString(R.string.label_last_update, com.lanvolix.anixartd.utils.time.Time.getRelativeTime(context, lastUpdateDate))

        view.commentCount.text = com.lanvolix.anixartd.utils.string.formatLong(comments)
        view.favCount.text = com.lanvolix.anixartd.utils.string.formatInt(likes)
        // Both style methods also rewrite favCount from likes, so this branch writes the same text
        // as the line above.
        if (isFavorite) {
            applyFavoriteStyle(view)
        } else {
            applyDefaultStyle(view)
        }

        // Since this needs both flags, partialBind recomputes it under code 9 and under code 11,
        // because either flag can change the result.
        view.privateCollection.visibleIf(showChannel && canManage, false)
        view.managementActions.visibleIf(canManage, false)
        commentsShowAll.goneIf(showChannel)
        view.channelAvatar.setTextOrHide(channel)

        imageView.setOnClickListener(ClickActionHandler(7, this, view))

        view.addToFav.attachHandler(CollectionHeaderClickHandler(this, 0))
        commentsShowAll.attachHandler(CollectionHeaderClickHandler(this, 1))
        view.commentsShowAllHeader.attachHandler(CollectionHeaderClickHandler(this, 2))
        view.more.setOnClickListener(CollectionHeaderClickListener(this, 0))
        view.edit.attachHandler(CollectionHeaderClickHandler(this, 3))
        view.delete.setOnClickListener(CollectionHeaderClickListener(this, 1))
    }

    /**
     * Sets the click listeners of addToFav, commentsShowAll, more, edit and delete to null,
     * including the buttons wired through attachHandler, and empties the description text.
     */
    final override fun unbind(binding: ItemCollectionHeaderBinding) {
        val view = binding as ItemCollectionHeaderBinding
        view.addToFav.setOnClickListener(null)
        view.commentsShowAll.setOnClickListener(null)
        view.more.setOnClickListener(null)
        view.edit.setOnClickListener(null)
        view.delete.setOnClickListener(null)
        view.description.text = ""
    }

    /**
     * Nothing is redrawn here unless the previous model is also a CollectionHeaderModel. Example:
     * if only showChannel flips from false to true, the list is [9], which updates the private
     * icon and hides commentsShowAll while leaving the texts and the image alone.
     */
    final override fun bindChanges(
        binding: ItemCollectionHeaderBinding,
        previouslyBoundModel: EpoxyModel<*>
    ) {
        val view = binding as ItemCollectionHeaderBinding
        // Codes 0, 1 and 3 to 11 stand for title, description, image, created date, last update,
        // comments, likes, isFavorite, showChannel, channel and canManage; code 2 is never produced.
        // partialBind tests the same numbers, so both must change together.
        val changes: ArrayList<Int> = ArrayList()
        if (previouslyBoundModel is CollectionHeaderModel) {
            if (title != previouslyBoundModel.title) {
                changes.add(0)
            }
            if (description != previouslyBoundModel.description) {
                changes.add(1)
            }
            if (image != previouslyBoundModel.image) {
                changes.add(3)
            }
            if (createdDate != previouslyBoundModel.createdDate) {
                changes.add(4)
            }
            if (lastUpdateDate != previouslyBoundModel.lastUpdateDate) {
                changes.add(5)
            }
            if (comments != previouslyBoundModel.comments) {
                changes.add(6)
            }
            if (likes != previouslyBoundModel.likes) {
                changes.add(7)
            }
            if (isFavorite != previouslyBoundModel.isFavorite) {
                changes.add(8)
            }
            if (showChannel != previouslyBoundModel.showChannel) {
                changes.add(9)
            }
            if (channel != previouslyBoundModel.channel) {
                changes.add(10)
            }
            if (canManage != previouslyBoundModel.canManage) {
                changes.add(11)
            }
            if (changes.isNotEmpty()) {
                partialBind(view, changes)
            }
        }
    }

    /**
     * Each block repeats the matching lines of bind. A new shown attribute needs a code in
     * bindChanges and a block here as well, or a rebound view keeps the old value on screen.
     */
    final fun partialBind(view: ItemCollectionHeaderBinding, changes: List<Any>) {
        val descriptionText = view.description
        val lastUpdateView = view.lastUpdateDate
        val context = view.rootLayout.context
        if (changes.contains(0)) {
            view.title.text = title
        }
        if (changes.contains(1)) {
            descriptionText.text = description
            descriptionText.visibleIf(description.isNotEmpty(), false)
        }
        if (changes.contains(3)) {
            view.image.loadImage(image)
        }
        if (changes.contains(4)) {
            view.createDate.text = com.lanvolix.anixartd.utils.time.Time.getRelativeTime(context, createdDate)
        }
        // Code 5 also checks dateMore again, since its visibility compares lastUpdateDate with
        // createdDate.
        if (changes.contains(5)) {
            lastUpdateView.makeVisible()
            view.dateMore.goneIf(lastUpdateDate <= createdDate)
            lastUpdateView.makeVisible()
            lastUpdateView.text = context.getString(R.string.label_last_update, com.lanvolix.anixartd.utils.time.Time.getRelativeTime(context, lastUpdateDate))
        }
        if (changes.contains(6)) {
            view.commentCount.text = com.lanvolix.anixartd.utils.string.formatLong(comments)
        }
        if (changes.contains(7)) {
            view.favCount.text = com.lanvolix.anixartd.utils.string.formatInt(likes)
        }
        // Either style call also refreshes the favCount text from the current likes.
        if (changes.contains(8)) {
            if (isFavorite) {
                applyFavoriteStyle(view)
            } else {
                applyDefaultStyle(view)
            }
        }
        if (changes.contains(9)) {
            view.privateCollection.visibleIf(showChannel && canManage, false)
            view.commentsShowAll.goneIf(showChannel)
        }
        if (changes.contains(10)) {
            view.channelAvatar.setTextOrHide(channel)
        }
        if (changes.contains(11)) {
            view.privateCollection.visibleIf(showChannel && canManage, false)
            view.managementActions.visibleIf(canManage, false)
        }
    }

    /**
     * Uses the fixed yellow colour resource for the count, the label and the icon tint, and sets
     * the filled icon, the remove-from-bookmarks label and the yellow button background.
     */
    fun applyFavoriteStyle(view: ItemCollectionHeaderBinding) {
        val context = view.rootLayout.context
        val resources = context.resources
        val favoritesCountText = view.favCount
        val addToFavText = view.favText
        val favoriteIcon = view.favIcon

        favoritesCountText.text = com.lanvolix.anixartd.utils.string.formatInt(likes)
        addToFavText.text = context.getString(R.string.btn_remove_from_bookmarks)
        favoritesCountText.setTextColor(resources.getColor(R.color.yellow))
        addToFavText.setTextColor(resources.getColor(R.color.yellow))
        favoriteIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_favorite))
        favoriteIcon.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.yellow))
        view.addToFav.background = resources.getDrawable(R.drawable.button_tag_large_yellow)
    }

    /**
     * Sets back each of the seven properties applyFavoriteStyle changes, so a reused view never
     * keeps any of the yellow style. The colour comes from the theme attribute secondaryTextColor
     * through getAttrColor, so it follows the active theme.
     */
    fun applyDefaultStyle(view: ItemCollectionHeaderBinding) {
        val context = view.rootLayout.context
        val textSecondaryColor = context.getAttrColor(R.attr.secondaryTextColor)
        val favoritesCountText = view.favCount
        val addToFavText = view.favText
        val favoriteIcon = view.favIcon

        favoritesCountText.text = com.lanvolix.anixartd.utils.string.formatInt(likes)
        addToFavText.text = context.getString(R.string.btn_add_to_bookmarks)
        favoritesCountText.setTextColor(textSecondaryColor)
        addToFavText.setTextColor(textSecondaryColor)
        favoriteIcon.setImageDrawable(favoriteIcon.resources.getDrawable(R.drawable.ic_favorite_border))
        favoriteIcon.imageTintList = ColorStateList.valueOf(textSecondaryColor)
        val addToFav = view.addToFav
        addToFav.background = addToFav.resources.getDrawable(R.drawable.button_tag_large_default)
    }
}
