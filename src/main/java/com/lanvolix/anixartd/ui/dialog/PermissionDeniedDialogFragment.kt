/*
 * Builds an alert dialog whose text joins the storage-permission message with the don't-ask-again
 * note. Settings opens the system details screen for this app, addressed by a package: URI built
 * from the app's own package name. Cancel is wired to ClickActionListener2 with code 19.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogPermissionDeniedBinding
import unnamed.ClickActionListener2

/**
 * Tells that a permission the user refused for good is needed, and offers the app's system
 * settings, where it can still be granted.
 */
class PermissionDeniedDialogFragment : BaseDialogFragment<DialogPermissionDeniedBinding>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val views = DialogPermissionDeniedBinding.inflate(requireActivity().layoutInflater)
        binding = views
        // A blank line (two newlines) separates the two strings. The TextView is looked up by id
        // in the inflated root rather than through a binding field.
        views.root.findViewById<TextView>(R.id.content).text = getString(R.string.storage_permission_message) + "\n\n" + getString(R.string.permission_denied_dont_ask_again)
        return MaterialAlertDialogBuilder(requireContext())
            .setView(views.root)
            .setPositiveButton(R.string.settings) { _, _ ->
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
                )
            }
            .setNegativeButton(R.string.cancel, ClickActionListener2(this, 19))
            .create()
    }
}
