package com.lanvolix.anixartd.ui.bottom

import android.os.Bundle
import android.view.View
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.databinding.BottomSheetReleaseMoreBinding
import com.lanvolix.anixartd.utils.ui.setEnabledAlpha
import com.lanvolix.anixartd.utils.ui.setLongClickCallback
import unnamed.CallbackDispatcher4
import unnamed.ReleaseMoreClickListener

class ReleaseMoreBottomFragment() : BaseBottomFragment<BottomSheetReleaseMoreBinding>(BottomSheetReleaseMoreBinding::class) {

    /**
     * Stays null when the arguments lack RELEASE_VALUE.
     */
    @JvmField var release: Release? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            release = it.getSerializable("RELEASE_VALUE") as Release?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The last argument of the shared listener classes selects the action they perform
        binding.watch.setEnabledAlpha(true)
        // Each button passes its own action number (0 to 3), so two buttons must not share a
        // value.
        binding.watch.setOnClickListener(ReleaseMoreClickListener(this, 0))
        // Long-pressing share goes through a separate callback, not the click listener used by the
        // other buttons.
        binding.share.setLongClickCallback(CallbackDispatcher4(this, 19))
        binding.copyLink.setOnClickListener(ReleaseMoreClickListener(this, 1))
        binding.shortcut.setOnClickListener(ReleaseMoreClickListener(this, 2))
        binding.report.setOnClickListener(ReleaseMoreClickListener(this, 3))
    }
}
