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
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.BottomSheetChooseItemsBinding
import com.lanvolix.anixartd.ui.controller.main.choose.ChooseTypesUiController
import com.lanvolix.anixartd.utils.ui.setOnClick
import dagger.hilt.android.AndroidEntryPoint
import java.text.Collator
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

@AndroidEntryPoint
class ChooseTypesBottomFragment :
    Hilt_ChooseTypesBottomFragment<BottomSheetChooseItemsBinding>(BottomSheetChooseItemsBinding::class) {

    private var types: Array<String> = emptyArray()
    @JvmField var typeIds: LongArray = longArrayOf() // O(1) lookup position -> id
    private var popularTypeIds: LongArray = longArrayOf()
    private var releaseTypeIds: LongArray = longArrayOf()
    /**
     * Selection is stored by id rather than position, so it survives grouping and sorting. Its
     * insertion order carries into the saved state and the applied result.
     */
    private var selectedTypeIds: LinkedHashSet<Long> = linkedSetOf()
    private var groups: List<ChooseTypesUiController.Group> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            it.getStringArray(TYPES_VALUE)?.let { items -> this.types = items }
            it.getLongArray(TYPE_IDS_VALUE)?.let { ids -> this.typeIds = ids }
            it.getLongArray(POPULAR_TYPE_IDS_VALUE)?.let { ids -> this.popularTypeIds = ids }
            it.getLongArray(RELEASE_TYPE_IDS_VALUE)?.let { ids -> this.releaseTypeIds = ids }
            it.getLongArray(SELECTED_TYPE_IDS_VALUE)?.let { ids ->
                this.selectedTypeIds = LinkedHashSet(ids.toList())
            }
        }
        // Saved state wins over the arguments, so changes made before recreation survive.
        savedInstanceState?.getLongArray(SELECTED_TYPE_IDS_VALUE)?.let { ids ->
            this.selectedTypeIds = LinkedHashSet(ids.toList())
        }

        // Precompute O(1) position lookup
        val size = minOf(types.size, typeIds.size)
        // Only indexes present in both arrays count: with 5 titles and 4 ids, the fifth title is
        // never shown.
        val idToPos = HashMap<Long, Int>(size)
        for (i in 0 until size) {
            if (idToPos[typeIds[i]] == null) {
                // A repeated id keeps its first position, so later positions with the same id
                // appear in no group.
                idToPos[typeIds[i]] = i // avoid overwriting if duplicates appear
            }
        }

        // Track which positions have been used
        val used = HashSet<Int>(size)

        val collator = Collator.getInstance(Locale.ROOT)

        // Titles are compared trimmed with a root-locale Collator, so the order does not depend on
        // the device language. Equal titles fall back to id order so the result stays stable.
        val itemSortingComparator = Comparator<ChooseTypesUiController.Item> { a, b ->
            val cmp = collator.compare(a.name.trim(), b.name.trim())
            if (cmp != 0) cmp else a.id.compareTo(b.id)
        }

        // All groups share the used set, so call order decides which group owns an item. An id
        // listed both as release and popular appears only under release, and every remaining
        // position lands in other. Because used is never cleared, calling buildGroups a second
        // time would return no items.
        fun buildGroup(ids: LongArray): List<ChooseTypesUiController.Item> {
            return ids.asSequence()
                .mapNotNull { idToPos[it] }          // Long -> position, unknown ids are skipped
                .filter { used.add(it) }             // each position goes to one group only
                .map { pos ->
                    ChooseTypesUiController.Item(
                        pos,
                        typeIds[pos], // O(1)
                        types[pos] // O(1)
                    )
                }
                .toList()
        }

        fun buildGroups(ids: LongArray): List<ChooseTypesUiController.Group> {

            val out = ArrayList<ChooseTypesUiController.Group>(3)

            // Release keeps the order given in the arguments, while popular and other are sorted
            // by title.
            val release = buildGroup(releaseTypeIds)
            if (release.isNotEmpty()) {
                out += ChooseTypesUiController.Group("release", getString(R.string.notifications_types_group_release), release)
            }

            val popular = buildGroup(popularTypeIds).sortedWith(itemSortingComparator)
            if (popular.isNotEmpty()) {
                out += ChooseTypesUiController.Group("popular", getString(R.string.notifications_types_group_popular), popular)
            }

            // take(size) drops ids that have no matching title.
            val other = buildGroup(ids.asSequence().take(size).toList().toLongArray()).sortedWith(itemSortingComparator)
            if (other.isNotEmpty()) {
                // Other gets a header only when a group comes before it; shown alone it has no
                // title.
                out += ChooseTypesUiController.Group("other", if (out.isNotEmpty()) getString(R.string.notifications_types_group_other) else null, other)
            }

            return out
        }

        groups = buildGroups(ids = typeIds)
    }

    private fun configureBottomSheetDialog() = (dialog as BottomSheetDialog).apply {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }

    private val controller = ChooseTypesUiController()

    private fun updateData() {
        val query = binding.searchEdit.text?.toString()?.trim().orEmpty()
        controller.setData(
            groups,
            selectedTypeIds.toSet(),
            query,
            listener
        )
    }

    private val listener = object : ChooseTypesUiController.Listener {
        override fun onCheckedChanged(position: Int, checked: Boolean) {
            // The controller reports indexes into typeIds; an index outside the array is ignored.
            val id = typeIds.getOrNull(position) ?: return
            if (checked) selectedTypeIds.add(id) else selectedTypeIds.remove(id)
            updateData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        configureBottomSheetDialog()
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLongArray(SELECTED_TYPE_IDS_VALUE, selectedTypeIds.toLongArray())
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.setText(R.string.select_types)

        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.setController(controller)

        binding.searchLayout.visibility = View.VISIBLE
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                updateData()
            }
        })

        updateData()

        binding.resetButton.setOnClick {
            // Unlike Apply, Reset sends no ids, only RESET_VALUE set to true, and closes the sheet
            // at once.
            parentFragmentManager.setFragmentResult(
                RESULT_KEY, bundleOf(
                    RESET_VALUE to true,
                )
            )
            dismiss()
        }

        binding.applyButton.setOnClick {
            parentFragmentManager.setFragmentResult(
                RESULT_KEY, bundleOf(
                    RESET_VALUE to false,
                    SELECTED_TYPE_IDS_VALUE to selectedTypeIds.toLongArray(),
                )
            )
            dismiss()
        }
    }

    companion object {
        private const val TYPES_VALUE = "TYPES_VALUE"
        private const val TYPE_IDS_VALUE = "TYPE_IDS_VALUE"
        private const val POPULAR_TYPE_IDS_VALUE = "POPULAR_TYPE_IDS_VALUE"
        private const val RELEASE_TYPE_IDS_VALUE = "RELEASE_TYPE_IDS_VALUE"
        private const val SELECTED_TYPE_IDS_VALUE = "SELECTED_TYPE_IDS_VALUE"

        const val RESULT_KEY = "CHOOSE_TYPES_RESULT"
        const val RESET_VALUE = "RESET_VALUE"
    }
}
