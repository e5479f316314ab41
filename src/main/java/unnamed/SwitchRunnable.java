package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.TransactionExecutor;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.lanvolix.anixartd.databinding.ActivityStartBinding;
import com.lanvolix.anixartd.databinding.FragmentSearchBinding;
import com.lanvolix.anixartd.ui.activity.StartActivity;
import com.lanvolix.anixartd.ui.fragment.BaseFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment;
import com.lanvolix.anixartd.ui.fragment.main.search.SearchFragment;
import com.lanvolix.anixartd.ui.fragment.main.search.SearchFragment$scrollToTop$1$smoothScroller$1;
import com.lanvolix.anixartd.ui.view.radiobutton.types.TwoFieldsRadioButton;
import com.vk.id.captcha.thread.f;
import com.vk.id.captcha.web.VKCaptchaWebViewActivity;
import com.vk.id.captcha.web.e;
import com.vk.id.captcha.web.g;

import io.appmetrica.analytics.billing.impl.j;
import io.appmetrica.analytics.billinginterface.internal.ProductInfo;
import io.appmetrica.analytics.idsync.impl.G;
import io.appmetrica.analytics.idsync.impl.q;
import io.appmetrica.analytics.impl.Ub;
import io.appmetrica.analytics.impl.Y;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import ru.ok.tracer.lite.TracerLite;
import ru.ok.tracer.lite.crash.report.LogStorageLite;
import ru.ok.tracer.lite.crash.report.TracerCrashReportLite;
import ru.ok.tracer.lite.crash.report.upload.CrashUploaderLite;
import ru.ok.tracer.manifest.BaseTracerManifest;


/**
 * Runs one of many small deferred actions, chosen by type. data0 and data1 are cast to whatever
 * the chosen case expects, so a mismatched pair fails with ClassCastException only when run()
 * executes, not at construction.
 */
public final class SwitchRunnable implements Runnable {
  public final int type;

  public final Object data0;

  public final Object data1;

  public SwitchRunnable(int type0, Object data0, Object data1) {
    this.type = type0;
    this.data0 = data0;
    this.data1 = data1;
  }

