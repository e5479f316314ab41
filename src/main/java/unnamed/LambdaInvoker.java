/*
 * Wraps one of two bm1.a overloads as a Function1 holding five captured values, and the
 * constructor used decides which overload runs. Both constructors fill the same fields, only
 * taking them in a different parameter order, and set mode to 0 or 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.bm1;
import yads.hb1;
import yads.wl1;
import yads.wz1;
import yads.yt;

public final class LambdaInvoker implements Function1 {
    public final int mode;
    public final bm1 bmDep;
    public final hb1 hbDep;
    public final yt ytDep;
    public final wl1 wlDep;
    public final wz1 wzDep;

    public LambdaInvoker(bm1 contentLoader, hb1 sourceHolder, yt configHolder, wl1 resultSink, wz1 errorSink) {
        // Mode 0 calls the overload that takes the bm1 value first; the argument given to invoke
        // is passed last, without a cast.
        this.mode = 0;
        this.bmDep = contentLoader;
        this.hbDep = sourceHolder;
        this.ytDep = configHolder;
        this.wlDep = resultSink;
        this.wzDep = errorSink;
    }

    public LambdaInvoker(wl1 resultSink, wz1 errorSink, bm1 contentLoader, hb1 sourceHolder, yt configHolder) {
        // Mode 1 calls the overload that takes the wl1 and wz1 values first, matching this
        // constructor's parameter order.
        this.mode = 1;
        this.wlDep = resultSink;
        this.wzDep = errorSink;
        this.bmDep = contentLoader;
        this.hbDep = sourceHolder;
        this.ytDep = configHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return bm1.a(this.bmDep, this.hbDep, this.ytDep, this.wlDep, this.wzDep, obj);
            default:
                return bm1.a(this.wlDep, this.wzDep, this.bmDep, this.hbDep, this.ytDep, obj);
        }
    }
}
