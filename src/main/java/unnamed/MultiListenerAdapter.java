/*
 * Gathers small callbacks for several libraries behind one class, where kind steers behavior only
 * in the methods that switch on it. The span-size callback forwards to one of three UI
 * controllers, and the Guava function either names an extractor's implementation or returns a
 * cue's start time. The failure, error, insets and registrar methods behave the same whatever the
 * kind. Static helpers alongside cast or wrap platform values, and decodeBitmap turns decoder
 * failures into ImageDecoderException. No state is kept beyond the kind set at construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.ImageDecoder;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.ParserException;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.BitmapUtil;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.image.ImageDecoderException;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.airbnb.epoxy.EpoxyModel;
import com.canhub.cropper.CropImageActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.common.base.Function;
import com.google.common.collect.Ordering;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.lanvolix.anixartd.presentation.auth.AuthPresenter;
import com.lanvolix.anixartd.ui.controller.main.channels.ChannelsUiController;
import com.lanvolix.anixartd.ui.controller.main.channels.mutes.ChannelMutesUiController;
import com.lanvolix.anixartd.ui.controller.main.preference.ChangeLoginPreferenceUiController;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.List;

/**
 * One class serving seven listener interfaces. Only invoke, getSpanSize and apply look at kind, so
 * an instance is meant to be used through the interface its kind was chosen for.
 */
public final class MultiListenerAdapter implements OnFailureListener, GlShaderProgram.ErrorListener, Function, EpoxyModel.SpanSizeOverrideCallback, ComponentRegistrarProcessor, OnApplyWindowInsetsListener, ListenerSet.Event {
    /**
     * Branch selector whose meaningful values differ per method: 17 to 28 in invoke, 6 to 8 in
     * getSpanSize and 4 in apply, with each method's default catching the rest.
     */
    public final int kind;

    public MultiListenerAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Unchecked cast: an argument of another type throws ClassCastException.
     */
    public static ImageDecoder.Source asImageDecoderSource(Object obj) {
        return (ImageDecoder.Source) obj;
    }

    /**
     * BlendMode exists only from API level 29, so callers must run on that level or later.
     */
    public static BlendMode srcAtopBlendMode() {
        return BlendMode.SRC_ATOP;
    }

    /**
     * The file's java.nio FileChannel.
     */
    public static FileChannel fileChannelOf(RandomAccessFile randomAccessFile) {
        return randomAccessFile.getChannel();
    }

    /**
     * Decodes bArr with length i through BitmapUtil with no decoding options, rethrowing both
     * failure types as ImageDecoderException so callers handle a single checked type.
     */
    public final Bitmap decodeBitmap(int i, byte[] bArr) throws ImageDecoderException {
        try {
            return BitmapUtil.decode(bArr, i, null, -1);
        } catch (ParserException e) {
            // The message records both the array size and the requested length, for example 100
            // and 80, and keeps the ParserException as the cause.
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + bArr.length + ", input length = " + i + ")", e);
        } catch (IOException e2) {
            // Other I/O failures are wrapped with no extra message.
            throw new ImageDecoderException(e2);
        }
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Passes the registrar's component list through unchanged.
        return componentRegistrar.getComponents();
    }

    /**
     * Video frame processing errors are ignored: nothing is logged or rethrown.
     */
    @Override // androidx.media3.effect.GlShaderProgram.ErrorListener
    public final void onError(VideoFrameProcessingException videoFrameProcessingException) {
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Every case, including the default, only casts the argument to AnalyticsListener and
        // calls getClass, so all kinds behave the same: a non-listener argument throws
        // ClassCastException and null throws NullPointerException.
        switch (this.kind) {
            case 17:
                ((AnalyticsListener) obj).getClass();
                return;
            case 18:
                ((AnalyticsListener) obj).getClass();
                return;
            case 19:
                ((AnalyticsListener) obj).getClass();
                return;
            case 20:
                ((AnalyticsListener) obj).getClass();
                return;
            case 21:
                ((AnalyticsListener) obj).getClass();
                return;
            case 22:
                ((AnalyticsListener) obj).getClass();
                return;
            case 23:
                ((AnalyticsListener) obj).getClass();
                return;
            case 24:
                ((AnalyticsListener) obj).getClass();
                return;
            case 25:
                ((AnalyticsListener) obj).getClass();
                return;
            case 26:
                ((AnalyticsListener) obj).getClass();
                return;
            case 27:
                ((AnalyticsListener) obj).getClass();
                return;
            case 28:
                ((AnalyticsListener) obj).getClass();
                return;
            default:
                ((AnalyticsListener) obj).getClass();
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        int i = AuthPresenter.DEFAULT_INDEX;
        // The failure is printed to standard error only; it is not rethrown or passed on.
        exc.printStackTrace();
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets = windowInsetsCompat.getInsets(135);
        // The view's padding is replaced, not added to, so any padding set on this view elsewhere
        // is overwritten.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // Returning CONSUMED stops these insets from being dispatched further to the view's
        // children.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override // com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
    public final int getSpanSize(int i, int i2, int i3) {
        // Kinds 6 and 7 use the login preference controller's two rules, kind 8 the channel mutes
        // controller, and any other kind the channels controller; each receives the three
        // arguments unchanged.
        switch (this.kind) {
            case 6:
                return ChangeLoginPreferenceUiController.spanSize(i, i2, i3);
            case 7:
                return ChangeLoginPreferenceUiController.secondarySpanSize(i, i2, i3);
            case 8:
                return ChannelMutesUiController.spanSize(i, i2, i3);
            default:
                return ChannelsUiController.spanSize(i, i2, i3);
        }
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Only kind 4 reads an Extractor; every other kind expects CuesWithTiming, so a mismatched
        // argument throws ClassCastException.
        switch (this.kind) {
            case 4:
                // For kind 4, the result is the simple class name of the object returned by the
                // extractor's underlying implementation.
                return ((Extractor) obj).getUnderlyingImplementation().getClass().getSimpleName();
            default:
                CuesWithTiming cuesWithTiming = (CuesWithTiming) obj;
                // An unset start time maps to 0 and any other time is kept as is, for example
                // 1500000 stays 1500000; the result is boxed as a Long.
                long timeUs = cuesWithTiming.startTimeUs;
                // -9223372036854775807L is C.TIME_UNSET
                return timeUs == -9223372036854775807L ? 0L : timeUs;
        }
    }
}
