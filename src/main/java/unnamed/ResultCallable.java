/*
 * Holds an X instance and, when call() runs, returns the result of T.a for caseIndex 0 or X.f for
 * 1; any other value uses X.g.
 */
package unnamed;

import io.appmetrica.analytics.impl.T;
import io.appmetrica.analytics.impl.X;

import java.util.concurrent.Callable;

// Calls one of AppMetrica's internal accessors on source, selected by caseIndex
public final class ResultCallable implements Callable {

    public final X source;
    public final int caseIndex;

    public ResultCallable(X source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (caseIndex) {
            case 0: return T.a(source);
            case 1: return X.f(source);
            default: return X.g(source);
        }
    }
}
