/*
 * Adapts an AuthActivity to a no-argument Kotlin function: the index fixed at construction selects
 * which of four static AuthActivity methods is called with that activity, and the method's result
 * is returned unchanged.
 */
package unnamed;

import com.vk.id.internal.auth.AuthActivity;

import kotlin.jvm.functions.Function0;

public final class AuthActivityFunction implements Function0 {
    public final int index;
    public final AuthActivity activity;

    public AuthActivityFunction(AuthActivity authActivity, int i) {
        this.index = i;
        this.activity = authActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0, 1 and 2 map to their own methods; any other value, including negatives, falls
        // to l1Il1l1I1I.
        switch (this.index) {
            case 0:
                return AuthActivity.l1II1lIIlI(this.activity);
            case 1:
                return AuthActivity.lI1l1I1ll1(this.activity);
            case 2:
                return AuthActivity.IllII1l1I1(this.activity);
            default:
                return AuthActivity.l1Il1l1I1I(this.activity);
        }
    }
}
