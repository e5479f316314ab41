/*
 * Supplier that returns pk.a or pk.b for the stored index, chosen by mode.
 */
package unnamed;

import yads.kz4;
import yads.pk;

public final class IndexedSupplier implements kz4 {
    public final int mode;
    public final int index;

    /**
     * The first int is the index and the second is the mode, the reverse of the field order.
     */
    public IndexedSupplier(int i, int i2) {
        this.mode = i2;
        this.index = i;
    }

    @Override // yads.kz4
    public final Object get() {
        switch (this.mode) {
            case 0:
                return pk.a(this.index);
            default:
                return pk.b(this.index);
        }
    }
}
