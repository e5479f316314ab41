/*
 * Zero-argument function bound to an AuthActivity and a Bundle. The order of the constructor
 * arguments picks which static AuthActivity helper invoke() calls.
 */
package unnamed;

import android.os.Bundle;

import com.vk.id.internal.auth.AuthActivity;

import kotlin.jvm.functions.Function0;

public final class AuthActivityFunction2 implements Function0 {

    public final int type;
    public final Bundle bundle;
    public final AuthActivity activity;

    /**
     * Bundle-first order sets type 1, so invoke() calls IIlll1lIIl.
     */
    public AuthActivityFunction2(Bundle bundle, AuthActivity authActivity) {
        this.type = 1;
        this.bundle = bundle;
        this.activity = authActivity;
    }

    /**
     * Activity-first order sets type 0, so invoke() calls IllI111l11. Both helpers take the bundle
     * as their first argument.
     */
    public AuthActivityFunction2(AuthActivity authActivity, Bundle bundle) {
        this.type = 0;
        this.activity = authActivity;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke() {
        if (type != 0) {
            return AuthActivity.IIlll1lIIl(bundle, activity);
        }
        Object invoke = AuthActivity.IllI111l11(bundle, activity);
        return invoke;
    }
}
