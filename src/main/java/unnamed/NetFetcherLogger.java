/*
 * Logs a NetFetcher's URL fetch to standard output. Code 0 receives the subscription's Disposable
 * and prints which fetcher is being tried. Any other code receives a Throwable and prints the
 * fetcher's name with the full stack trace. The fetcher is named by its runtime simple class name,
 * so each subclass appears under its own name.
 */
package unnamed;

import com.lanvolix.anixartd.utils.anixnet.NetFetcher;

import io.reactivex.disposables.Disposable;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetFetcherLogger implements Function1 {
    public final int action;
    public final NetFetcher fetcher;

    public NetFetcherLogger(NetFetcher netFetcher, int i) {
        this.action = i;
        this.fetcher = netFetcher;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                Disposable disposable = (Disposable) obj;
                final String str = "try to fetch urls using " + this.fetcher.getClass().getSimpleName();
                System.out.println((Object) str);
                break;
            }
            default: {
                final String str = "failed to use " + this.fetcher.getClass().getSimpleName() + ": " + ExceptionsKt.stackTraceToString((Throwable) obj);
                System.out.println((Object) str);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
