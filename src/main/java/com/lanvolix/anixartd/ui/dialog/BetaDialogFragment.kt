/*
 * Shows a dialog that starts with its message cleared and its title, link, button and footer
 * sections hidden. If a sound clip can be set up, the text and the clip's duration go to
 * PreparedListener. If not, the full text is shown and the sections fade in one by one. The player
 * and the achievement request are kept in fields so onDestroy can stop and release them.
 */
package com.lanvolix.anixartd.ui.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogBetaBinding
import com.lanvolix.anixartd.repository.AchievementRepository
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.TypewriterAnimation
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setOnClickAction
import com.lanvolix.anixartd.utils.setOnDebouncedClickListener
import com.lanvolix.anixartd.utils.ui.show
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.DialogActionListener
import listeners.DismissClickListener
import listeners.PreparedListener
import runnables.ScrollRunnable

class BetaDialogFragment : Hilt_BetaDialogFragment<DialogBetaBinding>() {
    /**
     * Must be assigned before the fourth button is clicked, since reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var achievementRepository: AchievementRepository
    /**
     * Held so onDestroy can stop and release the player; it stays null when clip setup fails.
     */
    var mediaPlayer: MediaPlayer? = null
    var typewriterAnimation: TypewriterAnimation? = null
    var scrollView: NestedScrollView? = null
    /**
     * Collects the achievement request so onDestroy can dispose it before its callbacks touch
     * views of a destroyed fragment.
     */
    private val disposables = CompositeDisposable()

