/*
 * A click listener for the schedule screen whose mode picks the action: 0 navigates back, and any
 * other value retries loading the schedule.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.databinding.FragmentScheduleBinding;
import com.lanvolix.anixartd.presentation.main.schedule.SchedulePresenter;
import com.lanvolix.anixartd.ui.fragment.main.schedule.ScheduleFragment;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

public final class ScheduleClickListener implements View.OnClickListener {
    public final ScheduleFragment fragment;
    public final int mode;

    public ScheduleClickListener(ScheduleFragment scheduleFragment, int mode) {
        this.mode = mode;
        this.fragment = scheduleFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = ScheduleFragment.DEFAULT_SCHEDULE_FLAG;
                this.fragment.navigation.goBack();
                return;
            default:
                int i2 = ScheduleFragment.DEFAULT_SCHEDULE_FLAG;
                // The error container is hidden before loadSchedule runs, so the retry starts with
                // no old error on screen while the presenter fetches the schedule again.
                ViewsKt.hide(this.fragment.binding.errorBinding.errorContainer);
                this.fragment.getPresenter().loadSchedule();
                return;
        }
    }
}
