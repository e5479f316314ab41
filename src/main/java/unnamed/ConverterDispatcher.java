/*
 * Bundles many one-argument functions into one Function1 class. The int given to the constructor
 * picks which static call invoke forwards its argument to, after casting the argument to the type
 * that call takes. The choice is fixed for the object's life, so each instance acts as a single
 * function.
 */
package unnamed;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import yads.ai1;
import yads.w1;
import yads.we0;
import yads.wg1;
import yads.wq0;
import yads.wx0;
import yads.x51;
import yads.xe1;
import yads.xn0;
import yads.xz0;
import yads.y01;
import yads.y41;
import yads.y61;
import yads.yl1;
import yads.zf1;
import yads.zh;
import yads.zk1;
import yads.zn1;
import yads.zz0;

public final class ConverterDispatcher implements Function1 {
    /**
     * Selector, from 0 to 22 or anything else, that picks one case in invoke; it cannot change
     * after construction.
     */
    public final int action;

    public ConverterDispatcher(int i) {
        this.action = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast in each case happens on every call, so an argument of the wrong type for the
        // chosen case fails with ClassCastException only when invoke runs.
        switch (this.action) {
            case 0:
                return w1.a((WeakReference) obj);
            case 1:
                return w1.b((WeakReference) obj);
            case 2:
                return we0.a((JsonBuilder) obj);
            case 3:
                return wg1.a(obj);
            case 4:
                return wq0.a((String) obj);
            case 5:
                return wx0.a((String) obj);
            case 6:
                return x51.a(obj);
            case 7:
                return x51.b(obj);
            case 8:
                return x51.c(obj);
            case 9:
                return x51.d(obj);
            case 10:
                return x51.e(obj);
            case 11:
                return x51.f(obj);
            case 12:
                return xe1.a(obj);
            case 13:
                return xn0.a(obj);
            case 14:
                return xz0.a((String) obj);
            case 15:
                return y01.a((String) obj);
            case 16:
                return y41.a((String) obj);
            case 17:
                return y61.a((String) obj);
            case 18:
                return yl1.a((String) obj);
            case 19:
                return zf1.a(obj);
            case 20:
                return zh.a(obj);
            case 21:
                return zk1.a((ai1) obj);
            case 22:
                return zn1.a((String) obj);
            // Any selector below 0 or above 22 lands here and is treated as taking a String.
            default:
                return zz0.a((String) obj);
        }
    }
}
