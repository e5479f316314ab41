/*
 * Function0 that, on each call, returns the result of one of ten static an2 methods applied to the
 * stored an2 instance, chosen by the action code. Codes 0 through 8 map to fixed methods, and any
 * other value falls through to an2.c. Nothing is cached, so every invoke calls the method again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.an2;

public final class ProviderGetter2 implements Function0 {

    public final int action;

    public final an2 provider;

    public ProviderGetter2(an2 an, int i) {
        this.action = i;
        this.provider = an;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return an2.a(this.provider);
            case 1:
                return an2.f(this.provider);
            case 2:
                return an2.i(this.provider);
            case 3:
                return an2.h(this.provider);
            case 4:
                return an2.g(this.provider);
            case 5:
                return an2.d(this.provider);
            case 6:
                return an2.b(this.provider);
            case 7:
                return an2.j(this.provider);
            case 8:
                return an2.e(this.provider);
            default:
                return an2.c(this.provider);
        }
    }
}
