/*
 * Wraps a Context and a we0 as a no-argument Kotlin function whose result comes from one of five
 * static calls on we0, chosen by kind. Kinds 0 to 3 pass the context first. The two-argument
 * constructor fixes kind at 4, which reaches the default branch and calls the overload that takes
 * the we0 first.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import yads.we0;

public final class ContextProviderInvoker implements Function0 {
    public final Context context;
    public final int kind;
    public final we0 provider;

    public ContextProviderInvoker(Context context2, we0 provider2, int i) {
        this.kind = i;
        this.context = context2;
        this.provider = provider2;
    }

    /**
     * Kind 4 has no case of its own, so this constructor relies on invoke's default branch.
     */
    public ContextProviderInvoker(we0 provider2, Context context2) {
        this.kind = 4;
        this.provider = provider2;
        this.context = context2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return we0.d(this.context, this.provider);
            case 1:
                return we0.c(this.context, this.provider);
            case 2:
                return we0.b(this.context, this.provider);
            case 3:
                return we0.a(this.context, this.provider);
            default:
                return we0.a(this.provider, this.context);
        }
    }
}
