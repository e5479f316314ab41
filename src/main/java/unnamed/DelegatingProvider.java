/*
 * Lets one Provider class stand in for several suppliers. get() reads the stored selector and
 * calls the matching static method with the stored target, so repeated get() calls on one instance
 * always go to the same method. Selectors 0 through 9 expect the target to be a tp0, and any other
 * value treats it as a TextView.
 */
package unnamed;

import android.widget.TextView;

import javax.inject.Provider;

import yads.tp0;
import yads.tv4;

public final class DelegatingProvider implements Provider {
    public final int action;
    /**
     * Held as Object and cast on each get(), so a target that does not match its selector fails
     * only when get() is called, not at construction.
     */
    public final Object target;

    public DelegatingProvider(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        switch (this.action) {
            case 0:
                return tp0.P((tp0) this.target);
            case 1:
                return tp0.E((tp0) this.target);
            case 2:
                return tp0.n((tp0) this.target);
            case 3:
                return tp0.q((tp0) this.target);
            case 4:
                return tp0.r((tp0) this.target);
            case 5:
                return tp0.h((tp0) this.target);
            case 6:
                return tp0.j((tp0) this.target);
            case 7:
                return tp0.k((tp0) this.target);
            case 8:
                return tp0.w((tp0) this.target);
            case 9:
                return tp0.B((tp0) this.target);
            default:
                return tv4.a((TextView) this.target);
        }
    }
}
