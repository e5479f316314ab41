/*
 * Binds the header above a related-releases list: an optional image, a title, and a description
 * that a toggle button can collapse and expand. bind sets the content and line limits and swaps in
 * a fresh expand listener that keeps the button label in step with the description state. It then
 * decides after layout whether the button is needed, and finally sets the header padding. title
 * and imageUrl are lateinit and must be assigned before bind, or reading them throws.
 */
package com.lanvolix.anixartd.ui.model.main.release

import android.view.View
import at.blogc.android.views.ExpandableTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemRelatedHeaderBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.dpToPx
import com.lanvolix.anixartd.utils.ui.applyLineLimit
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setClickListener

abstract class RelatedHeaderModel(layoutRes: Int) : ViewBindingModel<ItemRelatedHeaderBinding>(layoutRes) {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    @JvmField
    var description: String? = null

    @EpoxyAttribute
    lateinit var imageUrl: String

    final override fun bind(binding: ItemRelatedHeaderBinding): Unit = with(binding) {
        val headerLayout = headerLayout
        val expandButton = expandButton
        val title = nameRu
        val description = headerDescription
        val context = root.context

        val isImageBlank = imageUrl.isBlank()
        // isNoHeader is true when the title is blank or the description is null or blank; it is
        // passed to each applyLineLimit call.
        val isNoHeader = this@RelatedHeaderModel.title.isBlank() || this@RelatedHeaderModel.description.isNullOrBlank()

        if (isImageBlank) {
            imageLayout.hide()
        } else {
            imageLayout.visibility = View.VISIBLE
            imageView.loadImage(imageUrl)
        }

        applyLineLimit(6, title, isNoHeader)
        applyLineLimit(6, description, isNoHeader)
        applyLineLimit(6, expandButton, isNoHeader)
        title.text = this@RelatedHeaderModel.title
        description.text = this@RelatedHeaderModel.description

        // Each bind creates a new listener. The previous one, kept in the description's tag, is
        // removed first so listeners do not pile up on a reused view and each toggle updates the
        // label once.
        val listener = object : ExpandableTextView.SimpleOnExpandListener() {
            override fun onCollapse(view: ExpandableTextView) {
                binding.expandButton.setText(R.string.expand_show_more)
            }

            override fun onExpand(view: ExpandableTextView) {
                binding.expandButton.setText(R.string.expand_hide)
            }
        }

        (description.tag as? ExpandableTextView.OnExpandListener)?.let { description.removeOnExpandListener(it) }
        description.tag = listener
        description.addOnExpandListener(listener)

        // The button toggles the description between expanded and collapsed.
        expandButton.setClickListener {
            if (description.isExpanded) {
                description.collapse()
            } else {
                description.expand()
            }
        }

        // The check is posted so it runs after layout, when measuredHeight is known. Example: a
        // lineHeight of 40 px and maxLines of 6 give a threshold of 241, so a measured height of
        // 280 shows the button and 240 hides it.
        description.post {
            val textHeight = description.measuredHeight
            val limit: Int = description.maxLines
            val lineHeight: Int = description.lineHeight
            if (textHeight > lineHeight * limit + 1) {
                expandButton.visibility = View.VISIBLE
            } else {
                expandButton.hide()
            }
        }

        // Without an image, a title and a description the header takes no extra space
        if (imageUrl.isBlank()) {
            // Padding is zeroed when the image is blank and either the title is blank or the
            // description is null or blank; return@with then skips the default padding below.
            // Example: a blank image, title "X" and a null description give zero padding.
            if (this@RelatedHeaderModel.title.isBlank()) {
                headerLayout.setPadding(0, 0, 0, 0)
                return@with
            } else if (this@RelatedHeaderModel.description.isNullOrBlank()) {
                headerLayout.setPadding(0, 0, 0, 0)
                return@with
            }
        }

        // Otherwise the header gets 16 dp top and 24 dp bottom padding, converted to pixels for
        // this context.
        headerLayout.setPadding(0, context.dpToPx(16), 0, context.dpToPx(24))
    }

    final override fun getDefaultLayout(): Int = R.layout.item_related_header
}