    /**
     * Keeps the view invisible and transparent for 300 ms, then fades it from 0 to 1 while sliding
     * it up 50 px over 300 ms. Because the delay suspends, successive calls in one coroutine start
     * 300 ms apart.
     */
    private suspend fun prepareAndAnimateView(view: View) {
        with(view) {
            visibility = View.INVISIBLE
            alpha = 0f
            delay(300)
            visibility = View.VISIBLE
        }

        val fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply { duration = 300 }
        val scaleUp = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 50f, 0f).apply { duration = 300 }
        AnimatorSet().apply { playTogether(fadeIn, scaleUp) }.start()
    }

    private fun scrollToBottom() {
        // Posting queues the scroll behind current main-thread work, and nothing is posted while
        // scrollView is null.
        scrollView?.post(ScrollRunnable(scrollView!!, 8))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        val inflater = activity?.layoutInflater
        // Holds the dialog so DismissClickListener and the achievement callback can reach it; it
        // stays empty when there is no activity.
        val dialogRef = Ref.ObjectRef<AlertDialog>()

        if (inflater != null) {
            val binding = DialogBetaBinding.inflate(inflater)
            this.binding = binding
            scrollView = binding.root.findViewById(R.id.scrollViewContent)

            builder.setView(binding.root)
            dialogRef.element = builder.create()

            with(binding) {
                dialogTitle.visibility = View.GONE
                linkButtonContainer.visibility = View.GONE
                buttonContainer.visibility = View.GONE
                footerText.visibility = View.GONE

                // The whole message is kept in the tag and the view is emptied; the catch branch
                // writes the full text back.
                val fullText = messageText.text.toString()
                messageText.tag = fullText
                messageText.text = ""

                typewriterAnimation = TypewriterAnimation(binding.messageText)

                try {
                    // soundResIds has a single entry, so this always picks that clip.
                    val soundResId = soundResIds.random()
                    // MediaPlayer.create returns null when the clip can't be prepared; reading
                    // duration then throws, and control moves to the catch branch.
                    val player = MediaPlayer.create(requireContext(), soundResId)
                    animationView.show()
                    footerText.show()
                    val audioDuration = player.duration.toLong()
                    Log.d("BetaDialog", "Audio duration: $audioDuration ms")
                    Log.d("BetaDialog", "Text length: ${fullText.length} chars")

                    val preparedListener = PreparedListener(this@BetaDialogFragment, fullText, audioDuration)
                    player.setOnPreparedListener(preparedListener)
                    // create() has already prepared the player, so the listener is run directly.
                    preparedListener.onPrepared(player)

                    player.setOnCompletionListener(AudioCompletionListener(this@BetaDialogFragment, fullText))
                    mediaPlayer = player
                } catch (e: Exception) {
                    animationView.hide()
                    footerText.hide()
                    binding.messageText.text = fullText

                    // Without audio, reveal the dialog sections one after another
                    lifecycleScope.launch {
                        // Timeline: scroll at 0 ms, title visible at 450, link container at 750,
                        // scrolls at 1050 and 1200, button container at 1650 and a last scroll at
                        // 1950. lifecycleScope cancels the sequence if the fragment is destroyed.
                        scrollToBottom()
                        delay(150)

                        prepareAndAnimateView(dialogTitle)
                        prepareAndAnimateView(linkButtonContainer)

                        delay(300)
                        scrollToBottom()
                        delay(150)
                        scrollToBottom()
                        delay(150)

                        prepareAndAnimateView(buttonContainer)

                        delay(300)
                        scrollToBottom()
                    }

                    e.printStackTrace()
                }
                // The root gets a debounced listener, while zeroButton through secondButton get
                // plain ones; each passes a distinct integer, 0 to 3, to DialogActionListener.
                root.setOnDebouncedClickListener(DialogActionListener(this@BetaDialogFragment, 0))
                zeroButton.setOnClickListener(DialogActionListener(this@BetaDialogFragment, 1))
                firstButton.setOnClickListener(DialogActionListener(this@BetaDialogFragment, 2))
                secondButton.setOnClickListener(DialogActionListener(this@BetaDialogFragment, 3))
                thirdButton.setOnClickListener(DismissClickListener(dialogRef, 0))
                fourthButton.setOnClickAction {
                    // Disabling the button blocks repeat requests until a result arrives, and both
                    // callbacks enable it again.
                    fourthButton.isEnabled = false
                    fourthButton.text = getString(R.string.loading)

                    val repository = achievementRepository
                    val token = repository.prefs.getToken()
                    // The request runs on the IO scheduler, and its result is delivered on the
                    // main thread, where the button and toasts are updated.
                    disposables.add(repository.api.getAchievement(5L, token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                fourthButton.isEnabled = true
                                fourthButton.text = getString(R.string.achievement_get)

                                // Code 2 shows the banned toast, 3 the requirements toast, 0
                                // dismisses only when hasBadgeResult returns true, and any other
                                // code shows the unknown-error toast.
                                when (it.code) {
                                    2 -> DialogUtils.showToast(requireContext(), getString(R.string.achievement_error_banned))
                                    3 -> DialogUtils.showToast(requireContext(), getString(R.string.achievement_error_not_enough_requirements))
                                    0 -> {
                                        if (hasBadgeResult(Intent(), "GET_BADGE_BUTTON")) {
                                            dialogRef.element.dismiss()
                                        }
                                    }
                                    else -> DialogUtils.showToast(requireContext(), getString(R.string.achievement_unknown_error))
                                }
                            },
                            {
                                fourthButton.isEnabled = true
                                fourthButton.text = getString(R.string.achievement_get)

                                DialogUtils.showToast(requireContext(), getString(R.string.achievement_unknown_error))
                                it.printStackTrace()
                            }
                        ))
                }
            }
        }

        // Without an activity nothing is inflated and the ref stays null, so a plain dialog from
        // the builder is returned.
        return dialogRef.element ?: builder.create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing first keeps the pending request's callbacks from running. Then the player is
        // stopped if it is playing, released and dropped.
        disposables.clear()
        mediaPlayer?.let {
            if (it.isPlaying) it.stop()
            it.release()
        }
        mediaPlayer = null
    }
    companion object {
        /**
         * Adding resource ids here widens the random pick in onCreateDialog.
         */
        val soundResIds = listOf(
            R.raw.sound_aboba_replica
        )
    }
}
