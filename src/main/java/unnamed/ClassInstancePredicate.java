/*
 * Predicate over jsoup nodes that accepts a node when it is an instance of the stored class. The
 * and, negate and or methods forward to the default implementations in the j$ Predicate helper, so
 * these predicates can still be combined.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.jsoup.nodes.Node;

public final class ClassInstancePredicate implements Predicate {
    public final Class nodeType;

    public ClassInstancePredicate(Class nodeType) {
        this.nodeType = nodeType;
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object value) {
        // A non-Node argument throws ClassCastException. A null passes the cast, and isInstance
        // then returns false.
        return nodeType.isInstance((Node) value);
    }
}
