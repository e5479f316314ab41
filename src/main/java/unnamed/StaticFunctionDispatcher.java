/*
 * Exposes many static single-argument functions through one Function1. id selects which function
 * is called, and the argument is cast to the type that function expects. Ids 0 through 28 each
 * have a case, and any other id sends the argument to ij.a as a float.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import yads.ch1;
import yads.ct0;
import yads.dj1;
import yads.dk1;
import yads.ds0;
import yads.e;
import yads.e51;
import yads.e82;
import yads.ed1;
import yads.ep;
import yads.g20;
import yads.g31;
import yads.gh1;
import yads.gl1;
import yads.gs0;
import yads.gv0;
import yads.h20;
import yads.hi1;
import yads.hv1;
import yads.i31;
import yads.i41;
import yads.ij;
import yads.qa4;

public final class StaticFunctionDispatcher implements Function1 {

    /**
     * Fixed at construction. Values 0 to 28 pick a named case, and any other value, negatives
     * included, takes the default.
     */
    public final int id;

    public StaticFunctionDispatcher(
            final int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (this.id) {
            case 0: return ch1.d(value);
            case 1: return ch1.e(value);
            // A String cast throws ClassCastException for any other type. A null passes and
            // reaches the callee as null.
            case 2: return ct0.a((String) value);
            case 3: return dj1.a(value);
            case 4: return dj1.b(value);
            case 5: return dk1.a(value);
            case 6: return ds0.a(value);
            case 7: return e.a(value);
            case 8: return e51.a((String) value);
            // Expects a Map.Entry, such as one taken while iterating a map's entrySet.
            case 9: return e82.a((Map.Entry) value);
            case 10: return ed1.a(value);
            case 11: return ed1.b(value);
            case 12: return ed1.c(value);
            case 13: return ed1.d(value);
            case 14: return ed1.e(value);
            case 15: return ed1.f(value);
            case 16: {
                // Only null gets through. Any other value throws ClassCastException, so ep.a is
                // always called with a null qa4.
                if (value != null) {
                    throw new ClassCastException();
                }
                return ep.a((qa4) null);
            }
            case 17: return g31.a(value);
            case 18: return gh1.a((String) value);
            case 19: return gl1.a(value);
            case 20: return gl1.b(value);
            case 21: return gl1.c(value);
            case 22: return gs0.a((String) value);
            case 23: return gv0.a((String) value);
            case 24: return h20.a((g20) value);
            case 25: return hi1.a((String) value);
            case 26: return hv1.a((MatchResult) value);
            case 27: return i31.a((String) value);
            case 28: return i41.a(value);
            // The argument is unboxed as a Float. A null throws NullPointerException, a non-Float
            // throws ClassCastException, and a boxed 2.5f reaches ij.a as 2.5f.
            default: return ij.a((float) (Float) value);
        }
    }
}
