/*
 * Exposes one ValueSource as a lazily called Kotlin function, with the selector choosing whether
 * each invoke reads its default, its cached value or its current value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.ValueSource;

public final class DispatchingValueSupplier implements Function0 {
    public final int selector;
    public final ValueSource target;

    public DispatchingValueSupplier(ValueSource valueSource, int i) {
        this.selector = i;
        this.target = valueSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is stored here, so each invoke call reads anew; any selector other than 0 or 1
        // goes to readValue.
        switch (this.selector) {
            case 0:
                return ValueSource.readDefault(this.target);
            case 1:
                return ValueSource.readCached(this.target);
            default:
                return ValueSource.readValue(this.target);
        }
    }
}
