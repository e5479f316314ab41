/*
 * Holds up to seven captured values and, when called as a Kotlin one-argument function, passes
 * them with the call's argument to one of three static methods chosen by kind. Kind 0 goes to s01,
 * kind 1 to v15, and any other kind to z71. The fields are typed Object and cast back in invoke,
 * so each kind needs its values in the slots that invoke reads.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import yads.ap1;
import yads.b01;
import yads.bq0;
import yads.g91;
import yads.kz0;
import yads.s01;
import yads.sz1;
import yads.tv1;
import yads.u71;
import yads.uj1;
import yads.v15;
import yads.wz1;
import yads.yt;
import yads.z71;

public final class ViewBinderInvoker implements Function1 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final int kind;

    /**
     * The general constructor accepts any Object in every slot, so a wrong type only fails later,
     * inside invoke, with ClassCastException.
     */
    public ViewBinderInvoker(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
        this.arg5 = obj6;
        this.arg6 = obj7;
    }

    /**
     * Fixes kind at 2 and stores the tv1 in arg6, moving the resolver and hyperlink parser into
     * arg4 and arg5. The default branch of invoke reads these same slots back in z71.a's parameter
     * order, so changing either side alone breaks the casts.
     */
    public ViewBinderInvoker(ArrayList arrayList, u71 source, z71 owner, wz1 divErrorSink, tv1 m, g91 resolver, bq0 hyperlinkParser) {
        this.kind = 2;
        this.arg0 = arrayList;
        this.arg1 = source;
        this.arg2 = owner;
        this.arg3 = divErrorSink;
        this.arg6 = m;
        this.arg4 = resolver;
        this.arg5 = hyperlinkParser;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return s01.a((kz0) this.arg0, (yt) this.arg1, (ViewGroup) this.arg2, (s01) this.arg3, (b01) this.arg4, (uj1) this.arg5, (tv1) this.arg6, obj);
            case 1:
                return v15.a((TextView) this.arg0, (sz1) this.arg1, (sz1) this.arg2, (sz1) this.arg3, (sz1) this.arg4, (ap1) this.arg5, (wz1) this.arg6, obj);
            default:
                return z71.a((ArrayList) this.arg0, (u71) this.arg1, (z71) this.arg2, (wz1) this.arg3, (tv1) this.arg6, (g91) this.arg4, (bq0) this.arg5, obj);
        }
    }
}
