/*
 * Adapts one wrapped Kotlin Function1 to both RxJava's Consumer and Function, so the same instance
 * can be passed wherever either is expected. The type fixed at construction decides which concrete
 * class the wrapped function is cast to before it is called. accept() forwards a value and drops
 * the result, and apply() returns the function's result cast to ObservableSource or Pair. If a
 * type is paired with a function of the wrong class, the call throws ClassCastException before the
 * function runs.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class RxDispatcher implements Consumer, Function {

    public final int type;
    /**
     * Its runtime class must match the cast chosen by type in whichever method gets called.
     */
    public final Function1 function;

    public RxDispatcher(Function1 function1, int i) {
        this.type = i;
        this.function = function1;
    }

    @Override
    public void accept(Object obj) {
        // Type 2 calls the function without a cast, so any Function1 works for it. Types 4, 10, 19
        // and 28 need ProfilePresenterCallback2, BadgeShowcaseCallback, PresenterResultHandler and
        // ProfileRelationHandler in that order. Every other type needs ProfilePresenterCallback,
        // including 1 and 6, which have no case of their own.
        switch (type) {
            case 0: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 2: {
                // Whatever the function returns is dropped, because Consumer.accept returns
                // nothing.
                function.invoke(obj);
                return;
            }
            case 3: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 4: {
                ((ProfilePresenterCallback2) function).invoke(obj);
                return;
            }
            case 5: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 7: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 8: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 9: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 10: {
                ((BadgeShowcaseCallback) function).invoke(obj);
                return;
            }
            case 11: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 12: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 13: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 14: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 15: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 16: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 17: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 18: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 19: {
                ((PresenterResultHandler) function).invoke(obj);
                return;
            }
            case 20: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 21: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 22: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 23: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 24: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 25: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 26: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 27: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
            case 28: {
                ((ProfileRelationHandler) function).invoke(obj);
                return;
            }
            default: {
                ((ProfilePresenterCallback) function).invoke(obj);
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Only type 1 goes through ProfilePresenterCallback and expects an ObservableSource back,
        // which is the result RxJava's flatMap takes from its mapper. Every other type expects a
        // CallbackDispatcher4 that returns a Pair. A result of any other class throws
        // ClassCastException.
        switch (type) {
            case 1: {
                return (ObservableSource) ((ProfilePresenterCallback) function).invoke(obj);
            }
            default: {
                return (Pair) ((CallbackDispatcher4) function).invoke(obj);
            }
        }
    }
}
