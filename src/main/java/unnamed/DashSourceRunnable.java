/*
 * A Runnable that makes one call on the stored DashMediaSource, chosen by id: id 0 calls
 * I11ll1Il11, and any other id calls IIIllI1lIl with false. Each run does nothing beyond that
 * single call.
 */
package unnamed;

import androidx.media3.exoplayer.dash.DashMediaSource;

public final class DashSourceRunnable implements Runnable {
    public final DashMediaSource source;
    public final int id;

    public DashSourceRunnable(DashMediaSource dashMediaSource, int i) {
        this.id = i;
        this.source = dashMediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.id;
        DashMediaSource dashMediaSource = this.source;
        switch (i) {
            case 0:
                dashMediaSource.I11ll1Il11();
                return;
            default:
                dashMediaSource.IIIllI1lIl(false);
                return;
        }
    }
}
