/*
 * Renders one list row that shows a release and lets the user set or delete a 1–5 star rating, as
 * an Epoxy model over a generated view binding. bind fills every view from the model's attributes
 * and wires the star, delete, row and more buttons to a nullable Listener that receives the
 * model's id(). When a new model is compared with an earlier one, bindChanges checks each
 * attribute against the old model and turns every difference into an integer code from the
 * companion object. bindPayloads then redraws only the views behind those codes. bindEpisodes
 * builds the episode text for both paths, and equals and hashCode cover the same attributes
 * bindChanges compares.
 */
package com.lanvolix.anixartd.ui.model.main.profile.vote

import android.os.Build
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemReleaseVoteBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.formatDoubleWithoutTrailingZero
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setDebouncedClickListener
import com.lanvolix.anixartd.utils.ui.setGone
import com.lanvolix.anixartd.utils.ui.setVisible
import com.lanvolix.anixartd.utils.ui.setVisibilityWithCode
import java.util.Objects
import unnamed.AppUtils2

@EpoxyModelClass
abstract class ReleaseVoteModel(layoutRes: Int) : ViewBindingModel<ItemReleaseVoteBinding>(layoutRes) {
    /**
     * A null or empty title is shown as the unnamed string, in both bind and bindPayloads.
     */
    @EpoxyAttribute
    var title: String? = null
    /**
     * Combined with episodesTotal in bindEpisodes; either one may be null.
     */
    @EpoxyAttribute
    var episodesReleased: Int? = null
    @EpoxyAttribute
    var episodesTotal: Int? = null
    /**
     * 0 hides statusLayout; 1 to 5 each pick a label string and a colour; any other value shows
     * statusLayout but applies no label or colour.
     */
    @EpoxyAttribute
    var status: Int = 0
    /**
     * Formatted without a trailing zero; when null, the grade view keeps whatever text it already
     * holds.
     */
    @EpoxyAttribute
    var score: Double? = null
    /**
     * Non-null means a vote exists, which drives layoutNoVoted and layoutVoted and fills the
     * rating bar and text. In bindPayloads a value of 0 skips the whole rating update.
     */
    @EpoxyAttribute
    var userRating: Int? = null
    @EpoxyAttribute
    var imageUrl: String? = null
    /**
     * Controls the favorite view's visibility, not a vote view.
     */
    @EpoxyAttribute
    var isVoteVisible: Boolean = false
    /**
     * Passed to Time.getRelativeTime; bind always uses it, while bindPayloads skips a value of 0
     * and leaves the old text.
     */
    @EpoxyAttribute
    var time: Long = 0
    /**
     * Drives ratingLayout's visibility.
     */
    @EpoxyAttribute
    var isFavorite: Boolean = false
    /**
     * Drives deleteVoteLayout's visibility.
     */
    @EpoxyAttribute
    var isLocked: Boolean = false
    /**
     * Read when a click happens, so a null listener makes every button a no-op. It is left out of
     * equals, hashCode and bindChanges, so changing only the listener does not count as a change.
     */
    @EpoxyAttribute
    @JvmField
    var listener: Listener? = null

