/*
 * Static helpers for building short strings, adding to sets and maps, releasing resources,
 * preparing a Material dialog and passing sample data to a media track. The methods share no state
 * and none depends on another being called first, so each can be used alone. The string helpers
 * build a new StringBuilder from the prefix and append the other arguments in order.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.graphics.Color;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.android.gms.internal.measurement.zzll;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;

public abstract class AppUtils {

    /**
     * The class is appended through its toString, so appendClass(String.class, "type: ") gives
     * "type: class java.lang.String", and an interface is written with "interface" in place of
     * "class".
     */
    public static String appendClass(Class cls, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(cls);
        return sb.toString();
    }

    /**
     * Returns the builder itself rather than a String, so the caller can keep appending after a,
     * b, c, d and e.
     */
    public static StringBuilder concatStrings(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * The strings are added in the order given; a duplicate or an already present string leaves
     * the set unchanged.
     */
    public static void addAllToSet(HashSet hashSet, String str, String str2, String str3, String str4) {
        hashSet.add(str);
        hashSet.add(str2);
        hashSet.add(str3);
        hashSet.add(str4);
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
            // A null argument fails every instanceof test above and ends here.
            throw new IllegalArgumentException();
        }
    }

    /**
     * The title and message are resource ids. The builder is returned unshown, so the caller can
     * add buttons before showing it.
     */
    public static MaterialAlertDialogBuilder createAlertDialog(Context context, int theme, int title, int message) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context, theme);
        materialAlertDialogBuilder.setTitle(title);
        materialAlertDialogBuilder.setMessage(message);
        return materialAlertDialogBuilder;
    }

    /**
     * Puts the separator between the two numbers, so (3, 4, "v", ".") gives "v3.4".
     */
    public static String buildIntString(int first, int second, String prefix, String separator) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Color.rgb packs the three components with alpha 255, so (255, 0, 0) stores 0xFFFF0000 as an
     * Integer under key, replacing any earlier value for that key.
     */
    public static void putRgbColor(int red, int green, int blue, HashMap map, String key) {
        map.put(key, Color.rgb(red, green, blue));
    }

    /**
     * For example, (42L, "t=", "ms") gives "t=42ms".
     */
    public static String buildLongString(long value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Hands i2 bytes to the track as sample data part 0, read from the array's current position,
     * which advances by that amount.
     */
    public static void sendSamples(TrackOutput trackOutput, ParsableByteArray parsableByteArray, int i2) {
        trackOutput.sampleData(parsableByteArray, i2, 0);
    }

    /**
     * For example, (7, "#") gives "#7".
     */
    public static String appendInt(int i, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(i);
        return sb.toString();
    }
}
