/*
 * Adapts a callback to an RxJava SingleEmitter: kind 0 ignores its Void argument and emits 0, and
 * any other kind emits the Boolean it receives. Both branches check isDisposed first, so nothing
 * is emitted to a subscriber that has already gone.
 */
package unnamed;

import io.reactivex.SingleEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SingleEmitterCallback implements Function1 {

    public final int kind;
    public final SingleEmitter emitter;

    public SingleEmitterCallback(SingleEmitter singleEmitter, int i) {
        this.kind = i;
        this.emitter = singleEmitter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Void it = (Void) obj;
                SingleEmitter emitter = this.emitter;
                if (!emitter.isDisposed()) {
                    // The 0 is autoboxed to an Integer, so in this branch the Single emits an
                    // Integer, not a Boolean.
                    emitter.onSuccess(0);
                }
                return Unit.INSTANCE;
            default:
                Boolean value = (Boolean) obj;
                SingleEmitter emitter2 = this.emitter;
                if (!emitter2.isDisposed()) {
                    emitter2.onSuccess(value);
                }
                return Unit.INSTANCE;
        }
    }
}
