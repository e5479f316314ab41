/*
 * Draws one collection card: `bind` fills the whole card from the model's attributes. When the
 * card is rebound against another `CollectionModel`, `bindChanges` turns each differing attribute
 * into an integer payload code, and `bindPayloads` redraws only those parts. Clicks pass the model
 * id to the `Listener`, and `unbind` removes that handler so a recycled view stops reporting this
 * model.
 */
package com.lanvolix.anixartd.ui.model.main.collections

import android.content.res.ColorStateList
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemCollectionBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.formatInt
import com.lanvolix.anixartd.utils.string.formatLong
import com.lanvolix.anixartd.utils.ui.getThemeColor
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setClickListener
import com.lanvolix.anixartd.utils.ui.setVisible

abstract class CollectionModel(
    @LayoutRes defaultLayout: Int
) : ViewBindingModel<ItemCollectionBinding>(defaultLayout) {

    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var height: Int = 0

    /**
     * This is not an Epoxy attribute, so it is left out of model equality. The click lambda reads
     * it when the click happens, not when `bind` runs.
     */
    @JvmField
    var listener: Listener? = null

    @EpoxyAttribute
    @JvmField
    var favorite: Boolean = false

    @EpoxyAttribute
    @JvmField
    var favoriteCount: Int = 0

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var viewCount: Long = 0

    @EpoxyAttribute
    @JvmField
    var selectable: Boolean = false

    @EpoxyAttribute
    var subtitle: String? = null

    override fun bind(binding: ItemCollectionBinding): Unit = with(binding) {
        val view = rootView
        val favoriteIcon = favIcon
        // The value goes straight into the card's layout params, so Android's `MATCH_PARENT` (-1)
        // and `WRAP_CONTENT` (-2) work here as well as pixel sizes.
        cardView.layoutParams.height = height
        title.text = this@CollectionModel.title
        image.loadImage(imageUrl)
        commentCount.text = viewCount.formatLong()
        favCount.text = favoriteCount.formatInt()
        // A favourite gets a yellow count and a filled yellow icon. Otherwise the outline icon and
        // the count share the `secondaryTextColor` theme colour. `bindPayloads` repeats this block
        // for code 5, so the two must be changed together.
        if (favorite) {
            favCount.setTextColor(view.resources.getColor(R.color.yellow))
            favoriteIcon.setImageDrawable(favoriteIcon.resources.getDrawable(R.drawable.ic_favorite))
            favoriteIcon.imageTintList = ColorStateList.valueOf(favoriteIcon.resources.getColor(R.color.yellow))
        } else {
            val color = view.getThemeColor(R.attr.secondaryTextColor)
            favCount.setTextColor(color)
            favoriteIcon.setImageDrawable(favoriteIcon.resources.getDrawable(R.drawable.ic_favorite_border))
            favoriteIcon.imageTintList = ColorStateList.valueOf(color)
        }
        privateCollection.setVisible(selectable, false)
        view.setClickListener {
            listener?.onClick(id())
        }
    }

    override fun unbind(binding: ItemCollectionBinding): Unit = with(binding) {
        // Drops the root's click listener so a recycled view no longer calls this model's
        // listener.
        rootView.setOnClickListener(null)
    }

    /**
     * Payload codes are 0 title, 1 image, 2 view count, 3 favourite count, 4 selectable, 5
     * favourite and 6 height. `subtitle` and `listener` are not compared. If `model` is not a
     * `CollectionModel`, or nothing differs, no view is touched.
     */
    override fun bindChanges(binding: ItemCollectionBinding, model: EpoxyModel<*>) {
        val payloads = mutableListOf<Int>()
        if (model is CollectionModel) {
            with(model) {
                // Inside `with(model)` the bare names read the given model and the labelled names
                // read this one. For example, a height going from 300 to 420 adds code 6, and
                // `bindPayloads` then applies this model's 420.
                if (height != this@CollectionModel.height) payloads.add(6)
                if (title != this@CollectionModel.title) payloads.add(0)
                if (imageUrl != this@CollectionModel.imageUrl) payloads.add(1)
                if (viewCount != this@CollectionModel.viewCount) payloads.add(2)
                if (favoriteCount != this@CollectionModel.favoriteCount) payloads.add(3)
                if (selectable != this@CollectionModel.selectable) payloads.add(4)
                if (favorite != this@CollectionModel.favorite) payloads.add(5)
            }
            if (payloads.isNotEmpty()) {
                bindPayloads(binding, payloads)
            }
        }
    }

    /**
     * Each code is tested with `contains`, so order and duplicates do not matter and unknown
     * values are ignored. The boxed Ints from `bindChanges` match by `equals`.
     */
    override fun bindPayloads(binding: ItemCollectionBinding, payloads: List<Any>): Unit = with(binding) {
        val view = rootView
        val favoriteIcon = favIcon
        val cardView = cardView
        val favCount = favCount

        if (payloads.contains(6)) {
            cardView.layoutParams.height = height
            // The view is already laid out, and editing `layoutParams.height` alone does not
            // re-measure it. `requestLayout` makes the new height take effect.
            cardView.requestLayout()
        }
        if (payloads.contains(0)) {
            title.text = this@CollectionModel.title
        }
        if (payloads.contains(1)) {
            image.loadImage(imageUrl)
        }
        if (payloads.contains(2)) {
            commentCount.text = viewCount.formatLong()
        }
        if (payloads.contains(3)) {
            favCount.text = favoriteCount.formatInt()
        }
        if (payloads.contains(4)) {
            privateCollection.setVisible(selectable, false)
        }
        if (payloads.contains(5)) {
            if (favorite) {
                favCount.setTextColor(view.resources.getColor(R.color.yellow))
                favoriteIcon.setImageDrawable(
                    favoriteIcon.resources.getDrawable(R.drawable.ic_favorite)
                )
                favoriteIcon.imageTintList =
                    ColorStateList.valueOf(favoriteIcon.resources.getColor(R.color.yellow))
            } else {
                val color = view.getThemeColor(R.attr.secondaryTextColor)
                favCount.setTextColor(color)
                favoriteIcon.setImageDrawable(
                    favoriteIcon.resources.getDrawable(R.drawable.ic_favorite_border)
                )
                favoriteIcon.imageTintList = ColorStateList.valueOf(color)
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_collection
    }

    interface Listener {
        fun onClick(collectionId: Long)
    }
}
