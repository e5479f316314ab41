/*
 * Maps a String or an Integer through ah1.a with the held eh1. Type 0 passes the value as a
 * String, and every other type unboxes it as an int.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.ah1;
import yads.eh1;

public final class ValueMapper implements Function1 {

    public final eh1 source;
    public final int type;

    public ValueMapper(eh1 eh1, int i) {
        this.type = i;
        this.source = eh1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return ah1.a(this.source, (String) obj);
            default:
                // A null Integer throws NullPointerException on unboxing.
                return ah1.a(this.source, ((Integer) obj).intValue());
        }
    }
}
