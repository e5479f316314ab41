/*
 * Adapts a static check on annotated members into a java.util.function.Predicate, so the check can
 * be passed where a predicate is expected and combined through the library's shared default and,
 * negate and or implementations.
 */
package unnamed;

import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class AnnotatedPredicate implements Predicate {
    public AnnotatedPredicate() {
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

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The argument is cast unconditionally, so any non-null input that is not an
        // AnnotatedAndMetadata throws ClassCastException.
        return StdKeyDeserializers.IIlll1lIIl((AnnotatedAndMetadata) obj);
    }
}
