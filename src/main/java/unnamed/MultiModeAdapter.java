/*
 * Bundles several unrelated callback roles into one class, with the kind fixed at construction
 * choosing the branch inside each interface method. One instance can serve as a media3 listener
 * event, a consumer of DRM event dispatchers, an extractor constructor supplier, a DRM session
 * reference or a Firebase component factory for a scheduled executor. Static accessors alongside
 * it read color space constants, set a bitmap decode option and read inset edges.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Insets;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ScheduledExecutorService;

public final class MultiModeAdapter
    implements ListenerSet.Event,
        Consumer,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        DrmSessionManager.DrmSessionReference,
        ComponentFactory {
  public static ColorSpace.Named getDisplayP3ColorSpace() {
    return ColorSpace.Named.DISPLAY_P3;
  }

  public static ColorSpace.Named getSrgbColorSpace() {
    return ColorSpace.Named.SRGB;
  }

  /**
   * Mutates the passed options in place, so the chosen color space applies to later decodes made
   * with these same options.
   */
  public static void setPreferredColorSpace(
      BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
    options.inPreferredColorSpace = inPreferredColorSpace;
  }

  public static int getInsetTop(Insets insets) {
    return insets.top;
  }

  public static int getInsetRight(Insets insets) {
    return insets.right;
  }

  public static int getInsetLeft(Insets insets) {
    return insets.left;
  }

  public static int getInsetBottom(Insets insets) {
    return insets.bottom;
  }

  /**
   * Chooses the branch in getConstructor, invoke and create; accept and release ignore it.
   */
  public final int kind;
  public MultiModeAdapter(int kind) {
    this.kind = kind;
  }

  @Override
  public Constructor getConstructor()
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
          InvocationTargetException {
    // Kind 11 asks for the FLAC extractor; every other kind returns the MIDI extractor's
    // no-argument constructor.
    switch (kind) {
      // Boolean.TRUE.equals treats a null or non-Boolean result from isAvailable as unavailable
      // and yields a null constructor; the FLAC constructor looked up takes a single int argument.
      case 11:
        {
          // The FLAC extractor is only offered when its native library is available.
          return Boolean.TRUE.equals(
                  Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                      .getMethod("isAvailable")
                      .invoke(null))
              ? Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                  .asSubclass(Extractor.class)
                  .getConstructor(Integer.TYPE)
              : null;
        }
      default:
        {
          // A missing class or constructor surfaces as one of the declared checked exceptions
          // rather than as null.
          return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
              .asSubclass(Extractor.class)
              .getConstructor();
        }
    }
  }

  @Override
  public void accept(Object obj) {
    ((DrmSessionEventListener.EventDispatcher) obj).lI1l1I1ll1();
  }

  @Override
  public void invoke(Object obj) {
    int i = this.kind;
    AnalyticsListener analyticsListener = (AnalyticsListener) obj;
    // Every branch only calls getClass, which throws NullPointerException for a null listener and
    // otherwise has no effect, so kind does not change the outcome.
    switch (i) {
      case 0:
        analyticsListener.getClass();
        break;
      case 1:
        analyticsListener.getClass();
        break;
      case 2:
        analyticsListener.getClass();
        break;
      case 3:
        analyticsListener.getClass();
        break;
      case 4:
        analyticsListener.getClass();
        break;
      case 5:
        analyticsListener.getClass();
        break;
      case 6:
        analyticsListener.getClass();
        break;
      case 7:
        analyticsListener.getClass();
        break;
      case 8:
        analyticsListener.getClass();
        break;
      default:
        analyticsListener.getClass();
        break;
    }
  }

  @Override
  public final Object create(ComponentContainer componentContainer) {
    // Kind 28 returns the executor held by IIlll1lIIl; every other kind returns the one held by
    // lll1Illll, and the container argument is not used.
    switch (kind) {
      case 28:
        return (ScheduledExecutorService) ExecutorsRegistrar.IIlll1lIIl.get();
      default:
        return (ScheduledExecutorService) ExecutorsRegistrar.lll1Illll.get();
    }
  }

  @Override
  public void release() {}
}
