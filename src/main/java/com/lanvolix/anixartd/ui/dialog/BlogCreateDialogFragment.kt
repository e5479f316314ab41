/*
 * Dialog fragment that acts as the view of BlogCreatePresenter. In onCreateDialog it builds the
 * content from the presenter's prefs, starts a randomly chosen sound and wires the buttons.
 * Afterwards the presenter drives it through the view callbacks: loading toggles the buttons,
 * while the outcomes show toasts and may dismiss. The media player belongs to the fragment and is
 * released in onDismiss.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogBlogCreateBinding
import com.lanvolix.anixartd.presentation.main.articles.blog.BlogCreatePresenter
import com.lanvolix.anixartd.presentation.main.articles.blog.BlogCreateView
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import moxy.ktx.moxyPresenter
import unnamed.CompletionDispatcher
import unnamed.IndexedClickListener
import javax.inject.Inject

/**
 * Asks whether to create the user's personal blog; the positive button sends the request.
 */
@AndroidEntryPoint
class BlogCreateDialogFragment : Hilt_BlogCreateDialogFragment<DialogBlogCreateBinding>(), BlogCreateView {

    /**
     * The presenter factory reads this field, so it must not run before Hilt has injected it.
     */
    @Inject
    lateinit var dialogPresenterLazy: Lazy<BlogCreatePresenter>

    /**
     * The presenter comes from the injected Lazy through Moxy's delegate, not from a direct
     * constructor call.
     */
    val presenter by moxyPresenter { dialogPresenterLazy.get() }

    /** Plays a reputation sound while the dialog opens; released when it completes (CompletionDispatcher) or the dialog closes. */
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /**
     * Stores the binding on the fragment so setButtonsEnabled can reach it later.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogBlogCreateBinding.inflate(requireActivity().layoutInflater)
        this.binding = binding
        // What a blog is, and the user's rating score against the minimum that creating one needs.
        val score = presenter.prefs.ratingScore
        val minScore = presenter.prefs.minBlogCreateRatingScore
        binding.title.setText(R.string.blog_create_title)
        binding.hint.setText(R.string.blog_create_hint)
        binding.tvRatingScore.text = getString(R.string.blog_create_rating_score, score)
        binding.tvMinRatingScore.text = getString(R.string.blog_create_min_rating_score, minScore)
        // The max is at least 1 and progress is capped at the minimum. With minimum 100, a score
        // of 40 shows 40/100 and 250 shows a full bar; with minimum 0, the bar is set to 1/1
        // (full).
        binding.linearProgressIndicator.max = maxOf(minScore, 1)
        binding.linearProgressIndicator.progress = if (minScore > 0) minOf(score, minScore) else 1
        // Picks one of three raw sounds at random. MediaPlayer.create can return null, and any
        // throwable also leaves the player null.
        mediaPlayer = try {
            MediaPlayer.create(requireContext(), listOf(R.raw.reputation_1, R.raw.reputation_2, R.raw.reputation_3).random())
        } catch (e: Throwable) {
            null // the dialog opens without the sound
        }
        // The audio icon is visible only when a player exists.
        binding.iconAudio.isVisible = mediaPlayer != null
        mediaPlayer?.run {
            // The completion listener is set before start so that completion is not missed.
            setOnCompletionListener(CompletionDispatcher(this@BlogCreateDialogFragment, 0))
            start()
        }
        // The dialog has no builder buttons; both buttons live in the inflated layout, and the
        // negative one just dismisses.
        binding.positiveButton.setOnClickListener(IndexedClickListener(this, 9))
        binding.negativeButton.setOnClickListener { dismiss() }
        return MaterialAlertDialogBuilder(requireContext()).setView(binding.root).create()
    }

    /**
     * Releases the player and nulls the field, so a later dismissal does not release it twice,
     * before the base handling runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDismiss(dialog)
    }

    /**
     * Does nothing when there is no binding.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        (binding as DialogBlogCreateBinding?)?.let {
            it.positiveButton.isEnabled = enabled
            it.negativeButton.isEnabled = enabled
        }
    }

    /**
     * Both buttons stay disabled while a request runs, which prevents a second send.
     */
    override fun onShowLoadingView() = setButtonsEnabled(false)

    override fun onHideLoadingView() = setButtonsEnabled(true)

    /**
     * No UI change when creation is allowed.
     */
    override fun onBlogCreationAllowed() {}

    override fun onBlogCreated() {
        Toast.makeText(context, R.string.blog_created, Toast.LENGTH_SHORT).show()
        dismiss()
    }

    override fun onBlogCreationBanned() {
        Toast.makeText(context, R.string.blog_creation_banned, Toast.LENGTH_SHORT).show()
        dismiss()
    }

    /**
     * Unlike the created and banned cases, a level that is too low only shows a toast and the
     * dialog stays open.
     */
    override fun onLevelTooLow() {
        Toast.makeText(context, R.string.blog_level_too_low, Toast.LENGTH_SHORT).show()
    }

    /**
     * Errors show a toast and leave the dialog open.
     */
    override fun onError() {
        Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show()
    }
}
