/*
 * Kotlin one-argument callback that passes an HttpResponse together with the bound VKIDApiService
 * to one of two static methods on that service and returns the result: index 0 uses lI1l1I1ll1,
 * any other index IIlll1lIIl.
 */
package unnamed;

import com.vk.id.internal.api.VKIDApiService;
import com.vk.id.network.http.HttpResponse;

import kotlin.jvm.functions.Function1;

public final class VkIdServiceCallback implements Function1 {
    public final int caseIndex;
    public final VKIDApiService service;

    public VkIdServiceCallback(VKIDApiService vKIDApiService, int i) {
        this.caseIndex = i;
        this.service = vKIDApiService;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return VKIDApiService.lI1l1I1ll1(this.service, (HttpResponse) obj);
            default:
                return VKIDApiService.IIlll1lIIl(this.service, (HttpResponse) obj);
        }
    }
}
