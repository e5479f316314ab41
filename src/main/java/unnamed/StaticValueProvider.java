/*
 * Wraps parameterless static calls as Function0 values, with id choosing the call. The call is
 * made on every invoke, and nothing is stored between invocations in this class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import yads.we0;
import yads.we3;
import yads.wf0;
import yads.wp5;
import yads.xf3;
import yads.yi2;
import yads.yn2;
import yads.z71;

public final class StaticValueProvider implements Function0 {

    /**
     * Ids 0 to 10 call we0, 11 calls we3, 12 to 14 call wf0, 15 calls wp5, 16 calls xf3, 17 calls
     * yi2, 18 to 25 call yn2, and 26 and 27 call z71. Any other id, negatives included, returns
     * z71.b().
     */
    public final int id;

    public StaticValueProvider(
            final int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: return we0.d();
            case 1: return we0.c();
            case 2: return we0.n();
            case 3: return we0.b();
            case 4: return we0.j();
            case 5: return we0.i();
            case 6: return we0.k();
            case 7: return we0.h();
            case 8: return we0.e();
            case 9: return we0.l();
            case 10: return we0.a();
            case 11: return we3.a();
            case 12: return wf0.a();
            case 13: return wf0.b();
            case 14: return wf0.c();
            case 15: return wp5.a();
            case 16: return xf3.c();
            // yi2.a receives a null CoroutineScope, because invoke has no argument to pass.
            case 17: return yi2.a((CoroutineScope) null);
            case 18: return yn2.h();
            case 19: return yn2.c();
            case 20: return yn2.f();
            case 21: return yn2.g();
            case 22: return yn2.e();
            case 23: return yn2.a();
            case 24: return yn2.d();
            case 25: return yn2.i();
            case 26: return z71.c();
            case 27: return z71.a();
            default: return z71.b();
        }
    }
}
