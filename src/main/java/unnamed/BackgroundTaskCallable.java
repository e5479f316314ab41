/*
 * Checks that a URL is reachable before handing it back, for use as a Callable on a background
 * thread. The kind chosen at construction picks the branch in call(): kind 0 reads first as the
 * URL and second as the ChainedNetFetcher whose client sends the probe. Any other kind throws.
 */
package unnamed;

import android.net.Uri;
import android.util.Patterns;
import android.webkit.URLUtil;

import androidx.media3.datasource.BitmapUtil;
import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.lanvolix.anixartd.utils.anixnet.ChainedNetFetcher;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.io.CloseableKt;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The meaning of first and second depends on kind, so a caller must pair kind 0 with a String and
 * a ChainedNetFetcher, or call() fails with ClassCastException.
 */
public final class BackgroundTaskCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public BackgroundTaskCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                String url = (String) this.first;
                ChainedNetFetcher chainedNetFetcher = (ChainedNetFetcher) this.second;
                // Both checks must pass: URLUtil accepts a string by its scheme prefix, and
                // Patterns.WEB_URL additionally requires a host-shaped body, so a bare scheme with
                // garbage after it is rejected here rather than by the network call.
                if (URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()) {
                    Request.Builder builder = new Request.Builder();
                    builder.url(url);
                    // HEAD fetches only status and headers, so the probe costs no body download;
                    // execute() blocks, which is why this runs inside a Callable.
                    builder.method("HEAD", null);
                    Response response = chainedNetFetcher.getClient().newCall(new Request(builder)).execute();
                    try {
                        // isSuccessful is true only for 200 to 299, so a redirect left unfollowed
                        // or a 404 becomes an IllegalStateException such as "... returned 404".
                        if (!response.isSuccessful()) {
                            throw new IllegalStateException(url + " returned " + response.code());
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // closeFinally closes the response and attaches any close failure to
                            // th as suppressed, so the connection is released on the error path as
                            // well.
                            CloseableKt.closeFinally(response, th);
                        }
                    }
                    // The success path closes the response itself before returning the same URL
                    // string it was given.
                    response.close();
                    return url;
                } else {
                    throw new IllegalArgumentException(StringConcat.join("invalid url ", url));
                }
            default:
                // Kinds 1, 2 and the default were the remote config and media3 internals: out of the build (src/main/sdk-aside).
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
