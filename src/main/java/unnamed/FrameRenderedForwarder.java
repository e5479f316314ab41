/*
 * Bridges the platform MediaCodec frame-rendered callback to a Media3 adapter listener, passing on
 * only the presentation timestamp in microseconds.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;

public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {
    /**
     * Set once in the constructor and receives every rendered-frame callback.
     */
    public final MediaCodecAdapter.OnFrameRenderedListener listener;

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        this.listener.IIlll1lIIl(presentationTimeUs);
    }

    public FrameRenderedForwarder(SynchronousMediaCodecAdapter synchronousMediaCodecAdapter, MediaCodecAdapter.OnFrameRenderedListener onFrameRenderedListener) {
        this.listener = onFrameRenderedListener;
    }
}
