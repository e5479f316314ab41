/*
 * Zero-argument Kotlin function bound to one gy0. `invoke` returns gy0.a(owner) when switchId is
 * 0, and gy0.b(owner) for any other id.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.gy0;

public final class GyProvider implements Function0 {
    public final int switchId;
    public final gy0 owner;

    public GyProvider(gy0 owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return gy0.a(this.owner);
            default:
                return gy0.b(this.owner);
        }
    }
}
