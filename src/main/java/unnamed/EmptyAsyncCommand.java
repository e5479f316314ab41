/*
 * Supplies an AsyncCommand whose run returns the future from Futures.IllIl1l1lI and does nothing
 * else.
 */
package unnamed;

import androidx.media3.session.ConnectedControllersManager;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class EmptyAsyncCommand implements ConnectedControllersManager.AsyncCommand {
    @Override
    public final ListenableFuture run() {
        return Futures.IllIl1l1lI();
    }
}
