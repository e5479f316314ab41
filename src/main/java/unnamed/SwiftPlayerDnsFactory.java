/*
 * Creates objects for the player activity on demand, chosen by kind: kind 0 returns the presenter
 * from its Dagger provider, and any other kind builds a resolver setup from two DNS-over-HTTPS
 * clients. Both resolvers share one OkHttp client and are passed, as labeled pairs, to the
 * activity's resolver object. Checked exceptions raised while building addresses pass through
 * rethrow unchanged, because Function0's invoke cannot declare them.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.player.SwiftPlayerPresenter;
import com.lanvolix.anixartd.ui.activity.swiftplayer.SwiftPlayerActivity;
import com.lanvolix.anixartd.ui.activity.swiftplayer.SwiftPlayerActivity$createSystemWithFallbackDns$1;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.dnsoverhttps.DnsOverHttps;

public final class SwiftPlayerDnsFactory implements Function0 {
    public final int switching_field;
    public final SwiftPlayerActivity this$0;

    public SwiftPlayerDnsFactory(SwiftPlayerActivity swiftPlayerActivity, int i) {
        this.switching_field = i;
        this.this$0 = swiftPlayerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (this.switching_field) {
                case 0:
                    Lazy lazy = this.this$0.presenterProvider;
                    if (lazy == null) {
                        lazy = null;
                    }
                    // DoubleCheck creates the presenter on the first get and returns that same
                    // instance afterwards.
                    return (SwiftPlayerPresenter) ((DoubleCheck) lazy).get();
                default:
                    SwiftPlayerActivity this$0 = this.this$0;
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // The shared client allows HTTP/2 with HTTP/1.1 as the alternative and waits
                    // at most 10 seconds to connect and to write a request.
                    builder.protocols(CollectionsKt.listOf(new Protocol[]{Protocol.HTTP_2, Protocol.HTTP_1_1}));
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    builder.connectTimeout(10L, timeUnit);
                    builder.writeTimeout(10L, timeUnit);
                    OkHttpClient okHttpClient = new OkHttpClient(builder);
                    DnsOverHttps.Builder builder2 = new DnsOverHttps.Builder();
                    builder2.client(okHttpClient);
                    builder2.url(HttpUrl.Companion.get("https://dns.google/dns-query"));
                    // Bootstrap hosts let the resolver reach its own server without first looking
                    // that host up through DNS; includeIPv6 adds AAAA queries alongside A queries.
                    builder2.bootstrapDnsHosts(ArraysKt.toList(new InetAddress[]{InetAddress.getByAddress(new byte[]{}), InetAddress.getByAddress(new byte[]{})}));
                    builder2.includeIPv6(true);
                    DnsOverHttps googleDns = builder2.build();
                    DnsOverHttps.Builder builder3 = new DnsOverHttps.Builder();
                    builder3.client(okHttpClient);
                    builder3.url(HttpUrl.Companion.get("https://cloudflare-dns.com/dns-query"));
                    builder3.bootstrapDnsHosts(ArraysKt.toList(new InetAddress[]{InetAddress.getByAddress(new byte[]{}), InetAddress.getByAddress(new byte[]{})}));
                    builder3.includeIPv6(true);
                    DnsOverHttps cloudflareDns = builder3.build();
                    List dnsServers = CollectionsKt.listOf(new Pair[]{new Pair("Google DoH", googleDns),
                            new Pair("Cloudflare DoH", cloudflareDns)});
                    return new SwiftPlayerActivity$createSystemWithFallbackDns$1(this$0, dnsServers);
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally; writing throw lets the compiler treat this path as
            // ending, and the original throwable reaches the caller as is.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast goes unchecked at run time, so a checked exception such as
        // UnknownHostException escapes without being wrapped.
        throw (T) thrown;
    }
}
