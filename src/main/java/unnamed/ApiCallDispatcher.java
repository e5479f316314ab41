/*
 * Wraps a call to one of bm1's static methods as a single-argument function. Each invoke passes
 * the four captured objects plus the argument to the method that kind selects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.bm1;
import yads.hb1;
import yads.wl1;
import yads.yt;

// Forwards the argument to one of the bm1 entry points, chosen by kind.
public final class ApiCallDispatcher implements Function1 {
    public final int kind;
    public final bm1 owner;
    public final hb1 helper;
    public final yt extra;
    public final wl1 callback;

    public ApiCallDispatcher(bm1 owner, hb1 helper, yt extra, wl1 callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.helper = helper;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Kind 0 casts the argument to String before calling bm1.a, so a non-String argument throws
     * ClassCastException. Kind 1 and every other value pass it uncast, with kind 1 calling bm1.b.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                return bm1.a(owner, helper, extra, callback, (String) obj);
            }
            case 1: {
                return bm1.b(owner, helper, extra, callback, obj);
            }
            default: {
                return bm1.a(owner, helper, extra, callback, obj);
            }
        }
    }
}
