/*
 * Lets the fragment component inject the fields of a given ReportFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.report;

public interface ReportFragment_GeneratedInjector {
    void inject(ReportFragment reportFragment);
}
