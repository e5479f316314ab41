/*
 * Defers a call to oi3 until invoke, capturing a context, a tt5 and a c70 at construction and
 * passing all three on.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import yads.c70;
import yads.oi3;
import yads.tt5;

public final /* synthetic */ class ProfileSettingsSupplier implements Function0 {
    public final /* synthetic */ int type;
    public final /* synthetic */ Context context;
    public final /* synthetic */ tt5 provider;
    public final /* synthetic */ c70 params;

    public /* synthetic */ ProfileSettingsSupplier(Context context, tt5 provider, c70 params, int i) {
        this.type = i;
        this.context = context;
        this.provider = provider;
        this.params = params;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        c70 params = this.params;
        Context context = this.context;
        tt5 provider = this.provider;
        switch (i) {
            case 0:
                // Type 0 calls oi3.b, and every other type calls oi3.c with the same arguments;
                // each invoke makes the call again rather than reusing an earlier result.
                return oi3.b(context, provider, params);
            default:
                return oi3.c(context, provider, params);
        }
    }
}
