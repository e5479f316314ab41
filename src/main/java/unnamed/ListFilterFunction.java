/*
 * Passes the stored list and the argument, cast to n82, to one of four w23 static methods chosen
 * by kind. Kind 3 and any unlisted value both use w23.b.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import yads.n82;
import yads.w23;

public final class ListFilterFunction implements Function1 {
    public final int kind;
    public final List list;

    public ListFilterFunction(ArrayList arrayList, int kind) {
        this.kind = kind;
        this.list = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return w23.c(this.list, (n82) obj);
            case 1:
                return w23.d(this.list, (n82) obj);
            case 2:
                return w23.a(this.list, (n82) obj);
            default:
                return w23.b(this.list, (n82) obj);
        }
    }
}
