/*
 * Wraps one subscription object, and when its single method runs it passes that object to jf0.a.
 */
package unnamed;

import yads.dj2;
import yads.jf0;
import yads.wx;

public final class DisposableHolder implements wx {
    public final dj2 subscription;

    public DisposableHolder(dj2 target) {
        this.subscription = target;
    }

    public final void IIlll1lIIl() {
        jf0.a(this.subscription);
    }
}
