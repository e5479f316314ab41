/*
 * A Function1 that unboxes a Long input and passes it, together with the ej1 and gu4 values held
 * since construction, to yi1.a when id is 0 and to yi1.b for any other id, returning that result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.ej1;
import yads.gu4;
import yads.yi1;

public final class LongMapperFunction implements Function1 {
    public final int id;
    public final ej1 firstEntry;
    public final gu4 lastEntry;

    public LongMapperFunction(ej1 firstEntry, gu4 lastEntry, int i) {
        this.id = i;
        this.firstEntry = firstEntry;
        this.lastEntry = lastEntry;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object t) {
        int i = this.id;
        ej1 first = this.firstEntry;
        gu4 last = this.lastEntry;
        // A null input fails here with a NullPointerException on unboxing, and a non-Long input
        // fails with a ClassCastException.
        Long l = (Long) t;
        switch (i) {
            case 0:
                return yi1.a(first, last, l.longValue());
            default:
                return yi1.b(first, last, l.longValue());
        }
    }
}
