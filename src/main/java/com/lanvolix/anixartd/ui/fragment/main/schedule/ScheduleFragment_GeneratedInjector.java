/*
 * Lets the fragment component inject the fields of a given ScheduleFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.schedule;

public interface ScheduleFragment_GeneratedInjector {
    void inject(ScheduleFragment scheduleFragment);
}
