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
 * The two untyped arguments are read according to kind: 0 probes a URL, 1 writes a config
 * container to a file, 2 loads a bitmap from a Uri, and any other value stores Remote Config fetch
 * settings.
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
        // Kinds 1, 2 and the default were the remote config and media3 internals: out of the build (src/main/sdk-aside).
        throw new IllegalArgumentException("kind " + this.kind);
    }
}
