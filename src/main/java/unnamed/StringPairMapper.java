/*
 * Two-string Function2 bound to a stored sa4 value. Mode 0 passes it and both strings to k10.a,
 * every other mode to qv1.a, and returns that result unchanged. Both arguments are cast to String,
 * so any other argument type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import yads.k10;
import yads.qv1;
import yads.sa4;

public final class StringPairMapper implements Function2
{
    public final int mode;
    public final sa4 source;

    public StringPairMapper(sa4 source, int i)
    {
        this.mode = i;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        String str = (String) obj;
        String str2 = (String) obj2;
        switch (this.mode)
        {
            case 0:
                return k10.a(this.source, str, str2);
            default:
                return qv1.a(this.source, str, str2);
        }
    }
}
