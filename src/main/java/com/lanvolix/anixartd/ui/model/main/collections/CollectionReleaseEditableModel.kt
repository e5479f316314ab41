/*
 * Draws one release row in the collection editor: poster, title, description, episode progress, a
 * coloured watch-status chip, an optional rating block and a remove button. `bind` fills
 * everything. `bindChanges` compares nine attributes with another model of this type into payload
 * codes 0–8, and `bindPayloads` redraws only the matching parts. `bindEpisodes` is shared by both
 * paths. The remove button reports the model id to the editor controller's listener, and `unbind`
 * clears the click handlers.
 */
package com.lanvolix.anixartd.ui.model.main.collections

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemReleaseEditableBinding
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionEditorUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.formatDoubleWithoutTrailingZero
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setClickListener
import com.lanvolix.anixartd.utils.ui.setGone
import com.lanvolix.anixartd.utils.ui.setVisible
import unnamed.AppUtils2

abstract class CollectionReleaseEditableModel(
    @LayoutRes defaultLayout: Int
) : ViewBindingModel<ItemReleaseEditableBinding>(defaultLayout) {

    @EpoxyAttribute
    var name: String? = null

    @EpoxyAttribute
    var rating: Double? = null

    @EpoxyAttribute
    var description: String? = null

    @EpoxyAttribute
    var imageUrl: String? = null

    @EpoxyAttribute
    var ratingVisible = false

    /**
     * Status codes 1 to 5 select a label and chip colour, and 0 hides the chip. Any other value
     * shows the chip without setting its text or tint.
     */
    @EpoxyAttribute
    var status: Int = 0

    @EpoxyAttribute
    var episodesCount: Int? = null

    @EpoxyAttribute
    var episodesTotal: Int? = null

    @EpoxyAttribute
    var selected: Boolean = false

    /**
     * This must be assigned before the remove button is clicked. It is read only inside that click
     * lambda, so binding alone does not touch it.
     */
    lateinit var listener: CollectionEditorUiController.Listener

    override fun bind(binding: ItemReleaseEditableBinding): Unit = with(binding) {
        with(root) {
            val ctx = context

            val title = name
            val grade = rating
            val description = this@CollectionReleaseEditableModel.description
            val ratingVisible = ratingVisible
            val statusId = this@CollectionReleaseEditableModel.status

            // `ratingVisible` drives the `favorite` view, while `selected` (below) drives
            // `ratingLayout`.
            favorite.isVisible = ratingVisible

            when (statusId) {
                0 -> statusLayout.visibility = View.GONE

                1 -> {
                    statusLayout.visibility = View.VISIBLE
                    // Each status branch passes its label string, the `status` text view, the root
                    // view, the chip's alpha colour and a white text colour to the `AppUtils2`
                    // helpers. The payload path sets the same text and colours directly.
                    AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(
                            ctx,
                            R.string.status_watching,
                            status,
                            this,
                            R.color.green_alpha
                        ),
                        this,
                        R.color.white_alpha_75,
                        status
                    )
                }

                2 -> {
                    statusLayout.visibility = View.VISIBLE
                    AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(
                            ctx,
                            R.string.status_plan,
                            status,
                            this,
                            R.color.purple_alpha
                        ),
                        this,
                        R.color.white_alpha_75,
                        status
                    )
                }

                3 -> {
                    statusLayout.visibility = View.VISIBLE
                    AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(
                            ctx,
                            R.string.status_completed,
                            status,
                            this,
                            R.color.blue_alpha
                        ),
                        this,
                        R.color.white_alpha_75,
                        status
                    )
                }

                4 -> {
                    statusLayout.visibility = View.VISIBLE
                    AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(
                            ctx,
                            R.string.status_hold_on,
                            status,
                            this,
                            R.color.yellow_alpha
                        ),
                        this,
                        R.color.white_alpha_75,
                        status
                    )
                }

                5 -> {
                    statusLayout.visibility = View.VISIBLE
                    AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(
                            ctx,
                            R.string.status_dropped,
                            status,
                            this,
                            R.color.red_alpha
                        ),
                        this,
                        R.color.white_alpha_75,
                        status
                    )
                }

                else -> statusLayout.visibility = View.VISIBLE
            }

            // A null or empty name shows the "unnamed" string, so the title is never left blank.
            if (title.isNullOrEmpty()) {
                binding.title.text = ctx.getString(R.string.unnamed)
            } else {
                binding.title.text = title
            }

            bindEpisodes()

            // rating
            ratingLayout.setVisible(selected, false)
            // Only a non-null rating is written. The grade text is not touched when `rating` is
            // null.
            if (grade != null) {
                binding.grade.text = grade.formatDoubleWithoutTrailingZero()
            }

            // description
            if (description.isNullOrEmpty()) {
                binding.description.text =
                    context.getString(R.string.description_not_specified)
            } else {
                binding.description.text = description
            }

            poster.loadImage(imageUrl)

            // `id()` is the Epoxy model id. It is read at click time, which needs `listener` to be
            // initialised by then.
            remove.setClickListener {
                listener.onRemoveClick(id())
            }
        }
    }

    /**
     * Clears the root click and long-click listeners and the remove button's listener, so a
     * recycled row cannot fire this model's callbacks.
     */
    override fun unbind(binding: ItemReleaseEditableBinding): Unit = with(binding) {
        root.apply {
            setOnClickListener(null)
            setOnLongClickListener(null)
        }
        remove.setOnClickListener(null)
    }

    /**
     * Codes are 0 name, 1 episodesCount, 2 episodesTotal, 3 rating, 4 description, 5 imageUrl, 6
     * ratingVisible, 7 status and 8 selected. The bare names read `model` and the labelled names
     * read this model. `listener` is not compared. No payloads means no view work.
     */
    override fun bindChanges(binding: ItemReleaseEditableBinding, model: EpoxyModel<*>) {
        val payloads = mutableListOf<Int>()
        if (model is CollectionReleaseEditableModel) {
            with(model) {
                if (name != this@CollectionReleaseEditableModel.name) payloads.add(0)
                if (episodesCount != this@CollectionReleaseEditableModel.episodesCount) payloads.add(
                    1
                )
                if (episodesTotal != this@CollectionReleaseEditableModel.episodesTotal) payloads.add(
                    2
                )
                if (rating != this@CollectionReleaseEditableModel.rating) payloads.add(3)
                if (description != this@CollectionReleaseEditableModel.description) payloads.add(4)
                if (imageUrl != this@CollectionReleaseEditableModel.imageUrl) payloads.add(5)
                if (ratingVisible != this@CollectionReleaseEditableModel.ratingVisible) payloads.add(
                    6
                )
                if (status != this@CollectionReleaseEditableModel.status) payloads.add(7)
                if (selected != this@CollectionReleaseEditableModel.selected) payloads.add(8)
            }
            if (payloads.isNotEmpty()) {
                bindPayloads(binding, payloads)
            }
        }
    }

    /**
     * Each code is checked with `contains`, so several can apply in one call, in any order, and
     * unknown codes are skipped. Values are taken from this model.
     */
    override fun bindPayloads(binding: ItemReleaseEditableBinding, payloads: List<Any>): Unit = with(binding) {
        with(root) {

            if (payloads.contains(0)) {
                title.text = if (name.isNullOrEmpty()) context.getString(R.string.unnamed) else name
            }

            // The episode text depends on both counts, so a change to either one re-runs the whole
            // `bindEpisodes` decision.
            if (payloads.contains(1) || payloads.contains(2)) {
                bindEpisodes()
            }

            // A rating that changed to null adds code 3, but the `let` skips it, so the grade text
            // stays as it was.
            if (payloads.contains(3)) rating?.let {
                grade.text = it.formatDoubleWithoutTrailingZero()
            }

            if (payloads.contains(4)) {
                val text = this@CollectionReleaseEditableModel.description
                description.text =
                    if (text.isNullOrEmpty()) context.getString(R.string.description_not_specified) else text
            }

            if (payloads.contains(5)) {
                poster.loadImage(imageUrl)
            }

            if (payloads.contains(6)) {
                favorite.isVisible = ratingVisible
            }

            // This mirrors the status branches in `bind`: the chip text comes from the string
            // resource, the background tint from the status colour, and the text is always
            // `white_alpha_75`.
            if (payloads.contains(7)) when (this@CollectionReleaseEditableModel.status) {
                0 -> statusLayout.visibility = View.GONE
                1 -> {
                    statusLayout.visibility = View.VISIBLE
                    status.text = root.context.getString(R.string.status_watching)
                    statusLayout.backgroundTintList = ColorStateList.valueOf(
                        resources.getColor(
                            R.color.green_alpha
                        )
                    )
                    status.setTextColor(resources.getColor(R.color.white_alpha_75));
                }

                2 -> {
                    statusLayout.visibility = View.VISIBLE
                    status.text = root.context.getString(R.string.status_plan)
                    statusLayout.backgroundTintList = ColorStateList.valueOf(
                        resources.getColor(
                            R.color.purple_alpha
                        )
                    )
                    status.setTextColor(resources.getColor(R.color.white_alpha_75));
                }

                3 -> {
                    statusLayout.visibility = View.VISIBLE
                    status.text = root.context.getString(R.string.status_completed)
                    statusLayout.backgroundTintList = ColorStateList.valueOf(
                        resources.getColor(
                            R.color.blue_alpha
                        )
                    )
                    status.setTextColor(resources.getColor(R.color.white_alpha_75));
                }

                4 -> {
                    statusLayout.visibility = View.VISIBLE
                    status.text = root.context.getString(R.string.status_hold_on)
                    statusLayout.backgroundTintList = ColorStateList.valueOf(
                        resources.getColor(
                            R.color.yellow_alpha
                        )
                    )
                    status.setTextColor(resources.getColor(R.color.white_alpha_75));
                }

                5 -> {
                    statusLayout.visibility = View.VISIBLE
                    status.text = root.context.getString(R.string.status_dropped)
                    statusLayout.backgroundTintList = ColorStateList.valueOf(
                        resources.getColor(
                            R.color.red_alpha
                        )
                    )
                    status.setTextColor(resources.getColor(R.color.white_alpha_75));
                }

                else -> statusLayout.visibility = View.VISIBLE
            }
            if (payloads.contains(8)) {
                ratingLayout.setVisible(selected, false)
            }
        }
    }

    /**
     * This is a member extension on the binding, so only this model can call it with a binding
     * receiver. It picks one of four formats, or hides the line and its dot.
     */
    fun ItemReleaseEditableBinding.bindEpisodes() {
        val context = root.context
        val statusText = episodes
        val dot = dot

        // Int? values compare by value with `==`, even when boxed. For example, 12 and 12 gives
        // "total" with 12, 5 and 12 gives "of" with 5 and 12, 5 and null gives "of unknown" with
        // 5, and null and 12 gives "unknown of" with 12.
        if (episodesCount != null && episodesTotal != null && episodesCount == episodesTotal) {
            statusText.text = context.getString(
                R.string.format_episodes_total,
                episodesTotal
            )
            statusText.visibility = View.VISIBLE
            dot.visibility = View.VISIBLE
        } else if (episodesCount != null && episodesTotal != null) {
            statusText.text = context.getString(
                R.string.format_episodes_of,
                episodesCount,
                episodesTotal
            )
            statusText.visibility = View.VISIBLE
            dot.visibility = View.VISIBLE
        } else if (episodesCount != null && episodesTotal == null) {
            statusText.text = context.getString(
                R.string.format_episodes_of_unknown, episodesCount
            )
            statusText.visibility = View.VISIBLE
            dot.visibility = View.VISIBLE
        } else if (episodesCount == null && episodesTotal != null) {
            statusText.text = context.getString(
                R.string.format_episodes_unknown_of, episodesTotal
            )
            statusText.visibility = View.VISIBLE
            dot.visibility = View.VISIBLE
        } else {
            statusText.setGone()
            dot.setGone()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_release_editable
    }

}
