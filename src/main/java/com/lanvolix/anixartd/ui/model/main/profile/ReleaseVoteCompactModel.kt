/*
 * Epoxy model for a compact row showing a release the user rated: title, relative time of the
 * vote, poster and, when present, the rating as a bar and as formatted text. bind sets every view
 * plus a root click handler that sends id() to the listener, and unbind removes the root's click
 * and long-click listeners. bindChanges diffs against the previously bound model into payload
 * indices 0 to 3, and bindPayloads reapplies only those parts, using the same rating logic as
 * bind.
 */
package com.lanvolix.anixartd.ui.model.main.profile

import android.os.Build
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemReleaseVoteCompactBinding
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.fixRatingBar
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setClickDispatcher

abstract class ReleaseVoteCompactModel(layout: Int) : ViewBindingModel<ItemReleaseVoteCompactBinding>(layout) {

    @JvmField var imageUrl: String? = null
    @JvmField var title: String? = null
    @JvmField var date: Long = 0
    @JvmField var rating: Int? = null
    @JvmField var listener: ProfileUiController.Listener? = null

    /**
     * The context is read from rootLayout and used for both the relative time and the rating_text
     * format string.
     */
    final override fun bind(binding: ItemReleaseVoteCompactBinding) {
        binding.rootLayout.context.also { context ->
            binding.title.text = title

            binding.votedAt.text = Time.getRelativeTime(context, date)

            // When rating is null, the rating bar and both rating texts are not touched in this
            // call.
            rating.let { rating ->
                if (rating != null) {
                    // This check matches only API level 28 (Android 9). On that level fixRatingBar
                    // runs and ratingBarText is made visible, both before the rating value is
                    // applied.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                        binding.ratingBar.fixRatingBar()
                        binding.ratingBarText.visibility = View.VISIBLE
                    }
                    // The integer is converted to a float for the bar. For example, rating 4 sets
                    // the bar to 4.0, and rating_text is formatted with the integer 4.
                    binding.ratingBar.rating = rating.toFloat()

                    binding.ratingText.text = String.format(context.getString(R.string.rating_text), rating)
                }
            }

            binding.poster.loadImage(imageUrl)

            binding.rootLayout.setClickDispatcher {
                listener?.onReleaseClick(id())
            }
        }
    }

    /**
     * Only listeners on rootLayout are cleared, matching the view that bind attached the click
     * handler to.
     */
    final override fun unbind(binding: ItemReleaseVoteCompactBinding) {
        binding.rootLayout.apply {
            setOnClickListener(null)
            setOnLongClickListener(null)
        }
    }

    final override fun bindChanges(binding: ItemReleaseVoteCompactBinding, other: EpoxyModel<*>) {
        // Payloads: 0 title, 1 date, 2 rating, 3 poster
        val changes = buildList {
            // Because buildList is inline, this return exits bindChanges itself, so a previous
            // model of another type leads to no payload update.
            if (other !is ReleaseVoteCompactModel) return
            if (title != other.title) add(0)
            if (date != other.date) add(1)
            if (rating != other.rating) add(2)
            if (imageUrl != other.imageUrl) add(3)
        }

        if (changes.isNotEmpty())
            bindPayloads(binding, changes)
    }

    /**
     * Only the listed content is refreshed here. The click handler set in bind stays in place.
     */
    final override fun bindPayloads(binding: ItemReleaseVoteCompactBinding, changes: List<Any>) {
        binding.rootLayout.context.also { context ->
            if (0 in changes)
                binding.title.text = title
            if (1 in changes)
                binding.votedAt.text = Time.getRelativeTime(context, date)
            if (2 in changes)
                // This repeats bind's rating block, including the API 28 step, so a changed rating
                // is drawn the same way as a fresh bind. A rating that changed to null leaves the
                // old bar and text showing.
                rating.let { rating ->
                    if (rating != null) {
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                            binding.ratingBar.fixRatingBar()
                            binding.ratingBarText.visibility = View.VISIBLE
                        }
                        binding.ratingBar.rating = rating.toFloat()

                        binding.ratingText.text = String.format(context.getString(R.string.rating_text), rating)
                    }
                }
            if (3 in changes)
                binding.poster.loadImage(imageUrl)
        }
    }

    public final override fun getDefaultLayout(): Int = R.layout.item_release_vote_compact
}
