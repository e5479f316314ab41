/*
 * Supplies values through javax.inject's get, with kind 0 returning ha1.b() and any other kind
 * ha1.a(); each get calls the method again, as this class stores no result.
 */
package unnamed;

import javax.inject.Provider;

import yads.ha1;

public final class ServiceProvider implements Provider {
    public final int kind;

    public ServiceProvider(int i) {
        this.kind = i;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ha1.b();
            default:
                return ha1.a();
        }
    }
}
