/*
 * The ban end is converted between the seconds the arguments carry and the milliseconds held in
 * result and returned by the date picker. The end field opens a picker instead of taking typed
 * text. OK is rewired after showing, so a failed check keeps the dialog open. submit validates
 * only a ban, then sends all four values under PROCESS_BUTTON.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogProfileProcessBinding
import com.lanvolix.anixartd.utils.time.Time
import unnamed.CallbackDispatcher4
import unnamed.CheckedChangeListener

/**
 * A moderator's ban of a profile (arguments PROFILE_ID_VALUE, BAN_REASON_VALUE, BAN_EXPIRES_VALUE
 * in seconds, IS_BANNED_VALUE): banned or not, with a reason of 5 to 255 characters and an end
 * date in the future; the values go back under the same keys.
 */
class ProfileProcessDialogFragment : BaseDialogFragment<DialogProfileProcessBinding>() {
    /** The picked end of the ban, in milliseconds. */
    var result = 0L

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        // Seconds to milliseconds: for example, 600 becomes 600000. A value of 0 stays 0, which
        // leaves the date field empty below.
        result = arguments.getLong("BAN_EXPIRES_VALUE") * 1000
        val binding = DialogProfileProcessBinding.inflate(layoutInflater)
        this.binding = binding
        // The result goes to the fragment that showed this dialog, else to the activity.
        dialogListener = parentFragment as? BaseDialogListener ?: dialogListener
        // The listener is set before isChecked, so CheckedChangeListener (code 7) also sees a true
        // IS_BANNED_VALUE. A false value changes nothing and fires no event.
        binding.banCheckBox.setOnCheckedChangeListener(CheckedChangeListener(this, 7))
        binding.banCheckBox.isChecked = arguments.getBoolean("IS_BANNED_VALUE")
        // The layouts are enabled from the box's state directly, whether or not the listener
        // fired.
        binding.banExpiresLayout.isEnabled = binding.banCheckBox.isChecked
        binding.banReasonLayout.isEnabled = binding.banCheckBox.isChecked
        binding.banReasonEditText.setText(arguments.getString("BAN_REASON_VALUE"))
        if (result > 0) binding.banExpiresEditText.setText(Time.formatDate(result / 1000))
        // Not focusable, so a tap opens the picker instead of the keyboard.
        binding.banExpiresEditText.isFocusable = false
        binding.banExpiresEditText.setOnClickListener {
            val picker = MaterialDatePicker.Builder.datePicker().build()
            // picked is in milliseconds. CallbackDispatcher4 with code 1 gets it first, then the
            // field shows it formatted from seconds.
            picker.addOnPositiveButtonClickListener { picked ->
                CallbackDispatcher4(this, 1).invoke(picked)
                binding.banExpiresEditText.setText(Time.formatDate(picked / 1000))
            }
            picker.show(childFragmentManager, "BAN_EXPIRES_PICKER")
        }
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.process)
            .setView(binding.root)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // The buttons exist only once the dialog is shown. Replacing the positive click there
        // bypasses the default dismiss, so submit decides when to close.
        dialog.setOnShowListener {
            dialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener { submit(binding) }
        }
        return dialog
    }

    private fun submit(binding: DialogProfileProcessBinding) {
        val isBanned = binding.banCheckBox.isChecked
        val reason = binding.banReasonEditText.text?.toString()?.trim().orEmpty()
        binding.banReasonLayout.error = null
        binding.banExpiresLayout.error = null
        // A profile that is not banned skips every check. For a ban, the first failing rule sets
        // its error and returns: a 4-character reason stops at too short, a 256-character one at
        // too long.
        if (isBanned) {
            when {
                reason.length < 5 -> return binding.banReasonLayout.setError(getString(R.string.error_ban_reason_is_too_short))
                reason.length > 255 -> return binding.banReasonLayout.setError(getString(R.string.error_ban_reason_is_too_long))
                // The end must lie after now, so an unset end of 0 fails as well.
                result <= System.currentTimeMillis() -> return binding.banExpiresLayout.setError(getString(R.string.error_invalid_ban_expires))
            }
        }
        // When not banned, the reason is sent as null and the end as 0, whatever the fields hold.
        val intent = Intent()
            .putExtra("PROFILE_ID_VALUE", requireArguments().getLong("PROFILE_ID_VALUE"))
            .putExtra("BAN_REASON_VALUE", if (isBanned) reason else null)
            .putExtra("BAN_EXPIRES_VALUE", if (isBanned) result / 1000 else 0L)
            .putExtra("IS_BANNED_VALUE", isBanned)
        // The dialog closes only when forwardIntent returns true; otherwise it stays open.
        if (forwardIntent(intent, "PROCESS_BUTTON")) dismiss()
    }
}
