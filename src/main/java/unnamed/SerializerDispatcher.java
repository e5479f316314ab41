/*
 * Kotlin one-argument function that forwards its argument to one of thirty static methods, chosen
 * by the index given at construction, and returns that method's result unchanged. Branches whose
 * method takes a String, JsonBuilder or one of the short-named types cast the argument first, so a
 * mismatched argument throws ClassCastException there. The other branches pass the argument
 * through as Object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import yads.ch0;
import yads.g20;
import yads.r94;
import yads.rl1;
import yads.rl5;
import yads.rq4;
import yads.rv0;
import yads.ry2;
import yads.s71;
import yads.sc1;
import yads.sk1;
import yads.sz0;
import yads.tg1;
import yads.tq0;
import yads.tr4;
import yads.u01;
import yads.u21;
import yads.uy2;
import yads.v20;
import yads.vk1;
import yads.vl1;
import yads.vm1;

public final class SerializerDispatcher implements Function1 {
    public final int index;

    public SerializerDispatcher(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The target is fixed for each instance, so instances with different indexes reach
        // different methods; for example, index 13 calls u01.a while index 19 calls u01.g.
        switch (this.index) {
            case 0:
                return r94.a(obj);
            case 1:
                return rl1.a((String) obj);
            case 2:
                return rl5.a((ch0) obj);
            case 3:
                return rv0.a(obj);
            case 4:
                return rv0.b(obj);
            case 5:
                return ry2.b(obj);
            case 6:
                return s71.a((String) obj);
            case 7:
                return sc1.a((String) obj);
            case 8:
                return sz0.a(obj);
            case 9:
                return sz0.b(obj);
            case 10:
                return tg1.a((sk1) obj);
            case 11:
                return tq0.a(obj);
            case 12:
                return tr4.a((rq4) obj);
            case 13:
                return u01.a(obj);
            case 14:
                return u01.b(obj);
            case 15:
                return u01.c(obj);
            case 16:
                return u01.d(obj);
            case 17:
                return u01.e(obj);
            case 18:
                return u01.f(obj);
            case 19:
                return u01.g(obj);
            case 20:
                return u21.a(obj);
            case 21:
                return uy2.a((JsonBuilder) obj);
            case 22:
                return v20.a((g20) obj);
            case 23:
                return vk1.a((String) obj);
            case 24:
                return vl1.a((String) obj);
            case 25:
                return vm1.a(obj);
            case 26:
                return vm1.b(obj);
            case 27:
                return vm1.c(obj);
            case 28:
                return vm1.d(obj);
            // Any index outside 0 to 28, including a negative one, reaches vm1.e.
            default:
                return vm1.e(obj);
        }
    }
}
