/*
 * Turns a list of media items into an already completed future of
 * MediaSession.MediaItemsWithStartPosition, using the start index and start position fixed at
 * construction. As a Guava AsyncFunction it can be chained with Futures.transformAsync.
 */
package unnamed;

import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class MediaItemsStarter implements AsyncFunction {
    public final int startIndex;
    public final long startPositionMs;

    public MediaItemsStarter(int startIndex, long startPositionMs) {
        this.startIndex = startIndex;
        this.startPositionMs = startPositionMs;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        // The input must be a List, or the cast throws ClassCastException.
        List items = (List) input;
        MediaSession.MediaItemsWithStartPosition result = new MediaSession.MediaItemsWithStartPosition(startIndex, startPositionMs, items);
        return Futures.immediateFuture(result);
    }
}
