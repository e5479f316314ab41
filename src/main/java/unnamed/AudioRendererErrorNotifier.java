/*
 * Holds an exception and an audio renderer event dispatcher as a Runnable, so the error can be
 * delivered later on whatever thread runs it. caseIndex chooses which of two listener callbacks
 * receives the stored error: 0 for one, any other value for the other. The listener is read from
 * the dispatcher when run executes, not when the object is built.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioRendererErrorNotifier implements Runnable {
    public final int caseIndex;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;

    public AudioRendererErrorNotifier(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, int i) {
        this.caseIndex = i;
        this.dispatcher = eventDispatcher;
        this.error = exc;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                AudioRendererEventListener audioRendererEventListener = this.dispatcher.lI1l1I1ll1;
                audioRendererEventListener.Il1IIlIlII(this.error);
                return;
            default:
                AudioRendererEventListener audioRendererEventListener2 = this.dispatcher.lI1l1I1ll1;
                audioRendererEventListener2.IIIIIll11I(this.error);
                return;
        }
    }
}
