/*
 * Provides small callbacks for several unrelated interfaces (window insets, Firebase tasks,
 * ExoPlayer listener events, ID3 filtering, Rx Single setup) from one class. Only
 * onApplyWindowInsets and then(Task) read the mode field; every other callback behaves the same
 * for any mode. The static helpers return platform constants whose types exist only on newer API
 * levels.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.os.Build;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Player;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import com.bumptech.glide.util.GlideSuppliers;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Function;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.lanvolix.anixartd.presentation.main.MainPresenter;
import com.lanvolix.anixartd.ui.activity.MainActivity;
import com.lanvolix.anixartd.ui.activity.kodik.KodikAdActivity;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.K2;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;


import kotlin.reflect.KProperty;

import protection.strings.decoder.StringDecoder;

public final class MultiModeCallback
        implements ListenerSet.Event,
                   Continuation,
                   SingleOnSubscribe,
                   SuccessContinuation,
                   Id3Decoder.FramePredicate,
                   OnApplyWindowInsetsListener,
                   OnFailureListener {

    public final int mode;

    public MultiModeCallback(int mode) {
        this.mode = mode;
    }

    /**
     * Bitmap.Config.HARDWARE exists only from API 26, so callers must check the SDK version first.
     */
    public static Bitmap.Config hardwareBitmapConfig() {
        return Bitmap.Config.HARDWARE;
    }

    /**
     * LogSessionId and its NONE constant exist only from API 31.
     */
    public static LogSessionId noneLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    /**
     * Unchecked cast; any object other than a MediaMetricsManager throws ClassCastException.
     */
    public static MediaMetricsManager asMediaMetricsManager(Object obj) {
        return (MediaMetricsManager) obj;
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public final Task then(Object obj) {
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) obj;
        return Tasks.forResult(null);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // 135: system bars together with the display cutout
        switch (this.mode) {
            case 22: {
                Insets insets = windowInsetsCompat.getInsets(135);
                view.setPadding(insets.left, insets.top, insets.right, view.getPaddingBottom());
                return windowInsetsCompat;
            }
            case 23: {
                Insets insets = windowInsetsCompat.getInsets(135);
                view.setPadding(insets.left, view.getPaddingTop(), insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 26: {
                KProperty[] delegatedProperties = MainActivity.delegatedProperties;
                Insets insets = windowInsetsCompat.getInsets(135);
                view.setPadding(insets.left, view.getPaddingTop(), insets.right, view.getPaddingBottom());
                return windowInsetsCompat;
            }
            case 27: {
                KProperty[] delegatedProperties = MainActivity.delegatedProperties;
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), windowInsetsCompat.getInsets(135).bottom);
                return windowInsetsCompat;
            }
            default: {
                KProperty[] delegatedProperties = MainActivity.delegatedProperties;
                Insets insets = windowInsetsCompat.getInsets(135);
                view.setPadding(insets.left, insets.top, view.getPaddingRight(), insets.bottom);
                return windowInsetsCompat;
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        // A 5-second fetch timeout bounds each fetch. A minimum fetch interval of 0 means fetches
        // are not throttled by a cached result.
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.setFetchTimeoutInSeconds(5L);
        builder.setMinimumFetchIntervalInSeconds(0L);
        FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = builder.build();
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Task call = remoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings);
        SingleEmitterCallback emitterCallback = new SingleEmitterCallback(singleEmitter, 0);
        // The emitter is settled only through these listeners: success goes through the
        // SingleEmitterCallback wrapper and failure through EmitterFailureListener.
        call.addOnSuccessListener(new DispatchingListener2(emitterCallback, 7)).addOnFailureListener(new EmitterFailureListener(singleEmitter, 1));
    }

    @Override
    public final Object then(Task task) {
        int result;
        switch (this.mode) {
            case 6:
                result = 403;
                break;
            default:
                result = -1;
                break;
        }
        return result;
    }

    @Override
    public final void onFailure(Exception exc) {
        int marker = MainPresenter.initMarker;
        StringDecoder.decode(-53405731055158L);
        exc.printStackTrace();
    }

}
