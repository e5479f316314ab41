/*
 * Loads the week's release schedule and shows it as seven day lists, Monday first. loadSchedule
 * fills the day lists and the isLoaded and isLoading flags of state, then updateData hands them to
 * adapter. reloadSchedule redraws a week that is already loaded instead of fetching it again.
 * SchedulePresenterListener routes list taps back here: removing hints redraws, and a release tap
 * goes to the view.
 */
package com.lanvolix.anixartd.presentation.main.schedule

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ScheduleRepository
import com.lanvolix.anixartd.ui.controller.main.schedule.ScheduleUiController
import com.lanvolix.anixartd.ui.state.main.schedule.ScheduleState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class SchedulePresenter(
    private val repository: ScheduleRepository,
    private val prefs: Prefs
) : BasePresenter<ScheduleState, ScheduleView>(ScheduleState()) {

    val adapter = ScheduleUiController()
    /**
     * Built with this presenter, so list callbacks can redraw through updateData and reach
     * viewState.
     */
    val listener = SchedulePresenterListener(this)

    /**
     * The controller receives the days in this order: index 0 is Monday, index 6 is Sunday.
     */
    fun updateData() = with(state) {
        adapter.setData(
            listOf(mondayReleases, tuesdayReleases, wednesdayReleases, thursdayReleases,
                fridayReleases, saturdayReleases, sundayReleases),
            isLoading,
            listener
        )
    }

    /** Shows what is loaded, or loads the week when nothing is. */
    fun reloadSchedule() = if (state.isLoaded) updateData() else loadSchedule()

    fun loadSchedule() {
        repository.api.schedule()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Set at subscription, so a redraw while the request runs passes isLoading as
                // true.
                state.isLoading = true
                viewState.onShowProgressView()
            }
            .doFinally {
                state.isLoading = false
                viewState.onHideProgressView()
            }
            .subscribe({ week ->
                with(state) {
                    // Each day is copied into a new ArrayList rather than kept as the reply's
                    // list.
                    mondayReleases = ArrayList(week.monday)
                    tuesdayReleases = ArrayList(week.tuesday)
                    wednesdayReleases = ArrayList(week.wednesday)
                    thursdayReleases = ArrayList(week.thursday)
                    fridayReleases = ArrayList(week.friday)
                    saturdayReleases = ArrayList(week.saturday)
                    sundayReleases = ArrayList(week.sunday)
                    isLoaded = true
                    // Cleared here as well because doFinally runs only after this callback, and
                    // updateData below must draw the finished state.
                    isLoading = false
                }
                updateData()
                // The empty view shows only when all seven days are empty; one release on any day
                // keeps it hidden.
                if (listOf(week.monday, week.tuesday, week.wednesday, week.thursday,
                        week.friday, week.saturday, week.sunday).all { it.isEmpty() }) viewState.onShowEmptyView()
            }, {
                it.printStackTrace()
                // A failure leaves the previous days and isLoaded unchanged, so reloadSchedule
                // still redraws a week loaded earlier.
                viewState.onShowEmptyView()
            })
    }

    companion object {
        const val defaultValue = 0
        const val TAG = 0
    }
}
