/*
 * Shows a two-stage rating dialog for one release: the user first picks one to five stars, then
 * moves to a comment stage by pressing submit. releaseId and rating come from the fragment
 * arguments, and with isCommentStage they are written to and read back from saved state, so a
 * recreated dialog reopens at the same stage and score. The comment text watcher keeps hasComment
 * current; the back press, the close button and the discard confirmation all read it. submitResult
 * packs releaseId and rating into an Intent and forwards it.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogRatingConfirmationBinding
import com.lanvolix.anixartd.utils.ui.getThemeColor
import com.lanvolix.anixartd.utils.ui.setSafeClickListener
import unnamed.RatingDialogClickHandler

class RatingConfirmationDialogFragment : BaseDialogFragment<DialogRatingConfirmationBinding>() {

    /**
     * Read from the arguments and from saved state under the same keys that onSaveInstanceState
     * writes.
     */
    @JvmField var releaseId: Long = 0
    @JvmField var rating: Int = 0
    @JvmField var hasComment: Boolean = false
    /**
     * Becomes true once submit is pressed with a nonzero rating; it is saved, while hasComment is
     * not and is only recomputed when the comment text changes.
     */
    @JvmField var isCommentStage: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            releaseId = it.getLong("RELEASE_ID_VALUE", 0L)
            rating = it.getInt("RATING_VALUE", 0)
        }

        // Applied after the arguments so a previous instance's values win; for example, a score
        // changed from 3 to 5 before rotation comes back as 5.
        savedInstanceState?.let {
            isCommentStage = it.getBoolean("IS_COMMENT_STAGE", false)
            rating = it.getInt("RATING_VALUE", 0)
            releaseId = it.getLong("RELEASE_ID_VALUE", 0L)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        // With no activity the inflater is null, the whole setup block is skipped and a bare
        // dialog with no view is returned at the end.
        val inflater = activity?.layoutInflater
        var dialog: AlertDialog? = null
        inflater?.let {
            binding = DialogRatingConfirmationBinding.inflate(it)
            builder.setView(binding.root)

            dialog = builder.create()
            val dialogInner = dialog as AlertDialog
            dialogInner.setCancelable(true)
            // Outside taps are turned off so they cannot close the dialog past the back-press
            // check below, which asks before dropping a nonblank comment.
            dialogInner.setCanceledOnTouchOutside(false)
            dialogInner.onBackPressedDispatcher.addCallback {
                if (isCommentStage) {
                    if (hasComment) showDiscardDialog() else dismiss()
                } else {
                    dismiss()
                }
            }

            binding.apply {
                ratingTitle.text = getRatingText(rating)

                star1.setSafeClickListener { setRating(1) }
                star2.setSafeClickListener { setRating(2) }
                star3.setSafeClickListener { setRating(3) }
                star4.setSafeClickListener { setRating(4) }
                star5.setSafeClickListener { setRating(5) }

                cancelButton.setSafeClickListener {
                    dismiss()
                }
                submitRatingButton.setSafeClickListener {
                    // A rating of 0 means no star was chosen yet, so a toast is shown and the
                    // dialog stays on the star stage.
                    if (rating != 0) isCommentStage = true else Toast.makeText(requireContext(), R.string.please_select_the_score, Toast.LENGTH_SHORT).show()
                    if (isCommentStage) {
                        hideRatingStage()
                    }
                }

                commentEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Length is counted after trimming, so whitespace-only text counts as no
                        // comment; 721 non-blank characters show the error, but 720 with spaces
                        // around them do not. The error only marks the field and blocks nothing
                        // here.
                        val trimmedLength = s.toString().trim().length
                        hasComment = trimmedLength > 0
                        if (trimmedLength > 720) {
                            commentTextLayout.error =
                                getString(R.string.comment_is_too_long)
                        } else {
                            commentTextLayout.error = null
                        }
                    }
                })

                closeCommentButton.setSafeClickListener {
                    if (hasComment) {
                        showDiscardDialog()
                    } else {
                        dismiss()
                    }
                }

                submitCommentButton.setSafeClickListener(RatingDialogClickHandler(this@RatingConfirmationDialogFragment, 1))

                // A dialog recreated in the comment stage redraws the stars without the entrance
                // animation and hides the star stage; a fresh dialog plays the staggered pop-in
                // instead.
                if (isCommentStage) {
                    updateStars(animate = false)
                    hideRatingStage()
                } else {
                    updateStars(animate = true)
                }
            }
        }

        return dialog ?: builder.create()
    }

    /**
     * Fades the star stage out over 200 ms and only hides it at the end, so it keeps its layout
     * space during the fade.
     */
    fun hideRatingStage() {
        binding.ratingStageContainer.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction {
                binding.ratingStageContainer.isVisible = false
            }
            .start()
    }

    /**
     * A star is filled when its index is below rating: rating 3 fills star1 to star3, and star4
     * and star5 get the border icon at 0.7 alpha. The entrance mode grows each star from zero with
     * an 80 ms step, so star5 starts after 320 ms; the other mode shrinks unfilled stars to 0.9
     * with a 50 ms step. Without a context nothing is redrawn.
     */
    private fun updateStars(animate: Boolean) {
        context?.let { ctx ->
            val colorFilled = ctx.getThemeColor(R.attr.iconAltTintColor)
            val colorUnfilled = ctx.getThemeColor(R.attr.iconTintColor)
            val starViews = listOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5)

            starViews.forEachIndexed { index, imageView ->
                val isFilled = index < rating
                imageView.setImageResource(if (isFilled) R.drawable.ic_star_rate else R.drawable.star_border)
                imageView.imageTintList = ColorStateList.valueOf(if (isFilled) colorFilled else colorUnfilled)

                if (animate) {
                    imageView.alpha = 0f
                    imageView.scaleX = 0f
                    imageView.scaleY = 0f
                    imageView.animate()
                        .alpha(if (isFilled) 1f else 0.7f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setStartDelay((index * 80).toLong())
                        .setDuration(300)
                        .setInterpolator(OvershootInterpolator(2.5f))
                        .start()
                } else {
                    imageView.animate()
                        .scaleX(if (isFilled) 1f else 0.9f)
                        .scaleY(if (isFilled) 1f else 0.9f)
                        .alpha(if (isFilled) 1f else 0.7f)
                        .setDuration(150)
                        .setStartDelay((index * 50).toLong())
                        .setInterpolator(OvershootInterpolator(2f))
                        .start()
                }
            }
        }
    }

    /**
     * Called by the five star listeners with 1 to 5; it refreshes the title and redraws the stars
     * without the entrance animation.
     */
    fun setRating(value: Int) {
        rating = value
        binding.ratingTitle.text = getRatingText(rating)
        updateStars(animate = false)
    }

    /**
     * Any value outside 1 to 5, including the initial 0, gives an empty title.
     */
    private fun getRatingText(value: Int) = when (value) {
        1 -> getString(R.string.rating_terrible)
        2 -> getString(R.string.rating_bad)
        3 -> getString(R.string.rating_normal)
        4 -> getString(R.string.rating_good)
        5 -> getString(R.string.rating_excellent)
        else -> ""
    }

    fun submitResult() {
        // The result of a skipped comment: the release id and rating alone.
        val intent = Intent().apply {
            putExtra("RELEASE_ID_VALUE", releaseId)
            putExtra("RATING_VALUE", rating)
        }
        // The dialog is dismissed only when forwardIntent returns true; otherwise it stays open.
        if (forwardIntent(intent, "SKIP_COMMENT_BUTTON")) dismiss()
    }

    /**
     * The positive button dismisses the rating dialog itself, dropping the typed comment; the
     * negative button closes only this confirmation.
     */
    fun showDiscardDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.discard_comment_title))
            .setMessage(getString(R.string.discard_comment_message))
            .setPositiveButton(getString(R.string.discard_comment)) { _, _ -> dismiss() }
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
    }

    /**
     * The comment text and hasComment are not written here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("IS_COMMENT_STAGE", isCommentStage)
        outState.putInt("RATING_VALUE", rating)
        outState.putLong("RELEASE_ID_VALUE", releaseId)
        super.onSaveInstanceState(outState)
    }

}
