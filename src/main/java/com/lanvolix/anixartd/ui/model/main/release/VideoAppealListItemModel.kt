/*
 * Renders one video appeal row in an Epoxy list. bind fills every view from the attributes and
 * wires the row and the delete button to the Listener with appealKey. bindChanges compares the
 * shown fields with the previously bound VideoAppealListItemModel and passes only the changed
 * payload indices to bindPayloads, and unbind clears both click listeners that bind set. The
 * timestamp and its separator dot appear only for a positive timestamp, and an empty author name
 * is replaced by the unnamed string resource.
 */
package com.lanvolix.anixartd.ui.model.main.release

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemVideoAppealListBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setOnClickAction
import com.lanvolix.anixartd.utils.ui.setVisible

@EpoxyModelClass
abstract class VideoAppealListItemModel(layoutRes: Int) :
    ViewBindingModel<ItemVideoAppealListBinding>(layoutRes) {

    /**
     * Key handed to both Listener callbacks so the handler knows which appeal the row stands for.
     */
    @EpoxyAttribute
    @JvmField
    var appealKey = 0L

    @EpoxyAttribute
    lateinit var photoUrl: String

    @EpoxyAttribute
    lateinit var authorName: String

    @EpoxyAttribute
    lateinit var comment: String

    @EpoxyAttribute
    @JvmField
    var timestamp: Long = 0L

    @EpoxyAttribute
    lateinit var description: String

    @EpoxyAttribute
    lateinit var status: String

    @EpoxyAttribute
    lateinit var text: String

    /**
     * Left out of hashing and toString, so a new listener instance alone does not make Epoxy treat
     * the model as changed.
     */
    @EpoxyAttribute(
        EpoxyAttribute.Option.DoNotHash,
        EpoxyAttribute.Option.DoNotUseInToString
    )
    lateinit var listener: Listener

    final override fun bind(binding: ItemVideoAppealListBinding) {
        with(binding) {
            val context = rootLayout.context

            // ifEmpty keeps a non-empty authorName as is and swaps only "" for the unnamed string.
            name.text = authorName.ifEmpty { context.getString(R.string.unnamed) }
            category.text = text
            binding.timestamp.text = Time.getRelativeTime(context, this@VideoAppealListItemModel.timestamp)
            // A timestamp of 0 or less hides the time label and the dot together, though the
            // relative text above is still computed and set.
            binding.timestamp.setVisible(this@VideoAppealListItemModel.timestamp > 0L, false)
            dot.setVisible(this@VideoAppealListItemModel.timestamp > 0L, false)

            releaseTitle.text = status

            image.loadImage(photoUrl)
            hostingIcon.loadImage(comment)

            // The delete button reports through onLongClick with the same key the row click passes
            // to onClick.
            deleteButton.setOnClickAction {
                listener.onLongClick(appealKey)
            }

            rootLayout.setOnClickAction {
                listener.onClick(appealKey)
            }
        }
    }

    /**
     * Removes the handlers bind attached, so a recycled view no longer calls into this model's
     * listener.
     */
    final override fun unbind(binding: ItemVideoAppealListBinding) {
        binding.rootLayout.setOnClickListener(null)
        binding.deleteButton.setOnClickListener(null)
    }

    final override fun bindChanges(
        binding: ItemVideoAppealListBinding,
        previouslyBoundModel: EpoxyModel<*>
    ) {
        // Collects payload index constants for fields that differ from the old model; for example,
        // a new timestamp and photoUrl give [3, 5], so only the time views and the image are
        // refreshed.
        val changedPart = mutableListOf<Int>()

        if (previouslyBoundModel is VideoAppealListItemModel) {
            if (authorName != previouslyBoundModel.authorName) changedPart.add(USERNAME)
            if (text != previouslyBoundModel.text) changedPart.add(TEXT)
            if (timestamp != previouslyBoundModel.timestamp) changedPart.add(TIME)
            if (status != previouslyBoundModel.status) changedPart.add(SUBTITLE)
            if (photoUrl != previouslyBoundModel.photoUrl) changedPart.add(IMAGE)
            if (comment != previouslyBoundModel.comment) changedPart.add(THUMBNAIL)

            // An empty list means no shown field changed, and the views are left as they are.
            if (changedPart.isNotEmpty()) bindPayloads(binding, changedPart)
        }
    }

    /**
     * payloads arrive as List<Any>, and contains matches the boxed Int constants, so each index
     * present refreshes exactly the views bind fills for that field; entries matching no constant
     * are ignored.
     */
    final override fun bindPayloads(binding: ItemVideoAppealListBinding, payloads: List<Any>) {
        with(binding) {
            val context = rootLayout.context

            if (payloads.contains(USERNAME)) name.text = authorName.ifEmpty { context.getString(R.string.unnamed) }
            if (payloads.contains(TEXT)) category.text = text
            if (payloads.contains(TIME)) {
                binding.timestamp.text = Time.getRelativeTime(context, this@VideoAppealListItemModel.timestamp)
                binding.timestamp.setVisible(this@VideoAppealListItemModel.timestamp > 0L, false)
                dot.setVisible(this@VideoAppealListItemModel.timestamp > 0L, false)
            }
            if (payloads.contains(SUBTITLE)) releaseTitle.text = status
            if (payloads.contains(IMAGE)) image.loadImage(photoUrl)
            if (payloads.contains(THUMBNAIL)) hostingIcon.loadImage(comment)
        }
    }

    public final override fun getDefaultLayout(): Int = R.layout.item_video_appeal_list

    interface Listener {
        fun onClick(appealKey: Long)
        fun onLongClick(appealKey: Long)
    }

    /**
     * Indices start at 1 and are only compared inside this class, so they just need to be distinct
     * from one another.
     */
    companion object {
        // Payload indices of changed fields
        private const val USERNAME = 1
        private const val TEXT = 2
        private const val TIME = 3
        private const val SUBTITLE = 4
        private const val IMAGE = 5
        private const val THUMBNAIL = 6
    }
}
