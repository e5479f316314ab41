/*
 * Runnable that hands a DecoderCounters object to the audio renderer listener held by an
 * EventDispatcher. The mode chosen at construction decides which of two listener methods receives
 * the counters.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioCountersNotifier implements Runnable {
    public final int mode;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public AudioCountersNotifier(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int i) {
        this.mode = i;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 forwards the counters straight away. Every other mode takes the default branch,
        // which first synchronizes on the counters.
        switch (this.mode) {
            case 0:
                AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                DecoderCounters decoderCounters = this.counters;
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.listener;
                int i = Util.SDK_INT;
                audioRendererEventListener.l1Il1l1I1I(decoderCounters);
                return;
            default:
                AudioRendererEventListener.EventDispatcher eventDispatcher2 = this.dispatcher;
                DecoderCounters decoderCounters2 = this.counters;
                // Taking and releasing the counters' monitor before reading the listener makes any
                // writes another thread made under that same lock visible here before the counters
                // are passed on.
                synchronized (decoderCounters2) {
                }
                AudioRendererEventListener audioRendererEventListener2 = eventDispatcher2.listener;
                int i2 = Util.SDK_INT;
                audioRendererEventListener2.I1IIII11lI(decoderCounters2);
                return;
        }
    }
}
