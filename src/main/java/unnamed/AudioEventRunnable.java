/*
 * Carries one audio underrun report to a target chosen by type. The report holds a buffer size, a
 * buffer duration in milliseconds and the time since the last feed, and is packaged as a Runnable
 * so it can run later.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import yads.cm;
import yads.pn;
import yads.qn;

public final /* synthetic */ class AudioEventRunnable implements java.lang.Runnable {
    public final /* synthetic */ int type;
    public final /* synthetic */ Object target;
    public final /* synthetic */ int bufferSize;
    public final /* synthetic */ long bufferSizeMs;
    public final /* synthetic */ long elapsedSinceLastFeedMs;

    /**
     * The last argument is the type, and the target must match it: run casts the target to the
     * renderer event dispatcher for 0, to cm for 1 and to pn otherwise, so a mismatch throws
     * ClassCastException.
     */
    public /* synthetic */ AudioEventRunnable(Object obj, int i, long j, long j2, int i2) {
        this.type = i2;
        this.target = obj;
        this.bufferSize = i;
        this.bufferSizeMs = j;
        this.elapsedSinceLastFeedMs = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                AudioRendererEventListener audioRendererEventListener = ((AudioRendererEventListener.EventDispatcher) target).listener;
                int i2 = Util.IIlll1lIIl_2;
                audioRendererEventListener.onAudioUnderrun(this.bufferSize, this.bufferSizeMs, this.elapsedSinceLastFeedMs);
                return;
            case 1:
                ((cm) target).a(this.bufferSize, this.bufferSizeMs, this.elapsedSinceLastFeedMs);
                return;
            default:
                // Any type other than 0 or 1 ends up here, including out-of-range values.
                pn source = (pn) target;
                long sizeMs = this.bufferSizeMs;
                long elapsedMs = this.elapsedSinceLastFeedMs;
                qn.a(source, this.bufferSize, sizeMs, elapsedMs);
                return;
        }
    }
}
