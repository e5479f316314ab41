/*
 * Exposes one of two static hr1 operations as a Kotlin five-argument function bound to an hr1
 * owner. Tag 0 calls hr1.a and any other tag calls hr1.b, each with the owner followed by the five
 * arguments.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function5;

import yads.bq0;
import yads.hq0;
import yads.hr1;
import yads.wz1;
import yads.yh1;

public final class ProxyFunction5 implements Function5 {
    public final int arity;
    public final hr1 owner;

    public ProxyFunction5(hr1 owner, int tag) {
        this.arity = tag;
        this.owner = owner;
    }

    public final Object invoke(bq0 dst, wz1 src, View context, hq0 ste, yh1 t) {
        switch (this.arity) {
            case 0:
                return hr1.a(
                    this.owner,
                    dst,
                    src,
                    context,
                    ste,
                    t
                )
                ;
            default:
                return hr1.b(
                    this.owner,
                    dst,
                    src,
                    context,
                    ste,
                    t
                )
                ;
        }
    }


    /**
     * Generic entry point used through the Function5 interface; it casts each argument to the
     * typed overload's parameter type, so a wrong argument type fails with ClassCastException
     * before any hr1 call.
     */
    @Override // kotlin.jvm.functions.Function5
    public Object invoke(
                         Object obp1,
                         Object obp2,
                         Object obp3,
                         Object obp4,
                         Object obp5
    ) {
        return
            this . invoke
                (
                    (bq0) obp1 ,
                    (wz1) obp2 ,
                    (View) obp3,
                    (hq0) obp4 ,
                    (yh1) obp5 ) ;
    }


}
