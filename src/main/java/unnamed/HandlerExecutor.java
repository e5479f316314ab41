/*
 * Lets code that expects an Executor run tasks through a handler. classId 0 treats the target as a
 * HandlerWrapper and any other id as a plain Handler, and each runnable is posted there.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int classId;
    public final Object target;

    public HandlerExecutor(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((HandlerWrapper) obj).IllII1l1I1(runnable);
                return;
            default:
                ((Handler) obj).post(runnable);
                return;
        }
    }
}
