package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * The follow-up of a confirmed preference change (kind 0: alternative connection, kind 1: economy
 * mode): the activity behind the fragment's context is recreated, so its screens start again with
 * the new setting.
 */
public final class DispatchingRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public DispatchingRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Context current = this.context;
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (current instanceof Activity) {
            ((Activity) current).recreate();
        }
    }
}
