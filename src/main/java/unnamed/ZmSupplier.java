/*
 * Defers one of twelve static zm2 calls on a stored zm2 source until invoke, with the int type
 * choosing which call runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.zm2;

public final class ZmSupplier implements Function0 {

    public final /* synthetic */ int type;

    public final /* synthetic */ zm2 source;

    /**
     * The type is fixed here; each invoke repeats the chosen call and returns its result.
     */
    public ZmSupplier(zm2 source, int i) {
        this.type = i;
        this.source = source;
    }

    @Override
    public java.lang.Object invoke() {
        switch (this.type) {
            case 0:
                return zm2.e(this.source);
            case 1:
                return zm2.h(this.source);
            case 2:
                return zm2.c(this.source);
            case 3:
                return zm2.b(this.source);
            case 4:
                return zm2.i(this.source);
            case 5:
                return zm2.k(this.source);
            case 6:
                return zm2.a(this.source);
            case 7:
                return zm2.l(this.source);
            case 8:
                return zm2.j(this.source);
            case 9:
                return zm2.f(this.source);
            case 10:
                return zm2.g(this.source);

            // Types 0 to 10 each have their own case; 11 and any other value, including a negative
            // one, call zm2.d.
            default:
                return zm2.d(this.source);
        }
    }
}
