/*
 * Ignores all three arguments and returns kf1.b, after touching lf1.a.
 */
package unnamed;

import yads.ef1;
import yads.kf1;
import yads.l11;
import yads.lf1;
import yads.p11;

public abstract class SessionDefaults {
    public static lf1 getDefault(p11 first, l11 second, ef1 third) {
        lf1.a.getClass();
        return kf1.b;
    }
}
