/*
 * Adapts one stored Kotlin one-argument function to two callback shapes: a Google Play services
 * task success listener and an RxJava Consumer. The int selector, fixed at construction, picks the
 * concrete function type that the stored field is cast to before it is invoked with the incoming
 * value. The constructor does not check that the function matches the selector, so whoever creates
 * the dispatcher must pair them; a mismatch shows up as a ClassCastException only when a callback
 * fires. Whatever the function returns is discarded.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.lanvolix.anixartd.presentation.main.MainPresenter;
import com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter;
import com.lanvolix.anixartd.ui.activity.MainActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ConsumerDispatcher implements OnSuccessListener, Consumer {
    /**
     * Chooses the cast target in accept. Values 3 to 28 each map to one type, and any other value,
     * including 0 to 2, falls to the MainPresenterConsumer branch.
     */
    public final int selector;
    /**
     * Held as the generic Function1 and cast on each call, so it must be an instance of the type
     * that the selector expects.
     */
    public final Function1 function;

    public ConsumerDispatcher(Function1 function, int selector) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast happens before the switch, so onSuccess requires a MainActivityHandler whatever
        // the selector is; all three branches then invoke it the same way with the task result.
        MainActivityHandler handler = (MainActivityHandler) this.function;
        switch (this.selector) {
            case 0: {
                KProperty[] properties = MainActivity.presenterProperties;
                handler.invoke(result);
                break;
            }
            case 1: {
                KProperty[] properties = MainActivity.presenterProperties;
                handler.invoke(result);
                break;
            }
            default: {
                KProperty[] properties = MainActivity.presenterProperties;
                handler.invoke(result);
                break;
            }
        }
    }

    @Override
    public final void accept(Object value) {
        // Each case casts to the handler type expected for that selector and passes the emitted
        // value through unchanged. For example, selector 6 requires a ReleaseVideoFavoriteAction,
        // while 16 to 20 and 22 to 28 all require a MainPresenterConsumer.
        switch (this.selector) {
            // Selector 3 is the only one expecting an ActionDispatchFunction.
            case 3: {
                ((ActionDispatchFunction) this.function).invoke(value);
                break;
            }
            // Selectors 4 and 5 share the MainPreferenceLambda type.
            case 4: {
                ((MainPreferenceLambda) this.function).invoke(value);
                break;
            }
            case 5: {
                ((MainPreferenceLambda) this.function).invoke(value);
                break;
            }
            case 6: {
                int index = MainPresenter.INITIAL_INDEX;
                ((ReleaseVideoFavoriteAction) this.function).invoke(value);
                break;
            }
            // ResultHandler is expected by selectors 7, 9, 11, 13, 14, 15 and 21.
            case 7: {
                int index = MainPresenter.INITIAL_INDEX;
                ((ResultHandler) this.function).invoke(value);
                break;
            }
            // ReleaseActionHandler is expected by selectors 8 and 12.
            case 8: {
                int index = MainPresenter.INITIAL_INDEX;
                ((ReleaseActionHandler) this.function).invoke(value);
                break;
            }
            case 9: {
                int index = MainPresenter.INITIAL_INDEX;
                ((ResultHandler) this.function).invoke(value);
                break;
            }
            // Only selector 10 expects a ReleaseStatusUpdater.
            case 10: {
                int index = MainPresenter.INITIAL_INDEX;
                ((ReleaseStatusUpdater) this.function).invoke(value);
                break;
            }
            case 11: {
                int index = MainPresenter.INITIAL_INDEX;
                ((ResultHandler) this.function).invoke(value);
                break;
            }
            case 12: {
                int index = MainPresenter.INITIAL_INDEX;
                ((ReleaseActionHandler) this.function).invoke(value);
                break;
            }
            case 13: {
                int index = MainPresenter.INITIAL_INDEX;
                ((ResultHandler) this.function).invoke(value);
                break;
            }
            case 14: {
                int index = MainPresenter.INITIAL_INDEX;
                ((ResultHandler) this.function).invoke(value);
                break;
            }
            case 15: {
                int index = MainPresenter.INITIAL_INDEX;
                ((ResultHandler) this.function).invoke(value);
                break;
            }
            case 16: {
                int index = MainPresenter.INITIAL_INDEX;
                ((MainPresenterConsumer) this.function).invoke(value);
                break;
            }
            case 17: {
                int index = MainPresenter.INITIAL_INDEX;
                ((MainPresenterConsumer) this.function).invoke(value);
                break;
            }
            case 18: {
                int index = MainPresenter.INITIAL_INDEX;
                ((MainPresenterConsumer) this.function).invoke(value);
                break;
            }
            case 19: {
                int index = MainPresenter.INITIAL_INDEX;
                ((MainPresenterConsumer) this.function).invoke(value);
                break;
            }
            case 20: {
                int index = MainPresenter.INITIAL_INDEX;
                ((MainPresenterConsumer) this.function).invoke(value);
                break;
            }
            case 21: {
                int index = MainPresenter.INITIAL_INDEX;
                ((ResultHandler) this.function).invoke(value);
                break;
            }
            case 22: {
                int index = MainPresenter.INITIAL_INDEX;
                ((MainPresenterConsumer) this.function).invoke(value);
                break;
            }
            case 23: {
                int index = MainPresenter.INITIAL_INDEX;
                ((MainPresenterConsumer) this.function).invoke(value);
                break;
            }
            case 24: {
                int index = MainPresenter.INITIAL_INDEX;
                ((MainPresenterConsumer) this.function).invoke(value);
                break;
            }
            case 25: {
                int index = MainPresenter.INITIAL_INDEX;
                ((MainPresenterConsumer) this.function).invoke(value);
                break;
            }
            case 26: {
                int index = MainPresenter.INITIAL_INDEX;
                ((MainPresenterConsumer) this.function).invoke(value);
                break;
            }
            case 27: {
                int index = MainPresenter.INITIAL_INDEX;
                ((MainPresenterConsumer) this.function).invoke(value);
                break;
            }
            case 28: {
                int index = MainPresenter.INITIAL_INDEX;
                ((MainPresenterConsumer) this.function).invoke(value);
                break;
            }
            // Any selector without its own case, including 0 to 2 and anything above 28, lands
            // here and requires a MainPresenterConsumer.
            default: {
                int index = MainPresenter.INITIAL_INDEX;
                ((MainPresenterConsumer) this.function).invoke(value);
                break;
            }
        }
    }
}
