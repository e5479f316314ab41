/*
 * Guava Supplier whose caseIndex, set once, picks what each get call builds: a new listening
 * single-thread executor, a Base64 string made from 12 freshly filled bytes, or a new media3
 * DefaultLoadControl. Any other index throws.
 */
package unnamed;

import android.util.Base64;

import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

public final class ValueSupplier2 implements Supplier {
    public final int caseIndex;

    public ValueSupplier2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                // Each call creates a separate executor that runs its tasks one at a time.
                return MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
            case 1:
                byte[] data = new byte[12];
                DefaultPlaybackSessionManager.llllllIllI.nextBytes(data);
                // Flags 10 are Base64.URL_SAFE | NO_WRAP, so 12 bytes become exactly 16 URL-safe
                // characters with no padding or line break.
                return Base64.encodeToString(data, 10);
            case 2:
                return new DefaultLoadControl(new DefaultAllocator(), 50000, 50000, 2500, 5000, -1, 0);
            default:
                throw new IllegalStateException();
        }
    }
}
