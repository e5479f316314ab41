/*
 * Shows the schedule screen, where the presenter drives the fragment through the ScheduleView
 * callbacks and the fragment only toggles views and navigates. onCreateView wires the back and
 * retry buttons and gives presenter.adapter to the recycler view. onViewCreated then starts either
 * loadSchedule or reloadSchedule, depending on the presenter's state. Picking a release opens
 * ReleaseFragment for its id.
 */
package com.lanvolix.anixartd.ui.fragment.main.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvolix.anixartd.databinding.FragmentScheduleBinding
import com.lanvolix.anixartd.presentation.main.schedule.SchedulePresenter
import com.lanvolix.anixartd.presentation.main.schedule.ScheduleView
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.hide

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduleFragment : com.lanvolix.anixartd.ui.fragment.main.schedule.Hilt_ScheduleFragment<SchedulePresenter, FragmentScheduleBinding>(FragmentScheduleBinding::class), ScheduleView {

    companion object {
        const val DEFAULT_SCHEDULE_FLAG = 0
    }

    /**
     * The empty state hides the list and reveals the error container, whose repeat button calls
     * reloadSchedule.
     */
    override fun onShowEmptyView() {
        binding.recyclerView.hide()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super call runs before any binding or presenter access below.
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener { navigation.navigateBack() }
        // Retry reloads rather than loads, the same path onViewCreated takes when state is
        // loaded or loading.
        binding.errorBinding.repeatButton.setOnClickListener { presenter.reloadSchedule() }


        // The recycler view is driven by the presenter's adapter, so list contents change through
        // the presenter and not here.
        binding.recyclerView.setController(presenter.adapter)

        RecyclerScrollEvent(binding.recyclerView, 0, 14).postEvent()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A fresh load runs only when state is neither loaded nor loading; otherwise the reload
        // path is taken.
        if (presenter.state.isLoaded || presenter.state.isLoading)
            presenter.reloadSchedule()
        else presenter.loadSchedule()
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    /**
     * Each release id opens a new ReleaseFragment through the shared navigation.
     */
    override fun onRelease(releaseId: Long) {
        navigation.showFragment(ReleaseFragment.newInstance(releaseId))
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }
}
