package com.lanvolix.anixartd.presentation;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter implements BiFunction {
    public final Function2 function = BasePresenter$getNextIndex$next$1.INSTANCE;

    @Override // java.util.function.BiFunction
    public final Object apply(Object t, Object u) {
        // The function's result is cast to Integer. Any other type throws ClassCastException.
        return (Integer) this.function.invoke(t, u);
    }
}
