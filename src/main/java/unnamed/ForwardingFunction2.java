/*
 * Adapts a Kotlin one-argument function to the static methods of bm1, always passing the stored
 * owner and source first. The type picks both the method and how the argument is cast: 0 passes a
 * String to bm1.a, 1 a jb1 to bm1.b, 2 an unboxed Boolean to bm1.b, 3 a jb1 to bm1.a, and any
 * other value an unboxed Boolean to bm1.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.bm1;
import yads.hb1;
import yads.jb1;

public final class ForwardingFunction2 implements Function1 {
    public final /* synthetic */ int type;
    public final /* synthetic */ bm1 owner;
    public final /* synthetic */ hb1 source;

    public /* synthetic */ ForwardingFunction2(bm1 owner, hb1 source, int i) {
        this.type = i;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return bm1.a(this.owner, this.source, (String) obj);
            case 1:
                return bm1.b(this.owner, this.source, (jb1) obj);
            case 2:
                return bm1.b(this.owner, this.source, ((Boolean) obj).booleanValue());
            case 3:
                return bm1.a(this.owner, this.source, (jb1) obj);
            default:
                return bm1.a(this.owner, this.source, ((Boolean) obj).booleanValue());
        }
    }
}
