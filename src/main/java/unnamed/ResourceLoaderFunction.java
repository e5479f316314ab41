/*
 * Wraps the overloaded v51.a calls for one y51 instance as a Function1. caseId 0 casts the
 * argument to y61, 1 casts it to Drawable, and any other value casts it to wj2. The matching
 * overload's result is returned unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

import yads.v51;
import yads.wj2;
import yads.y51;
import yads.y61;

public final class ResourceLoaderFunction implements Function1 {
    public final int caseId;
    public final y51 loader;

    public ResourceLoaderFunction(y51 loader, int caseId) {
        this.caseId = caseId;
        this.loader = loader;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.caseId) {
            case 0:
                // An argument of the wrong type for the chosen case throws ClassCastException
                // before v51.a runs.
                return v51.a(this.loader, (y61) p1);
            case 1:
                return v51.a(this.loader, (Drawable) p1);
            default:
                return v51.a(this.loader, (wj2) p1);
        }
    }
}
