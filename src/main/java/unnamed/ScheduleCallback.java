/*
 * Serves as the three callbacks of the weekly schedule load, chosen by type code. Code 0 runs on
 * subscribe and shows progress. Code 1 runs on success and copies each of the seven day lists from
 * the response into the matching ScheduleState list, then calls updateData. Any other code prints
 * the failure and shows the empty view. The state's loaded flag decides whether old content is
 * cleared first, so a repeated load replaces the lists rather than appending to them.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.release.Release;
import com.lanvolix.anixartd.network.response.ScheduleResponse;
import com.lanvolix.anixartd.presentation.main.schedule.SchedulePresenter;
import com.lanvolix.anixartd.ui.state.main.schedule.ScheduleState;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScheduleCallback implements Function1 {
    public final int type;
    public final SchedulePresenter presenter;

    public ScheduleCallback(SchedulePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SchedulePresenter schedulePresenter = this.presenter;
        switch (this.type) {
            case 0: {
                Disposable disposable = (Disposable) obj;
                schedulePresenter.getViewState().onShowProgressView();
                return unit;
            }
            case 1: {
                ScheduleState scheduleState = schedulePresenter.getState();
                ScheduleResponse scheduleResponse = (ScheduleResponse) obj;
                List<Release> monday = scheduleResponse.getMonday();
                List<Release> tuesday = scheduleResponse.getTuesday();
                List<Release> wednesday = scheduleResponse.getWednesday();
                List<Release> thursday = scheduleResponse.getThursday();
                List<Release> friday = scheduleResponse.getFriday();
                List<Release> saturday = scheduleResponse.getSaturday();
                List<Release> sunday = scheduleResponse.getSunday();
                // These are the ArrayList objects owned by the state; they are cleared and filled
                // in place, never replaced.
                ArrayList<Release> sundayList = scheduleState.sundayReleases;
                ArrayList<Release> saturdayList = scheduleState.saturdayReleases;
                ArrayList<Release> fridayList = scheduleState.fridayReleases;
                ArrayList<Release> thursdayList = scheduleState.thursdayReleases;
                ArrayList<Release> wednesdayList = scheduleState.wednesdayReleases;
                ArrayList<Release> tuesdayList = scheduleState.tuesdayReleases;
                ArrayList<Release> mondayList = scheduleState.mondayReleases;
                // Lists already filled by an earlier load are reset before new data is added
                if (scheduleState.isLoaded()) {
                    mondayList.clear();
                    tuesdayList.clear();
                    wednesdayList.clear();
                    thursdayList.clear();
                    fridayList.clear();
                    saturdayList.clear();
                    sundayList.clear();
                    // If an addAll below throws, the state is left marked not loaded with only the
                    // days already copied.
                    scheduleState.setLoaded(false);
                }
                mondayList.addAll(monday);
                tuesdayList.addAll(tuesday);
                wednesdayList.addAll(wednesday);
                thursdayList.addAll(thursday);
                fridayList.addAll(friday);
                saturdayList.addAll(saturday);
                sundayList.addAll(sunday);
                // For example, a first load finds loaded false and appends. A second load finds it
                // true, clears all seven lists and appends again, so a Monday with 3 releases
                // still holds 3, not 6.
                scheduleState.setLoaded(true);
                // Runs only after all seven lists and the flag are set, so the presenter sees a
                // complete week.
                schedulePresenter.updateData();
                return unit;
            }
            default: {
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                schedulePresenter.getViewState().onShowEmptyView();
                return unit;
            }
        }
    }
}
