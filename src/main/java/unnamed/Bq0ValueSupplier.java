/*
 * A Function0 that returns a value from its bq0 source: bq0.d when mode is 0, bq0.b when mode is
 * 1, and bq0.c for any other mode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.bq0;

public final class Bq0ValueSupplier implements Function0 {
    public final bq0 source;
    public final int mode;

    public Bq0ValueSupplier(bq0 source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return bq0.d(this.source);
            case 1:
                return bq0.b(this.source);
            default:
                return bq0.c(this.source);
        }
    }
}
