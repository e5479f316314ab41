/*
 * Supplies a value from UserAgentProvider lazily. invoke calls one of three static methods on the
 * stored provider, chosen by kind, with 0 and 1 picking the first two and any other kind the
 * third.
 */
package unnamed;

import com.vk.id.network.useragent.UserAgentProvider;

import kotlin.jvm.functions.Function0;

public final class UserAgentSupplier implements Function0 {
    public final int kind;
    public final UserAgentProvider provider;

    public UserAgentSupplier(UserAgentProvider userAgentProvider, int kind) {
        this.kind = kind;
        this.provider = userAgentProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UserAgentProvider.IIlll1lIIl(this.provider);
            case 1:
                return UserAgentProvider.lll1Illll(this.provider);
            default:
                return UserAgentProvider.lI1l1I1ll1(this.provider);
        }
    }
}
