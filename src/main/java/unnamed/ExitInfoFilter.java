/*
 * A Boolean predicate over ApplicationExitInfo records, bound to one long id set at construction;
 * caseIndex chooses which of two static checks receives that id and the record.
 */
package unnamed;

import android.app.ApplicationExitInfo;

import kotlin.jvm.functions.Function1;

import yads.nh;

public final class ExitInfoFilter implements Function1 {
    public final long id;
    public final int caseIndex;

    public ExitInfoFilter(long j, int i) {
        this.caseIndex = i;
        this.id = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                // An argument that is not an ApplicationExitInfo throws ClassCastException at this
                // cast.
                return Boolean.valueOf(nh.a(this.id, (ApplicationExitInfo) obj));
            default:
                return Boolean.valueOf(nh.b(this.id, (ApplicationExitInfo) obj));
        }
    }
}
