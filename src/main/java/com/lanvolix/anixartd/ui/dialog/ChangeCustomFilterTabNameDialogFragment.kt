/*
 * Shows a dialog for renaming the custom filter tab. The starting name comes from the arguments or
 * from saved state. A local variable tracks the field's text through a TextWatcher, and Change
 * passes that text to the parent HomeFragment and also retitles the matching bottom navigation
 * item.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogChangeCustomFilterTabNameBinding
import com.lanvolix.anixartd.ui.fragment.main.home.HomeFragment

class ChangeCustomFilterTabNameDialogFragment : BaseDialogFragment<DialogChangeCustomFilterTabNameBinding>() {
    private var tabName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tabName = it.getString("CURRENT_TAB_NAME_VALUE", "")
        }
        // This runs after the arguments are read, so a restored value takes priority when the
        // fragment is recreated.
        savedInstanceState?.let {
            tabName = it.getString("CURRENT_TAB_NAME_VALUE", "")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = MaterialAlertDialogBuilder(requireContext(), 0).apply {
        activity?.layoutInflater?.also { inflater ->
            val binding = DialogChangeCustomFilterTabNameBinding.inflate(inflater)
            this@ChangeCustomFilterTabNameDialogFragment.binding = binding
            // Both the TextWatcher and the Change button lambda capture this variable, so it
            // carries the latest text from the field to the button.
            var currentEditTextValue = tabName

            binding.tabNameEditText.apply {
                // setText runs before the watcher is added, so the default text shown for an empty
                // name is not copied into currentEditTextValue; only the user's edits update it.
                setText(if (tabName.isNotEmpty()) tabName else getString(R.string.my_custom_filter_tab))

                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        currentEditTextValue = s.toString()
                    }

                })
            }

            setPositiveButton(getString(R.string.change)) { _,_ ->
                (parentFragment as? HomeFragment)?.onCustomTabNameChanged(currentEditTextValue)
                activity?.findViewById<BottomNavigationView>(R.id.ribbon)?.apply {
                    menu.findItem(R.id.custom_filters).also {
                        // An empty name leaves the menu item's current title unchanged.
                        if (!currentEditTextValue.isNullOrEmpty()) {
                            it!!.title = currentEditTextValue
                        }
                    }
                }
            }

            setNegativeButton(getString(R.string.cancel)) { _,_ ->
                this@ChangeCustomFilterTabNameDialogFragment.dismiss()
            }

            setTitle(getString(R.string.change_name))
            setView(binding.root)
        }
    }.create()

    override fun onSaveInstanceState(outState: Bundle) {
        // The key is the same one onCreate reads from savedInstanceState.
        outState.putString("CURRENT_TAB_NAME_VALUE", tabName)
        super.onSaveInstanceState(outState)
    }
}
