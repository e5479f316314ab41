package com.lanvolix.anixartd.ui.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvolix.anixartd.databinding.BottomSheetBookmarkFilterBinding
import com.lanvolix.anixartd.utils.ui.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FilterCheckedChangeListener
import unnamed.UiActionHandler

@AndroidEntryPoint
class BookmarkFilterBottomFragment :
    Hilt_BookmarkFilterBottomFragment<BottomSheetBookmarkFilterBinding>(
        BottomSheetBookmarkFilterBinding::class
    ) {

    /**
     * Filter code: 0 means no filter, 1 only announces, 2 without announces. It stays 0 when no
     * arguments are given.
     */
    @JvmField var selectedFilter = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            selectedFilter = it.getInt("SELECTED_ANNOUNCE_VALUE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A value outside 0..2 leaves every radio button unchecked.
        when (selectedFilter) {
            0 -> binding.rbNoFilter.isChecked = true
            1 -> binding.rbOnlyAnnounce.isChecked = true
            2 -> binding.rbWithoutAnnounce.isChecked = true
        }

        // The listener is attached after the initial check, so presetting the button does not
        // trigger it.
        binding.rgFilter.setOnCheckedChangeListener(FilterCheckedChangeListener(this, 0))

        binding.btnApply.setOnSafeClickListener(UiActionHandler(this, 16))
    }
}
