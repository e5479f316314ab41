/*
 * Wraps a jsoup Evaluator and a root element as a java.util.function.Predicate, so selector
 * matching can drive stream filters. Type 0 tests Element candidates through matches against the
 * root. Any other code tests any Node through the evaluator's other method. The and, or and negate
 * methods delegate to the desugared default implementations, so they combine the same way for both
 * types.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Evaluator;

public final class EvaluatorPredicate implements Predicate {
    public final int type;
    public final Evaluator evaluator;
    public final Element root;

    public EvaluatorPredicate(Evaluator evaluator, Element root, int type) {
        this.type = type;
        this.evaluator = evaluator;
        this.root = root;
    }

    public Predicate and(Predicate predicate) {
        int currentType = this.type;
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        switch (this.type) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public Predicate or(Predicate predicate) {
        int currentType = this.type;
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                // The cast means a non-element node given to type 0 throws ClassCastException.
                return this.evaluator.matches(this.root, (Element) obj);
            default:
                return this.evaluator.IIl11lIIll(this.root, (Node) obj);
        }
    }
}