    /**
     * Full bind of every view. The attributes are copied into locals first, and inside
     * with(viewBinding) those locals shadow the binding's views of the same name (title, status),
     * which is why the views are reached through this@with.
     */
    override fun bind(viewBinding: ItemReleaseVoteBinding) = with(viewBinding) {
        val context = rootLayout.context
        val title = this@ReleaseVoteModel.title
        val score = this@ReleaseVoteModel.score
        val isVoteVisible = this@ReleaseVoteModel.isVoteVisible
        val status = this@ReleaseVoteModel.status
        val userRating = this@ReleaseVoteModel.userRating
        val time = this@ReleaseVoteModel.time
        val isFavorite = this@ReleaseVoteModel.isFavorite
        val locked = this@ReleaseVoteModel.isLocked

        viewBinding.favorite.setVisibility(if (isVoteVisible) View.VISIBLE else View.GONE)

        // The inner setTextAndGetTint call runs first and its result becomes the second argument
        // of applyTintAndTextColor. Both calls get the binding's status view, and ratingLayout,
        // rather than the Int status. Only the string and the first colour change between the five
        // cases.
        if (status != 0) {
            statusLayout.setVisibility(View.VISIBLE)

            when (status) {
                1 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(
                        context,
                        R.string.status_watching,
                        this@with.status,
                        ratingLayout,
                        R.color.green_alpha
                    ),
                    ratingLayout,
                    R.color.white_alpha_75,
                    this@with.status
                )

                2 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(
                        context,
                        R.string.status_plan,
                        this@with.status,
                        ratingLayout,
                        R.color.purple_alpha
                    ),
                    ratingLayout,
                    R.color.white_alpha_75,
                    this@with.status
                )

                3 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(
                        context,
                        R.string.status_completed,
                        this@with.status,
                        ratingLayout,
                        R.color.blue_alpha
                    ),
                    ratingLayout,
                    R.color.white_alpha_75,
                    this@with.status
                )

