package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogChooseTypeBinding
import com.lanvolix.anixartd.ui.bottom.ChooseTypesBottomFragment
import com.lanvolix.anixartd.ui.view.radiobutton.types.OneFieldCardRadioButton
import unnamed.ChooseTypeClickListener
import unnamed.DispatchingListener

/**
 * Chooses the dubbing types a push is limited to: none, all, or the ones picked in the types
 * sheet. Apply hands the chosen ids to the host under PROFILE_TYPE_NOTIFICATION_PREFERENCES_VALUE.
 */
class ChooseTypeDialogFragment : BaseDialogFragment<DialogChooseTypeBinding>() {

    @JvmField var types: Array<String>? = null
    @JvmField var typeIds: Array<String>? = null
    @JvmField var selectedTypeIds: ArrayList<Long>? = null
    @JvmField var popularTypeIds: LongArray? = null
    @JvmField var releaseTypeIds: LongArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        types = args.getStringArray(TYPES_VALUE)
        typeIds = args.getStringArray(TYPE_IDS_VALUE)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        selectedTypeIds = ArrayList(
            (savedInstanceState ?: args).getSerializable(SELECTED_TYPE_IDS_VALUE) as? ArrayList<Long> ?: arrayListOf()
        )
        popularTypeIds = args.getLongArray(POPULAR_TYPE_IDS_VALUE)
        releaseTypeIds = args.getLongArray(RELEASE_TYPE_IDS_VALUE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val views = DialogChooseTypeBinding.inflate(layoutInflater)
        binding = views
        views.nothing.setOnClickListener(ChooseTypeClickListener(this, 0))
        views.all.setOnClickListener(ChooseTypeClickListener(this, 1))
        views.selected.setOnClickListener(ChooseTypeClickListener(this, 2))
        childFragmentManager.setFragmentResultListener(
            ChooseTypesBottomFragment.RESULT_KEY, this, DispatchingListener(this, 0)
        )
        updateSelection()
        return MaterialAlertDialogBuilder(requireContext())
            .setView(views.root)
            .setPositiveButton(R.string.apply) { _, _ ->
                forwardIntent(
                    Intent().putExtra(RESULT_VALUE, selectedTypeIds),
                    "CHOOSE_TYPE_APPLY_BUTTON"
                )
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(SELECTED_TYPE_IDS_VALUE, selectedTypeIds)
    }

    /**
     * Marks the option that matches the selection: none, all of the types, or some.
     */
    fun updateSelection() {
        val views = binding as? DialogChooseTypeBinding ?: return
        val size = selectedTypeIds?.size ?: 0
        val all = size > 0 && size == typeIds?.size
        mark(views.nothing, size == 0)
        mark(views.all, all)
        mark(views.selected, size > 0 && !all)
    }

    private fun mark(button: OneFieldCardRadioButton, checked: Boolean) {
        button.checked = checked
        if (checked) button.setSelectedState() else button.setUnselectedState()
    }

    companion object {
        private const val TYPES_VALUE = "TYPES_VALUE"
        private const val TYPE_IDS_VALUE = "TYPE_IDS_VALUE"
        private const val SELECTED_TYPE_IDS_VALUE = "SELECTED_TYPE_IDS_VALUE"
        private const val POPULAR_TYPE_IDS_VALUE = "POPULAR_TYPE_IDS_VALUE"
        private const val RELEASE_TYPE_IDS_VALUE = "RELEASE_TYPE_IDS_VALUE"
        const val RESULT_VALUE = "PROFILE_TYPE_NOTIFICATION_PREFERENCES_VALUE"

        fun newInstance(
            types: Array<String>?,
            typeIds: Array<String>?,
            selectedTypeIds: ArrayList<Long>,
            popularTypeIds: LongArray? = null,
            releaseTypeIds: LongArray? = null
        ) = ChooseTypeDialogFragment().apply {
            arguments = bundleOf(
                TYPES_VALUE to types,
                TYPE_IDS_VALUE to typeIds,
                SELECTED_TYPE_IDS_VALUE to selectedTypeIds,
                POPULAR_TYPE_IDS_VALUE to popularTypeIds,
                RELEASE_TYPE_IDS_VALUE to releaseTypeIds
            )
        }
    }
}
