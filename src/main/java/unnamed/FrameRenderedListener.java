/*
 * Forwards MediaCodec frame-rendered callbacks, together with the stored codec adapter, to the
 * handler's a method, casting the handler to qk for variant 0 and to tz4 otherwise.
 */
package unnamed;

import android.media.MediaCodec;

import yads.qk;
import yads.tz4;
import yads.u73;
import yads.w63;
import yads.x63;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final w63 codecAdapter;
    public final int variant;
    public final x63 handler;

    public FrameRenderedListener(x63 handler, u73 codecAdapter, int i) {
        this.variant = i;
        this.handler = handler;
        this.codecAdapter = codecAdapter;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        // Any variant other than 0 takes the tz4 path, so the handler passed in must match the
        // variant.
        switch (this.variant) {
            case 0:
                ((qk) this.handler).a(this.codecAdapter, mediaCodec, presentationTimeUs, nanoTime);
                return;
            default:
                ((tz4) this.handler).a(this.codecAdapter, mediaCodec, presentationTimeUs, nanoTime);
                return;
        }
    }
}
