/*
 * Bundles several small functions behind one class, where the type code fixed at construction
 * chooses which static yads call each overload delegates to. The Bundle, Object and List overloads
 * of a switch on type and fall back to a default call for any unlisted code, while
 * onApplyWindowInsets and apply ignore type. The same code leads to different calls in different
 * overloads: type 20 maps a Bundle through d6.a, but in a(Object) it falls to the default ed1.c.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

import yads.c61;
import yads.ch1;
import yads.cz0;
import yads.d11;
import yads.d2;
import yads.d41;
import yads.d6;
import yads.d93;
import yads.dj1;
import yads.dj3;
import yads.dk1;
import yads.dw0;
import yads.e25;
import yads.e6;
import yads.ed1;
import yads.kv;
import yads.lv;
import yads.n55;
import yads.o82;
import yads.ob5;
import yads.q13;

public final class YadsFunctions implements ob5, q13, OnApplyWindowInsetsListener, kv, o82 {
    public final int type;

    public YadsFunctions(int type) {
        this.type = type;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return d2.a(view, windowInsetsCompat);
    }

    @Override
    public lv a(Bundle bundle) {
        switch (this.type) {
            case 20:
                return d6.a(bundle);
            case 21:
                return d93.a(bundle);
            case 27:
                return e25.b(bundle);
            default:
                return e6.a(bundle);
        }
    }

    @Override
    public boolean a(Object value) {
        switch (this.type) {
            case 0:
                return c61.b(((Long) value).longValue());
            case 1:
                return c61.c(((Long) value).longValue());
            case 4:
                return ch1.b(((Long) value).longValue());
            case 5:
                return ch1.c(((Long) value).longValue());
            case 6:
                return ch1.d(((Long) value).longValue());
            case 8:
                return ch1.e(((Long) value).longValue());
            case 10:
                return ch1.a(((Double) value).doubleValue());
            case 11:
                return ch1.a(((Long) value).longValue());
            // Types 12 and 14 to 17 pass the boxed Long on as is, so a null reaches the callee,
            // while the unboxing branches throw NullPointerException on null.
            case 12:
                return cz0.a((Long) value);
            case 14:
                return d11.a((Long) value);
            case 15:
                return d11.b((Long) value);
            case 16:
                return d11.c((Long) value);
            case 17:
                return d11.d((Long) value);
            case 22:
                return dj1.a(((Long) value).longValue());
            case 23:
                return dj1.b(((Long) value).longValue());
            case 25:
                return dk1.a(((Double) value).doubleValue());
            default:
                return ed1.c(((Long) value).longValue());
        }
    }

    @Override
    public boolean a(List value) {
        switch (this.type) {
            case 2:
                return c61.a(value);
            case 7:
                return ch1.a(value);
            case 9:
                return ch1.b(value);
            case 19:
                return d41.a(value);
            default:
                return dw0.a(value);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Ignores type and requires the argument to be an n55.
        return dj3.a((n55) obj);
    }
}
