/*
 * Binds a search row for related releases. A full bind fills the name, a pluralised release count
 * and three images, and attaches click listeners to the row and its button. On an update,
 * bindChanges compares each attribute with a previous SearchRelatedModel, gathers payload indices
 * and passes them to bindPayloads, which redoes only the affected views. When the previous model
 * is another class or nothing differs, a full bind runs instead.
 */
package com.lanvolix.anixartd.ui.model.main.search

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemSearchRelatedBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.Plurals
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setClickAction

import unnamed.SearchRelatedClickListener
import unnamed.TextFormatter
import unnamed.UiCallbackFunction

@EpoxyModelClass
abstract class SearchRelatedModel(layoutRes: Int) : ViewBindingModel<ItemSearchRelatedBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var id = 0L

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    /**
     * The plural lookup uses this as an Int via toInt(), so a value beyond Int range wraps when
     * narrowed.
     */
    @EpoxyAttribute
    @JvmField
    var releaseCount = 0L

    @EpoxyAttribute
    @JvmField
    var year: String? = null

    @EpoxyAttribute
    @JvmField
    var genre: String? = null

    @EpoxyAttribute
    @JvmField
    var status: String? = null

    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var type: String? = null

    @EpoxyAttribute
    @JvmField
    var listener: Listener? = null

    override fun bind(binding: ItemSearchRelatedBinding) {
        val context = binding.rootLayout.context

        binding.name.text = title

        val format = context.getString(R.string.related_release_count)
        // The argument array holds one element, the plural phrase for releaseCount, and
        // related_release_count supplies the template. bindPayloads repeats this for COUNT.
        TextFormatter.setFormattedText(
            arrayOf<Any?>(Plurals.getPluralString(context, releaseCount.toInt(), R.plurals.releases)),
            1,
            format,
            binding.releaseCount
        )

        binding.primaryImage.loadImage(year)
        binding.secondaryImage.loadImage(genre)
        binding.tertiaryImage.loadImage(status)

        // The row and its button get separate listeners that differ only in their integer
        // argument.
        binding.rootLayout.setOnClickListener(SearchRelatedClickListener(this, 1))

        binding.button.setOnClickListener(SearchRelatedClickListener(this, 2))
    }

    override fun unbind(binding: ItemSearchRelatedBinding) {
        binding.rootLayout.setOnClickListener(null)
        binding.rootLayout.setOnLongClickListener(null)
    }

    // Payload indices for partial rebinding
    companion object {
        private const val ID = 0
        private const val TITLE = 1
        private const val COUNT = 2
        private const val INFO = 3
        private const val IMAGE = 4
        private const val TYPE = 5
    }

    /**
     * year, genre and status all map to INFO, so payloads can hold INFO up to three times. For
     * example, a changed year and genre give [INFO, INFO], and bindPayloads still reloads the
     * three images only once.
     */
    override fun bindChanges(binding: ItemSearchRelatedBinding, previousModel: EpoxyModel<*>) {
        val payloads = mutableListOf<Int>()
        if (previousModel is SearchRelatedModel) {
            if (id != previousModel.id) payloads.add(ID)
            if (title != previousModel.title) payloads.add(TITLE)
            if (releaseCount != previousModel.releaseCount) payloads.add(COUNT)
            if (year != previousModel.year) payloads.add(INFO)
            if (genre != previousModel.genre) payloads.add(INFO)
            if (status != previousModel.status) payloads.add(INFO)
            if (imageUrl != previousModel.imageUrl) payloads.add(IMAGE)
            // A change to type is reported as TYPE.
            if (type != previousModel.type) payloads.add(TYPE)

            if (payloads.isNotEmpty()) {
                bindPayloads(binding, payloads)
                return
            }
        }
        bind(binding)
    }

    /**
     * Each section is checked on its own, so one call can update several views. ID, IMAGE and TYPE
     * only cause listener reattachment and change no text or image.
     */
    override fun bindPayloads(binding: ItemSearchRelatedBinding, payloads: List<Any>) {
        val context = binding.rootLayout.context

        // A changed id, image, type or title reattaches the root and button listeners so they act
        // on the current model.
        if (payloads.contains(ID) || payloads.contains(IMAGE) || payloads.contains(TYPE) ||
            payloads.contains(TITLE)
        ) {
            binding.rootLayout.setClickAction(UiCallbackFunction(this, 1))
            binding.button.setOnClickListener(SearchRelatedClickListener(this, 2))
        }

        // Produces the same text as bind, but runs only when releaseCount changed.
        if (payloads.contains(COUNT)) {
            val format = context.getString(R.string.related_release_count)
            TextFormatter.setFormattedText(
                arrayOf<Any?>(Plurals.getPluralString(context, releaseCount.toInt(), R.plurals.releases)),
                1,
                format,
                binding.releaseCount
            )
        }

        if (payloads.contains(TITLE)) {
            binding.name.text = title
        }

        // All three images reload together, even if only one of year, genre or status changed.
        if (payloads.contains(INFO)) {
            binding.primaryImage.loadImage(year)
            binding.secondaryImage.loadImage(genre)
            binding.tertiaryImage.loadImage(status)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_search_related

    /** Opens the search of the related releases a row stands for. */
    interface Listener {
        fun onRelated(relatedId: Long, title: String?, imageUrl: String?, type: String?)
    }
}
