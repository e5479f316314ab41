/*
 * Adapts a Kotlin Function1 to RxJava's Consumer, Predicate and Function interfaces, so one class
 * can be passed as any of them. accept chooses a callback type from dispatchIndex, casts callback
 * to it and invokes it with the value. apply returns the callback's result as a CompletableSource
 * for index 27 and as a Publisher otherwise. test treats the callback's result as a Boolean. A
 * callback whose runtime type does not match the cast throws ClassCastException before invoke
 * runs.
 */
package unnamed;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

public final class IndexedFunctionAdapter implements Consumer, Predicate, Function {
    public final Function1 callback;
    public final int dispatchIndex;

    /**
     * dispatchIndex must agree with the runtime type of callback for the method that will be
     * called, because each method casts callback on every call.
     */
    public IndexedFunctionAdapter(Function1 callback, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.callback = callback;
    }

    @Override
    public void accept(Object value) {
        // dispatchIndex tells which concrete callback type this instance wraps
        switch (dispatchIndex) {
            case 19:
                ((ArticlePresenterCallback) callback).invoke(value);
                return;
            case 23:
                ((CommentUpdateFunction) callback).invoke(value);
                return;
            case 9:
                ((ArticleCallbackA) callback).invoke(value);
                return;
            case 24:
                ((ArticleCallbackA) callback).invoke(value);
                return;
            case 12:
                ((ArticleCallbackA) callback).invoke(value);
                return;
            case 10:
                ((ArticlePresenterCallback) callback).invoke(value);
                return;
            case 18:
                ((ArticlePresenterCallback) callback).invoke(value);
                return;
            case 25:
                ((ResponseHandler) callback).invoke(value);
                return;
            case 1:
                ((ArticleMoreFunction1) callback).invoke(value);
                return;
            case 3:
                ((ArticleCallbackA) callback).invoke(value);
                return;
            case 7:
                ((ArticleCallbackA) callback).invoke(value);
                return;
            case 22:
                ((ArticlePresenterCallback) callback).invoke(value);
                return;
            case 6:
                ((ArticlePresenterCallback) callback).invoke(value);
                return;
            case 13:
                ((ArticlePresenterCallback) callback).invoke(value);
                return;
            case 15:
                ((ArticlePresenterCallback) callback).invoke(value);
                return;
            case 17:
                ((ArticleCallbackA) callback).invoke(value);
                return;
            case 20:
                ((ArticlePresenterCallback) callback).invoke(value);
                return;
            case 21:
                ((ChannelBlockHandler) callback).invoke(value);
                return;
            case 0:
                ((ArticleMoreFunction1) callback).invoke(value);
                return;
            case 5:
                ((ArticleCallbackA) callback).invoke(value);
                return;
            case 16:
                ((EpisodesPresenterCallback) callback).invoke(value);
                return;
            // Any index not listed, such as 26, 27 or a negative value, lands here and must wrap a
            // ChannelResponseHandler.
            default:
                ((ChannelResponseHandler) callback).invoke(value);
                return;
            case 11:
                ((ArticleDeleteConsumer) callback).invoke(value);
                return;
            case 2:
                ((ArticleDeleteConsumer) callback).invoke(value);
                return;
            case 8:
                ((ArticleDeleteConsumer) callback).invoke(value);
                return;
            // Index 4 calls callback only through Function1, so any callback type works for it.
            case 4:
                callback.invoke(value);
                return;
            case 14:
                ((ChannelBlockCallback) callback).invoke(value);
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        switch (dispatchIndex) {
            case 27:
                // Only index 27 yields a CompletableSource; every other index is treated as an
                // ArticleCallbackA that returns a Publisher.
                return (CompletableSource) ((ArticleDelegateAction) callback).invoke(value);
        }
        return (Publisher) ((ArticleCallbackA) callback).invoke(value);
    }

    @Override
    public boolean test(Object value) {
        // dispatchIndex is ignored here, and the result is unboxed from Boolean, so a null result
        // throws NullPointerException and a non-Boolean result throws ClassCastException.
        return (Boolean) ((ArticleCallbackA) callback).invoke(value);
    }
}
