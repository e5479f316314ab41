/*
 * Guava Supplier that either builds a MediaSource.Factory reflectively from a stored Class or
 * hands back a stored load control or renderers factory, depending on kind.
 */
package unnamed;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

public final class InstanceSupplier2 implements Supplier {
    public final int kind;
    public final Object instance;

    public InstanceSupplier2(Object obj, int i) {
        this.kind = i;
        this.instance = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Each get call makes a fresh factory through the public no-argument constructor;
                // any failure, such as no such constructor, is rethrown wrapped in
                // IllegalStateException.
                try {
                    return (MediaSource.Factory) ((Class) this.instance).getConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            case 1:
                return (DefaultLoadControl) this.instance;
            default:
                return (DefaultRenderersFactory) this.instance;
        }
    }
}
