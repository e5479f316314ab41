/*
 * Kotlin function that captures an owner bm1 and the helpers hb1, wl1 and wz1, then forwards each
 * invocation and its argument to one of four static bm1 methods. The kind fixed at construction
 * picks the method: 0 calls b, 1 calls c, 2 calls d, and any other value calls a. The captured
 * objects are passed in the same order every time, and the chosen method's result is returned
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.bm1;
import yads.hb1;
import yads.wl1;
import yads.wz1;

public final class PresenterChainedInvoker implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ bm1 owner;
    public final /* synthetic */ hb1 helper;
    public final /* synthetic */ wl1 session;
    public final /* synthetic */ wz1 callback;

    public /* synthetic */ PresenterChainedInvoker(bm1 bm, hb1 hb, wl1 wl, wz1 wz, int kind) {
        this.kind = kind;
        this.owner = bm;
        this.helper = hb;
        this.session = wl;
        this.callback = wz;
    }

    /**
     * The argument is passed on untyped, so each bm1 method decides how to interpret it.
     */
    @Override
    public final Object invoke(Object token) {
        switch (kind) {
            case 0: {
                Object input = token;
                bm1 bm = this.owner;
                hb1 helper = this.helper;
                wl1 session = this.session;
                wz1 callback = this.callback;
                return bm1.b(bm, helper, session, callback, input);
            }
            case 1: {
                Object parseHlsPlaylist = token;
                bm1 bm = this.owner;
                hb1 helper = this.helper;
                wl1 session = this.session;
                wz1 callback = this.callback;
                return bm1.c(bm, helper, session, callback, parseHlsPlaylist);
            }
            case 2: {
                Object topAnime = token;
                bm1 bm = this.owner;
                hb1 helper = this.helper;
                wl1 session = this.session;
                wz1 callback = this.callback;
                return bm1.d(bm, helper, session, callback, topAnime);
            }
            // Kind 3 and any unlisted value, including negatives, end up here and call bm1.a.
            default: {
                Object mainPage = token;
                bm1 bm = this.owner;
                hb1 helper = this.helper;
                wl1 session = this.session;
                wz1 callback = this.callback;
                return bm1.a(bm, helper, session, callback, mainPage);
            }
        }
    }
}
