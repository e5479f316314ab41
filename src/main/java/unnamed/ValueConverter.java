/*
 * Stateless adapter implementing four callback interfaces, where kind chooses which static helper
 * each call goes to. The insets listener sends kind 4 to l72.a, kind 5 to l72.c and every other
 * kind to l72.b. The Bundle method ignores kind and always calls m83.a. The List method uses l21
 * for kind 1, mm1 for kind 25 and mz0 otherwise. The Object method casts its argument according to
 * kind before delegating.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

import yads.kv;
import yads.ky0;
import yads.l21;
import yads.l61;
import yads.l72;
import yads.lc1;
import yads.ll1;
import yads.lv;
import yads.m83;
import yads.mm1;
import yads.mw0;
import yads.mz0;
import yads.nb1;
import yads.nh1;
import yads.ob5;
import yads.q13;

public final class ValueConverter implements ob5, q13, OnApplyWindowInsetsListener, kv {
    public final int kind;

    public ValueConverter(int i) {
        this.kind = i;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 4:
                return l72.a(v, insets);
            case 5:
                return l72.c(v, insets);
            default:
                return l72.b(v, insets);
        }
    }

    @Override
    public lv a(Bundle bundle) {
        // Same call for every kind.
        return m83.a(bundle);
    }

    @Override
    public boolean a(List list) {
        switch (this.kind) {
            case 1:
                return l21.a(list);
            case 25:
                return mm1.a(list);
            default:
                return mz0.a(list);
        }
    }

    @Override
    public boolean a(Object value) {
        switch (this.kind) {
            case 0:
                return ky0.a((Long) value);
            case 2:
                return l61.a(((Double) value).doubleValue());
            case 7:
                return lc1.a(((Double) value).doubleValue());
            case 8:
                return lc1.b((Double) value);
            case 9:
                return lc1.c((Double) value);
            case 10:
                return lc1.d((Double) value);
            case 11:
                return ll1.a(((Long) value).longValue());
            case 12:
                return ll1.b(((Long) value).longValue());
            case 13:
                return ll1.c(((Long) value).longValue());
            case 14:
                return ll1.d(((Long) value).longValue());
            case 15:
                return ll1.e(((Long) value).longValue());
            case 17:
                return mm1.a(((Double) value).doubleValue());
            case 18:
                return mm1.a(((Long) value).longValue());
            case 19:
                return mm1.b(((Long) value).longValue());
            case 20:
                return mm1.c(((Long) value).longValue());
            case 21:
                return mm1.d(((Long) value).longValue());
            case 22:
                return mm1.e(((Long) value).longValue());
            case 23:
                return mm1.f(((Long) value).longValue());
            case 24:
                return mm1.g(((Long) value).longValue());
            case 26:
                return mw0.a((Double) value);
            case 28:
                return nb1.a((Double) value);
            default:
                return nh1.a(((Double) value).doubleValue());
        }
    }
}
