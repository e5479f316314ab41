/*
 * Defers delivery of a frame count and an elapsed time to the listener of a video renderer event
 * dispatcher. The constructor overload chosen fixes the target method. Calling with (dispatcher,
 * int, long) selects caseIndex 0 and calls lI1Il11Ill. Calling with (dispatcher, long, int)
 * selects 1 and calls IlII1IlI1l. Both calls pass the frame count first.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final /* synthetic */ class VideoRendererEventRunnable implements Runnable {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ VideoRendererEventListener.EventDispatcher dispatcher;
    public final /* synthetic */ long elapsedTime;
    public final /* synthetic */ int frameCount;

    /**
     * Only the order of the parameter types separates this constructor from the next one; it
     * always sets caseIndex to 0.
     */
    public /* synthetic */ VideoRendererEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, int i, long j) {
        this.caseIndex = 0;
        this.dispatcher = eventDispatcher;
        this.frameCount = i;
        this.elapsedTime = j;
    }

    /**
     * Always sets caseIndex to 1.
     */
    public /* synthetic */ VideoRendererEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, long j, int i) {
        this.caseIndex = 1;
        this.dispatcher = eventDispatcher;
        this.elapsedTime = j;
        this.frameCount = i;
    }

    public final void run() {
        int i = this.caseIndex;
        int frameCount = this.frameCount;
        long elapsedTime = this.elapsedTime;
        VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        switch (i) {
            case 0 /*0*/:
                // The listener is read from the dispatcher when run() executes, not when the
                // runnable is built.
                eventDispatcher.listener.lI1Il11Ill(frameCount, elapsedTime);
                return;
            default:
                eventDispatcher.listener.IlII1IlI1l(frameCount, elapsedTime);
                return;
        }
    }
}
