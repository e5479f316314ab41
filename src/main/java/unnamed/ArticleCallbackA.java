/*
 * A single Function1 whose behaviour is picked by the integer given to its constructor, so each id
 * acts as a different small callback. Id 0 sorts throwables that RxJava could not deliver to a
 * subscriber. Ids 3, 4, 6 to 11, 16 and 19 print a stack trace, ids 1, 20, 21 and 22 call
 * ViewClickActions.onViewClicked, and id 14 reshapes a Flowable. Most ids return Unit; id 13
 * returns a Boolean and id 14 returns the delayed Flowable. An id outside 0 to 22 fails only when
 * invoke runs, not at construction.
 */
package unnamed;

import android.util.Log;

import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.presentation.main.articles.ArticlePresenter;
import com.lanvolix.anixartd.presentation.main.articles.more.ArticleMorePresenter;
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.reposts.ArticleRepostsFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.suggestions.ArticleSuggestionsFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.votes.ArticleVotesFragment;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.SignalEventR;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableDelay;
import io.reactivex.internal.operators.flowable.FlowableDoOnEach;
import io.reactivex.schedulers.Schedulers;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleCallbackA implements Function1 {
    /**
     * Chooses the branch taken in invoke; it is fixed at construction and the object holds no
     * other state.
     */
    public final int id;

    public ArticleCallbackA(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object t) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Throwable th = (Throwable) t;
                App app = App.instance;
                // An UndeliverableException only wraps the real error, so its cause, when present,
                // is what the checks below classify; a wrapper without a cause is classified
                // itself.
                UndeliverableException undeliverableException = th instanceof UndeliverableException ? (UndeliverableException) th : null;
                if (undeliverableException != null) {
                    Throwable cause = undeliverableException.getCause();
                    if (cause != null) {
                        th = cause;
                    }
                }
                // Interruptions and socket errors return quietly with no logging; for example, a
                // SocketException wrapped in an UndeliverableException ends here after the unwrap
                // above.
                if ((th instanceof InterruptedException) || (th instanceof InterruptedIOException) || (th instanceof SocketException)) {
                    return unit;
                }
                // These three types are handed to the current thread's uncaught-exception handler;
                // if that lookup returns null, nothing is reported at all.
                if ((th instanceof NullPointerException) || (th instanceof IllegalArgumentException) || (th instanceof IllegalStateException)) {
                    Thread currentThread = Thread.currentThread();
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                    if (uncaughtExceptionHandler != null) {
                        uncaughtExceptionHandler.uncaughtException(currentThread, th);
                    }
                } else {
                    // Any other throwable is only logged at warning level under the tag "RxJava".
                    Log.w("RxJava", "Undeliverable", th);
                }
                return unit;
            case 1:
                int i2 = ArticleFragment.NO_FLAG;
                ViewClickActions.onViewClicked();
                return unit;
            case 2:
                int i3 = ArticleFragment.NO_FLAG;
                // Posts a fresh SignalEventR on each call and uses nothing from t.
                EventBusKt.postEvent(new SignalEventR());
                return unit;
            case 3:
                int i4 = ArticleMorePresenter.defaultValue;
                ((Throwable) t).printStackTrace();
                return unit;
            case 4:
                int i5 = ArticleMorePresenter.defaultValue;
                ((Throwable) t).printStackTrace();
                return unit;
            case 5:
                int i6 = ArticlePresenter.DEFAULT_STATE_FLAG;
                return unit;
            case 6:
                int i7 = ArticlePresenter.DEFAULT_STATE_FLAG;
                ((Throwable) t).printStackTrace();
                return unit;
            case 7:
                int i8 = ArticlePresenter.DEFAULT_STATE_FLAG;
                ((Throwable) t).printStackTrace();
                return unit;
            case 8:
                int i9 = ArticlePresenter.DEFAULT_STATE_FLAG;
                ((Throwable) t).printStackTrace();
                return unit;
            case 9:
                int i10 = ArticlePresenter.DEFAULT_STATE_FLAG;
                ((Throwable) t).printStackTrace();
                return unit;
            case 10:
                int i11 = ArticlePresenter.DEFAULT_STATE_FLAG;
                ((Throwable) t).printStackTrace();
                return unit;
            case 11:
                int i12 = ArticlePresenter.DEFAULT_STATE_FLAG;
                ((Throwable) t).printStackTrace();
                return unit;
            case 12:
                Response response = (Response) t;
                return unit;
            case 13:
                // Id 13 works as a predicate: true for a set with at least one element, false for
                // an empty one, boxed as a Boolean instead of Unit.
                return !((Set) t).isEmpty();
            case 14:
                // Id 14 builds a new chain from the given Flowable: each item first passes through
                // an adapter built around an id 18 callback, which prints the retry message, and
                // is then re-emitted after a delay.
                Flowable flowable = (Flowable) t;
                ArticleCallbackA articleCallbackA = new ArticleCallbackA(18);
                ActionDispatchAdapter actionDispatchAdapter = new ActionDispatchAdapter(articleCallbackA, 5);
                Flowable flowableDoOnEach = flowable.doOnNext(actionDispatchAdapter);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Scheduler scheduler = Schedulers.computation();
                ObjectHelper.requireNonNull(timeUnit, "unit is null");
                ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                // Math.max(0L, 5L) is 5, so every item is held back five seconds on the
                // computation scheduler; the requireNonNull checks above only guard the constant
                // unit and scheduler.
                return flowableDoOnEach.delay(Math.max(0L, 5L), timeUnit, scheduler);
            case 15:
                // Ids 15 and 17 print the same message to standard output and ignore t.
                System.out.println((Object) "Unrecoverable error in view-events pipeline");
                return unit;
            case 16:
                ((Throwable) t).printStackTrace();
                return unit;
            case 17:
                System.out.println((Object) "Unrecoverable error in view-events pipeline");
                return unit;
            case 18:
                // This is the callback that id 14 wraps; it ignores its input and prints a fixed
                // line.
                System.out.println((Object) "send view-events failed, will retry");
                return unit;
            case 19:
                ((Throwable) t).printStackTrace();
                return unit;
            case 20:
                int i13 = ArticleRepostsFragment.INITIAL_PAGE;
                ViewClickActions.onViewClicked();
                return unit;
            case 21:
                int i14 = ArticleSuggestionsFragment.INITIAL_PAGE;
                ViewClickActions.onViewClicked();
                return unit;
            case 22:
                int i15 = ArticleVotesFragment.START_PAGE;
                ViewClickActions.onViewClicked();
                return unit;
            // Reached for any id other than 0 to 22, with the bad id in the message, e.g. "kind
            // 23".
            default: throw new IllegalArgumentException("kind " + i);
        }
    }
}
