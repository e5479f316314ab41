/*
 * Wraps an rl5 as a one-argument function; caseIndex sets which static rl5 overload receives the
 * stored rl5 and the argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.hh0;
import yads.rl5;

public final class ResolverDispatcher implements Function1 {
    public final rl5 resolver;
    public final int caseIndex;

    public ResolverDispatcher(rl5 resolver, int i) {
        this.caseIndex = i;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                // Index 0 expects an hh0 and index 1 a String, and any other index sends the
                // String to rl5.b. A mismatched argument throws ClassCastException.
                return rl5.a(this.resolver, (hh0) obj);
            case 1:
                return rl5.a(this.resolver, (String) obj);
            default:
                return rl5.b(this.resolver, (String) obj);
        }
    }
}
