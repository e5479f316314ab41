package unnamed;

import android.content.Intent;

import io.appmetrica.analytics.impl.X1;
import io.appmetrica.analytics.impl.Z1;

/**
 * Delegates intent matching to one of the owner's checks; {@code kind} selects the check.
 */
public final class IntentMatcherAdapter implements X1 {
    /**
     * 0 and 1 select the first two checks, and any other value selects the third.
     */
    public final int kind;
    public final Z1 owner;

    public IntentMatcherAdapter(Z1 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // io.appmetrica.analytics.impl.X1
    public final boolean a(Intent intent) {
        switch (this.kind) {
            case 0:
                return Z1.a(this.owner, intent);
            case 1:
                return Z1.b(this.owner, intent);
            default:
                return Z1.c(this.owner, intent);
        }
    }
}
