/*
 * One h54 predicate for two input types: code 0 tests a String with uk0.a, and any other code
 * tests a Map.Entry with the matching uk0.a overload.
 */
package unnamed;

import java.util.Map;

import yads.h54;
import yads.uk0;

public final class FilterPredicate implements h54 {
    public final int action;

    public FilterPredicate(int i) {
        this.action = i;
    }

    @Override // yads.h54
    public final boolean apply(Object obj) {
        switch (this.action) {
            case 0:
                return uk0.a((String) obj);
            default:
                return uk0.a((Map.Entry) obj);
        }
    }
}
