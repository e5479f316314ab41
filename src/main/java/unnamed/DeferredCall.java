/*
 * Packs the arguments of one of two lr0.a overloads so the call can run later as a Kotlin
 * Function0. Each constructor fixes kind and spreads its arguments over shared Object fields whose
 * types differ by kind. invoke casts the fields back and makes the call, so nothing runs before
 * invoke.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function0;

import yads.bq0;
import yads.dz3;
import yads.lr0;
import yads.sz1;
import yads.wz1;
import yads.xq0;
import yads.yt;

public final class DeferredCall implements Function0 {
    /**
     * Set to 0 or 1, and only by the constructors; invoke sends any value other than 0 down the
     * kind 1 path.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final lr0 owner;
    public final Object fourth;
    public final View view;

    public DeferredCall(List list, wz1 flattenEntry, String str, lr0 releaseBuilder, bq0 parserSource, View view) {
        this.kind = 0;
        this.first = list;
        this.second = flattenEntry;
        this.third = str;
        this.owner = releaseBuilder;
        this.fourth = parserSource;
        this.view = view;
    }

    public DeferredCall(lr0 releaseBuilder, yt convertedResult, View view, xq0 requestHook, sz1 releaseStateHolder, dz3 typeRegistry) {
        this.kind = 1;
        this.owner = releaseBuilder;
        this.first = convertedResult;
        this.view = view;
        this.second = requestHook;
        this.third = releaseStateHolder;
        this.fourth = typeRegistry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                List prefixParts = (List) this.first;
                wz1 flattenEntry = (wz1) this.second;
                String prefixPath = (String) this.third;
                bq0 source = (bq0) this.fourth;
                View view = this.view;
                // For kind 0 the owner goes fourth in the call, between the string and the source,
                // whereas the kind 1 overload takes it first.
                return lr0.a(prefixParts, flattenEntry, prefixPath, this.owner, source, view);
            default:
                yt convertedResult = (yt) this.first;
                xq0 requestHook = (xq0) this.second;
                sz1 releaseStateHolder = (sz1) this.third;
                dz3 typeRegistry = (dz3) this.fourth;
                return lr0.a(this.owner, convertedResult, this.view, requestHook, releaseStateHolder, typeRegistry);
        }
    }
}
