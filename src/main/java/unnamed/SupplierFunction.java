/*
 * Defers a call to one of we0's static single-argument methods behind a Kotlin no-argument
 * function, bound to the we0 instance given at construction. The id picks the method each time
 * invoke runs, so the work happens on every call rather than at construction. Ids 18 and above all
 * map to we0.q. Nothing is cached, so repeated invocations repeat the static call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.we0;

public final class SupplierFunction implements Function0 {
    public final int id;
    public final we0 instance;

    public SupplierFunction(we0 instance, int i) {
        this.id = i;
        this.instance = instance;
    }

    @Override
    public final Object invoke() {
        // The id-to-method mapping follows no alphabetical order, for example id 0 calls p and id
        // 14 calls a, so read the case rather than inferring the method from the id.
        switch (this.id) {
            case 0:
                return we0.p(this.instance);
            case 1:
                return we0.o(this.instance);
            case 2:
                return we0.s(this.instance);
            case 3:
                return we0.k(this.instance);
            case 4:
                return we0.j(this.instance);
            case 5:
                return we0.b(this.instance);
            case 6:
                return we0.d(this.instance);
            case 7:
                return we0.c(this.instance);
            case 8:
                return we0.h(this.instance);
            case 9:
                return we0.r(this.instance);
            case 10:
                return we0.g(this.instance);
            case 11:
                return we0.f(this.instance);
            case 12:
                return we0.e(this.instance);
            case 13:
                return we0.i(this.instance);
            case 14:
                return we0.a(this.instance);
            case 15:
                return we0.l(this.instance);
            case 16:
                return we0.m(this.instance);
            case 17:
                return we0.n(this.instance);
            default:
                return we0.q(this.instance);
        }
    }
}
