/*
 * Gives each thread its own lazily built value on that thread's first get. kind chooses whether
 * the value is a fresh two-char buffer, the factory's product, or a new IdentityHashMap.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.function.Supplier;

import org.jsoup.nodes.Entities;

public final class SupplierThreadLocal extends ThreadLocal {
    public final int kind;
    public final Supplier factory;

    public SupplierThreadLocal(Supplier factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        int i = this.kind;
        // The cast runs for every kind, so a non-null factory that is not a PoolSupplier throws
        // even for kinds 0 and 2.
        PoolSupplier supplier = (PoolSupplier) this.factory;
        switch (i) {
            case 0:
                return new char[2];
            case 1:
                return supplier.get();
            default:
                return new IdentityHashMap<>();
        }
    }
}
