/*
 * Routes each call, by the index fixed at construction, to one of many static helpers in the yads
 * package. One instance thus stands for one chosen function per method. The index selects both the
 * helper and the type that the argument is cast to, so an argument of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.drawable.AnimatedImageDrawable;
import android.os.Bundle;

import java.util.List;

import yads.ed1;
import yads.er1;
import yads.ev0;
import yads.ex3;
import yads.f41;
import yads.fb4;
import yads.ff2;
import yads.fj4;
import yads.fn1;
import yads.g31;
import yads.gj4;
import yads.gl1;
import yads.h62;
import yads.i41;
import yads.kv;
import yads.lv;
import yads.ob5;
import yads.p50;
import yads.q13;

public final class TypeCheckAdapter implements q13, ob5, kv, p50 {
    public final int index;

    public TypeCheckAdapter(int i) {
        this.index = i;
    }

    /**
     * Static and independent of index. It is true only for AnimatedImageDrawable instances, and
     * false for null because of instanceof.
     */
    public static boolean isAnimatedImageDrawable(Object self) {
        return self instanceof AnimatedImageDrawable;
    }

    /**
     * Casts the argument to fj4 before passing it on, so an argument of any other type throws
     * ClassCastException.
     */
    public void consume(Object obj) {
        gj4.a((fj4) obj);
    }

    @Override
    public lv a(Bundle bundle) {
        // Index 12 and index 13 each have their own helper, and every other index falls to h62.
        switch (this.index) {
            case 12:
                return fb4.a(bundle);
            case 13:
                return ff2.b(bundle);
            default:
                return h62.a(bundle);
        }
    }

    @Override
    public boolean a(Object self) {
        // The expected type depends on the index: for example, 1, 14 and 22 need a Double, 7, 10
        // and 11 need a String, and most others need a Long. Indices 0, 9, 12, 13, 21, 24, any
        // above 26 and any negative fall to the default, which unboxes a Long. A null argument
        // throws NullPointerException wherever longValue or doubleValue is called.
        switch (this.index) {
            case 1: return ed1.a(((Double) self).doubleValue());
            case 2: return ed1.a(((Long) self).longValue());
            case 3: return ed1.b(((Long) self).longValue());
            case 4: return er1.a((Long) self);
            case 5: return er1.b((Long) self);
            case 6: return er1.c((Long) self);
            case 7: return ev0.a((String) self);
            case 8: return ex3.a((Long) self);
            case 10: return f41.a((String) self);
            case 11: return f41.b((String) self);
            case 14: return fn1.a((Double) self);
            case 15: return g31.a(((Long) self).longValue());
            case 16: return g31.b((Long) self);
            case 17: return g31.c((Long) self);
            case 18: return g31.d((Long) self);
            case 19: return g31.e((Long) self);
            case 20: return g31.f((Long) self);
            case 22: return gl1.a(((Double) self).doubleValue());
            case 23: return gl1.a(((Long) self).longValue());
            case 25: return gl1.b(((Long) self).longValue());
            case 26: return gl1.c(((Long) self).longValue());
            default: return i41.a(((Long) self).longValue());
        }
    }

    @Override
    public boolean a(List list) {
        // Only indices 0 and 24 have their own helper, and every other index uses gl1.b.
        switch (this.index) {
            case 0:
                return ed1.a(list);
            case 24:
                return gl1.a(list);
            default:
                return gl1.b(list);
        }
    }
}
