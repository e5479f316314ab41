/*
 * Wraps a deferred call as a Kotlin Function0. invoke casts the held object to the type that kind
 * selects and returns whatever that type's static method a yields. Nothing runs at construction;
 * the call runs on each invoke, again every time.
 */
package unnamed;

import android.app.Application;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import yads.c3;
import yads.gn3;
import yads.hb;
import yads.in;
import yads.ja1;
import yads.m42;
import yads.nh;
import yads.ni2;
import yads.nx2;
import yads.o40;
import yads.om;
import yads.pi0;
import yads.qn2;
import yads.rl5;
import yads.t1;
import yads.t61;
import yads.tg4;
import yads.ud1;
import yads.v84;
import yads.vc0;
import yads.xg0;
import yads.y23;
import yads.za3;
import yads.zh3;

/**
 * Forwards to one of several ads SDK factory calls on the held target; {@code kind} selects the call.
 */
public final class ResourceReleaseAction implements Function0 {
    /**
     * Values 0 to 21 have their own case; 22 and any other value, negatives included, go to the
     * default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * The target's runtime type must match what kind picks, or invoke throws ClassCastException.
     */
    public ResourceReleaseAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return gn3.a((gn3) this.target);
            case 1:
                return hb.a((hb) this.target);
            case 2:
                return in.a((in) this.target);
            case 3:
                return ja1.a((ja1) this.target);
            case 4:
                return m42.a((m42) this.target);
            case 5:
                return nh.a((nh) this.target);
            case 6:
                // Here the target is cast to the coroutines Job interface, so any Job
                // implementation is accepted.
                return ni2.a((Job) this.target);
            case 7:
                return nx2.a((nx2) this.target);
            case 8:
                return o40.a((o40) this.target);
            case 9:
                return om.a((om) this.target);
            case 10:
                return pi0.a((pi0) this.target);
            case 11:
                return qn2.a((qn2) this.target);
            case 12:
                return rl5.a((rl5) this.target);
            case 13:
                return t1.a((Application) this.target);
            case 14:
                // The first argument is passed as null; the target fills only the second.
                return t61.a(null, (t61) this.target);
            case 15:
                // Cases 15 and 16 both call tg4.a. The compile-time cast picks the overload: c3
                // here, v84 in the next case.
                return tg4.a((c3) this.target);
            case 16:
                return tg4.a((v84) this.target);
            case 17:
                return ud1.a((ud1) this.target);
            case 18:
                return vc0.a((vc0) this.target);
            case 19:
                return xg0.a((xg0) this.target);
            case 20:
                return y23.a((y23) this.target);
            case 21:
                return za3.a((za3) this.target);
            default:
                return zh3.a((zh3) this.target);
        }
    }
}
