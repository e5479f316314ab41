/*
 * Startup runnable with three roles chosen by kind. Kind 0 calls MediaCodecBridge.pb and swallows
 * any Exception. Kind 1 hands a kind 2 task to a new executor with at most one thread. Any other
 * value writes the ART profile through ProfileInstaller on the current thread.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import com.lanvolix.anixartd.utils.media.MediaCodecBridge;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileWarmupTask implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Context context;

    public /* synthetic */ ProfileWarmupTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Context context = this.context;
                try {
                    // Failures are ignored, so an exception from the codec call never escapes run.
                    MediaCodecBridge.INSTANCE.pb(context);
                } catch (Exception unused) {
                }
            }
            break;
            case 1: {
                // With core size 0, maximum 1 and an unbounded queue, one worker thread runs the
                // kind 2 task; with a keep-alive of 0 it can end as soon as the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ProfileWarmupTask(this.context, 2));
            }
            break;
            default: {
                // Writes on the calling thread, with no diagnostics and without forcing a rewrite.
                ProfileInstaller.writeProfile(this.context);
            }
        }
    }
}
