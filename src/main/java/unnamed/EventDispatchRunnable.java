/*
 * Packages a listener callback that carries a name and two long values so it can run later as a
 * Runnable. The kind picks the target type: 0 an audio renderer dispatcher, 1 a video renderer
 * dispatcher, 2 a cm, and any other value a uj5. The target is cast only when run executes, so a
 * kind that does not match the target throws ClassCastException then, not at construction.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import yads.cm;
import yads.uj5;

public final class EventDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String name;
    public final long firstValue;
    public final long secondValue;

    public EventDispatchRunnable(Object target, String name, long firstValue, long secondValue, int i) {
        this.kind = i;
        this.target = target;
        this.name = name;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                AudioRendererEventListener listener = ((AudioRendererEventListener.EventDispatcher) this.target).lI1l1I1ll1;
                int utilValue = Util.IIlll1lIIl_2;
                // Argument order differs by target: the renderer listeners take the two longs
                // first and the name last, while cm and uj5 take the name first.
                listener.l1111lII1I(this.firstValue, this.secondValue, this.name);
                return;
            }
            case 1: {
                VideoRendererEventListener listener = ((VideoRendererEventListener.EventDispatcher) this.target).lI1l1I1ll1;
                int utilValue = Util.IIlll1lIIl_2;
                listener.IIIllI1lIl(this.firstValue, this.secondValue, this.name);
                return;
            }
            case 2:
                cm callback = (cm) this.target;
                callback.b(this.name, this.firstValue, this.secondValue);
                return;
            default:
                uj5 handler = (uj5) this.target;
                handler.b(this.name, this.firstValue, this.secondValue);
                return;
        }
    }
}