                4 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(
                        context,
                        R.string.status_hold_on,
                        this@with.status,
                        ratingLayout,
                        R.color.yellow_alpha
                    ),
                    ratingLayout,
                    R.color.white_alpha_75,
                    this@with.status
                )

                5 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(
                        context,
                        R.string.status_dropped,
                        this@with.status,
                        ratingLayout,
                        R.color.red_alpha
                    ),
                    ratingLayout,
                    R.color.white_alpha_75,
                    this@with.status
                )
            }
        } else {
            // Status 0 hides the whole status block, so no label or colour is applied.
            statusLayout.setVisibility(View.GONE)
        }

        if (title.isNullOrEmpty()) {
            this@with.title.text = context.getString(R.string.unnamed)
        } else {
            this@with.title.text = title
        }

        // Both episode counts are handled in bindEpisodes so bindPayloads can reuse the same text
        // rules.
        bindEpisodes(viewBinding)

        ratingLayout.setVisible(isFavorite, false)
        // Example: a score of 8.0 goes through formatDoubleWithoutTrailingZero before it reaches
        // grade. A null score skips the call and leaves the previous text.
        score?.let {
            this@with.grade.setText(it.formatDoubleWithoutTrailingZero())
        }
        poster.loadImage(imageUrl)

        // layoutNoVoted and layoutVoted are given the same userRating != null condition, each
        // through its own helper. deleteVoteLayout on the next line follows isLocked alone.
        layoutNoVoted.setVisibilityWithCode(userRating != null, 6)
        layoutVoted.setVisible(userRating != null, false)
        deleteVoteLayout.setVisible(locked, false)

        userRating?.let {
            // On API 28 the rating bar is hidden and its text counterpart is shown instead
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                ratingBar.setGone()

                this@with.ratingBarText.setVisibility(View.VISIBLE)
            }

            // The Int rating is converted for the rating bar and also formatted into the
            // rating_text template. Example: 4 becomes 4.0f on the bar and is passed as the format
            // argument to the text.
            ratingBar.rating = it.toFloat()
            ratingText.text =
                context.getString(R.string.rating_text).format(it)
        }

        tvVotedAt.text = Time.getRelativeTime(context, time)

        // Each star reports its own fixed value from 1 to 5 together with this model's id(), so
        // the listener gets the new rating directly rather than reading it from the bar.
        star1.setDebouncedClickListener {
            listener?.onRatingChanged(1, id())
        }
        star2.setDebouncedClickListener {
            listener?.onRatingChanged(2, id())
        }
        star3.setDebouncedClickListener {
            listener?.onRatingChanged(3, id())
        }
        star4.setDebouncedClickListener {
            listener?.onRatingChanged(4, id())
        }
        star5.setDebouncedClickListener {
            listener?.onRatingChanged(5, id())
        }
        btnDeleteVote.setDebouncedClickListener {
            listener?.onCancelClick(id())
        }
        rootLayout.setDebouncedClickListener {
            listener?.onRelease(id())
        }
        // Long press goes to the same onProfileClick as the more button. Returning true consumes
        // the event, so the plain click handler does not also fire.
        rootLayout.setOnLongClickListener {
            listener?.onProfileClick(id())
            true
        }
        more.setDebouncedClickListener {
            listener?.onProfileClick(id())
        }
    }

    /**
     * Clears only the root click, root long-click and more listeners. The star and delete
     * listeners stay attached until the next bind replaces them.
     */
    override fun unbind(viewBinding: ItemReleaseVoteBinding) = with(viewBinding) {
        rootLayout.setOnClickListener(null)
        rootLayout.setOnLongClickListener(null)
        more.setOnClickListener(null)
    }

    /**
     * Builds a list of payload codes, one for each attribute that differs from the previously
     * bound model. Example: if only status changed from 2 to 3, the list is [6] and only the
     * status branch of bindPayloads runs. If the previous model is not a ReleaseVoteModel, the
     * list stays empty.
     */
    override fun bindChanges(viewBinding: ItemReleaseVoteBinding, previouslyBoundModel: EpoxyModel<*>) = with(viewBinding) {
        val changedPayloads = mutableListOf<Int>()

        (previouslyBoundModel as? ReleaseVoteModel)?.let { oldValue ->
            if (this@ReleaseVoteModel.title != oldValue.title) {
                changedPayloads.add(PAYLOAD_TITLE)
            }

            if (episodesReleased != oldValue.episodesReleased) {
                changedPayloads.add(PAYLOAD_EPISODES_RELEASED)
            }

            if (episodesTotal != oldValue.episodesTotal) {
                changedPayloads.add(PAYLOAD_TOTAL_EPISODES)
            }

            if (score != oldValue.score) {
                changedPayloads.add(PAYLOAD_SCORE)
            }

            if (imageUrl != oldValue.imageUrl) {
                changedPayloads.add(PAYLOAD_IMAGE_URL)
            }

            if (isVoteVisible != oldValue.isVoteVisible) {
                changedPayloads.add(PAYLOAD_IS_VOTE_VISIBLE)
            }

            if (this@ReleaseVoteModel.status != oldValue.status) {
                changedPayloads.add(PAYLOAD_STATUS)
            }
            if (userRating != oldValue.userRating) {
                changedPayloads.add(PAYLOAD_USER_RATING)
            }
            if (time != oldValue.time) {
                changedPayloads.add(PAYLOAD_TIME)
            }
            if (isFavorite != oldValue.isFavorite) {
                changedPayloads.add(PAYLOAD_FAVORITE)
            }
            if (isLocked != oldValue.isLocked) {
                changedPayloads.add(PAYLOAD_LOCKED)
            }
        }

        // An empty list means nothing differed, so no view is touched.
        if (changedPayloads.isNotEmpty()) {
            bindPayloads(viewBinding, changedPayloads)
        }
    }

    /**
     * Applies only the parts named in payload, using List.contains on boxed Ints. Each branch
     * mirrors the matching part of bind, except for the userRating and time branches.
     */
    override fun bindPayloads(viewBinding: ItemReleaseVoteBinding, payload: List<Any>) = with(viewBinding) {
        val context = rootLayout.context

        if (payload.contains(PAYLOAD_TITLE)) {
            title.text = this@ReleaseVoteModel.title.takeUnless { it.isNullOrEmpty() } ?: context.getString(R.string.unnamed)
        }

        // A change to either count rebuilds the whole episode text, because one string combines
        // both values.
        if (payload.contains(PAYLOAD_EPISODES_RELEASED) || payload.contains(PAYLOAD_TOTAL_EPISODES)) {
            bindEpisodes(viewBinding)
        }

        if (payload.contains(PAYLOAD_SCORE)) {
            this@ReleaseVoteModel.score?.let {
                this@with.grade.setText(it.formatDoubleWithoutTrailingZero())
            }
        }

        if (payload.contains(PAYLOAD_IMAGE_URL)) {
            poster.loadImage(this@ReleaseVoteModel.imageUrl)
        }

        if (payload.contains(PAYLOAD_IS_VOTE_VISIBLE)) {
            viewBinding.favorite.setVisibility(if (this@ReleaseVoteModel.isVoteVisible) View.VISIBLE else View.GONE)
        }

        // Same status handling as in bind: 0 hides the block, and 1 to 5 choose the label and
        // colour.
        if (payload.contains(PAYLOAD_STATUS)) {
            if (this@ReleaseVoteModel.status != 0) {
                statusLayout.setVisibility(View.VISIBLE)

                when (this@ReleaseVoteModel.status) {
                    1 -> AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(
                            context,
                            R.string.status_watching,
                            this@with.status,
                            ratingLayout,
                            R.color.green_alpha
                        ),
                        ratingLayout,
                        R.color.white_alpha_75,
                        this@with.status
                    )

                    2 -> AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(
                            context,
                            R.string.status_plan,
                            this@with.status,
                            ratingLayout,
                            R.color.purple_alpha
                        ),
                        ratingLayout,
                        R.color.white_alpha_75,
                        this@with.status
                    )

                    3 -> AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(
                            context,
                            R.string.status_completed,
                            this@with.status,
                            ratingLayout,
                            R.color.blue_alpha
                        ),
                        ratingLayout,
                        R.color.white_alpha_75,
                        this@with.status
                    )

                    4 -> AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(
                            context,
                            R.string.status_hold_on,
                            this@with.status,
                            ratingLayout,
                            R.color.yellow_alpha
                        ),
                        ratingLayout,
                        R.color.white_alpha_75,
                        this@with.status
                    )

                    5 -> AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(
                            context,
                            R.string.status_dropped,
                            this@with.status,
                            ratingLayout,
                            R.color.red_alpha
                        ),
                        ratingLayout,
                        R.color.white_alpha_75,
                        this@with.status
                    )
                }
            } else {
                statusLayout.setVisibility(View.GONE)
            }
        }
        // Unlike bind, a rating of 0 skips this block entirely. A null rating still gets through
        // (null != 0), which sets both layouts with a false condition and skips the let block.
        if (payload.contains(PAYLOAD_USER_RATING)) {
            if (this@ReleaseVoteModel.userRating != 0) {
                layoutNoVoted.setVisibilityWithCode(this@ReleaseVoteModel.userRating != null, 6)
                layoutVoted.setVisible(this@ReleaseVoteModel.userRating != null, false)

                this@ReleaseVoteModel.userRating?.let {
                    // Same API 28 swap of the rating bar for its text view as in bind.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                        ratingBar.setGone()

                        this@with.ratingBarText.setVisibility(View.VISIBLE)
                    }

                    ratingBar.rating = it.toFloat()
                    ratingText.text =
                        context.getString(R.string.rating_text).format(it)
                }
            }
        }
        if (payload.contains(PAYLOAD_TIME)) {
            // A time of 0 leaves tvVotedAt showing its previous text, whereas bind would format 0
            // as well.
            if (this@ReleaseVoteModel.time != 0L)
                tvVotedAt.text = Time.getRelativeTime(context, this@ReleaseVoteModel.time)
        }
        if (payload.contains(PAYLOAD_FAVORITE)) {
            ratingLayout.setVisible(this@ReleaseVoteModel.isFavorite, false)
        }
        if (payload.contains(PAYLOAD_LOCKED)) {
            deleteVoteLayout.setVisible(this@ReleaseVoteModel.isLocked, false)
        }
    }

    /**
     * Picks one of five text forms from the two nullable counts and shows or hides the episodes
     * text and its dot separator together. It is called by both bind and bindPayloads.
     */
    fun bindEpisodes(viewBinding: ItemReleaseVoteBinding) = with(viewBinding) {
        val context = rootLayout.context

        when {
            // This case must stay first, because the next case also matches equal counts. Example:
            // 12 of 12 gives the total form with 12, and 5 of 12 falls through to the "of" form
            // with 5 and 12.
            episodesReleased != null && episodesTotal != null && episodesReleased == episodesTotal -> {
                episodes.text = context.getString(R.string.format_episodes_total, episodesTotal)
                episodes.setVisibility(View.VISIBLE)
                dot.setVisibility(View.VISIBLE)
            }
            episodesReleased != null && episodesTotal != null -> {
                episodes.text =
                    context.getString(R.string.format_episodes_of, episodesReleased, episodesTotal)
                episodes.setVisibility(View.VISIBLE)
                dot.setVisibility(View.VISIBLE)
            }
            // Example: 5 released with no known total uses the of-unknown form with 5. On the next
            // case, no released count with a total of 12 uses the unknown-of form with 12.
            episodesReleased != null && episodesTotal == null -> {
                episodes.text =
                    context.getString(R.string.format_episodes_of_unknown, episodesReleased)
                episodes.setVisibility(View.VISIBLE)
                dot.setVisibility(View.VISIBLE)
            }
            episodesReleased == null && episodesTotal != null -> {
                episodes.text =
                    context.getString(R.string.format_episodes_unknown_of, episodesTotal)
                episodes.setVisibility(View.VISIBLE)
                dot.setVisibility(View.VISIBLE)
            }

            else -> {
                // Both counts are null, so the text and its separator dot are hidden.
                episodes.setGone()
                dot.setGone()
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_release_vote

    // The attributes take part in equality, so a changed rating, status or count redraws the row.
    override fun equals(other: Any?): Boolean = super.equals(other) && other is ReleaseVoteModel &&
        title == other.title && episodesReleased == other.episodesReleased && episodesTotal == other.episodesTotal &&
        status == other.status && score == other.score && userRating == other.userRating && imageUrl == other.imageUrl &&
        isVoteVisible == other.isVoteVisible && time == other.time && isFavorite == other.isFavorite && isLocked == other.isLocked

    /**
     * Hashes the same attributes that equals compares, plus the parent hash, so equal models hash
     * equally; the listener is left out of both.
     */
    override fun hashCode(): Int = Objects.hash(super.hashCode(), title, episodesReleased, episodesTotal, status, score,
        userRating, imageUrl, isVoteVisible, time, isFavorite, isLocked)

    /**
     * Every callback receives the row model's id() so the caller can tell which row was used.
     * onRatingChanged also receives the star value, from 1 to 5.
     */
    interface Listener {
        fun onRatingChanged(rating: Int, id: Long)
        fun onCancelClick(id: Long)
        fun onRelease(id: Long)
        fun onProfileClick(id: Long)
    }

    /**
     * Payload codes that link bindChanges to bindPayloads. Each value must stay distinct, because
     * bindPayloads tells the parts apart only by List.contains.
     */
    companion object {
        private const val PAYLOAD_TITLE = 0
        private const val PAYLOAD_EPISODES_RELEASED = 1
        private const val PAYLOAD_TOTAL_EPISODES = 2
        private const val PAYLOAD_SCORE = 3
        private const val PAYLOAD_IMAGE_URL = 4
        private const val PAYLOAD_IS_VOTE_VISIBLE = 5
        private const val PAYLOAD_STATUS = 6
        private const val PAYLOAD_USER_RATING = 7
        private const val PAYLOAD_TIME = 8
        private const val PAYLOAD_FAVORITE = 9
        private const val PAYLOAD_LOCKED = 10
    }
}
