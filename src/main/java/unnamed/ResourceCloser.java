/*
 * Bundles a deferred close action with the owner and resource it applies to, and the tag chooses
 * which static routine receives them on close: 0 ar4.a with a View, 1 m75.a with a bq0 and an l75,
 * 2 tv1.a with a Function2, and any other tag wv1.a with a Function1.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import yads.ar4;
import yads.bp0;
import yads.bq0;
import yads.l75;
import yads.m75;
import yads.tv1;
import yads.wv1;

public final class ResourceCloser implements bp0 {
    public final int arity;
    public final Object owner;
    public final Object resource;

    public ResourceCloser(int tag, Object owner, Object resource) {
        this.arity = tag;
        this.owner = owner;
        this.resource = resource;

    }

    @Override // yads.bp0
    public final void close() {
        // Both objects are cast only at close time, so a tag that does not match the stored types
        // fails there with ClassCastException.
        switch (this.arity) {
            case 0:
                ar4.a(
                    (ar4) this.owner,
                    (View) this.resource);
                break;
            case 1:
                m75.a(
                    (bq0) this.owner,
                    (l75) this.resource
                );
                break;
            case 2:
                tv1.a(
                    (tv1) this.owner,
                    (Function2) this.resource);
                break;
            default:
                wv1.a(
                    (wv1) this.owner,
                    (Function1) this.resource);
                break;
        }
    }
}
