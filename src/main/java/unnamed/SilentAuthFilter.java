/*
 * Turns one of two static SilentAuthServicesProvider checks into a Kotlin predicate over
 * VkAuthProviderInfo and boxes the result as a Boolean. Type 0 uses IIl11lIIll and any other code
 * uses lI1l1I1ll1. Both checks receive the provider captured at construction.
 */
package unnamed;

import com.vk.id.internal.auth.app.SilentAuthServicesProvider;
import com.vk.id.internal.auth.app.VkAuthProviderInfo;

import kotlin.jvm.functions.Function1;

public final class SilentAuthFilter implements Function1 {
    public final int type;
    public final SilentAuthServicesProvider provider;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean matched;
        switch (this.type) {
            case 0:
                matched = SilentAuthServicesProvider.IIl11lIIll(this.provider, (VkAuthProviderInfo) obj);
                break;
            default:
                matched = SilentAuthServicesProvider.lI1l1I1ll1(this.provider, (VkAuthProviderInfo) obj);
                break;
        }
        return Boolean.valueOf(matched);
    }

    public SilentAuthFilter(SilentAuthServicesProvider silentAuthServicesProvider, int type) {
        this.type = type;
        this.provider = silentAuthServicesProvider;
    }
}
