/*
 * A Runnable that calls h() on the target when caseIndex is 0 and f() for any other index, so one
 * class serves as two different tasks.
 */
package unnamed;

import com.quarilin.ads.exo.source.dash.i;

public final class DashTaskRunnable implements Runnable {
    public final int caseIndex;
    public final i target;

    public DashTaskRunnable(i iVar, int i) {
        this.caseIndex = i;
        this.target = iVar;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                this.target.h();
                return;
            default:
                this.target.f();
                return;
        }
    }
}
