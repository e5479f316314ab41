/*
 * Mode 0 calls zm2.a, mode 1 zm2.b and any other mode zm2.c, each given the stored owner and the
 * argument cast to m72, returning that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.m72;
import yads.zm2;

public final class ForwardingFunction implements Function1
{
    public final int mode;
    public final zm2 owner;

    public ForwardingFunction(zm2 owner, int mode)
    {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                return zm2.a(owner, (m72) o);
            case 1:
                return zm2.b(owner, (m72) o);
            default:
                return zm2.c(owner, (m72) o);
        }
    }
}
