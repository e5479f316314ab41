/*
 * Adapts two static methods of ok1 to Function1. invoke passes the stored owner, source, model and
 * sink plus its argument to ok1.a when variant is 0, and to ok1.b for any other value, returning
 * that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.mk1;
import yads.ok1;
import yads.rk1;
import yads.wz1;

public final class OkDelegate implements Function1 {
    public final int variant;
    public final ok1 owner;
    public final rk1 source;
    public final mk1 model;
    public final wz1 sink;

    public OkDelegate(ok1 owner, rk1 source, mk1 model, wz1 sink, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.source = source;
        this.model = model;
        this.sink = sink;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ok1.a(this.owner, this.source, this.model, this.sink, obj);
            default:
                return ok1.b(this.owner, this.source, this.model, this.sink, obj);
        }
    }
}
