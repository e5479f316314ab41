/*
 * Epoxy model group for one article preview card. It fills an ItemArticlePreviewBinding from its
 * @EpoxyAttribute fields and forwards taps to an ArticlePreviewListener by article, channel or
 * user id. A full bind sets every view. bindChanges compares each field with the previous model
 * and builds integer payload codes, and bindPayloads uses them to refresh only the affected views;
 * bindAuthor and bindTitle serve both paths. The companion keeps one shared set of article ids
 * whose popular comment shows at once on bind.
 */
package com.lanvolix.anixartd.ui.model.main.articles

import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemArticlePreviewBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModelGroup
import com.lanvolix.anixartd.utils.recyclerview.ArticlePreviewListener
import com.lanvolix.anixartd.utils.string.formatInt
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadAvatar
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setClickAction
import com.lanvolix.anixartd.utils.ui.setVisible
import unnamed.ArticlePreviewErrorListener

/**
 * Takes a layout resource and the child models of the group, both passed unchanged to
 * ViewBindingModelGroup.
 */
abstract class ArticlePreviewModelGroup(
	@LayoutRes layoutId: Int,
	models: List<EpoxyModel<*>>
) : ViewBindingModelGroup<ItemArticlePreviewBinding>(layoutId, models) {

	@EpoxyAttribute
	@JvmField
	var listener: ArticlePreviewListener? = null

	@EpoxyAttribute
	@JvmField
	var articleId: Long = 0L

	/**
	 * Only its nullness matters here: a non-null value is one of the two conditions for showing
	 * the badge media.
	 */
	@EpoxyAttribute
	@JvmField
	var mediaId: Long? = null

	@EpoxyAttribute
	@JvmField
	var authorId: Long? = null

	@EpoxyAttribute
	@JvmField
	var timestamp: Long = 0L

	/**
	 * Written as plain digits into commentCount, not through formatInt like the rating.
	 */
	@EpoxyAttribute
	@JvmField
	var viewCount: Long = 0L

	/**
	 * Written as plain digits into repostCount.
	 */
	@EpoxyAttribute
	@JvmField
	var likeCount: Long = 0L

	@EpoxyAttribute
	@JvmField
	var isLocked: Boolean = false

	@EpoxyAttribute
	@JvmField
	var rating: Int = 0

	/**
	 * A value of 1 selects voteMinus and 2 selects votePlus; any other value selects neither.
	 */
	@EpoxyAttribute
	@JvmField
	var voteState: Int = 0

	@EpoxyAttribute
	@JvmField
	var isCommentable: Boolean = false

	/**
	 * Id passed to onChannel when the channel row is tapped.
	 */
	@EpoxyAttribute
	@JvmField
	var stickerId: Long = 0L

	@EpoxyAttribute
	@JvmField
	var isVisible: Boolean = false

	/**
	 * A value of 0 loads animationUrl as a static image; null or any other value plays it as an
	 * animation.
	 */
	@EpoxyAttribute
	@JvmField
	var mediaType: Int? = null

	@EpoxyAttribute
	@JvmField
	var isPinned: Boolean = false

	@EpoxyAttribute
	@JvmField
	var avatarUrl: String? = null

	@EpoxyAttribute
	@JvmField
	var animationUrl: String? = null

	@EpoxyAttribute
	@JvmField
	var header: String? = null

	/**
	 * Used as the avatar URL of the popular comment, not as text.
	 */
	@EpoxyAttribute
	@JvmField
	var subtitle: String? = null

	@EpoxyAttribute
	@JvmField
	var authorName: String? = null

	/**
	 * Text of the popular comment; null hides that block entirely.
	 */
	@EpoxyAttribute
	@JvmField
	var title: String? = null

	@EpoxyAttribute
	@JvmField
	var description: String? = null

	@EpoxyAttribute
	@JvmField
	var hasImage: Boolean = false

	/**
	 * Shape flag for both the channel avatar and the popular comment avatar, which is why its
	 * change code 12 refreshes both.
	 */
	@EpoxyAttribute
	@JvmField
	var isRounded: Boolean = false

	/**
	 * Full bind of every view from the current fields. bindPayloads repeats each step under a
	 * payload code, so a change here also needs the same change there and in bindChanges.
	 */
	final override fun bind(binding: ItemArticlePreviewBinding) {
		val votePlusView = binding.votePlus
		val voteMinusView = binding.voteMinus
		val subscribeButton = binding.subscribe
		val votesText = binding.votes
		val animationView = binding.ivBadgeAnim
		val imageView = binding.ivBadge
		val rootView = binding.root
		binding.channelAvatar.loadAvatar(avatarUrl, isRounded)
		binding.channelTitle.text = header
		// Media shows only with a mediaId and a non-empty URL; otherwise both views are hidden so
		// a recycled row does not keep an earlier badge.
		if (mediaId != null && !animationUrl.isNullOrEmpty()) {
			if (mediaType == null || mediaType != 0) {
				imageView.hide()
				animationView.visibility = View.VISIBLE
				animationView.setFailureListener { ArticlePreviewErrorListener(binding, 1).onResult(it) }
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
		bindAuthor(binding)
		binding.date.text = Time.getRelativeTime(rootView.context, timestamp)
		// Shown only when isLocked is false and isCommentable is true; the other three
		// combinations hide it.
		subscribeButton.setVisible(!isLocked && isCommentable, false)
		binding.pinIcon.setVisible(isPinned, false)
		binding.commentCount.text = viewCount.toString()
		binding.repostCount.text = likeCount.toString()
		// Any hyphen in the formatted rating becomes an en dash. A rating below zero sets
		// isSelected, a rating above zero sets isActivated, and zero sets neither.
		votesText.text = rating.formatInt().replace("-", "–")
		votesText.isActivated = rating > 0
		votesText.isSelected = rating < 0
		voteMinusView.isSelected = voteState == 1
		votePlusView.isSelected = voteState == 2
		bindTitle(binding)
		// Each lambda reads listener and the ids when tapped, not when bound; all these listeners
		// are cleared in unbind.
		binding.rootLayout.setOnClickListener { listener?.onArticle(articleId) }
		binding.more.setOnClickListener { listener?.onComments2(articleId) }
		binding.channelLayout.setOnClickListener { listener?.onChannel(stickerId) }
		setClickAction({ _, _ -> listener?.onArticleComments(articleId) }, subscribeButton)
		binding.comments.setOnClickListener { listener?.onArticleComments(articleId) }
		binding.reposts.setOnClickListener { listener?.onRepost(articleId) }
		// Each vote button sends the same code that selects it through voteState above.
		setClickAction({ _, _ -> listener?.onVote(1, articleId) }, voteMinusView)
		setClickAction({ _, _ -> listener?.onVote(2, articleId) }, votePlusView)
	}

	/**
	 * Partial refresh keyed by the codes bindChanges emits. Codes are tested with contains, so
	 * their order and any repeats do not matter, and an unknown code does nothing.
	 */
	final override fun bindPayloads(binding: ItemArticlePreviewBinding, payloads: List<Any>) {
		val votesText = binding.votes
		val animationView = binding.ivBadgeAnim
		val imageView = binding.ivBadge
		val rootView = binding.root
		if (payloads.contains(0)) {
			binding.channelTitle.text = header
		}
		// Code 12 (isRounded) also reloads the avatar, because loadAvatar takes isRounded.
		if (payloads.contains(1) || payloads.contains(12)) {
			binding.channelAvatar.loadAvatar(avatarUrl, isRounded)
		}
		if (payloads.contains(2)) {
			if (mediaId != null && !animationUrl.isNullOrEmpty()) {
				if (mediaType == null || mediaType != 0) {
					imageView.hide()
					animationView.visibility = View.VISIBLE
					animationView.setFailureListener { ArticlePreviewErrorListener(binding, 0).onResult(it) }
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
			bindAuthor(binding)
		}
		if (payloads.contains(5)) {
			binding.date.text = Time.getRelativeTime(rootView.context, timestamp)
		}
		if (payloads.contains(6)) {
			binding.subscribe.setVisible(isCommentable && !isLocked, false)
		}
		if (payloads.contains(7)) {
			binding.pinIcon.setVisible(isPinned, false)
		}
		if (payloads.contains(8)) {
			binding.commentCount.text = viewCount.toString()
		}
		if (payloads.contains(9)) {
			binding.repostCount.text = likeCount.toString()
		}
		if (payloads.contains(10)) {
			votesText.text = rating.formatInt().replace("-", "–")
			votesText.isActivated = rating > 0
			votesText.isSelected = rating < 0
		}
		if (payloads.contains(11)) {
			binding.voteMinus.isSelected = voteState == 1
			binding.votePlus.isSelected = voteState == 2
		}
		// A change to title, subtitle or isRounded rebuilds the popular comment through bindTitle.
		if (payloads.contains(13) || payloads.contains(12)) {
			bindTitle(binding)
		}
	}

	/**
	 * authorLogin is visible only when both authorId and authorName are non-null. The click
	 * listener is attached only when there is an id. The text is formatted from R.string.author_is
	 * whether the view ends up visible or not.
	 */
	fun bindAuthor(binding: ItemArticlePreviewBinding) {
		val context = binding.root.context
		val authorTextView = binding.authorLogin
		authorTextView.setVisible(authorId != null && authorName != null, false)
		val id = authorId
		if (id != null) {
			authorTextView.setOnClickListener {
				listener?.onAvatarClick(id)
			}
		}
		authorTextView.text = String.format(context.getString(R.string.author_is), authorName)
	}

	/**
	 * Cancels any pending comment runnable first so it cannot act on the new data, then hides the
	 * block when title is null.
	 */
	fun bindTitle(binding: ItemArticlePreviewBinding) {
		cancelPendingAnimation(binding)
		val commentView = binding.popularComment
		if (title == null) {
			commentView.hide()
			return
		}
		binding.popularCommentAvatar.loadAvatar(subtitle, isRounded)
		binding.popularCommentText.text = title
		commentView.setOnClickListener { listener?.onArticle(articleId) }
		// Ids in shownIds get the comment fully visible at once, with alpha and offset reset; all
		// other ids start hidden.
		val wasSeen = shownIds.contains(articleId)
		if (wasSeen) {
			commentView.alpha = 1f
			commentView.translationY = 0f
			commentView.visibility = View.VISIBLE
		} else {
			commentView.hide()
		}
	}

	/**
	 * Stops both the runnable held in the tag and any running view animation, and resets
	 * translationY so the next bind starts from rest.
	 */
	final override fun unbind(binding: ItemArticlePreviewBinding) {
		cancelPendingAnimation(binding)
		binding.popularComment.animate().cancel()
		binding.popularComment.translationY = 0f
		binding.rootLayout.setOnClickListener(null)
		binding.channelLayout.setOnClickListener(null)
		binding.subscribe.setOnClickListener(null)
		binding.authorLogin.setOnClickListener(null)
		binding.comments.setOnClickListener(null)
		binding.reposts.setOnClickListener(null)
		binding.voteMinus.setOnClickListener(null)
		binding.votePlus.setOnClickListener(null)
		binding.more.setOnClickListener(null)
		binding.popularComment.setOnClickListener(null)
	}

	/**
	 * Collects one code per changed field group. Example: if only isRounded differs, the list is
	 * [12], which reloads the channel avatar and reruns bindTitle. Fields such as description,
	 * isVisible or stickerId have no code. If previous is another type or nothing differs, no view
	 * is touched.
	 */
	final override fun bindChanges(binding: ItemArticlePreviewBinding, previous: EpoxyModel<*>) {
		val changes = mutableListOf<Any>()
		if (previous is ArticlePreviewModelGroup) {
			if (header != previous.header) {
				changes.add(0)
			}
			if (avatarUrl != previous.avatarUrl) {
				changes.add(1)
			}
			if (mediaId != previous.mediaId || animationUrl != previous.animationUrl || mediaType != previous.mediaType) {
				changes.add(2)
			}
			if (hasImage != previous.hasImage) {
				changes.add(3)
			}
			if (authorId != previous.authorId || authorName != previous.authorName) {
				changes.add(4)
			}
			if (timestamp != previous.timestamp) {
				changes.add(5)
			}
			if (isLocked != previous.isLocked || isCommentable != previous.isCommentable) {
				changes.add(6)
			}
			if (isPinned != previous.isPinned) {
				changes.add(7)
			}
			if (viewCount != previous.viewCount) {
				changes.add(8)
			}
			if (likeCount != previous.likeCount) {
				changes.add(9)
			}
			if (rating != previous.rating) {
				changes.add(10)
			}
			if (voteState != previous.voteState) {
				changes.add(11)
			}
			if (isRounded != previous.isRounded) {
				changes.add(12)
			}
			if (title != previous.title || subtitle != previous.subtitle) {
				changes.add(13)
			}
		}
		if (changes.isNotEmpty()) {
			bindPayloads(binding, changes)
		}
	}

	/**
	 * Adds article, avatar and comments callbacks to the header and footer listener interfaces;
	 * onChannel is redeclared from one of them.
	 */
	interface Listener : ArticleHeaderModel.Listener, ArticleFooterModel.Listener {

		fun onArticle(articleId: Long)
		override fun onChannel(channelId: Long)
		fun onAvatarClick(userId: Long)
		fun onComments2(articleId: Long)
	}

	companion object {
		/** Ids of articles whose popular comment is shown right away on bind. */
		@JvmField
		val shownIds = LinkedHashSet<Long>()

		/** The same set, under the names the unnamed/ glue reads it by. */
		@JvmField
		val entries: LinkedHashSet<Long> = shownIds

		/**
		 * A third name for the same set object, typed as AbstractCollection; a change made through
		 * any of the three names is seen through all of them.
		 */
		@JvmField
		val animatedIds: java.util.AbstractCollection<Long> = shownIds

		/**
		 * Removes a Runnable stored in the popular comment's tag from the view's queue and clears
		 * the tag; a tag of any other type is left as it is.
		 */
		@JvmStatic
		fun cancelPendingAnimation(binding: ItemArticlePreviewBinding) {
			// The popular comment view keeps its pending runnable in its tag
			val commentView = binding.popularComment
			val pending = commentView.tag as? Runnable
			if (pending != null) {
				commentView.removeCallbacks(pending)
				commentView.tag = null
			}
		}
	}
}
