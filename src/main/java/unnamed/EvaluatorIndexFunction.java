/*
 * Maps each jsoup Evaluator to its cost() as an int key; any other object fails the cast.
 */
package unnamed;

import java.util.function.ToIntFunction;

import org.jsoup.select.Evaluator;

public final class EvaluatorIndexFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((Evaluator) obj).cost();
    }
}
