/*
 * One class standing in for many small function objects across seven interfaces; the kind fixed at
 * construction picks which static helper each overloaded method calls. Arguments are cast or
 * unboxed to the type the chosen helper expects, so an instance works only through the method and
 * input type its kind was built for. Several methods ignore kind and always call one helper.
 */
package unnamed;

import android.os.Bundle;
import android.os.UserManager;
import android.view.Display;
import android.view.WindowManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.ro;
import io.appmetrica.analytics.impl.tj;
import io.appmetrica.analytics.impl.u6;
import io.appmetrica.analytics.impl.v2;

import java.util.List;

import yads.kv;
import yads.lv;
import yads.ob5;
import yads.q13;
import yads.qe;
import yads.r11;
import yads.r13;
import yads.r55;
import yads.rh1;
import yads.rv0;
import yads.ry2;
import yads.s13;
import yads.s20;
import yads.si0;
import yads.sy0;
import yads.sz0;
import yads.t25;
import yads.t34;
import yads.tb1;
import yads.tm1;
import yads.u01;
import yads.u83;
import yads.v25;
import yads.vm1;
import yads.y52;

public final class TypedFunctionAdapter implements q13, kv, ob5, FunctionWithThrowable, s13, r13, u6 {
    /**
     * Chooses the delegate in the switching methods; unmatched values fall to the default branch
     * of each switch.
     */
    public final int kind;

    public TypedFunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean a(Object obj) {
        // Kinds 2 and 18 unbox a Double and most others a Long. A wrongly boxed argument throws
        // ClassCastException, and null throws where the value is unboxed. An unlisted kind, for
        // example 9, reaches vm1.f with the argument cast to Long.
        switch (this.kind) {
            case 2:
                return rh1.a(((Double) obj).doubleValue());
            case 3:
                return rh1.a(((Long) obj).longValue());
            case 5:
                return rv0.a(((Long) obj).longValue());
            case 6:
                return rv0.b(((Long) obj).longValue());
            case 7:
                return ry2.a(obj);
            case 11:
                return sz0.a(((Long) obj).longValue());
            case 12:
                return sz0.b(((Long) obj).longValue());
            case 14:
                return tb1.a((Double) obj);
            case 17:
                return tm1.a((Long) obj);
            case 18:
                return u01.a(((Double) obj).doubleValue());
            case 19:
                return u01.a(((Long) obj).longValue());
            case 20:
                return u01.b(((Long) obj).longValue());
            case 21:
                return u01.c(((Long) obj).longValue());
            case 22:
                return u01.d(((Long) obj).longValue());
            case 28:
                return vm1.e(((Long) obj).longValue());
            default:
                return vm1.f((Long) obj);
        }
    }

    @Override
    public lv a(Bundle bundle) {
        // Kinds 1, 8, 13 and 24 each pass the Bundle to their own helper; every other kind uses
        // v25.a.
        switch (this.kind) {
            case 1:
                return r55.a(bundle);
            case 8:
                return s20.a(bundle);
            case 13:
                return t25.a(bundle);
            case 24:
                return u83.a(bundle);
            default:
                return v25.a(bundle);
        }
    }

    @Override
    public void a(Object from, y52 to) {
        // Ignores kind; from must be a qe instance and is passed to the helper along with to.
        si0.a((qe) from, to);
    }

    @Override
    public boolean a(Throwable th) {
        // Ignores kind and returns the result of v2.a for the throwable.
        return v2.a(th);
    }

    @Override
    public boolean a(List list) {
        // Kinds 0 and 10 have their own helpers; all other kinds use u01.a on the list.
        switch (this.kind) {
            case 0:
                return r11.a(list);
            case 10:
                return sy0.a(list);
            default:
                return u01.a(list);
        }
    }

    @Override
    public void invoke(Object obj) {
        ((t34) obj).onRenderedFirstFrame();
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public Object apply(Object obj) {
        // Kind 4 expects a UserManager, 15 a Display and every other kind a WindowManager; the
        // helper's result is returned directly.
        switch (this.kind) {
            case 4:
                return ro.a((UserManager) obj);
            case 15:
                return tj.a((Display) obj);
            default:
                return tj.a((WindowManager) obj);
        }
    }
}
