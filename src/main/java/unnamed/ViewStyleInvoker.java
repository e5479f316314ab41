/*
 * Passes one argument to one of four tx0 functions chosen by kind. Each function receives the
 * captured view, nxSource and errorSink followed by the argument, and its result is returned
 * unchanged.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

import yads.nx0;
import yads.tx0;
import yads.wz1;

public final class ViewStyleInvoker implements Function1 {
    /**
     * 0 selects tx0.b, 1 selects tx0.c and 2 selects tx0.d. Any other value, including negatives,
     * selects tx0.a.
     */
    public final int kind;
    public final wz1 errorSink;
    public final nx0 nxSource;
    public final View view;

    public ViewStyleInvoker(View view, nx0 nxSource, wz1 errorSink, int i) {
        this.kind = i;
        this.view = view;
        this.nxSource = nxSource;
        this.errorSink = errorSink;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                nx0 source = this.nxSource;
                wz1 sink = this.errorSink;
                return tx0.b(this.view, source, sink, obj);
            case 1:
                nx0 source2 = this.nxSource;
                wz1 sink2 = this.errorSink;
                return tx0.c(this.view, source2, sink2, obj);
            case 2:
                nx0 source3 = this.nxSource;
                wz1 sink3 = this.errorSink;
                return tx0.d(this.view, source3, sink3, obj);
            default:
                nx0 source4 = this.nxSource;
                wz1 sink4 = this.errorSink;
                return tx0.a(this.view, source4, sink4, obj);
        }
    }
}
