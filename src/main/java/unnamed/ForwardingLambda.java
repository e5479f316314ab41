/*
 * Adapts the static bn2.a call to Function1, bound to one bn2 instance: mode 0 passes the argument
 * on cast to la1, any other mode casts it to un, and the call's result is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.bn2;
import yads.la1;
import yads.un;

public final class ForwardingLambda implements Function1 {
    public final int mode;
    public final bn2 target;

    public ForwardingLambda(bn2 streamBridge, int i) {
        this.mode = i;
        this.target = streamBridge;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return bn2.a(this.target, (la1) obj);
            default:
                return bn2.a(this.target, (un) obj);
        }
    }
}
