/*
 * Shares one HandlerThread among callers by counting references. acquire() starts the thread on
 * first use, and every call, whether it creates the thread or reuses it, adds one to the count.
 * release() subtracts one, and when the count reaches zero it quits the thread and clears the
 * field, so a later acquire() starts a new thread. Example: two acquire() calls give a count of 2;
 * the first release() leaves the thread running at 1, and the second quits it at 0.
 */
package com.vk.id.captcha.thread;

import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicInteger;

public final class SharedHandlerThread {
    /**
     * Holds the running thread, or null when none is held. It is volatile because release() reads
     * it before taking the lock.
     */
    private volatile HandlerThread thread;
    private final String threadName;
    private AtomicInteger refCount = new AtomicInteger();

    public SharedHandlerThread(String threadName) {
        this.threadName = threadName;
    }

    /**
     * The method is synchronized, so the whole body holds the instance lock, and the nested block
     * re-enters that same lock.
     */
    public final synchronized HandlerThread acquire() {
        HandlerThread handlerThread = this.thread;
        if (handlerThread != null) {
            refCount.incrementAndGet();
            return handlerThread;
        }

        synchronized (this) {
            handlerThread = this.thread;
            if (handlerThread == null) {
                handlerThread = new HandlerThread(this.threadName);
                // The thread is started before it is stored, so no caller ever receives one that
                // is not running.
                handlerThread.start();
                this.thread = handlerThread;
                refCount.incrementAndGet();
                return handlerThread;
            }

            refCount.incrementAndGet();
            return handlerThread;
        }
    }

    public final void release() {
        HandlerThread handlerThread = this.thread;
        if (handlerThread == null) {
            refCount.decrementAndGet();
            return;
        }

        synchronized (this) {
            // The thread is stopped once the last holder releases it.
            if (refCount.decrementAndGet() == 0) {
                handlerThread = this.thread;
                if (handlerThread != null) {
                    handlerThread.quit();
                }

                // Clearing the field matters because a quit HandlerThread cannot be started again.
                this.thread = null;
            }
        }
    }
}
