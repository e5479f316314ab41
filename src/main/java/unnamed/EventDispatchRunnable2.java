/*
 * Runs one deferred call chosen by kind, carrying an owner, an argument and a long time value.
 * Kind 0 reports a rendered first frame to a video renderer listener, kind 1 calls m12.a with two
 * functions, and any other kind calls uj5.a on the owner.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import kotlin.jvm.functions.Function0;

import yads.m12;
import yads.uj5;

public final class EventDispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final long timestamp;

    /**
     * This constructor always yields kind 1, storing the two functions as owner and argument.
     */
    public EventDispatchRunnable2(long timestamp, Function0 firstFunction, Function0 secondFunction) {
        this.kind = 1;
        this.timestamp = timestamp;
        this.owner = firstFunction;
        this.argument = secondFunction;
    }

    public EventDispatchRunnable2(Object owner, Object argument, long timestamp, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long timestamp = this.timestamp;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                VideoRendererEventListener listener = ((VideoRendererEventListener.EventDispatcher) owner).lI1l1I1ll1;
                int sdkInt = Util.SDK_INT;
                // The argument is passed through as the output object, with the stored value as
                // the render time.
                listener.onRenderedFirstFrame(argument, timestamp);
                return;
            case 1:
                m12.a(timestamp, (Function0) owner, (Function0) argument);
                return;
            default:
                ((uj5) owner).a(argument, timestamp);
                return;
        }
    }
}
