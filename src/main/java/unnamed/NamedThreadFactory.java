/*
 * Creates threads in four ways chosen by kind, and reads value as a different type in each: a
 * String name for kinds 0 to 2 and an AtomicInteger counter for any other kind. A mismatched pair
 * throws ClassCastException on the first thread.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.io.Serializable;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import yads.ya5;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final Serializable value;

    public NamedThreadFactory(int kind, Serializable value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Thread newThread(Runnable p0) {
        int kind = this.kind;
        Serializable value = this.value;
        switch (kind) {
            case 0: {
                String str = (String) value;
                Thread thread = new Thread(p0, str);
                // Priority 10 is Thread.MAX_PRIORITY, the highest Java thread priority.
                thread.setPriority(10);
                return thread;
            }
            case 1: {
                String str2 = (String) value;
                int i = Util.IIlll1lIIl_2;
                return new Thread(p0, str2);
            }
            case 2: {
                return ya5.a((String) value, p0);
            }
            default: {
                // Each new thread takes the next counter value, so threads sharing this factory
                // get different names.
                int andIncrement = ((AtomicInteger) value).getAndIncrement();
                return new Thread(p0, StringConcat.prefixed(andIncrement, "tracer-io-com.vk.id.tracking.tracer-"));
            }
        }
    }
}
