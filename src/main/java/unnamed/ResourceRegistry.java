/*
 * Static helpers that collect resources in the collection returned by a yz1's g() and later
 * release them all in one pass. closeAll picks the release call by runtime type: close for
 * AutoCloseable, awaiting shutdown for an ExecutorService, recycle or release for the listed
 * Android types, then clears the collection once every item is released.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

import yads.bp0;
import yads.yz1;

public abstract class ResourceRegistry {

    public static void addResource(yz1 registry, bp0 resource) {
        // Null and the bp0.a instance are never added, so closeAll does not see them.
        if (resource == null || resource == bp0.a) {
            return;
        }
        registry.g().add(resource);
    }

    public static void closeAll(yz1 registry) {
        try {
            for (Object item : registry.g()) {
                Object resource = (bp0) item;
                if (resource instanceof AutoCloseable) {
                    ((AutoCloseable) resource).close();
                } else if (resource instanceof ExecutorService) {
                    ExecutorShutdownUtils.awaitShutdown((ExecutorService) resource);
                } else if (resource instanceof TypedArray) {
                    ((TypedArray) resource).recycle();
                } else if (resource instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) resource).release();
                } else if (resource instanceof MediaDrm) {
                    ((MediaDrm) resource).release();
                } else if (resource instanceof DrmManagerClient) {
                    ((DrmManagerClient) resource).release();
                } else {
                    // Any other type throws IllegalArgumentException; the collection is then not
                    // cleared, though items before it are already released.
                    if (!(resource instanceof ContentProviderClient)) {
                        throw new IllegalArgumentException();
                    }
                    ((ContentProviderClient) resource).release();
                }
            }
            registry.g().clear();
        } catch (Throwable thrown) {
            // Checked exceptions from close are rethrown as they are, without wrapping, so callers
            // see the original type.
            throw sneakyThrow(thrown);
        }
    }

    public static void dispose(yz1 registry) {
        registry.e();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
