/*
 * Kotlin Function2 that passes its two arguments, together with the held zm2, to one of three
 * zm2.a overloads picked by index, and returns that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import yads.d9;
import yads.i72;
import yads.o72;
import yads.wg;
import yads.yd3;
import yads.zm2;

public final class PairFunction implements Function2 {
    public final int index;

    public PairFunction(zm2 source, int index) {
        super();
        this.index = index;
        this.source = source;
    }

    public final zm2 source;

    @Override
    public final Object invoke(Object first, Object second) {
        // Index 0 expects a d9 and an i72, index 1 a d9 and a yd3, and any other index a wg and an
        // o72; other types throw ClassCastException.
        switch (this.index) {
            case 0: {
                d9 item = (d9) first;
                i72 param = (i72) second;
                return zm2.a(this.source, item, param);
            }
            case 1: {
                d9 item = (d9) first;
                yd3 param = (yd3) second;
                return zm2.a(this.source, item, param);
            }
            default: {
                wg item = (wg) first;
                o72 param = (o72) second;
                return zm2.a(this.source, item, param);
            }
        }
    }
}
