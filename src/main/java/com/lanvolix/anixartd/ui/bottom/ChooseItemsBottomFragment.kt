/*
 * Shows a bottom sheet list of string items where the user picks one position or, in multi-choice
 * mode, several, with an optional search box and optional subtitles per item. newInstance packs
 * the options into the arguments bundle. onCreate unpacks them and lets any saved selection
 * replace the initial one, and onViewCreated wires up the list, the search box and the buttons.
 * Every change to the selection or the query goes through updateData, which hands the controller
 * the full item array, a snapshot of the selected positions and the current settings so it can
 * rebuild the rows.
 */
package com.lanvolix.anixartd.ui.bottom

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvolix.anixartd.databinding.BottomSheetChooseItemsBinding
import com.lanvolix.anixartd.ui.controller.main.choose.ChooseItemsUiController
import com.lanvolix.anixartd.utils.recyclerview.decoration.Decoration
import com.lanvolix.anixartd.utils.ui.Views
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setOnClick
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ChooseItemsClickFunction

@AndroidEntryPoint
class ChooseItemsBottomFragment : Hilt_ChooseItemsBottomFragment<BottomSheetChooseItemsBinding>(BottomSheetChooseItemsBinding::class) {

    private var title: String = ""
    private var items: Array<String> = emptyArray()
    private var multiChoice: Boolean = false
    /**
     * Indexes into items, kept in the order they were checked; the set is written to the saved
     * state under the same key as the initial argument.
     */
    @JvmField var selectedPositions: LinkedHashSet<Int> = linkedSetOf()
    private var subtitles: Array<String>? = null
    private var withSearch: Boolean = false

    private fun updateData() {
        // The query is read only when search is on, and it is trimmed, so a box holding only
        // spaces filters the same as an empty one.
        val query = if (withSearch) {
            binding.searchEdit.text?.toString()?.trim().orEmpty()
        } else {
            ""
        }
        // A copy of the selection is passed, so later edits to selectedPositions reach the
        // controller only when updateData runs again.
        controller.setData(
            items,
            selectedPositions.toSet(),
            ChooseItemsUiController.Settings(
                query,
                subtitles?.toList(),
                multiChoice
            ),
            listener
        )
    }

    /**
     * Each check or uncheck edits the selection and redraws at once; adding a position already
     * present or removing an absent one changes nothing but still redraws.
     */
    private val listener = object : ChooseItemsBottomFragmentListener(this) {
        override fun onCheckedChanged(position: Int, checked: Boolean) {
            if (checked) {
                selectedPositions.add(position)
            } else {
                selectedPositions.remove(position)
            }
            updateData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing title or items array keeps its default, and a missing multiChoice or
        // withSearch flag reads as false.
        arguments?.let {
            it.getString(TITLE_VALUE)?.let { title -> this.title = title }
            it.getStringArray(ITEMS_VALUE)?.let { items -> this.items = items }
            this.multiChoice = it.getBoolean(MULTI_CHOICE_VALUE)
            it.getIntegerArrayList(SELECTED_POSITIONS_VALUE)?.let { positions ->
                this.selectedPositions = LinkedHashSet(positions)
            }
            this.withSearch = it.getBoolean(WITH_SEARCH_VALUE)
            this.subtitles = it.getStringArray(SUBTITLES_VALUE)
        }
        // Read after the arguments so that a saved selection, for example after recreation, wins
        // over the initial one.
        savedInstanceState?.getIntegerArrayList(SELECTED_POSITIONS_VALUE)?.let { positions ->
            this.selectedPositions = LinkedHashSet(positions)
        }
    }

    private val controller = ChooseItemsUiController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The sheet opens fully expanded, and with skipCollapsed a downward drag hides it instead
        // of stopping at the collapsed height.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.skipCollapsed = true

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Copied into an ArrayList because the Bundle stores integer lists, not sets; the order of
        // picking is kept.
        outState.putIntegerArrayList(SELECTED_POSITIONS_VALUE, ArrayList(selectedPositions))
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleText.text = title
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.setController(controller)
        // Rows get 4 dp of spacing only when at least one subtitle is non-empty; a null array, or
        // one holding only empty strings, adds no decoration.
        if (subtitles?.any { it.isNotEmpty() } == true) {
            val ctx = binding.recyclerView.context
            val itemDecoration = Decoration.Builder(ctx)
                .apply { spacing = Views.dpToPx(ctx, 4f) }
                .ItemDecoration()
            binding.recyclerView.addItemDecoration(itemDecoration)
        }
        if (withSearch) {
            binding.searchLayout.visibility = View.VISIBLE
            // Each text edit rebuilds the rows with the new query.
            binding.searchEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    updateData()
                }
            })
        }
        // First fill of the list, after the controller is attached, so rows show before any click
        // or typing.
        updateData()
        if (multiChoice) {
            // Reset drops every pick and redraws while the sheet stays open.
            binding.resetButton.setOnClick {
                selectedPositions = linkedSetOf()
                updateData()
            }
            // The selection goes to the screen that showed the sheet (its onResult), as the
            // single-choice rows send theirs.
            binding.applyButton.setOnClick { ChooseItemsClickFunction(this, 1).invoke(it) }
        } else {
            // In single-choice mode the row holding reset and apply is hidden.
            binding.buttonsLayout.hide()
        }
    }

    companion object {
        private const val TITLE_VALUE = "TITLE_VALUE"
        private const val ITEMS_VALUE = "ITEMS_VALUE"
        private const val MULTI_CHOICE_VALUE = "MULTI_CHOICE_VALUE"
        private const val SELECTED_POSITIONS_VALUE = "SELECTED_POSITIONS_VALUE"
        private const val WITH_SEARCH_VALUE = "WITH_SEARCH_VALUE"
        private const val SUBTITLES_VALUE = "SUBTITLES_VALUE"

        const val RESULT_KEY = "CHOOSE_ITEMS_RESULT"

        fun newInstance(
            title: String,
            items: Array<String>,
            multiChoice: Boolean,
            selectedPositions: Collection<Int>,
            withSearch: Boolean = false,
            subtitles: Array<String>? = null
        ): ChooseItemsBottomFragment {
            val fragment = ChooseItemsBottomFragment()

            val bundle = Bundle()
            bundle.putString(TITLE_VALUE, title)
            bundle.putStringArray(ITEMS_VALUE, items)
            bundle.putBoolean(MULTI_CHOICE_VALUE, multiChoice)
            // Duplicates in the given collection collapse when onCreate builds the LinkedHashSet
            // from this list.
            bundle.putIntegerArrayList(SELECTED_POSITIONS_VALUE, ArrayList(selectedPositions))
            bundle.putBoolean(WITH_SEARCH_VALUE, withSearch)
            // A null subtitles array is stored as null and read back as null in onCreate.
            bundle.putStringArray(SUBTITLES_VALUE, subtitles)

            fragment.arguments = bundle
            return fragment
        }
    }
}

/** The sheet's row clicks; the unnamed click handler reaches the sheet through it. */
abstract class ChooseItemsBottomFragmentListener(@JvmField val fragment: ChooseItemsBottomFragment) : ChooseItemsUiController.Listener
