package com.lanvolix.anixartd.ui.model.main.editor

import android.text.Html
import android.view.View
import android.widget.CompoundButton
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemCollectionEditorHeaderBinding
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionEditorUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImageFile
import com.lanvolix.anixartd.utils.ui.loadImageUrl
import com.lanvolix.anixartd.utils.ui.onClick
import unnamed.CollectionEditorClickAction
import unnamed.CollectionEditorHeaderFactory
import unnamed.TextFormatter
import java.io.File

/**
 * Header row of the collection editor. Title, description and the switch write straight into the
 * presenter state, so the model itself never stores what the user types.
 */
@EpoxyModelClass
abstract class CollectionEditorHeaderModel : ViewBindingModel<ItemCollectionEditorHeaderBinding>(R.layout.item_collection_editor_header) {

    @EpoxyAttribute
    var imageUrl: String? = null

    @EpoxyAttribute
    var imageFile: File? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var description: String? = null

    @EpoxyAttribute
    var isPublic: Boolean = false

    @EpoxyAttribute
    var itemCount: Long = 0

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField var listener: CollectionEditorUiController.Listener? = null

    /**
     * Lazy, so bind and unbind see the same instances; removeTextChangedListener only removes the
     * exact watcher that was added.
     */
    private val titleTextWatcher by lazy { TitleTextWatcher(this) }
    private val descriptionTextWatcher by lazy { DescriptionTextWatcher(this) }
    private val checkedChangeListener by lazy(CollectionEditorHeaderFactory(this, 2))

    override fun bind(binding: ItemCollectionEditorHeaderBinding) {
        val context = binding.root.context

        // Text is set before the watchers are attached, so filling the fields does not push the
        // same values back through updateState.
        binding.titleEditText.setText(title)
        binding.descriptionEditText.setText(description)
        binding.rules.text = Html.fromHtml(context.getString(R.string.rules_collection))

        val imageUrl = this.imageUrl
        val imageFile = this.imageFile
        if (imageUrl != null || imageFile != null) {
            binding.uploadImageLayout.hide()
            binding.replaceImageLayout.visibility = View.VISIBLE

            // A picked local file wins over the stored URL when both are set.
            when {
                imageFile != null -> binding.image.loadImageFile(imageFile)
                imageUrl != null -> binding.image.loadImageUrl(imageUrl)
            }
        } else {
            binding.uploadImageLayout.visibility = View.VISIBLE
            binding.replaceImageLayout.hide()
        }

        // Set before the listener is attached, so restoring the state does not fire it.
        binding.privateSwitch.isChecked = isPublic

        val baseString = context.getString(R.string.out_count)
        TextFormatter.format(
            arrayOf(itemCount, 100),
            2,
            baseString,
            binding.releaseCount
        )

        binding.titleEditText.addTextChangedListener(titleTextWatcher)
        binding.descriptionEditText.addTextChangedListener(descriptionTextWatcher)
        binding.privateSwitch.setOnCheckedChangeListener(checkedChangeListener as CompoundButton.OnCheckedChangeListener)

        binding.rules.onClick(CollectionEditorClickAction(this, 0))
        binding.uploadImage.onClick(CollectionEditorClickAction(this, 1))
        binding.replaceImageButton.onClick(CollectionEditorClickAction(this, 2))
        binding.addReleaseButton.onClick(CollectionEditorClickAction(this, 3))
    }

    /**
     * Detaching keeps a recycled view from writing edits into this model's presenter.
     */
    override fun unbind(binding: ItemCollectionEditorHeaderBinding) {
        binding.titleEditText.removeTextChangedListener(titleTextWatcher)
        binding.descriptionEditText.removeTextChangedListener(descriptionTextWatcher)
        binding.privateSwitch.setOnCheckedChangeListener(null)
        binding.uploadImage.setOnClickListener(null)
        binding.replaceImageButton.setOnClickListener(null)
        binding.addReleaseButton.setOnClickListener(null)
    }

    /**
     * Each changed field adds a payload code (0 to 4). When nothing differs, the view is left as
     * it is.
     */
    override fun bindChanges(binding: ItemCollectionEditorHeaderBinding, previouslyBoundModel: EpoxyModel<*>) {
        val payloads = mutableListOf<Any>()
        
        if (previouslyBoundModel is CollectionEditorHeaderModel) {
            if (title != previouslyBoundModel.title) payloads.add(0)
            if (description != previouslyBoundModel.description) payloads.add(1)
            if (imageUrl != previouslyBoundModel.imageUrl || imageFile != previouslyBoundModel.imageFile) payloads.add(2)
            if (isPublic != previouslyBoundModel.isPublic) payloads.add(3)
            if (itemCount != previouslyBoundModel.itemCount) payloads.add(4)
        }

        if (payloads.isNotEmpty()) {
            bindPayloads(binding, payloads)
        }
    }

    override fun bindPayloads(binding: ItemCollectionEditorHeaderBinding, payloads: List<Any>) {
        val context = binding.root.context
        
        // The field already shows what was typed. Calling setText again would reset the cursor
        // and, with the watcher attached, re-run updateState.
        if (payloads.contains(0)) {
            // Title changes leave the view as it is
        }

        if (payloads.contains(1)) {
            // Description changes leave the view as it is
        }

        // Mirrors the image branch in the full bind. Keep both in step.
        if (payloads.contains(2)) {
            // Image changed
            val imageUrl = this.imageUrl
            val imageFile = this.imageFile
            if (imageUrl != null || imageFile != null) {
                binding.uploadImageLayout.hide()
                binding.replaceImageLayout.visibility = View.VISIBLE

                when {
                    imageFile != null -> binding.image.loadImageFile(imageFile)
                    imageUrl != null -> binding.image.loadImageUrl(imageUrl)
                }
            } else {
                binding.uploadImageLayout.visibility = View.VISIBLE
                binding.replaceImageLayout.hide()
            }
        }

        if (payloads.contains(4)) {
            val baseString = context.getString(R.string.out_count)
            TextFormatter.format(
                arrayOf(itemCount, 100),
                2,
                baseString,
                binding.releaseCount
            )
        }
    }

    public override fun getDefaultLayout(): Int = R.layout.item_collection_editor_header
}
