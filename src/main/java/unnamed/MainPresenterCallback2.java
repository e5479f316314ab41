/*
 * Routes RxJava callbacks to a wrapped Kotlin function, with the id fixed at construction choosing
 * both the cast applied to that function and which interface method is meant to be used. As a
 * Consumer, accept casts the function to one of several handler types, passes the emitted item
 * through and discards the result. As a Function, apply also calls the wrapped function but
 * reports the outcome as a Boolean. The id must match the function's real type, because each
 * branch casts without checking.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import protection.strings.decoder.StringDecoder;

public final class MainPresenterCallback2 implements Consumer, Function {
    public final Function1 function;
    public final int id;

    public MainPresenterCallback2(Function1 function1, int i) {
        this.id = i;
        this.function = function1;
    }

    /**
     * Ids 21 to 24 have no case here and fall into the default, which treats the function as a
     * ResultHandler; ids 0 to 20 and 25 to 28 each name their handler type explicitly.
     */
    @Override
    public void accept(Object obj) {
        switch (this.id) {
            case 0:
                ((ReleaseActionHandler) this.function).invoke(obj);
                return;
            case 1:
                ((ResultHandler) this.function).invoke(obj);
                return;
            case 2:
                ((ReleaseActionHandler) this.function).invoke(obj);
                return;
            case 3:
                ((ResultHandler) this.function).invoke(obj);
                return;
            case 4:
                ((MainPresenterConsumer) this.function).invoke(obj);
                return;
            case 5:
                ((MainPresenterConsumer) this.function).invoke(obj);
                return;
            case 6:
                ((MainPresenterConsumer) this.function).invoke(obj);
                return;
            case 7:
                ((MainPresenterConsumer) this.function).invoke(obj);
                return;
            case 8:
                ((ResultHandler) this.function).invoke(obj);
                return;
            case 9:
                ((MainPresenterConsumer) this.function).invoke(obj);
                return;
            case 10:
                ((MainPresenterConsumer) this.function).invoke(obj);
                return;
            case 11:
                ((ReleaseVideoFavoriteAction) this.function).invoke(obj);
                return;
            case 12:
                ((ResultHandler) this.function).invoke(obj);
                return;
            case 13:
                ((MainPresenterConsumer) this.function).invoke(obj);
                return;
            case 14:
                ((ResultHandler) this.function).invoke(obj);
                return;
            case 15:
                ((CollectionUpdateAction) this.function).invoke(obj);
                return;
            case 16:
                ((ResultHandler) this.function).invoke(obj);
                return;
            case 17:
                ((TogglesHandler) this.function).invoke(obj);
                return;
            case 18:
                ((TogglesHandler) this.function).invoke(obj);
                return;
            case 19:
                ((CollectionUpdateAction) this.function).invoke(obj);
                return;
            case 20:
                ((ResultHandler) this.function).invoke(obj);
                return;
            case 25:
                ((ReleaseStatusUpdater) this.function).invoke(obj);
                return;
            case 26:
                ((MainPresenterConsumer) this.function).invoke(obj);
                return;
            case 27:
                ((MainPresenterConsumer) this.function).invoke(obj);
                return;
            case 28:
                ((MainPresenterConsumer) this.function).invoke(obj);
                return;
            default:
                ((ResultHandler) this.function).invoke(obj);
                return;
        }
    }

    /**
     * Ids 21 and 23 return the handler's own result cast to Boolean, so that handler must return a
     * Boolean; id 22 and any other id call the handler only for its effect and always return
     * Boolean.FALSE.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.id) {
            case 21:
                // Each branch first calls StringDecoder.decode with a fixed key and ignores its
                // return value; the handler call that follows does not use it.
                StringDecoder.decode(-53461565630006L);
                return (Boolean) ((ResultHandler) this.function).invoke(obj);
            case 22:
                StringDecoder.decode(-53487335433782L);
                ((ResultHandler) this.function).invoke(obj);
                return Boolean.FALSE;
            case 23:
                StringDecoder.decode(-53513105237558L);
                return (Boolean) ((ResultHandler) this.function).invoke(obj);
            default:
                StringDecoder.decode(-53538875041334L);
                ((ResultHandler) this.function).invoke(obj);
                return Boolean.FALSE;
        }
    }
}
