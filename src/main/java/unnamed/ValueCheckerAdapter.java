/*
 * Implements several single-method interfaces in one class, using the kind given at construction
 * to choose which static helper each method delegates to. Every switch names one or a few kinds,
 * and any other kind goes to that method's default helper. The five-int check, the exception
 * handler and apply ignore kind entirely.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import yads.c70;
import yads.c73;
import yads.kv;
import yads.lv;
import yads.nk0;
import yads.o00;
import yads.o82;
import yads.ob5;
import yads.oh2;
import yads.p73;
import yads.pk0;
import yads.pn1;
import yads.py0;
import yads.q04;
import yads.q13;
import yads.q31;
import yads.q55;
import yads.q61;
import yads.q73;
import yads.q83;
import yads.qf2;
import yads.qh2;
import yads.qk1;
import yads.r11;
import yads.rf2;
import yads.si0;

public final class ValueCheckerAdapter implements nk0, ob5, o82, q04, kv, q13, p73, rf2, oh2, c70 {
    /**
     * Fixed at construction and read only by the switches, so a kind no case names selects each
     * method's default branch.
     */
    public final int kind;

    public ValueCheckerAdapter(int i) {
        this.kind = i;
    }

    @Override
    public boolean a(int i, int i2, int i3, int i4, int i5) {
        return qh2.b(i, i2, i3, i4, i5);
    }

    @Override
    public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Kind 0 uses pk0.c and every other kind uses pk0.d. The declared reflective exceptions
        // are not caught here and reach the caller unchanged.
        switch (this.kind) {
            case 0:
                return pk0.c();
            default:
                return pk0.d();
        }
    }

    @Override
    public lv a(Bundle bundle) {
        switch (this.kind) {
            case 11:
                return q55.a(bundle);
            default:
                return q83.a(bundle);
        }
    }

    @Override
    public boolean a(Object obj) {
        // The boxed type must match the kind, or the cast throws ClassCastException. For example,
        // kind 8 unboxes a Double for q31.a(double), and kind 9 unboxes a Long for the long
        // overload. An unlisted kind such as 30 reaches r11.b. A null argument throws
        // NullPointerException in every case that calls longValue or doubleValue.
        switch (this.kind) {
            case 2:
                return pn1.a((Long) obj);
            case 3:
                return pn1.b((Long) obj);
            case 5:
                return py0.a(((Long) obj).longValue());
            case 6:
                return py0.b((Long) obj);
            case 8:
                return q31.a(((Double) obj).doubleValue());
            case 9:
                return q31.a(((Long) obj).longValue());
            case 10:
                return q31.b((Long) obj);
            case 12:
                return q61.b(((Long) obj).longValue());
            case 14:
                return q61.a(((Double) obj).doubleValue());
            case 15:
                return q61.a(((Long) obj).longValue());
            case 22:
                return qk1.a(((Double) obj).doubleValue());
            case 23:
                return qk1.a(((Long) obj).longValue());
            case 24:
                return qk1.b(((Long) obj).longValue());
            case 27:
                return r11.a(((Double) obj).doubleValue());
            case 28:
                return r11.a(((Long) obj).longValue());
            default:
                return r11.b(((Long) obj).longValue());
        }
    }

    @Override
    public boolean a(String str) {
        // Kind 19 uses qf2.b; every other kind uses qf2.a.
        switch (this.kind) {
            case 19:
                return qf2.b(str);
            default:
                return qf2.a(str);
        }
    }

    @Override
    public boolean a(List list) {
        // Kind 13 delegates to q61.a and every other kind to qk1.a.
        switch (this.kind) {
            case 13:
                return q61.a(list);
            default:
                return qk1.a(list);
        }
    }

    @Override
    public int a_7(Object obj) {
        // The cast runs before the switch, so an argument that is not a c73 fails with
        // ClassCastException for every kind.
        c73 c73Var = (c73) obj;
        switch (this.kind) {
            case 16:
                return q73.a(c73Var);
            default:
                return q73.b(c73Var);
        }
    }

    @Override
    public void b(Exception exc) {
        ErrorIgnorer.ignore(exc);
    }

    @Override
    public Object apply(Object obj) {
        // Casts the argument to o00 and wraps it in a new si0, whatever the kind.
        return new si0((o00) obj);
    }
}
