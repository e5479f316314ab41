/*
 * A Runnable that holds a target object, a boolean and an index, but whose run throws for every
 * index.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import io.appmetrica.analytics.impl.jc;


public final class DispatchRunnable2 implements Runnable {
    public final int index;

    public DispatchRunnable2(Object owner, boolean value, int index) {
        super();
        this.index = index;
        this.target = owner;
        this.flag = value;
    }

    public final Object target;
    public final boolean flag;

    @Override
    public final void run() {
        switch (this.index) {
            // No case matches, so every index throws IllegalArgumentException with the message
            // "kind " followed by the index.
            default: throw new IllegalArgumentException("kind " + this.index);
        }
    }
}
