/*
 * Runs one background job chosen by an integer kind, and only kind 4 has work behind it: it
 * fetches a JSON document with the payload's OkHttp client and returns the whole body as a String.
 * Every other kind, including the 2 set by the byte-array constructor, ends in an
 * IllegalArgumentException. The response is closed on both the success path and the failure path.
 */
package unnamed;

import android.content.Context;
import android.net.TrafficStats;
import android.util.Log;
import android.view.WindowManager;

import androidx.media3.datasource.BitmapUtil;
import androidx.media3.datasource.DataSourceBitmapLoader;

import com.google.common.base.Supplier;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.remote.FirebaseInstallationServiceClient;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.lanvolix.anixartd.utils.anixnet.GithubPagesNetFetcher;

import io.appmetrica.analytics.impl.B0;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.io.CloseableKt;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

import org.json.JSONException;
import org.json.JSONObject;


public final class BackgroundTask implements Callable {

    /**
     * Selects the branch in call(); only 4 is handled there.
     */
    public final int taskId;

    /**
     * For kind 4 this must be a GithubPagesNetFetcher, or the cast in call() throws
     * ClassCastException.
     */
    public final Object payload;

        public BackgroundTask(DataSourceBitmapLoader loader, byte[] bytes) {
        this.taskId = 2;
        this.payload = bytes;
    }

    public BackgroundTask(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final Object call() throws FirebaseInstallationsException, IOException {
        int id = this.taskId;
        int attempt;
        if (id == 4) {
            GithubPagesNetFetcher lock3 = (GithubPagesNetFetcher) this.payload;
            HttpUrl url = GithubPagesNetFetcher.urlsJsonUrl;
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Request request = new Request(builder);
            OkHttpClient httpClient = lock3.getClient();
            // execute() is synchronous, so it blocks the calling thread, and any network failure
            // surfaces as an IOException from call().
            Response response = httpClient.newCall(request).execute();
            String responseStr;
            try {
                // Any non-2xx status is turned into an IOException carrying the code, for example
                // "HTTP 404".
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                ResponseBody body = response.body();
                // string() reads the entire body into memory; a missing body becomes null and is
                // rejected just below.
                responseStr = body != null ? body.string() : null;
                if (responseStr == null) {
                    throw new IllegalStateException("invalid response");
                }
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    // Any failure is rethrown only after the response is closed; an error raised
                    // while closing is attached to the original.
                    CloseableKt.closeFinally(response, throwable);
                }
            }
            // Only the success path reaches this point, and it closes the response explicitly
            // because the body has already been read.
            response.close();
            return responseStr;
        }
        throw new IllegalArgumentException("kind " + id);
    }
}
