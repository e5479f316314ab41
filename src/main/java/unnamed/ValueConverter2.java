/*
 * Maps a single argument to a result by sending it to one of many static converters, chosen by the
 * kind fixed at construction. Kinds 0 to 28 each have their own target, and every higher value
 * falls through to l21.a.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

import yads.g20;
import yads.it0;
import yads.iv0;
import yads.j81;
import yads.jb1;
import yads.jg1;
import yads.js0;
import yads.jz;
import yads.k20;
import yads.k71;
import yads.ki1;
import yads.kl4;
import yads.km1;
import yads.ko1;
import yads.kt0;
import yads.kv0;
import yads.l21;
import yads.qa4;

public final class ValueConverter2 implements Function1<Object, Object> {
    public final int kind;

    public ValueConverter2(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        // Branches that cast the argument to String, View or g20 throw ClassCastException for a
        // non-null argument of another type before any converter runs. Branches that pass it
        // uncast leave type checking to the target.
        switch (this.kind) {
            case 0:
                return it0.a(it);
            case 1:
                return iv0.a((String) it);
            case 2:
                return j81.a(it);
            case 3:
                return j81.b(it);
            case 4:
                return j81.c(it);
            case 5:
                return j81.d(it);
            case 6:
                return j81.e(it);
            case 7:
                return j81.f(it);
            case 8:
                return j81.g(it);
            case 9:
                return j81.h(it);
            case 10:
                return j81.i(it);
            case 11:
                return j81.j(it);
            case 12:
                return jb1.a((String) it);
            case 13:
                return jg1.a((String) it);
            case 14:
                return js0.a(it);
            case 15:
                return jz.b((View) it);
            case 16:
                return k20.a((g20) it);
            case 17:
                return k71.a(it);
            case 18:
                return k71.b(it);
            case 19:
                return k71.c(it);
            case 20:
                return k71.d(it);
            case 21:
                return ki1.a(it);
            case 22:
                // Kind 22 accepts only null: any non-null argument throws ClassCastException. A
                // null argument leads to kl4.a being called with null.
                if (it != null) {
                    throw new ClassCastException();
                }
                return kl4.a((qa4) null);
            case 23:
                return km1.a(it);
            case 24:
                return km1.b(it);
            case 25:
                return km1.c(it);
            case 26:
                return ko1.a((String) it);
            case 27:
                return kt0.a((String) it);
            case 28:
                return kv0.a((String) it);
            default:
                return l21.a(it);
        }
    }
}
