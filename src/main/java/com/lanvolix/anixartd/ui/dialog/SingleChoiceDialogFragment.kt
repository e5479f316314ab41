/*
 * Shows a single-choice list whose labels and ids are kept as parallel lists, matched by index.
 * newInstance flattens the labels, ids and selected id into the arguments. onCreateDialog reads
 * them back, builds a SingleChoiceDialog and passes the ids and selected id to
 * SingleChoiceResultAction as its selection listener.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.lanvolix.anixartd.utils.ui.dialog.SingleChoiceDialog
import unnamed.SingleChoiceResultAction

class SingleChoiceDialogFragment : BaseDialogFragment<ViewBinding>() {

    companion object {
        fun newInstance(
            title: String?,
            description: String?,
            items: List<String>,
            ids: ArrayList<Long>,
            selectedId: Long
        ): SingleChoiceDialogFragment {
            return SingleChoiceDialogFragment().also {
                it.arguments = Bundle().apply {
                    putString("TITLE_VALUE", title)
                    putString("DESCRIPTION_VALUE", description)
                    putStringArrayList("ITEMS_VALUE", ArrayList(items))
                    // Bundle has no setter for a list of Long, so the ids travel as a primitive
                    // long array.
                    putLongArray("ITEM_IDS_VALUE", ids.toLongArray())
                    putLong("SELECTED_ID_VALUE", selectedId)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()

        // Missing labels or ids fall back to empty collections, and a missing selected id reads as
        // 0.
        val items = arguments.getStringArrayList("ITEMS_VALUE") ?: emptyList<String>()
        val ids = arguments.getLongArray("ITEM_IDS_VALUE") ?: LongArray(0)
        val selectedId = arguments.getLong("SELECTED_ID_VALUE")

        val dialogBuilder = SingleChoiceDialog.Builder(requireContext()).apply {
            title = arguments.getString("TITLE_VALUE")
            description = arguments.getString("DESCRIPTION_VALUE")
            this.items = items.map { SingleChoiceDialog.Item(it, null) }
        }

        // Uses the first matching id, or -1 when none matches; ids [4, 7, 9] give index 1 for
        // selectedId 7 and -1 for selectedId 5.
        val selectedIndex = ids.indexOfFirst { it == selectedId }
        dialogBuilder.listener = SingleChoiceResultAction(ids, selectedId, this)

        return SingleChoiceDialog(
            context = dialogBuilder.context,
            title = dialogBuilder.title,
            description = dialogBuilder.description,
            items = dialogBuilder.items,
            selectedIndex = selectedIndex,
            onItemSelected = dialogBuilder.listener
        ).create()
    }
}
