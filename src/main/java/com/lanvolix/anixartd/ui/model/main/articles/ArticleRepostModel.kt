/*
 * Epoxy model for a repost card. bind fills the channel avatar, title, badge media, verified flag
 * and relative date from its fields, and wires taps on the card body and the root to an
 * ArticleBlockModelsListener. bindChanges compares against the previous ArticleRepostModel and
 * emits integer codes that bindPayloads uses to refresh only those views. Media follows the
 * preview card's rule: a static image for mediaType 0, an animation otherwise.
 */
package com.lanvolix.anixartd.ui.model.main.articles

import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.databinding.ItemArticleRepostBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadAvatar
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setClickAction
import com.lanvolix.anixartd.utils.ui.setVisible
import unnamed.ArticleRepostAnimationListener

/**
 * Takes only a layout resource; unlike the preview card, it has no child models.
 */
abstract class ArticleRepostModel(
	@LayoutRes layoutId: Int
) : ViewBindingModel<ItemArticleRepostBinding>(layoutId) {

	@EpoxyAttribute
	@JvmField
	var listener: ArticleBlockModelsListener? = null

	@EpoxyAttribute
	@JvmField
	var articleId: Long = 0L

	/**
	 * Id passed to onChannel when the root view is tapped.
	 */
	@EpoxyAttribute
	@JvmField
	var entityId: Long = 0L

	@EpoxyAttribute
	@JvmField
	var mediaId: Long? = null

	@EpoxyAttribute
	@JvmField
	var date: Long = 0L

	@EpoxyAttribute
	@JvmField
	var isCollapsed: Boolean = false

	@EpoxyAttribute
	@JvmField
	var avatarUrl: String? = null

	@EpoxyAttribute
	@JvmField
	var animationUrl: String? = null

	@EpoxyAttribute
	@JvmField
	var mediaType: Int? = null

	@EpoxyAttribute
	@JvmField
	var header: String? = null

	@EpoxyAttribute
	@JvmField
	var description: String? = null

	@EpoxyAttribute
	@JvmField
	var hasImage: Boolean = false

	final override fun bind(binding: ItemArticleRepostBinding) {
		val animationView = binding.ivBadgeAnim
		val imageView = binding.ivBadge
		val rootView = binding.root
		// The channel avatar is always loaded unrounded here.
		binding.channelAvatar.loadAvatar(avatarUrl, false)
		binding.channelTitle.text = header
		// Needs both a mediaId and a non-empty URL; otherwise both media views are hidden.
		if (mediaId != null && !animationUrl.isNullOrEmpty()) {
			if (mediaType == null || mediaType != 0) {
				imageView.hide()
				animationView.visibility = View.VISIBLE
				animationView.setFailureListener { ArticleRepostAnimationListener(binding, 0).onResult(it) }
				animationView.setAnimationFromUrl(animationUrl)
			} else {
				animationView.hide()
				imageView.visibility = View.VISIBLE
				imageView.loadImage(animationUrl)
			}
		} else {
			imageView.hide()
			animationView.hide()
		}
		binding.channelVerified.setVisible(hasImage, false)
		binding.date.text = Time.getRelativeTime(rootView.context, date)
		// rootLayout opens the article and the root view opens the channel; both lambdas read
		// listener when tapped.
		setClickAction({ _, _ -> listener?.onArticle(articleId) }, binding.rootLayout)
		setClickAction({ _, _ -> listener?.onChannel(entityId) }, rootView)
	}

	/**
	 * Codes 0 to 4 match the checks in bindChanges, and code 5 also reloads the avatar. Codes are
	 * matched with contains, so their order and any repeats do not matter.
	 */
	final override fun bindPayloads(binding: ItemArticleRepostBinding, payloads: List<Any>) {
		val animationView = binding.ivBadgeAnim
		val imageView = binding.ivBadge
		val context = binding.root.context
		if (payloads.contains(0)) {
			binding.channelTitle.text = header
		}
		if (payloads.contains(1) || payloads.contains(5)) {
			binding.channelAvatar.loadAvatar(avatarUrl, false)
		}
		if (payloads.contains(2)) {
			if (mediaId != null && !animationUrl.isNullOrEmpty()) {
				if (mediaType == null || mediaType != 0) {
					imageView.hide()
					animationView.visibility = View.VISIBLE
					animationView.setFailureListener { ArticleRepostAnimationListener(binding, 1).onResult(it) }
					animationView.setAnimationFromUrl(animationUrl)
				} else {
					animationView.hide()
					imageView.visibility = View.VISIBLE
					imageView.loadImage(animationUrl)
				}
			} else {
				imageView.hide()
				animationView.hide()
			}
		}
		if (payloads.contains(3)) {
			binding.channelVerified.setVisible(hasImage, false)
		}
		if (payloads.contains(4)) {
			binding.date.text = Time.getRelativeTime(context, date)
		}
	}

	final override fun unbind(binding: ItemArticleRepostBinding) {
		binding.root.setOnClickListener(null)
	}

	/**
	 * Example: a previous model that differs only in header and date gives [0, 4], which updates
	 * the title and date text. A previous model of another type gives no codes and no view work.
	 */
	final override fun bindChanges(binding: ItemArticleRepostBinding, previous: EpoxyModel<*>) {
		val changes = mutableListOf<Any>()
		if (previous is ArticleRepostModel) {
			if (header != previous.header) {
				changes.add(0)
			}
			if (avatarUrl != previous.avatarUrl) {
				changes.add(1)
			}
			if (mediaId != previous.mediaId) {
				changes.add(2)
			}
			if (hasImage != previous.hasImage) {
				changes.add(3)
			}
			if (date != previous.date) {
				changes.add(4)
			}
		}
		if (changes.isNotEmpty()) {
			bindPayloads(binding, changes)
		}
	}

	/**
	 * Declares the article and channel callbacks, each taking an id.
	 */
	interface Listener {

		fun onArticle(id: Long)
		fun onChannel(id: Long)

	}
}
