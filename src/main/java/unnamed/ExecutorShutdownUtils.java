/*
 * Shuts down executors and blocks until they terminate, and also builds an all-zero MediaCodec
 * crypto pattern. The three overloads take a plain ExecutorService, a GlideExecutor and a Guava
 * AbstractListeningExecutorService, and run the same steps. Each one skips the common ForkJoinPool
 * above API 23 and skips executors that have already terminated. It then calls shutdown and waits
 * in one-day slices until termination. An interrupt during the wait escalates once to shutdownNow,
 * and the thread's interrupt flag is restored after waiting ends.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;

import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.google.common.util.concurrent.AbstractListeningExecutorService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorShutdownUtils {
    /**
     * The pattern has zero encrypted blocks and zero skipped blocks.
     */
    public static MediaCodec.CryptoInfo.Pattern createZeroPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static void awaitShutdown(ExecutorService executorService) {
        // Callers cannot shut down the common pool, so it is left alone. On API 23 and below this
        // check does not apply.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        if (executorService.isTerminated()) {
            return;
        }
        executorService.shutdown();
        boolean completed = false;
        boolean interrupted = false;
        while (!completed) {
            try {
                // The loop repeats until awaitTermination returns true, so the method never
                // returns before the executor has terminated.
                completed = executorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // Only the first interrupt calls shutdownNow. Later interrupts just go back to
                // waiting.
                if (!interrupted) {
                    executorService.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            // Catching InterruptedException cleared the thread's interrupt status, so it is set
            // again here for callers to see.
            Thread.currentThread().interrupt();
        }
    }

    public static void awaitShutdown(GlideExecutor executor) {
        // The cast to ExecutorService lets the executor be compared by reference with the common
        // pool.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && (ExecutorService) executor == ForkJoinPool.commonPool()) {
            return;
        }
        if (executor.isTerminated()) {
            return;
        }
        executor.shutdown();
        boolean completed = false;
        boolean interrupted = false;
        while (!completed) {
            try {
                completed = executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public static void awaitShutdown(AbstractListeningExecutorService executor) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && (ExecutorService) executor == ForkJoinPool.commonPool()) {
            return;
        }
        if (executor.isTerminated()) {
            return;
        }
        executor.shutdown();
        boolean completed = false;
        boolean interrupted = false;
        while (!completed) {
            try {
                completed = executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
