/*
 * Bundles two objects and a flag that each implemented interface reads differently: a() treats
 * them as an im0 and an am0 and forwards its own arguments, while then() treats them as a Context
 * and an Intent. Build it with the pair matching the interface it is used through, or the casts
 * throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.List;

import yads.am0;
import yads.fm0;
import yads.im0;
import yads.q55;

public final class BroadcastContinuation implements Continuation, fm0 {
    public final Object first;
    public final Object second;
    public final boolean flag;

    public BroadcastContinuation(Object obj, Object obj2, boolean z) {
        this.first = obj;
        this.second = obj2;
        this.flag = z;
    }

    @Override // yads.fm0
    public List a(int i, q55 q55Var, int[] iArr) {
        Object obj = this.first;
        Object obj2 = this.second;
        return ((im0) obj).a((am0) obj2, this.flag, i, q55Var, iArr);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        if (PlatformVersion.IIlll1lIIl()) {
            // Only a result of 402 on the checked platform version triggers a second send through
            // FcmBroadcastProcessor with the same flag; any other result returns the original task
            // unchanged.
            if (((Integer) task.getResult()).intValue() == 402) {
                return FcmBroadcastProcessor.IIlll1lIIl(context, intent, this.flag).continueWith(new ExecutorAdapter(2), new MultiModeCallback(6));
            }
        }
        return task;
    }
}
