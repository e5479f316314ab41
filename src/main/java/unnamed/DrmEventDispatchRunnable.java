/*
 * Runnable that delivers one DRM session event to a listener, using the dispatcher's window index
 * and media period id as the event's arguments. The kind chosen at construction selects which of
 * three listener methods is called: 0 and 1 pick the first two, and any other value picks the
 * third.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventDispatchRunnable implements Runnable {
    public final int kind;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventDispatchRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The window index and period id are read from the dispatcher when run executes, not when
        // the runnable is built.
        int kind = this.kind;
        DrmSessionEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        DrmSessionEventListener drmSessionEventListener = this.listener;
        switch (kind) {
            case 0:
                drmSessionEventListener.lllIIIII1I(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                return;
            case 1:
                drmSessionEventListener.II11Il11(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                return;
            default:
                drmSessionEventListener.IIIlI111I(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                return;
        }
    }
}
