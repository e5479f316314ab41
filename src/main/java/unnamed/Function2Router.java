/*
 * Gathers several two-argument Kotlin Function2 lambdas behind one class, with kind choosing which
 * one invoke runs. Kinds 2, 3, 4, 9 and 10 have the shape of fold steps over coroutine context
 * elements, taking an accumulator and an element: joining element texts, adding an element while
 * keeping any continuation interceptor outermost, and counting or finding ThreadContextElement
 * instances. Other kinds return the larger of two Integers, build a Pair, take the first URL of a
 * NetUrls, or do nothing. Kinds below 0 or above 10 throw IllegalArgumentException.
 */
package unnamed;

import android.os.Bundle;

import com.lanvolix.anixartd.presentation.BasePresenter;
import com.lanvolix.anixartd.presentation.start.StartPresenter;
import com.lanvolix.anixartd.ui.fragment.main.articles.suggestions.ArticleSuggestionsFragment;
import com.lanvolix.anixartd.utils.anixnet.result.NetUrls;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;


public final class Function2Router implements Function2 {
    public final int kind;

    public Function2Router(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores both arguments and only returns Unit.
                String str = (String) obj;
                Bundle receiverBundle = (Bundle) obj2;
                int i = ArticleSuggestionsFragment.DEFAULT_STATE_FLAG;

                return Unit.INSTANCE;
            case 1:
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;

                // Ties return the first argument: (3, 3) yields num, while (2, 5) yields 5.
                return num.intValue() < num2.intValue() ? num2 : num;
            case 2:
                String acc = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;

                // Builds a comma list: the first element's text starts it and later ones are
                // appended, so elements A then B give "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            case 3:
                CoroutineContext plus$0 = (CoroutineContext) obj;
                CoroutineContext.Element plus$1 = (CoroutineContext.Element) obj2;
                CoroutineContext plus$2 = plus$1;
                // Any existing element with the same key is removed first, so the new element
                // replaces it instead of appearing twice.
                CoroutineContext minusKey = plus$0.minusKey(plus$1.getKey());
                // When something remains, an existing interceptor is taken out and added back
                // outermost so it stays last; with no interceptor the new element is simply
                // combined on the right.
                if (minusKey != EmptyCoroutineContext.INSTANCE) {
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    ContinuationInterceptor continuationInterceptor2 = minusKey.get(key);
                    if (continuationInterceptor2 == null) {
                        plus$2 = new CombinedContext(minusKey, plus$1);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(key);
                        // If the interceptor was all that remained, the result is the new element
                        // followed by the interceptor.
                        if (minusKey2 == EmptyCoroutineContext.INSTANCE) {
                            plus$2 = new CombinedContext(plus$2, continuationInterceptor2);
                        } else {
                            plus$2 = new CombinedContext(new CombinedContext(minusKey2, plus$1), continuationInterceptor2);
                        }
                    }
                }
                return plus$2;
            case 4:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                // Kind 4 returns the accumulator unchanged and ignores the element.
                return bool;
            case 5:
                CoroutineContext plus$02 = (CoroutineContext) obj;
                CoroutineContext.Element plus2 = (CoroutineContext.Element) obj2;
                // Kinds 5 and 6 both defer to CoroutineContext.plus, so they give the same result.
                return plus$02.plus(plus2);
            case 6:
                CoroutineContext plus3 = (CoroutineContext) obj;
                CoroutineContext.Element other = (CoroutineContext.Element) obj2;
                return plus3.plus(other);
            case 7:
                return new Pair(obj, obj2);
            case 8:
                NetUrls netUrls = (NetUrls) obj;
                String str2 = (String) obj2;
                int startKey = StartPresenter.DEFAULT_STATE_FLAG;
                // Only the URL list is used; the String argument is ignored and an empty list
                // yields null.
                return (String) CollectionsKt.firstOrNull((Iterable) netUrls.urls);
            case 9:
                // Counts thread context elements; a zero count is replaced by the element itself
                CoroutineContext.Element element3 = (CoroutineContext.Element) obj2;
                if (element3 instanceof ThreadContextElement) {
                    Integer count = obj instanceof Integer ? (Integer) obj : null;
                    // An accumulator that is not an Integer counts as 1, so the result is 2; an
                    // accumulator of 2 becomes 3.
                    int inCount = count != null ? count.intValue() : 1;
                    return inCount == 0 ? element3 : Integer.valueOf(inCount + 1);
                }
                // Elements that are not thread context elements leave the accumulator as it is.
                return obj;
            case 10:
                ThreadContextElement threadContextElement = (ThreadContextElement) obj;
                CoroutineContext.Element element4 = (CoroutineContext.Element) obj2;
                // Keeps the first ThreadContextElement found: once the accumulator is set later
                // elements are ignored, and it stays null until one appears.
                if (threadContextElement != null) {
                    return threadContextElement;
                }
                if (element4 instanceof ThreadContextElement) {
                    return (ThreadContextElement) element4;
                }
                return null;
            default: throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
