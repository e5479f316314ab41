/*
 * Runs one of several small deferred jobs, picked by an integer task id, on three untyped slots
 * whose meaning changes with that id. Most of the jobs decide whether a right-edge fade gradient
 * should show over a horizontal scroll strip on the article, replies, comments or release screens.
 * The other jobs show the soft keyboard, forward a DRM error to a listener, complete a task after
 * an intent is handled, fade out a player view, or chain one future's result through an async
 * function into a settable future. Each constructor fixes the id and slots. run only reads the
 * slots, so each instance does one job.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.widget.EditText;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.session.SessionResult;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.Personalization;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowOrientationRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.databinding.BalloonLayoutBodyBinding;
import com.lanvolix.anixartd.databinding.FragmentArticleBinding;
import com.lanvolix.anixartd.databinding.FragmentCommentsBinding;
import com.lanvolix.anixartd.databinding.FragmentReleaseBinding;
import com.lanvolix.anixartd.databinding.FragmentRepliesBinding;
import com.lanvolix.anixartd.ui.activity.swiftplayer.PlayerGestureController;
import com.lanvolix.anixartd.ui.fragment.BaseFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentRepliesFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentsFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.impl.e0;
import io.appmetrica.analytics.impl.y1;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;



public final class MultiTaskRunnable2 implements Runnable {
    /**
     * Selects the branch in run, and fixes which types target, payload and extra are cast to
     * there.
     */
    public final int taskId;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Stores the slots in the order given; the caller must match them to the layout the chosen id
     * expects in run.
     */
    public MultiTaskRunnable2(int i, Object obj, Object obj2, Object obj3) {
        this.taskId = i;
        this.target = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    /**
     * Fixed to id 12; note that the first view goes into payload (its pressed state is cleared)
     * and the second into target (it is faded out).
     */
    public MultiTaskRunnable2(View view, View view2, PlayerGestureController playerGestureController) {
        this.taskId = 12;
        this.payload = view;
        this.target = view2;
        this.extra = playerGestureController;
    }

    /**
     * Fixed to id 7, storing scheduler, context and event in target, payload and extra.
     */
    public MultiTaskRunnable2(DefaultScheduler scheduler, TransportContext context, ScheduleCallback callback, EventInternal event) {
        this.taskId = 7;
        this.target = scheduler;
        this.payload = context;
        this.extra = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskId;
        // Starts as VISIBLE, and some branches overwrite it with GONE before using it, so each
        // branch reads it at most once.
        int visibility = View.VISIBLE;
        if (i == 0) {
            BaseFragment baseFragment = (ArticleFragment) this.target;
            View view = (View) this.payload;
            View view2 = (HorizontalScrollView) this.extra;
            int i4 = ArticleFragment.NO_FLAG;
            // When isViewBound is false the branch returns without touching any view, since the
            // binding fields are read only inside this check.
            if (baseFragment.isViewBound()) {
                // The gradient shows only when the content is wider than the scroll view. A null
                // content view counts as width 0, which keeps the gradient hidden. For example,
                // content 500 against a viewport of 320 gives true.
                boolean z = ((view != null ? view.getWidth() : 0) <= view2.getWidth()) ^ true;
                View view3 = ((FragmentArticleBinding) baseFragment.binding).gradientRight;
                view3.setVisibility(z ? visibility : View.GONE);
                view3.setAlpha(1.0f);
                ((FragmentArticleBinding) baseFragment.binding).gradientLeft.setVisibility(View.GONE);
                return;
            }
            return;
        } else if (i == 3) {
            BaseFragment baseFragment2 = (CommentRepliesFragment) this.target;
            View view5 = (View) this.payload;
            View view6 = (HorizontalScrollView) this.extra;
            if (baseFragment2.isViewBound()) {
                // Same width rule as id 0, applied to the replies screen's gradients.
                boolean z2 = ((view5 != null ? view5.getWidth() : 0) <= view6.getWidth()) ^ true;
                View view7 = ((FragmentRepliesBinding) baseFragment2.binding).gradientRight;
                if (!z2) {
                    visibility = View.GONE;
                }
                view7.setVisibility(visibility);
                // Alpha is reset to 1 so the right gradient, when visible, is drawn fully opaque.
                view7.setAlpha(1.0f);
                ((FragmentRepliesBinding) baseFragment2.binding).gradientLeft.setVisibility(View.GONE);
                return;
            }
            return;
        } else if (i == 4) {
            CommentRepliesFragment commentRepliesFragment = (CommentRepliesFragment) this.target;
            InputMethodManager inputMethodManager = (InputMethodManager) this.payload;
            EditText editText = (EditText) this.extra;
            // The keyboard is requested only while the fragment's view is bound, the fragment is
            // added, and a manager exists.
            if (commentRepliesFragment.isViewBound() && commentRepliesFragment.isAdded() && inputMethodManager != null) {
                // SHOW_FORCED asks for the keyboard even when the request was not triggered
                // directly by the user.
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                return;
            }
            return;
        } else if (i == 5) {
            BaseFragment baseFragment3 = (CommentsFragment) this.target;
            View view8 = (View) this.payload;
            View view9 = (HorizontalScrollView) this.extra;
            int i9 = CommentsFragment.defaultIndex;
            if (baseFragment3.isViewBound()) {
                // Same rule again for the comments screen; content no wider than the viewport, for
                // example 300 against 320, hides the right gradient.
                boolean z3 = ((view8 != null ? view8.getWidth() : 0) <= view9.getWidth()) ^ true;
                View view10 = ((FragmentCommentsBinding) baseFragment3.binding).gradientRight;
                if (!z3) {
                    visibility = View.GONE;
                }
                view10.setVisibility(visibility);
                view10.setAlpha(1.0f);
                ((FragmentCommentsBinding) baseFragment3.binding).gradientLeft.setVisibility(View.GONE);
                return;
            }
            return;
        } else if (i == 8) {
            DrmSessionEventListener.EventDispatcher drmDispatcher = (DrmSessionEventListener.EventDispatcher) this.target;
            DrmSessionEventListener drmListener = (DrmSessionEventListener) this.payload;
            Exception exception = (Exception) this.extra;
            // Passes the dispatcher's window index and media period id along with the error, so
            // the listener learns which period the failure belongs to.
            drmListener.onDrmSessionManagerError(drmDispatcher.windowIndex, drmDispatcher.mediaPeriodId, exception);
            return;
        } else if (i == 9) {
            EnhancedIntentService enhancedIntentService = (EnhancedIntentService) this.target;
            Intent intent = (Intent) this.payload;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.extra;
            // The finally block sets a null result whether handleIntent returns or throws, so code
            // waiting on the task is released either way. An exception from handleIntent still
            // leaves run after the result is set.
            try {
                enhancedIntentService.handleIntent(intent);
            } finally {
                taskCompletionSource.setResult(null);
            }
            return;
        } else if (i == 12) {
            View view11 = (View) this.payload;
            View view12 = (View) this.target;
            // The controller is passed on to the runnable that the fade's end action creates.
            final PlayerGestureController playerGestureController = (PlayerGestureController) this.extra;
            view11.setPressed(false);
            // The pressed state is cleared first, then the target fades to alpha 0 over 200 ms.
            // DispatchRunnable3 kind 27 runs with the same view and controller when the fade ends.
            view12.animate().alpha(0.0f).setDuration(200L).withEndAction(new DispatchRunnable3(27, view12, playerGestureController)).start();
            return;
        } else if (i == 13) {
            BaseFragment baseFragment4 = (ReleaseFragment) this.target;
            View view13 = (View) this.payload;
            View view14 = (HorizontalScrollView) this.extra;
            PathInterpolator pathInterpolator = ReleaseFragment.INTERPOLATOR;
            if (baseFragment4.isViewBound()) {
                // On the release screen the gradients sit inside the nested comments binding
                // rather than at the top level.
                boolean z4 = ((view13 != null ? view13.getWidth() : 0) <= view14.getWidth()) ^ true;
                View view15 = ((FragmentReleaseBinding) baseFragment4.binding).comments.gradientRight;
                view15.setVisibility(z4 ? visibility : View.GONE);
                view15.setAlpha(1.0f);
                ((FragmentReleaseBinding) baseFragment4.binding).comments.gradientLeft.setVisibility(View.GONE);
                return;
            }
            return;
        } else {
            // The only case here is 14; any id not handled above reaches no case and run returns
            // having done nothing.
            switch (i) {
                case 14:
                    ListenableFuture listenableFuture = (ListenableFuture) this.target;
                    SettableFuture settableFuture = (SettableFuture) this.payload;
                    AsyncFunction asyncFunction = (AsyncFunction) this.extra;
                    Object input;
                    try {
                        // Futures.getDone expects the input future to be complete already. Its
                        // outcome is then copied onto settableFuture, one catch per way it can
                        // end.
                        input = Futures.getDone(listenableFuture);
                    } catch (CancellationException unused) {
                        // A cancelled input cancels the output too; false means no interrupt is
                        // requested.
                        settableFuture.cancel(false);
                        return;
                    } catch (ExecutionException e4) {
                        // The cause is unwrapped so the output fails with the input's own error;
                        // e4 itself is used only when getCause returns null.
                        Throwable cause = e4.getCause();
                        settableFuture.setException(cause != null ? cause : e4);
                        return;
                    } catch (RuntimeException e2) {
                        settableFuture.setException(e2);
                        return;
                    } catch (Error e3) {
                        settableFuture.setException(e3);
                        return;
                    }
                    try {
                        // setFuture ties settableFuture to the future returned by apply, so the
                        // output completes whenever that one does. Any Throwable thrown by apply,
                        // Errors included, fails the output instead.
                        settableFuture.setFuture(asyncFunction.apply(input));
                    } catch (Throwable th) {
                        settableFuture.setException(th);
                    }
                    return;
            }
        }
    }
}
