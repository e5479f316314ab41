/*
 * One adapter class implements several library callback interfaces, and each instance picks its
 * behaviour from the kind given at construction. Window insets are handed to wb.a. Bundle
 * restoration goes to x65.a for kind 22 and to y83.a otherwise. The boolean predicate casts its
 * argument to Long, Double or String and then calls a helper chosen by kind. The list check and
 * event invocation ignore kind entirely.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

import yads.kv;
import yads.lv;
import yads.ob5;
import yads.q13;
import yads.r13;
import yads.t34;
import yads.ux;
import yads.vm1;
import yads.vt1;
import yads.w41;
import yads.wb;
import yads.wf1;
import yads.wg1;
import yads.wl2;
import yads.wp0;
import yads.x21;
import yads.x51;
import yads.x65;
import yads.xx1;
import yads.y83;
import yads.yp1;
import yads.z31;
import yads.zx0;

public final class LibraryCallbackAdapter implements ob5, vt1, OnApplyWindowInsetsListener, wp0, q13, kv, ux, r13, yp1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ LibraryCallbackAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Reads PackageInfo.signingInfo directly, a field that exists only on API 28 and later.
     */
    public static SigningInfo getSigningInfo(PackageInfo packageInfo) {
        return packageInfo.signingInfo;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return wb.a(view, windowInsetsCompat);
    }

    @Override
    public lv a(Bundle bundle) {

        switch (kind) {
            case 22:
                return x65.a(bundle);
        }
        // Any kind other than 22 falls through to y83.
        return y83.a(bundle);
    }

    @Override
    public boolean a(Object value) {

        // The cast must match the kind: passing a Double to a Long kind such as 0, or a Long to a
        // Double kind such as 9, throws ClassCastException.
        switch (this.kind) {
            case 0:
                return vm1.a(((Long) value).longValue());
            case 1:
                return vm1.b(((Long) value).longValue());
            case 2:
                return vm1.c(((Long) value).longValue());
            case 3:
                return vm1.d(((Long) value).longValue());
            case 13:
                return wl2.a((Long) value);
            case 12:
                return wg1.b(((Long) value).longValue());
            case 8:
                return wg1.a(((Long) value).longValue());
            case 9:
                return wg1.a(((Double) value).doubleValue());
            case 10:
                return wg1.b(((Double) value).doubleValue());
            case 11:
                return wg1.c((Double) value);
            case 5:
                return w41.a((String) value);
            case 7:
                return wf1.a((Double) value);
            case 15:
                return x21.a((Long) value);
            case 16:
                return x21.b((Long) value);
            case 17:
                return x21.c((Long) value);
            case 18:
                return x51.a(((Double) value).doubleValue());
            case 19:
                return x51.a(((Long) value).longValue());
            case 20:
                return x51.b(((Long) value).longValue());
            case 27:
                return z31.a((Long) value);

        }

        // Kinds with no case, such as 4, 6, 14 or 21, fall back to zx0.a and so also expect a
        // Long.
        return zx0.a((Long) value);
    }

    @Override
    public boolean a(List list) {

        return x51.a(list);
    }

    @Override
    public void invoke(Object value) {

        // A value that is not a t34 throws ClassCastException before xx1.a is reached.
        t34 event = (t34) value;

        xx1.a(event);
    }
}
