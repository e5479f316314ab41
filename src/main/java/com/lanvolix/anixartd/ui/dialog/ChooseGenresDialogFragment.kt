/*
 * Lists the genre names from R.array.genres through ChooseGenresUiController and keeps the checked
 * names in an ordered set. The set is written out in onSaveInstanceState and read back on
 * recreation. Apply sends the set as a string list to the parent fragment when that fragment is a
 * BaseDialogListener, and otherwise to dialogListener.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogChooseGenresBinding
import com.lanvolix.anixartd.ui.controller.main.genres.ChooseGenresUiController
import dagger.hilt.android.AndroidEntryPoint

/**
 * The dialog form of the genre choice (ChooseGenresBottomFragment is the one the filter opens):
 * the genres as checkboxes; the checked ones go back as "SELECTED_GENRES_VALUE".
 */
@AndroidEntryPoint
class ChooseGenresDialogFragment : Hilt_ChooseGenresDialogFragment<DialogChooseGenresBinding>() {
    /**
     * The set is insertion-ordered and holds no duplicates. Checking a genre twice keeps one
     * entry, and the result list follows the order in which the names were first added.
     */
    private val selected = LinkedHashSet<String>()
    private val controller = ChooseGenresUiController()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The listener turns a row index into a name through this array, so the controller's
        // indices must follow the same order. On the next line, saved state wins over the
        // arguments, so after recreation the user's current checks replace the initial ones.
        val names = resources.getStringArray(R.array.genres)
        (savedInstanceState ?: arguments)?.getStringArrayList("SELECTED_GENRES_VALUE")?.let { selected.addAll(it) }
        val binding = DialogChooseGenresBinding.inflate(layoutInflater)
        this.binding = binding
        binding.recyclerView.setController(controller)
        val listener = object : ChooseGenresUiController.Listener {
            override fun onGenreCheckedChange(index: Int, isChecked: Boolean) {
                // Removing a name that is not in the set does nothing. Names passed in that are
                // missing from the array stay in the set and are sent back.
                if (isChecked) selected.add(names[index]) else selected.remove(names[index])
            }
        }
        controller.setData(names, selected, listener)
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.apply) { _, _ ->
                val intent = Intent().putStringArrayListExtra("SELECTED_GENRES_VALUE", ArrayList(selected))
                ((parentFragment as? BaseDialogListener) ?: dialogListener)?.handleIntent(intent, tag, null)
            }
            .create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is stored under the same key as the argument, so the savedInstanceState ?:
        // arguments lookup in onCreateDialog finds it after recreation.
        outState.putStringArrayList("SELECTED_GENRES_VALUE", ArrayList(selected))
    }
}
