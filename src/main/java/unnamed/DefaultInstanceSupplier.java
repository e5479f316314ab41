/*
 * On each invoke returns the result of a static no-argument method from the yads package, and the
 * fixed type picks which of 30 methods is called. Nothing is cached here, so every invoke repeats
 * the static call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.qf3;
import yads.qf5;
import yads.r74;
import yads.s64;
import yads.td2;
import yads.tf0;
import yads.tp0;
import yads.tt5;
import yads.u44;
import yads.u64;
import yads.u75;
import yads.ud0;
import yads.uf3;
import yads.un4;
import yads.v54;
import yads.we0;

// Supplies one of the ad library's values, selected by type
public final class DefaultInstanceSupplier implements Function0 {
    /**
     * Values 0 to 28 map to their own branch; any other value, negatives included, takes the
     * default branch.
     */
    public final int type;

    public DefaultInstanceSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Each case only calls and returns, so adding a value means adding a case without touching
        // the others.
        switch (this.type) {
            case 0:
                return qf3.c();
            case 1:
                return qf5.a();
            case 2:
                return r74.a();
            case 3:
                return s64.a();
            case 4:
                return td2.b();
            case 5:
                return tf0.a();
            case 6:
                return tf0.b();
            case 7:
                return tf0.c();
            case 8:
                return tp0.h();
            case 9:
                return tp0.e();
            case 10:
                return tp0.g();
            case 11:
                return tp0.f();
            case 12:
                return tp0.c();
            case 13:
                return tp0.d();
            case 14:
                return tp0.a();
            case 15:
                return tp0.b();
            case 16:
                return tp0.i();
            case 17:
                return tt5.a();
            case 18:
                return tt5.b();
            case 19:
                return u44.a();
            case 20:
                return u64.a();
            case 21:
                return u75.b();
            case 22:
                return ud0.a();
            case 23:
                return ud0.b();
            case 24:
                return uf3.c();
            case 25:
                return un4.a();
            case 26:
                return v54.a();
            case 27:
                return we0.g();
            case 28:
                return we0.m();
            // Any type above 28 or below 0 ends here; type 29 and type -1 both return we0.f().
            default:
                return we0.f();
        }
    }
}
