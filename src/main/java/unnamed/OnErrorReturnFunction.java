package unnamed;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/** An onErrorReturn mapper: the error goes to the wrapped function, whose result is emitted instead. */
public final class OnErrorReturnFunction implements Function<Throwable, Object> {
    public final Function1 function;
    public final int kind;

    public OnErrorReturnFunction(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Throwable throwable) {
        return function.invoke(throwable);
    }
}
