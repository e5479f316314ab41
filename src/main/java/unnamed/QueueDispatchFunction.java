/*
 * Wraps bq0.a as a Kotlin Function1 bound to an ArrayDeque. Type 0 casts the argument to hq0 and
 * any other type casts it to h91; either way it is passed with the deque to bq0.a, whose result is
 * returned. An argument of the wrong class throws ClassCastException.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;

import yads.bq0;
import yads.h91;
import yads.hq0;

public final class QueueDispatchFunction implements Function1 {
    public final ArrayDeque deque;
    public final int type;

    public QueueDispatchFunction(ArrayDeque arrayDeque, int i) {
        this.type = i;
        this.deque = arrayDeque;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        ArrayDeque arrayDeque = this.deque;
        switch (i) {
            case 0:
                hq0 value = (hq0) obj;
                return bq0.a(arrayDeque, value);
            default:
                h91 entry = (h91) obj;
                return bq0.a(arrayDeque, entry);
        }
    }
}
