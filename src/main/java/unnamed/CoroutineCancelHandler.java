/*
 * Adapts several callbacks to the three-argument Function3 form, which receives a Throwable cause,
 * a value and a CoroutineContext, and id chooses the target that is called. Id 0 forwards only the
 * cause to a wrapped Function1. Ids 1 and 3 call into a SemaphoreAndMutexImpl or MutexImpl. Id 2
 * hands all three arguments to bn2.a.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

import yads.bn2;
import yads.d9;
import yads.un;
import yads.yd3;

public final class CoroutineCancelHandler implements Function3 {

    /**
     * Cast in each branch to the type that id expects, so a target of the wrong type fails with
     * ClassCastException only when invoke runs.
     */
    public final Object target;
    public final int id;

    /**
     * Always sets id 3, so invoke takes the default branch for this mutex.
     */
    public CoroutineCancelHandler(
            final MutexImpl target,
            final MutexImpl.CancellableContinuationWithOwner owner) {
        this.id = 3;
        this.target = target;
    }

    public CoroutineCancelHandler(
            final Object target,
            final int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object first, final Object second, final Object third) {
        switch (this.id) {
            case 0: {
                final Function1 function1 = (Function1) this.target;
                final Throwable cause = (Throwable) first;
                final CoroutineContext coroutineContext = (CoroutineContext) third;
                final AtomicIntegerFieldUpdater updater = CancellableContinuationImpl.l1111lII1I;
                // Only the cause reaches the wrapped function. The value and the context take no
                // part in the call.
                function1.invoke(cause);
                return Unit.INSTANCE;
            }
            case 1: {
                final SemaphoreAndMutexImpl selectClause2Impl = (SemaphoreAndMutexImpl) this.target;
                final Throwable cause = (Throwable) first;
                final Unit unit = (Unit) second;
                final CoroutineContext coroutineContext = (CoroutineContext) third;
                final AtomicReferenceFieldUpdater updater = SemaphoreAndMutexImpl.lI1l1I1ll1;
                // None of the three arguments is passed on. Only the semaphore's own no-argument
                // method is called.
                selectClause2Impl.IllIl1l1lI();
                return Unit.INSTANCE;
            }
            case 2: return bn2.a((bn2) this.target, (un) first, (d9) second, (yd3) third);
            default: {
                final MutexImpl mutexImpl = (MutexImpl) this.target;
                final Throwable cause = (Throwable) first;
                final Unit unit2 = (Unit) second;
                final CoroutineContext coroutineContext2 = (CoroutineContext) third;
                // First sets the field behind the static IllII1l1I1 updater to null on this mutex,
                // then calls lI1l1I1ll1 with null. The invoke arguments play no part.
                MutexImpl.IllII1l1I1.set(mutexImpl, null);
                mutexImpl.lI1l1I1ll1(null);
                return Unit.INSTANCE;
            }
        }
    }
}
