/*
 * Runnable that carries a type and two untyped payloads and, when run, performs one deferred UI or
 * concurrency task chosen by the type. The type decides how data0 and data1 are cast, so a payload
 * of the wrong class throws ClassCastException at run time rather than at construction. Types with
 * no case, such as 3, 5 and 9, return without doing anything.
 */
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
import com.lanvolix.anixartd.ui.fragment.main.channels.TopSmoothScroller;
import com.lanvolix.anixartd.ui.view.radiobutton.types.TwoFieldsRadioButton;

import io.appmetrica.analytics.billinginterface.internal.ProductInfo;
import io.appmetrica.analytics.impl.Ub;
import io.appmetrica.analytics.impl.Y;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;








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
    switch (this.type) {
      case 0: {
        BaseFragment fragment = (ReleaseFragment) this.data0;
        View view = (View) this.data1;
        // The view is hidden (GONE) only while isViewBound() is true when the runnable
        // finally runs, not when it was posted.
        if (fragment.isViewBound()) {
          view.setVisibility(View.GONE);
        }
        return;
      }
      case 1:
        ((ResourcesCompat.FontCallback) this.data0).onFontRetrieved((Typeface) this.data1);
        return;
      case 2: {
        BaseFragment fragment = (SearchFragment) this.data0;
        RecyclerView.LayoutManager manager = (LinearLayoutManager) this.data1;
        // The scroller is built from the RecyclerView's context, and target position 0 makes the
        // layout manager smooth-scroll the search results back to the first item.
        Context context = ((FragmentSearchBinding) fragment.binding).recyclerView.getContext();
        RecyclerView.SmoothScroller scroller = new TopSmoothScroller(context);
        scroller.setTargetPosition(0);
        manager.startSmoothScroll(scroller);
        return;
      }
      case 4: {
        StartActivity activity = (StartActivity) this.data0;
        String text = (String) this.data1;
        // The text is set and faded in over 200 ms only while the activity is neither navigating
        // away nor finishing, so a late run leaves a closing screen untouched.
        if (!activity.isNavigating && !activity.isFinishing()) {
          ActivityStartBinding binding = activity.binding;
          binding.loadingText.setText(text);
          ActivityStartBinding binding1 = activity.binding;
          binding1.loadingText.animate().alpha(1.0F).setDuration(200L).start();
        }
        return;
      }
      case 6: {
        Runnable runnable = (Runnable) this.data0;
        TransactionExecutor transactionExecutor = (TransactionExecutor) this.data1;
        try {
          runnable.run();
        } finally {
          transactionExecutor.scheduleNext();
        }
        return;
      }
      case 7: {
        TwoFieldsRadioButton button = (TwoFieldsRadioButton) this.data0;
        View view = (FrameLayout) this.data1;
        // The progress flag is read when this runs, so progress shown again in the meantime
        // keeps its view and fill visible.
        if (!button.progressVisible) {
          view.setVisibility(View.GONE);
          // progressFill may be null; when it is present, its horizontal scale is reset to 0 so
          // the fill is collapsed.
          View indicatorView = button.progressFill;
          if (indicatorView != null) {
            indicatorView.setScaleX(0.0f);
          }
        }
        return;
      }
      case 8: {
        TwoFieldsRadioButton button = (TwoFieldsRadioButton) this.data0;
        View view = (TextView) this.data1;
        // Same rule as type 7: the text view is hidden only if progress is still off when this
        // runs.
        if (!button.progressVisible) {
          view.setVisibility(View.GONE);
        }
        return;
      }
      case 10: {
        SettableFuture future = (SettableFuture) this.data0;
        ListenableFuture other = (ListenableFuture) this.data1;
        // Cancellation flows one way, from future to other. cancel(false) does not interrupt other
        // if it is already running, and a future that completed normally leaves other alone.
        if (future.isCancelled()) {
          other.cancel(false);
        }
        return;
      }
    }
  }
}
