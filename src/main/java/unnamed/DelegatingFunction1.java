/*
 * Bundles four captured values with a kind, so that a static method of yi1 can be passed where a
 * one-argument function is expected. invoke forwards the captured values plus its own argument to
 * the method chosen by kind and returns that method's result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.c31;
import yads.ej1;
import yads.wz1;
import yads.yi1;

public final class DelegatingFunction1 implements Function1 {
    public final int kind;
    public final yi1 owner;
    public final ej1 source;
    public final wz1 sink;
    public final c31 config;

    public DelegatingFunction1(yi1 owner, ej1 source, wz1 sink, c31 config, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.sink = sink;
        this.config = config;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 through 4 map to f, b, c, d and a in that order; every other kind, including
        // negative values, goes to e.
        switch (this.kind) {
            case 0:
                return yi1.f(this.owner, this.source, this.sink, this.config, obj);
            case 1:
                return yi1.b(this.owner, this.source, this.sink, this.config, obj);
            case 2:
                return yi1.c(this.owner, this.source, this.sink, this.config, obj);
            case 3:
                return yi1.d(this.owner, this.source, this.sink, this.config, obj);
            case 4:
                return yi1.a(this.owner, this.source, this.sink, this.config, obj);
            default:
                return yi1.e(this.owner, this.source, this.sink, this.config, obj);
        }
    }
}
