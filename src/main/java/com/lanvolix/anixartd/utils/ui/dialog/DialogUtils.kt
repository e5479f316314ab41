/*
 * Static helpers that build and show Material alert dialogs and short toasts for a context, and
 * return silently when the context is null. Several entry points are aliases that funnel into
 * showMessageDialog, showDialog or showToast. The resend dialog is paired with a CountDownTimer.
 * The dialog is shown before the timer starts, each tick rewrites an mm:ss label, and the finish
 * swaps the label and confirm button for a resend button. Dismissing the dialog cancels the timer.
 */
package com.lanvolix.anixartd.utils.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogConfirmBinding
import com.lanvolix.anixartd.databinding.DialogLoadingBinding
import com.lanvolix.anixartd.databinding.DialogNeedAuthBinding
import com.lanvolix.anixartd.utils.ui.setSingleClickListener
import unnamed.ArticleDeleteConsumer

object DialogUtils {
    /**
     * Shows a titled message with one confirm button; a null confirmText falls back to the
     * understand string, and the null listener lets the button just close the dialog.
     */
    @JvmStatic
    @JvmOverloads
    fun showMessageDialog(
        context: Context?,
        title: String?,
        message: CharSequence?,
        confirmText: String? = null
    ) {
        if (context == null) return

        val calculatedConfirmText = confirmText ?: context.getString(R.string.understand)

        // Theme argument 0 passes no theme override.
        val builder = MaterialAlertDialogBuilder(context, 0)
            .setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(calculatedConfirmText, null)
        builder.show()
    }

    /**
     * A message dialog titled with the error string.
     */
    @JvmStatic
    fun showErrorDialog(context: Context?, message: CharSequence?) =
        showMessageDialog(context, context?.getString(R.string.error), message)

    /**
     * A message dialog whose button runs the listener (null: it only closes the dialog).
     */
    @JvmStatic
    @JvmOverloads
    fun showDialog(
        context: Context?,
        title: String?,
        message: CharSequence?,
        onPositiveListener: DialogInterface.OnClickListener? = null
    ) {
        if (context == null) return
        MaterialAlertDialogBuilder(context, 0)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.understand), onPositiveListener)
            .show()
    }

    /**
     * Same dialog with no title and a button that only closes it.
     */
    @JvmStatic
    fun showDialog(context: Context?, message: CharSequence?) = showDialog(context, null, message)

    @JvmStatic
    fun getLoadingDialog(context: Context?): AlertDialog? = createLoadingDialog(context)

    @JvmStatic
    fun createLoadingDialog(context: Context?): AlertDialog? {
        // Null in, null out, so callers must check before showing.
        if (context == null) {
            return null
        } else {
            val dialogViewBinding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
            val builder = MaterialAlertDialogBuilder(context, 0)
            // Neither back nor an outside tap closes it, so the caller must dismiss it.
            builder.setCancelable(false)
            // Created but not shown; showing it is the caller's job.
            return builder
                .setView(dialogViewBinding.root)
                .create()
        }
    }

    /** Asks the question; only the positive button acts. */
    @JvmStatic
    fun showConfirmationDialog(context: Context?, question: String?, onPositiveListener: DialogInterface.OnClickListener) {
        if (context == null) return
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.question)
            .setMessage(question)
            .setPositiveButton(R.string.yes, onPositiveListener)
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        if (context == null) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showMessage(context: Context?, message: String?) = showToast(context, message)

    fun showPlainToast(context: Context?, message: String?) = showToast(context, message)

    @JvmStatic
    @JvmOverloads
    fun showAlert(context: Context?, title: String?, message: CharSequence?, confirmText: String? = null) =
        showMessageDialog(context, title, message, confirmText)

    /**
     * Shows a countdown to when a code may be resent, then offers a resend button whose click is
     * handed to ArticleDeleteConsumer with onAccept and the dialog.
     */
    fun showCodeResendDialog(context: Context?, secondsUntilResend: Long, message: String? = null, onAccept: () -> Unit) {
        if (context == null) return
        val dialogViewBinding = DialogConfirmBinding.inflate(LayoutInflater.from(context))
        val resendButton = dialogViewBinding.resendButton
        val timeLeft = dialogViewBinding.timeLeft
        // Two digits each for minutes and seconds: 125 seconds gives 125 / 60 = 2 and 125 % 60 =
        // 5, so the label reads 02:05.
        timeLeft.text = String.format("%02d:%02d", secondsUntilResend / 60, secondsUntilResend % 60)
        // Stays hidden until the timer finishes.
        resendButton.visibility = View.GONE

        val builder = MaterialAlertDialogBuilder(context, 0)
        builder.setTitle(R.string.auth_resend_code)
        builder.setMessage(message ?: context.getString(R.string.notification_code_still_actual))
        val dialog = builder
            .setPositiveButton(R.string.understand, null)
            .setView(dialogViewBinding.root)
            .create()

        // Counts down secondsUntilResend seconds in one-second steps; with 0 it finishes at once
        // and the resend button appears straight away.
        val countDownTimer: CountDownTimer = object : CountDownTimer(secondsUntilResend * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the partial second, so 124980 ms left shows 02:04.
                val seconds = millisUntilFinished / 1000
                dialogViewBinding.timeLeft.text = "${String.format(
                    "%02d:%02d",
                    seconds / 60,
                    seconds % 60
                )}"
            }

            override fun onFinish() {
                dialogViewBinding.timeLeft.visibility = View.GONE
                dialogViewBinding.resendButton.visibility = View.VISIBLE
                // The confirm button is hidden so that only resend is offered; the ?. skips this
                // step if getButton returns null.
                val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                button?.visibility = View.GONE
            }
        }

        setSingleClickListener(ArticleDeleteConsumer(22, onAccept, dialog), resendButton)
        // Cancelling here stops tick and finish callbacks from updating the views of a dismissed
        // dialog.
        dialog.setOnDismissListener {
            countDownTimer.cancel()
        }

        // Shown before the timer starts, so the dialog's buttons exist by the time onFinish looks
        // one up.
        dialog.show()
        countDownTimer.start()
    }

    /**
     * Custom-layout dialog with no builder buttons; the auth button's click goes to
     * ArticleDeleteConsumer with the context and dialog, and the negative button just dismisses
     * it.
     */
    @JvmStatic
    fun showNeedAuthDialog(context: Context?){
        if (context == null) return;
        val dialogViewBinding = DialogNeedAuthBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialAlertDialogBuilder(context, 0)
            .setView(dialogViewBinding.root)
            .create()

        setSingleClickListener(ArticleDeleteConsumer(21, context, dialog), dialogViewBinding.authButton)
        setSingleClickListener({
            dialog.dismiss()
        }, dialogViewBinding.negativeButton)

        dialog.show()
    }

    /**
     * The more button on another user's badges: what badges are. The session is the viewer's; the
     * note is the same for every viewer.
     */
    @JvmStatic
    fun showAnotherUserBadgeDialog(context: Context?, session: Prefs) {
        if (context == null) return
        showMessageDialog(context, context.getString(R.string.badge_about), context.getString(R.string.profile_badge_info))
    }
}
