/*
 * Renders one video row: bind writes the title, author, subtitle, relative time, optional
 * description and two images, and attaches tap, long press and a more button to Listener with
 * videoKey. bindChanges compares seven shown fields with the previously bound VideoListItemModel
 * and passes the differing payload indices to bindPayloads, which refreshes just those views.
 * unbind removes all three handlers. Long press on the row and a tap on the more button reach the
 * same onVideoLongClick callback.
 */
package com.lanvolix.anixartd.ui.model.main.release

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemVideoListBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setEmptyHidden
import com.lanvolix.anixartd.utils.ui.setOnClickAction
import com.lanvolix.anixartd.utils.ui.setVisible

@EpoxyModelClass
abstract class VideoListItemModel(layoutRes: Int) :
    ViewBindingModel<ItemVideoListBinding>(layoutRes) {

    /**
     * Key handed to every Listener callback to identify the video the row stands for.
     */
    @EpoxyAttribute
    @JvmField
    var videoKey = 0L

    @EpoxyAttribute
    lateinit var imageUrl: String

    @EpoxyAttribute
    lateinit var authorName: String

    @EpoxyAttribute
    lateinit var thumbnailUrl: String

    @EpoxyAttribute
    @JvmField
    var timestamp: Long = 0L

    /**
     * The only nullable text; null and "" both give true to setEmptyHidden, while a switch between
     * null and "" still counts as a change in bindChanges because the comparison is plain
     * equality.
     */
    @EpoxyAttribute
    @JvmField
    var description: String? = null

    @EpoxyAttribute
    lateinit var subtitle: String

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute(
        EpoxyAttribute.Option.DoNotHash,
        EpoxyAttribute.Option.DoNotUseInToString
    )
    /**
     * Excluded from hashing and toString, so a new listener instance alone does not make Epoxy see
     * the model as changed.
     */
    lateinit var listener: Listener

    final override fun bind(binding: ItemVideoListBinding) {
        with(binding) {
            val context = root.context

            // An empty title falls back to the unnamed string; authorName and subtitle are written
            // as given.
            name.text = title.ifEmpty { context.getString(R.string.unnamed) }
            category.text = authorName
            login.text = subtitle
            binding.timestamp.text = Time.getRelativeTime(context, this@VideoListItemModel.timestamp)
            // A timestamp of 0 or less hides both the time label and the dot, even though the text
            // above is still set.
            binding.timestamp.setVisible(this@VideoListItemModel.timestamp > 0L, false)
            dot.setVisible(this@VideoListItemModel.timestamp > 0L, false)

            releaseTitle.text = description
            // The flag given to setEmptyHidden is description.isNullOrEmpty(), so a null and an
            // empty description are treated alike.
            setEmptyHidden(6, releaseTitle, description.isNullOrEmpty())

            image.loadImage(imageUrl)
            hostingIcon.loadImage(thumbnailUrl)

            root.setOnClickAction {
                listener.onVideoClick(videoKey)
            }

            // Returning true marks the long press as consumed, so Android does not follow it with
            // a click.
            root.setOnLongClickListener {
                listener.onVideoLongClick(videoKey)
                true
            }

            // The more button opens the same path as a long press on the row.
            more.setOnClickAction {
                listener.onVideoLongClick(videoKey)
            }
        }
    }

    /**
     * Clears every handler bind attached, so a recycled view no longer calls this model's
     * listener.
     */
    final override fun unbind(binding: ItemVideoListBinding) {
        binding.root.setOnClickListener(null)
        binding.root.setOnLongClickListener(null)

        binding.more.setOnClickListener(null)
    }

    final override fun bindChanges(
        binding: ItemVideoListBinding,
        previouslyBoundModel: EpoxyModel<*>
    ) {
        // For example, if only subtitle and thumbnailUrl differ, the list is [3, 7] and only the
        // login text and hostingIcon are updated.
        val changedPart = mutableListOf<Int>()

        if (previouslyBoundModel is VideoListItemModel) {
            if (title != previouslyBoundModel.title) changedPart.add(USERNAME)
            if (authorName != previouslyBoundModel.authorName) changedPart.add(TEXT)
            if (subtitle != previouslyBoundModel.subtitle) changedPart.add(SUBTITLE)
            if (timestamp != previouslyBoundModel.timestamp) changedPart.add(TIME)
            if (description != previouslyBoundModel.description) changedPart.add(ORIGINAL_TEXT)
            if (imageUrl != previouslyBoundModel.imageUrl) changedPart.add(IMAGE)
            if (thumbnailUrl != previouslyBoundModel.thumbnailUrl) changedPart.add(THUMBNAIL)

            // A model of another type, or one with no differences, leaves the views untouched.
            if (changedPart.isNotEmpty()) bindPayloads(binding, changedPart)
        }
    }

    /**
     * Each index present, matched by contains against the boxed constants, refreshes the same
     * views bind fills; the ORIGINAL_TEXT branch sets the text and recomputes the setEmptyHidden
     * flag together.
     */
    final override fun bindPayloads(binding: ItemVideoListBinding, payloads: List<Any>) {
        with(binding) {
            val context = root.context

            if (payloads.contains(USERNAME)) name.text = title.ifEmpty { context.getString(R.string.unnamed) }
            if (payloads.contains(TEXT)) category.text = authorName
            if (payloads.contains(SUBTITLE)) login.text = subtitle
            if (payloads.contains(TIME)) {
                binding.timestamp.text = Time.getRelativeTime(context, this@VideoListItemModel.timestamp)
                binding.timestamp.setVisible(this@VideoListItemModel.timestamp > 0L, false)
                dot.setVisible(this@VideoListItemModel.timestamp > 0L, false)
            }
            if (payloads.contains(ORIGINAL_TEXT)) {
                releaseTitle.text = description
                setEmptyHidden(6, releaseTitle, description.isNullOrEmpty())
            }
            if (payloads.contains(IMAGE)) image.loadImage(imageUrl)
            if (payloads.contains(THUMBNAIL)) hostingIcon.loadImage(thumbnailUrl)
        }
    }

    public final override fun getDefaultLayout(): Int = R.layout.item_video_list

    interface Listener {
        fun onVideoClick(videoKey: Long)
        fun onVideoLongClick(videoKey: Long)
    }

    /**
     * Indices start at 1 and are only compared within this class, so they just need to stay
     * distinct.
     */
    companion object {
        // Payload indices of changed fields
        private const val USERNAME = 1
        private const val TEXT = 2
        private const val SUBTITLE = 3
        private const val TIME = 4
        private const val ORIGINAL_TEXT = 5
        private const val IMAGE = 6
        private const val THUMBNAIL = 7
    }
}
