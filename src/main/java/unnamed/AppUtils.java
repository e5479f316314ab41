package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.graphics.Color;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt$children$1;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.session.PlayerInfo;

import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzll;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.recaptcha.internal.zzjg;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;

/**
 * Holds only static helpers. The class is abstract, so it is not instantiated directly.
 */
public abstract class AppUtils {
    public static void sendFormat(Format.Builder builder, TrackOutput trackOutput) {
        // Wraps the builder's current settings in a Format and hands that Format to the track.
        trackOutput.format(new Format(builder));
    }

    public static String appendClass(Class cls, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        // append(Object) goes through String.valueOf. A null class appends "null", and a class
        // appends its toString form, such as "class a.B".
        sb.append(cls);
        return sb.toString();
    }

    public static StringBuilder concatStrings(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static int sumHashes(int a, int b, int c) {
        // Only a goes through zzjg.zzx. b and c are added unchanged, and int addition wraps
        // silently on overflow.
        return zzjg.zzx(a) + b + c;
    }

    public static ViewModel createViewModel(ViewModelProvider.Factory factory, KClass kClass, MutableCreationExtras mutableCreationExtras) {
        // The cast requires a class-based KClass. Any other implementation throws
        // ClassCastException.
        return factory.create(((ClassBasedDeclarationContainer) kClass).getJClass(), mutableCreationExtras);
    }

    public static void addAllToSet(HashSet hashSet, String str, String str2, String str3, String str4) {
        // HashSet ignores duplicates, so the set grows by at most four entries, and by fewer if
        // strings repeat or are already present.
        hashSet.add(str);
        hashSet.add(str2);
        hashSet.add(str3);
        hashSet.add(str4);
    }

    public static Iterator childrenIterator(ViewGroup viewGroup) {
        return new ViewGroupKt$children$1(viewGroup).iterator();
    }

    public static Object getListItem(zzbk type, int index, List list, int position) {
        // zzh.zza runs before the lookup. list.get throws IndexOutOfBoundsException unless
        // position is in 0..size-1.
        zzh.zza(type.name(), index, list);
        return list.get(position);
    }

    public static PlayerInfo.Builder newPlayerInfoBuilder(PlayerInfo playerInfo, PlayerInfo playerInfo2) {
        // getClass() makes a null playerInfo throw NullPointerException. The builder itself is
        // built from playerInfo2 only.
        playerInfo.getClass();
        return new PlayerInfo.Builder(playerInfo2);
    }

    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
        } else if (autoCloseable instanceof ExecutorService) {
            ExecutorShutdownUtils.awaitShutdown((ExecutorService) autoCloseable);
        } else if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
        } else if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
        } else if (autoCloseable instanceof MediaDrm) {
            ((MediaDrm) autoCloseable).release();
        } else if (autoCloseable instanceof DrmManagerClient) {
            ((DrmManagerClient) autoCloseable).release();
        } else if (autoCloseable instanceof ContentProviderClient) {
            ((ContentProviderClient) autoCloseable).release();
        } else {
            // A null argument ends here, because every instanceof test is false for null.
            throw new IllegalArgumentException();
        }
    }

    public static MaterialAlertDialogBuilder createAlertDialog(Context context, int theme, int title, int message) {
        // The builder is returned without being shown.
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context, theme);
        materialAlertDialogBuilder.setTitle(title);
        materialAlertDialogBuilder.IIIIIll11I(message);
        return materialAlertDialogBuilder;
    }

    /**
     * For example, (3, 7, "v", ".") gives "v3.7".
     */
    public static String buildIntString(int first, int second, String prefix, String separator) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        return builder.toString();
    }

    public static int sumCodes(int a, int b, int c) {
        // Same shape as sumHashes, except zzll.zzz is applied to a.
        return zzll.zzz(a) + b + c;
    }

    public static CuesWithTimingSubtitle parseSubtitles(SubtitleParser subtitleParser, byte[] bArr, int i) {
        ImmutableList.Builder builder = ImmutableList.builder();
        DispatchListener dispatchListener = new DispatchListener(builder, 15);
        // Parses bytes 0 to i of bArr into builder through the listener. builder.build() only sees
        // what parse delivered before returning.
        subtitleParser.parse(bArr, 0, i, SubtitleParser.OutputOptions.lll1Illll, dispatchListener);
        return new CuesWithTimingSubtitle(builder.build());
    }

    public static void putRgbColor(int red, int green, int blue, HashMap map, String key) {
        // Color.rgb sets alpha to 255. Each component should be in 0..255; for example, (255, 0,
        // 0) stores 0xFFFF0000 boxed.
        map.put(key, Color.rgb(red, green, blue));
    }

    /**
     * For example, (42, "id=", ";") gives "id=42;".
     */
    public static String buildLongString(long value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void sendSamples(TrackOutput trackOutput, ParsableByteArray parsableByteArray, int i2) {
        // Writes i2 bytes from the array's current position. The trailing 0 selects the main
        // sample data part.
        trackOutput.sampleData(parsableByteArray, i2, 0);
    }

    public static String appendInt(int i, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        // For example, (5, "n") gives "n5".
        sb.append(i);
        return sb.toString();
    }
}
