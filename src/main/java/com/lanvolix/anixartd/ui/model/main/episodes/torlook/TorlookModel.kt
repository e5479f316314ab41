/*
 * Renders one torlook search result. bind fills every view from the model's string fields, bolds
 * the query words in the text and wires the two buttons to the listener. On a rebind, bindChanges
 * compares each displayed field with the previously bound model and codes the differences as
 * numbers 1 to 8. It hands them to bindPayloads, which updates only the matching views. highlight
 * turns the text into HTML markup before Html.fromHtml parses it.
 */
package com.lanvolix.anixartd.ui.model.main.episodes.torlook

import android.text.Html
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemTorlookBinding
import com.lanvolix.anixartd.ui.controller.main.episodes.torlook.TorlookUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.onClick
import kotlin.text.Regex

abstract class TorlookModel(
	defaultLayout: Int
) : ViewBindingModel<ItemTorlookBinding>(defaultLayout) {

	lateinit var link: String
	lateinit var downloadUrl: String
	lateinit var title: String
	lateinit var text: String
	lateinit var name: String
	lateinit var date: String
	lateinit var quality: String
	lateinit var size: String
	lateinit var imageUrl: String
	lateinit var query: String

	lateinit var listener: TorlookUiController.Listener

	override fun bind(binding: ItemTorlookBinding): Unit = with(binding) {
		trackerIcon.loadImage(imageUrl)
		title.text = Html.fromHtml(text.highlight(query))
		size.text = name
		// Fields land in views with other names: title goes to date, size to trackerDomain,
		// quality to seedCount and date to leechCount.
		date.text = this@TorlookModel.title
		trackerDomain.text = this@TorlookModel.size
		seedCount.text = quality
		leechCount.text = this@TorlookModel.date

		// The dot stays visible only when name and title are both non-empty. For example, name
		// "1080p" with an empty title hides it.
		dot.hide(name.isEmpty() || this@TorlookModel.title.isEmpty())
		// The magnet button is hidden when link is empty, even though its click passes
		// downloadUrl.
		magnetLinkButton.hide(link.isEmpty())

		linkButton.onClick {
			listener.onClickLink(link)
		}
		magnetLinkButton.onClick {
			listener.onClickMagnetLink(downloadUrl)
		}
	}

	override fun unbind(binding: ItemTorlookBinding): Unit = with(binding) {
		root.setOnClickListener(null)
		root.setOnLongClickListener(null)
	}

	override fun bindPayloads(binding: ItemTorlookBinding, changedFields: List<Any>): Unit = with(binding) {
		// Codes 1 and 2 both redo the highlighting, because the bold markup depends on query and
		// text together.
		if (changedFields.contains(1) || changedFields.contains(2)) {
			title.text = Html.fromHtml(text.highlight(query))
		}

		if (changedFields.contains(3)) {
			size.text = name
			// Codes 3 and 4 both recheck the dot, since its visibility depends on name and title.
			dot.hide(name.isEmpty() || this@TorlookModel.title.isEmpty())
		}

		if (changedFields.contains(4)) {
			date.text = this@TorlookModel.title
			dot.hide(name.isEmpty() || this@TorlookModel.title.isEmpty())
		}

		if (changedFields.contains(5)) {
			trackerDomain.text = this@TorlookModel.size
		}

		if (changedFields.contains(6)) {
			trackerIcon.loadImage(imageUrl)
		}

		if (changedFields.contains(7)) {
			seedCount.text = quality
		}

		if (changedFields.contains(8)) {
			leechCount.text = this@TorlookModel.date
		}
	}

	override fun bindChanges(binding: ItemTorlookBinding, model: EpoxyModel<*>) {
		val changedFields: MutableList<Int> = ArrayList()
		if (model is TorlookModel) {
			// Only the eight displayed fields are compared, not link, downloadUrl or listener.
			// When all eight match, nothing is rebound.
			if (query != model.query) changedFields.add(1)
			if (text != model.text) changedFields.add(2)
			if (name != model.name) changedFields.add(3)
			if (title != model.title) changedFields.add(4)
			if (size != model.size) changedFields.add(5)
			if (imageUrl != model.imageUrl) changedFields.add(6)
			if (quality != model.quality) changedFields.add(7)
			if (date != model.date) changedFields.add(8)
			if (changedFields.isNotEmpty()) bindPayloads(binding, changedFields)
		}
	}

	// Wraps every word of the query found in the string (case-insensitive) in <b> tags
	private fun String.highlight(query: String): String {
        var result = this

		for (search in query.split(" ")){
            // Removes the listed punctuation and markup characters from each word, so "naruto!"
            // becomes "naruto" before it is built into the pattern.
            val escapedSearch = Regex("[<>{}\"\\/|;:.,~!?@#\$%^=&*']").replace(search, "")
            // Each case-insensitive match is replaced by the stripped query word itself, so
            // "NARUTO" with query "naruto" becomes "<b>naruto</b>".
            // Matches inside the <b> and </b> tags inserted for earlier words are skipped.
            result = Regex("(?i)(?<!</?)" + Regex.escape(escapedSearch)).replace(result, Regex.escapeReplacement("<b>$escapedSearch</b>"))
        }

        return result
    }

	override fun getDefaultLayout() = R.layout.item_torlook
}
