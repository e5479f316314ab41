/*
 * Builds an OkHttp exchange finder for each connection pool, address and connection user it is
 * given. It reuses client-wide settings captured once in the constructor. Each invoke creates a
 * fresh RealRoutePlanner, wraps it in a ForceConnectRoutePlanner and hands the result to a
 * FastFallbackExchangeFinder.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import okhttp3.Address;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.ConnectionUser;
import okhttp3.internal.connection.FastFallbackExchangeFinder;
import okhttp3.internal.connection.ForceConnectRoutePlanner;
import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.connection.RealRoutePlanner;
import okhttp3.internal.connection.RouteDatabase;

public final class ExchangeFinderFactory implements Function3 {

    /**
     * Shared by the route planner and the exchange finder, so the connect attempts of both run on
     * the same runner.
     */
    public final TaskRunner taskRunner;

    public final int connectTimeout;

    public final int readTimeout;

    public final int writeTimeout;

    public final int pingInterval;

    public final int maxAttempts;

    public final boolean retryOnFailure;

    public final boolean fastFallback;

    public final RouteDatabase routeDatabase;

        public ExchangeFinderFactory(TaskRunner taskRunner, int connectTimeout
            , int readTimeout, int writeTimeout, int pingInterval, int maxAttempts, boolean retryOnFailure, boolean fastFallback, RouteDatabase routeDatabase) {
        this.taskRunner = taskRunner;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.pingInterval = pingInterval;
        this.maxAttempts = maxAttempts;
        this.retryOnFailure = retryOnFailure;
        this.fastFallback = fastFallback;
        this.routeDatabase = routeDatabase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments must arrive in this order: pool, then address, then connection user. Passing
        // any other types fails with ClassCastException.
        RealConnectionPool realConnectionPool = (RealConnectionPool)obj;
        Address address = (Address)obj2;
        ConnectionUser connectionUser = (ConnectionUser)obj3;
        // The nine captured values go to RealRoutePlanner together with the per-call pool, address
        // and user. FastFallbackExchangeFinder schedules its connect attempts on the same
        // taskRunner.
        return new FastFallbackExchangeFinder(new ForceConnectRoutePlanner(new RealRoutePlanner(this.taskRunner, realConnectionPool, this.connectTimeout, this.readTimeout, this.writeTimeout, this.pingInterval, this.maxAttempts, this.retryOnFailure, this.fastFallback, address, this.routeDatabase, connectionUser)), this.taskRunner);
    }
}
