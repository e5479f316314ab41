/*
 * Bridges several yads interfaces, with kind selecting which static helper each call goes to.
 * a(Object) unboxes the value to a double or long, or passes it on as a boxed Long, depending on
 * kind. a(List) and a(Bundle) each choose between two helpers. The three static methods are plain
 * casts and a type test for NotificationChannel and X509ExtendedTrustManager values.
 */
package unnamed;

import android.app.NotificationChannel;
import android.os.Bundle;

import java.util.List;

import javax.net.ssl.X509ExtendedTrustManager;

import yads.i73;
import yads.iw;
import yads.j14;
import yads.j81;
import yads.jb0;
import yads.k71;
import yads.ki1;
import yads.km1;
import yads.kq0;
import yads.kv;
import yads.lf1;
import yads.lv;
import yads.ob5;
import yads.q13;

public final class ValueAdapter implements i73, iw, kv, ob5, q13, lf1 {
    /**
     * Fixed at construction and read by every a method. A kind listed in one method's switch still
     * falls to the default branch of the others.
     */
    public final int kind;

    public ValueAdapter(int kind) {
        this.kind = kind;
    }

    public static NotificationChannel asNotificationChannel(Object obj) {
        return (NotificationChannel) obj;
    }

    /**
     * Throws ClassCastException for any other type; isX509ExtendedTrustManager lets a caller test
     * the value first.
     */
    public static X509ExtendedTrustManager asX509ExtendedTrustManager(Object obj) {
        return (X509ExtendedTrustManager) obj;
    }

    public static boolean isX509ExtendedTrustManager(Object obj) {
        return obj instanceof X509ExtendedTrustManager;
    }

    @Override
    public lv a(Bundle bundle) {
        // Kind 4 goes to j14; every other kind goes to jb0.
        switch (this.kind) {
            case 4:
                return j14.b(bundle);
            default:
                return jb0.a(bundle);
        }
    }

    @Override
    public boolean a(Object obj) {
        // The cast must match the kind. For example, kind 5 needs a Double and kind 6 a Long, and
        // a wrong box type throws before any helper runs. Kinds 5 to 25 unbox the value, so a null
        // throws NullPointerException. Kinds 26 to 28 and the default pass the Long boxed.
        switch (this.kind) {
            case 5:
                return j81.a(((Double) obj).doubleValue());
            case 6:
                return j81.a(((Long) obj).longValue());
            case 7:
                return j81.b(((Long) obj).longValue());
            case 8:
                return j81.c(((Long) obj).longValue());
            case 9:
                return j81.d(((Long) obj).longValue());
            case 10:
                return j81.e(((Long) obj).longValue());
            case 11:
                return j81.f(((Long) obj).longValue());
            case 12:
                return j81.g(((Long) obj).longValue());
            case 15:
                return k71.a(((Double) obj).doubleValue());
            case 16:
                return k71.b(((Double) obj).doubleValue());
            case 17:
                return k71.a(((Long) obj).longValue());
            case 18:
                return k71.c(((Double) obj).doubleValue());
            case 19:
                return k71.b(((Long) obj).longValue());
            case 24:
                return ki1.a(((Long) obj).longValue());
            case 25:
                return km1.a(((Long) obj).longValue());
            case 26:
                return kq0.a((Long) obj);
            case 27:
                return kq0.b((Long) obj);
            case 28:
                return kq0.c((Long) obj);
            default:
                return kq0.d((Long) obj);
        }
    }

    @Override
    public boolean a(List list) {
        // Kind 13 goes to j81 and every other kind to k71, so a kind chosen for a(Object) also
        // lands in k71 here.
        switch (this.kind) {
            case 13:
                return j81.a(list);
            default:
                return k71.a(list);
        }
    }
}
