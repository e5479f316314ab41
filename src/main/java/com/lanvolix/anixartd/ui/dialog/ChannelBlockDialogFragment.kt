/*
 * Block editor for one profile. newInstance packs the target, reason, optional expiry and two
 * flags into arguments, and onCreateDialog reads them back into the views. expireDate is taken
 * from the arguments only while still null, so a date picked in this fragment survives a rebuild
 * of the dialog. The date-time picker writes each choice back into expireDate. The permanent-block
 * checkbox controls whether the expiry input is enabled.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogChannelBlockBinding
import com.lanvolix.anixartd.utils.time.Time
import unnamed.CheckedChangeListener
import unnamed.IndexedClickListener

/**
 * Blocks a profile in a channel, or edits its block: reason, whether the reason is shown, and the
 * expiry or a permanent block. The block button hands the values to the host under
 * "CHANNEL_BLOCK_BUTTON".
 */
class ChannelBlockDialogFragment : BaseDialogFragment<DialogChannelBlockBinding>() {

    /**
     * Re-read from the arguments on every build.
     */
    var targetProfileId = 0L
    /**
     * Null means no expiry has been given or picked.
     */
    var expireDate: Long? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        targetProfileId = args.getLong(TARGET_PROFILE_ID_VALUE)
        // The field is filled from the arguments only when it is still null.
        if (expireDate == null && args.containsKey(EXPIRE_DATE_VALUE)) expireDate = args.getLong(EXPIRE_DATE_VALUE)

        val binding = DialogChannelBlockBinding.inflate(requireActivity().layoutInflater)
        this.binding = binding
        binding.reason.setText(args.getString(REASON_VALUE))
        binding.isReasonShowingEnabled.isChecked = args.getBoolean(IS_REASON_SHOWING_ENABLED_VALUE)
        // The listener is attached before the argument value is applied, so setting the box to
        // true triggers it; a value of false causes no change and so no call.
        binding.isPermBlocked.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
        binding.isPermBlocked.isChecked = args.getBoolean(IS_PERM_BLOCKED_VALUE)
        // Sets the enabled state explicitly, since the listener does not run when the box stays
        // unchecked.
        binding.expireDateLayout.isEnabled = !binding.isPermBlocked.isChecked
        // The picker shows the date in "dd.MM.yyyy HH:mm" and stores each chosen value in
        // expireDate.
        Time.bindDateTimePicker(binding.expireDate, expireDate, "dd.MM.yyyy HH:mm", true) { expireDate = it }

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.block, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // The block button validates first; the dialog closes only when the host takes the result.
        dialog.setOnShowListener {
            dialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(IndexedClickListener(this, 15))
        }
        return dialog
    }

    /**
     * Argument keys shared by newInstance and onCreateDialog.
     */
    companion object {
        const val TARGET_PROFILE_ID_VALUE = "TARGET_PROFILE_ID_VALUE"
        const val REASON_VALUE = "REASON_VALUE"
        const val EXPIRE_DATE_VALUE = "EXPIRE_DATE_VALUE"
        const val IS_REASON_SHOWING_ENABLED_VALUE = "IS_REASON_SHOWING_ENABLED_VALUE"
        const val IS_PERM_BLOCKED_VALUE = "IS_PERM_BLOCKED_VALUE"

        /**
         * Builds the fragment with its arguments filled in; this is what onCreateDialog reads.
         */
        fun newInstance(
            targetProfileId: Long,
            reason: String?,
            expireDate: Long?,
            isReasonShowingEnabled: Boolean,
            isPermBlocked: Boolean
        ) = ChannelBlockDialogFragment().apply {
            arguments = Bundle().apply {
                putLong(TARGET_PROFILE_ID_VALUE, targetProfileId)
                putString(REASON_VALUE, reason)
                // A null expiry leaves the key out, so onCreateDialog keeps expireDate null.
                if (expireDate != null) putLong(EXPIRE_DATE_VALUE, expireDate)
                putBoolean(IS_REASON_SHOWING_ENABLED_VALUE, isReasonShowingEnabled)
                putBoolean(IS_PERM_BLOCKED_VALUE, isPermBlocked)
            }
        }
    }
}