  @Override
  public final void run() {
    // Case numbers are the contract with every caller that builds this runnable. Renumbering a
    // case silently sends its data to a different action.
    switch (this.type) {
      case 0: {
        BaseFragment fragment = (ReleaseFragment) this.data0;
        View view = (View) this.data1;
        // The view is hidden (8 is View.GONE) only while hasView() is true when the runnable
        // finally runs, not when it was posted.
        if (fragment.hasView()) {
          view.setVisibility(8);
        }
        return;
      }
      case 1:
        ((ResourcesCompat.FontCallback) this.data0).onFontRetrieved((Typeface) this.data1);
        return;
      case 2: {
        BaseFragment fragment = (SearchFragment) this.data0;
        RecyclerView.LayoutManager manager = (LinearLayoutManager) this.data1;
        Context context = ((FragmentSearchBinding) fragment.binding).recyclerView.getContext();
        // The scroller is built from the list's own context and targets position 0, so the list
        // animates back to the first item.
        RecyclerView.SmoothScroller scroller = new SearchFragment$scrollToTop$1$smoothScroller$1(context);
        scroller.setTargetPosition(0);
        manager.startSmoothScroll(scroller);
        return;
      }
      case 3: {
        SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.data0;
        SurfaceTexture surfaceTexture = (SurfaceTexture) this.data1;
        // The old texture and surface are captured before the fields are replaced. They are
        // released only after every listener has been given the new surface, so no listener is
        // left holding only a released surface.
        SurfaceTexture oldSurfaceTexture = sphericalGLSurfaceView.surfaceTexture;
        Surface oldSurface = sphericalGLSurfaceView.surface;
        Surface surface = new Surface(surfaceTexture);
        sphericalGLSurfaceView.surfaceTexture = surfaceTexture;
        sphericalGLSurfaceView.surface = surface;
        for (SphericalGLSurfaceView.VideoSurfaceListener listener : sphericalGLSurfaceView.videoSurfaceListeners) {
          listener.lIl1111l1(surface);
        }
        // Both old values are null on the first texture, so there is nothing to release then.
        if (oldSurfaceTexture != null) {
          oldSurfaceTexture.release();
        }
        if (oldSurface != null) {
          oldSurface.release();
        }
        return;
      }
      case 4: {
        StartActivity activity = (StartActivity) this.data0;
        String text = (String) this.data1;
        // Skipped once navigation has started or the activity is finishing. The text is set first,
        // then faded to alpha 1 over 200 ms.
        if (!activity.isNavigating && !activity.isFinishing()) {
          ActivityStartBinding binding = activity.binding;
          binding.loadingText.setText(text);
          ActivityStartBinding binding1 = activity.binding;
          binding1.loadingText.animate().alpha(1.0F).setDuration(200L).start();
        }
        return;
      }
      case 5: {
        TracerCrashReportLite crashReport = (TracerCrashReportLite) this.data0;
        Throwable throwable = (Throwable) this.data1;
        TracerLite tracerLite = crashReport.IIlll1lIIl;
        // Once this flag is set, later reports skip the manifest lookup and go straight to the
        // disabled path below.
        if (!tracerLite.lI1l1I1ll1) {
          BaseTracerManifest baseTracerManifest = tracerLite.lI1l1I1ll1();
          if (baseTracerManifest != null && !baseTracerManifest.isDisabled()) {
            // A limited feature returns early without setting the flag or the disabled field, so a
            // later report is tried again.
            if (crashReport.IIl11lIIll.lI1l1I1ll1("CRASH_REPORT")) {
              Log.e("Tracer", "Feature CRASH_REPORT limited");
              return;
            }
            CrashUploaderLite crashUploaderLite = crashReport.IllIl1l1lI;
            LogStorageLite logStorageLite = crashReport.lll1Illll;
            List logs;
            // The stored log list is read only while holding its own lock. The upload runs after
            // the lock is released.
            synchronized (logStorageLite.lI1l1I1ll1) {
              logs = CollectionsKt.ll11Il1I1(logStorageLite.lI1l1I1ll1);
            }
            crashUploaderLite.IIlll1lIIl(throwable, null, logs, crashReport.IIlll1lIIl.l1II1lIIlI.IIlll1lIIl());
            return;
          }
          // A null or disabled manifest sets the flag so this check is not repeated.
          tracerLite.lI1l1I1ll1 = true;
        }
        Log.d("Tracer", "Tracer is disabled");
        // Set only on the disabled paths, never after an upload or a limited return.
        crashReport.l1II1lIIlI = true;
        return;
      }
      case 6: {
        Runnable runnable = (Runnable) this.data0;
        TransactionExecutor transactionExecutor = (TransactionExecutor) this.data1;
        try {
          runnable.run();
        } finally {
          // scheduleNext sits in finally so the queue still advances when the task throws. The
          // exception still propagates to the caller.
          transactionExecutor.scheduleNext();
        }
        return;
      }
      case 7: {
        TwoFieldsRadioButton button = (TwoFieldsRadioButton) this.data0;
        View view = (FrameLayout) this.data1;
        // The checked state is read when this runs, so a button checked again in the meantime
        // keeps its view and indicator visible.
        if (!button.checked) {
          view.setVisibility(8);
          View indicatorView = button.indicatorView;
          if (indicatorView != null) {
            indicatorView.setScaleX(0.0f);
          }
        }
        return;
      }
      case 8: {
        TwoFieldsRadioButton button = (TwoFieldsRadioButton) this.data0;
        View view = (TextView) this.data1;
        if (!button.checked) {
          view.setVisibility(8);
        }
        return;
      }
      case 9:
        Ub.a((Ub) this.data0, (Y) this.data1);
        return;
      case 10: {
        SettableFuture future = (SettableFuture) this.data0;
        ListenableFuture other = (ListenableFuture) this.data1;
        // Cancellation is passed on without interrupting the other future's running task.
        if (future.isCancelled()) {
          other.cancel(false);
        }
        return;
      }
      case 11:
        VKCaptchaWebViewActivity.IIl11lIIll((VKCaptchaWebViewActivity) this.data0, (String) this.data1);
        return;
      case 12: {
        VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.data0;
        VideoSize videoSize = (VideoSize) this.data1;
        // Cases 12 to 14 call the dispatcher's listener directly, with no null check here.
        VideoRendererEventListener listener = dispatcher.listener;
        listener.onVideoSizeChanged(videoSize);
        return;
      }
      case 13: {
        VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.data0;
        Exception exception = (Exception) this.data1;
        VideoRendererEventListener listener = dispatcher.listener;
        listener.onVideoCodecError(exception);
        return;
      }
      case 14: {
        VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.data0;
        String decoderName = (String) this.data1;
        VideoRendererEventListener listener = dispatcher.listener;
        listener.onVideoDecoderReleased(decoderName);
        return;
      }
      case 16:
        e.IIlll1lIIl((JSONObject) this.data0, (e) this.data1);
        return;
      case 17: {
        Function1 function = (Function1) this.data0;
        f.IIlll1lIIl((ArrayList) this.data1, function);
        return;
      }
      case 20:
        g.lI1l1I1ll1((g) this.data0, (WebResourceError) this.data1);
        return;
      case 22:
        j.a((j) this.data0, (ProductInfo) this.data1);
        return;
      // Any type outside 0 to 28, including negative values, lands here.
      default:
        q.a((q) this.data0, (G) this.data1);
        return;
    }
  }
}
