/*
 * Flushes and releases an AudioTrack, then, even if either call throws, posts a task built from
 * the listener and config to the handler, calls releaseSignal, and decrements DefaultAudioSink's
 * shared count of pending releases. When that count reaches zero, the shared release executor is
 * shut down and the static field is set to null.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

public final class AudioTrackReleaseTask implements Runnable {
    public final AudioTrack track;
    public final AudioSink.Listener listener;
    public final Handler handler;
    public final AudioSink.AudioTrackConfig config;
    public final ConditionVariable releaseSignal;

    public AudioTrackReleaseTask(AudioTrack audioTrack, AudioSink.Listener listener, Handler handler,
            AudioSink.AudioTrackConfig config, ConditionVariable conditionVariable) {
        this.track = audioTrack;
        this.listener = listener;
        this.handler = handler;
        this.config = config;
        this.releaseSignal = conditionVariable;
    }

    @Override
    public final void run() {
        AudioTrack audioTrack = this.track;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            AudioSink.Listener listener = this.listener;
            if (listener != null) {
                Handler handler = this.handler;
                // The post is skipped when the handler's looper thread is no longer alive, because
                // that thread would never run the task.
                if (handler.getLooper().getThread().isAlive()) {
                    handler.post(new androidx.media3.exoplayer.audio.lI1l1I1ll1(listener, this.config));
                }
            }
            this.releaseSignal.lll1Illll();
            // The counter and executor are shared statics, so they are changed only under
            // releaseExecutorLock; with two pending releases, the first finishing brings the count
            // to 1 and the second to 0, which shuts the executor down.
            synchronized (DefaultAudioSink.releaseExecutorLock) {
                int i = DefaultAudioSink.pendingReleaseCount - 1;
                DefaultAudioSink.pendingReleaseCount = i;
                if (i == 0) {
                    DefaultAudioSink.releaseExecutor.shutdown();
                    DefaultAudioSink.releaseExecutor = null;
                }
            }
        }
    }
}
