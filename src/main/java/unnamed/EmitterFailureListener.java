/*
 * Forwards a failed task's exception to an RxJava SingleEmitter, so the waiting Single terminates
 * with that error.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.SingleEmitter;

public final class EmitterFailureListener implements OnFailureListener {
    public final int index;
    public final SingleEmitter emitter;

    public EmitterFailureListener(SingleEmitter singleEmitter, int i) {
        this.index = i;
        this.emitter = singleEmitter;
    }

    @Override
    public final void onFailure(Exception e) {
        // Both indices pass the exception unchanged to onError.
        switch (this.index) {
            case 0:
                this.emitter.onError(e);
                return;
            default:
                this.emitter.onError(e);
                return;
        }
    }
}
