/*
 * Fills a moderation form from the arguments. The reason field shows only while spoiler or deleted
 * is checked, and the ban fields only while banned is checked. On save, the inputs are checked
 * before being forwarded. Save is wired after the dialog is shown, so a failed check leaves the
 * dialog open with the field errors. The dialog closes only when the forward returns true.
 * newInstance builds the argument bundle that the dialog reads.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogCommentProcessBinding
import com.lanvolix.anixartd.utils.time.Time

/**
 * Moderation of one comment: replace its text, mark it spoiler or deleted, ban its author. The
 * result goes to the comment screen's handleIntent under the dialog's tag.
 */
class CommentProcessDialogFragment : BaseDialogFragment<DialogCommentProcessBinding>() {
    /**
     * This is read from the arguments on every dialog creation and sent back unchanged with the
     * result. It is 0 when the key is missing.
     */
    var commentId: Long = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        commentId = args.getLong("COMMENT_ID_VALUE")
        val binding = DialogCommentProcessBinding.inflate(layoutInflater)
        this.binding = binding
        binding.message.setText(args.getString("COMMENT_MESSAGE_VALUE"))
        binding.banReason.setText(args.getString("BAN_REASON_VALUE"))
        // A stored value of 0 or below means no expiry date, so the field is left as it is.
        // newInstance stores 0 for a null expiry.
        args.getLong("BAN_EXPIRES_VALUE").takeIf { it > 0 }?.let { binding.banExpires.setText(Time.formatDate(it)) }
        binding.isSpoiler.isChecked = args.getBoolean("IS_SPOILER_VALUE")
        binding.isDeleted.isChecked = args.getBoolean("IS_DELETED_VALUE")
        binding.isBanned.isChecked = args.getBoolean("IS_BANNED_VALUE")
        // Both lambdas read the current checkbox states, so they can run at any time.
        // banExpiresLayout copies the visibility of banReasonLayout, so the two ban fields always
        // show or hide together.
        val showReason = { binding.reasonLayout.visibility = if (binding.isSpoiler.isChecked || binding.isDeleted.isChecked) View.VISIBLE else View.GONE }
        val showBan = { binding.banReasonLayout.visibility = if (binding.isBanned.isChecked) View.VISIBLE else View.GONE
            binding.banExpiresLayout.visibility = binding.banReasonLayout.visibility }
        // These run once before the listeners are attached. The checkbox states set above fire
        // nothing, so without this call the initial visibility would not match the arguments.
        showReason(); showBan()
        binding.isSpoiler.setOnCheckedChangeListener { _, _ -> showReason() }
        binding.isDeleted.setOnCheckedChangeListener { _, _ -> showReason() }
        binding.isBanned.setOnCheckedChangeListener { _, _ -> showBan() }
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.process)
            .setView(binding.root)
            .setPositiveButton(R.string.save, null)
            .setNegativeButton(R.string.cancel) { _, _ -> dismiss() }
            .create()
        // The positive button's click handler is replaced once the dialog is shown, because a
        // listener passed through the builder is followed by an automatic dismiss.
        dialog.setOnShowListener {
            dialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener { submit(binding) }
        }
        return dialog
    }

    private fun submit(binding: DialogCommentProcessBinding) {
        // Errors from the previous attempt are cleared first, so only the current failures are
        // shown.
        binding.messageLayout.error = null
        binding.banReasonLayout.error = null
        binding.banExpiresLayout.error = null
        val message = binding.message.text.toString().trim()
        // A blank reason is sent as null rather than as text.
        val reason = binding.reason.text.toString().trim().takeIf { it.isNotEmpty() }
        val banReason = binding.banReason.text.toString().trim()
        // The parse result is treated as possibly null. A null result, or one at or below 0, fails
        // only when banned is checked.
        val banExpires = Time.parseDate(binding.banExpires.text.toString())
        val isBanned = binding.isBanned.isChecked
        // All three checks run before the method returns, so every invalid field gets its error at
        // once. For example, the message "ok" with banned checked and an empty ban reason shows
        // three errors.
        var isValid = true
        // The length is measured after trimming, so "  abcd  " counts as 4 and fails.
        if (message.length < 5) {
            binding.messageLayout.error = getString(R.string.comment_is_too_short)
            isValid = false
        }
        if (isBanned && banReason.isEmpty()) {
            binding.banReasonLayout.error = getString(R.string.error_invalid_ban_reason)
            isValid = false
        }
        if (isBanned && (banExpires == null || banExpires <= 0)) {
            binding.banExpiresLayout.error = getString(R.string.error_invalid_ban_expires)
            isValid = false
        }
        if (!isValid) return
        // The ban fields are sent even when isBanned is false. An unparsed expiry is sent as 0.
        val intent = Intent()
            .putExtra("COMMENT_ID_VALUE", commentId)
            .putExtra("COMMENT_MESSAGE_VALUE", message)
            .putExtra("REASON_VALUE", reason)
            .putExtra("BAN_REASON_VALUE", banReason)
            .putExtra("BAN_EXPIRES_VALUE", banExpires ?: 0L)
            .putExtra("IS_SPOILER_VALUE", binding.isSpoiler.isChecked)
            .putExtra("IS_DELETED_VALUE", binding.isDeleted.isChecked)
            .putExtra("IS_BANNED_VALUE", isBanned)
        // If forwardIntent returns false, the dialog stays open with the user's input.
        if (forwardIntent(intent, "COMMENT_PROCESS_BUTTON")) dismiss()
    }

    companion object {
        /**
         * The reason is not an argument, so onCreateDialog never prefills that field.
         */
        fun newInstance(
            commentId: Long,
            message: String?,
            banReason: String?,
            banExpires: Long?,
            isSpoiler: Boolean,
            isDeleted: Boolean,
            isBanned: Boolean
        ) = CommentProcessDialogFragment().apply {
            arguments = Bundle().apply {
                putLong("COMMENT_ID_VALUE", commentId)
                putString("COMMENT_MESSAGE_VALUE", message)
                putString("BAN_REASON_VALUE", banReason)
                // A null expiry is stored as 0, which onCreateDialog reads as no date.
                putLong("BAN_EXPIRES_VALUE", banExpires ?: 0L)
                putBoolean("IS_SPOILER_VALUE", isSpoiler)
                putBoolean("IS_DELETED_VALUE", isDeleted)
                putBoolean("IS_BANNED_VALUE", isBanned)
            }
        }
    }
}
