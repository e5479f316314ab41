/*
 * Wraps one PreferenceSource as a no-argument Kotlin function whose result depends on the
 * selector, so the same source can lazily supply its key, its title or a resolved value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.PreferenceSource;
import yads.ValueResolver2;

public final class DispatchingSupplier implements Function0 {
    public final int selector;
    public final PreferenceSource target;

    public DispatchingSupplier(PreferenceSource preferenceSource, int i) {
        this.selector = i;
        this.target = preferenceSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 and 1 are exact matches; any other value, such as 2 or -1, calls
        // ValueResolver2.resolve.
        switch (this.selector) {
            case 0:
                return PreferenceSource.getKey(this.target);
            case 1:
                return PreferenceSource.getTitle(this.target);
            default:
                return ValueResolver2.resolve(this.target);
        }
    }
}
