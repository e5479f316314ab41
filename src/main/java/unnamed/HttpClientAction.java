/*
 * Wraps one of two static HttpClient calls as a Kotlin Function0 applied to the stored client;
 * kind 0 picks IIlll1lIIl and any other kind lI1l1I1ll1, and invoke returns that call's result
 * unchanged.
 */
package unnamed;

import com.vk.id.network.http.HttpClient;

import kotlin.jvm.functions.Function0;

public final class HttpClientAction implements Function0 {
    public final int kind;
    public final HttpClient client;

    public HttpClientAction(HttpClient httpClient, int i) {
        this.kind = i;
        this.client = httpClient;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HttpClient.IIlll1lIIl(this.client);
            default:
                return HttpClient.lI1l1I1ll1(this.client);
        }
    }
}
