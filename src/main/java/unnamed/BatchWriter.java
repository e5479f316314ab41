/*
 * Routes a buffered batch of items to one of three static handlers, chosen by variant: 0 passes
 * target and list to BufferedFileWriter.IIlll1lIIl, 1 passes them to Ib.a, and any other value to
 * n3.a.
 */
package unnamed;

import io.appmetrica.analytics.coreutils.internal.buffering.BatchProcessor;
import io.appmetrica.analytics.coreutils.internal.io.BufferedFileWriter;
import io.appmetrica.analytics.impl.Ib;
import io.appmetrica.analytics.impl.n3;

import java.util.List;

public final class BatchWriter implements BatchProcessor {
    public final int variant;
    public final Object target;

    /**
     * target must have the type that processBatch casts to for the given variant, or a
     * ClassCastException is thrown when a batch arrives.
     */
    public BatchWriter(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // io.appmetrica.analytics.coreutils.internal.buffering.BatchProcessor
    public final void processBatch(List list) {
        switch (this.variant) {
            case 0:
                BufferedFileWriter.IIlll1lIIl((BufferedFileWriter) this.target, list);
                return;
            case 1:
                Ib.a((Ib) this.target, list);
                return;
            default:
                n3.a((n3) this.target, list);
                return;
        }
    }
}
