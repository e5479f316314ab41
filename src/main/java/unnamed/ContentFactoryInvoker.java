/*
 * Adapts a ReleaseContentFactory to a Kotlin one-argument function that is backed by four static
 * calls on lr0. Kinds 0 to 2 each pick their own call, and any other value uses the fourth; the
 * factory and the argument pass through unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.lr0;

public final class ContentFactoryInvoker implements Function1 {
    public final int kind;
    public final ReleaseContentFactory target;

    public ContentFactoryInvoker(ReleaseContentFactory factory, int i) {
        this.kind = i;
        this.target = factory;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return lr0.a(this.target, obj);
            case 1:
                return lr0.b(this.target, obj);
            case 2:
                return lr0.c(this.target, obj);
            default:
                return lr0.d(this.target, obj);
        }
    }
}
