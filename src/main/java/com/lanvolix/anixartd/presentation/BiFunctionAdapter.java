/*
 * Adapts a Kotlin integer-sum function to Java's BiFunction so it can be passed where a BiFunction
 * is expected.
 */
package com.lanvolix.anixartd.presentation;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter implements BiFunction {
    // Int::plus, as BasePresenter merges its presenter indexes.
    public final Function2 function = (Function2<Integer, Integer, Integer>) Integer::sum;

    @Override // java.util.function.BiFunction
    public final Object apply(Object t, Object u) {
        // Both arguments must be Integers; for example apply(2, 3) returns 5.
        return (Integer) this.function.invoke(t, u);
    }
}
