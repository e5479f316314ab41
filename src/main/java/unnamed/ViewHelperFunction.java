/*
 * Adapts a one-argument function to the static rq0.a call with the stored helper and view. Kind 0
 * passes the argument as a String, and any other kind passes it as mq0.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

import yads.mq0;
import yads.rq0;

public final class ViewHelperFunction implements Function1 {
    public final rq0 helper;

    public final View view;

    public final int kind;

    public ViewHelperFunction(rq0 helper, View view, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1) {
        // An argument of the wrong type for the kind fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return rq0.a(this.helper, this.view, (String) p1);
            default:
                return rq0.a(this.helper, this.view, (mq0) p1);
        }
    }
}
