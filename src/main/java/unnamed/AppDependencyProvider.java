package unnamed;

import android.content.Context;

import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.ui.dialog.ChoosePlayerDialogFragment;
import com.lanvolix.anixartd.ui.fragment.auth.AuthLogoTransitionAnimatorKt;
import com.lanvolix.anixartd.utils.time.Time;
import com.lanvolix.anixartd.utils.update.UpdateDownloadController;
import com.vk.id.internal.di.VKIDDepsProd;
import com.vk.id.tracking.tracer.TracerPerformanceTracker;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.internal._UtilJvmKt;

import yads.a74;
import yads.ao;
import yads.c74;
import yads.cf;
import yads.cq0;
import yads.dg0;
import yads.ef;
import yads.g25;
import yads.hd0;
import yads.ht1;
import yads.ji3;
import yads.md0;
import yads.mi3;
import yads.ni2;
import yads.of2;
import yads.pc;
import yads.qf0;

/**
 * Zero-argument factory chosen by mode. Modes 0 and 1 clear static transitions. Every other mode
 * builds or fetches a new value on each call.
 */
public final class AppDependencyProvider implements Function0 {
    public final int mode;

    public AppDependencyProvider(int i) {
        mode = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Releases the static transition reference. The method still returns Unit because
                // callers expect a value.
                AuthLogoTransitionAnimatorKt.exitTransition = null;
                return Unit.INSTANCE;
            case 1:
                AuthLogoTransitionAnimatorKt.enterTransition = null;
                return Unit.INSTANCE;
            case 2:
                ChoosePlayerDialogFragment.Companion companion = ChoosePlayerDialogFragment.Companion;
                // Modes 2 and 6 build identical clients: builder calls with 15 and 30 seconds,
                // plus a 15-second value assigned to Il11l11. Each call creates a new client.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.IIlll1lIIl(15L, timeUnit);
                builder.lll1Illll(30L, timeUnit);
                // Il11l11 is assigned directly from _UtilJvmKt.lI1l1I1ll1 rather than through a
                // builder method.
                builder.Il11l11 = _UtilJvmKt.lI1l1I1ll1(15L, timeUnit);
                return new OkHttpClient(builder);
            case 3:
                Locale locale = Time.russianLocale;
                Context context = App.appContext;
                if (context == null) {
                    context = null;
                }
                // Modes 3 and 4 read localized format strings from resources. App.appContext must
                // be set before they run, or getString throws NullPointerException.
                return context.getString(com.lanvolix.anixartd.R.string.date_format_day_month_time);
            case 4:
                Locale locale2 = Time.russianLocale;
                Context context2 = App.appContext;
                if (context2 == null) {
                    context2 = null;
                }
                return context2.getString(com.lanvolix.anixartd.R.string.date_format_day_month_year_time);
            case 5:
                // From here on each mode maps to one static factory, so mode numbers must match
                // wherever these providers are created.
                return TracerPerformanceTracker.IIlll1lIIl();
            case 6:
                UpdateDownloadController.State state = UpdateDownloadController.state;
                OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
                TimeUnit timeUnit2 = TimeUnit.SECONDS;
                builder2.IIlll1lIIl(15L, timeUnit2);
                builder2.lll1Illll(30L, timeUnit2);
                builder2.Il11l11 = _UtilJvmKt.lI1l1I1ll1(15L, timeUnit2);
                return new OkHttpClient(builder2);
            case 7:
                return VKIDDepsProd.lll1Illll();
            case 8:
                return a74.a();
            case 9:
                return ao.a();
            case 10:
                return c74.a();
            case 11:
                return cf.a();
            case 12:
                return cq0.b();
            case 13:
                return cq0.a();
            case 14:
                return dg0.a();
            case 15:
                return ef.a();
            case 16:
                return ef.b();
            case 17:
                return g25.h();
            case 18:
                return hd0.a();
            case 19:
                return ht1.a(null);
            case 20:
                return ji3.a();
            case 21:
                return md0.a();
            case 22:
                return md0.b();
            case 23:
                return mi3.a();
            case 24:
                return ni2.a();
            case 25:
                return ni2.b();
            case 26:
                return ni2.a((CoroutineScope) null);
            case 27:
                return of2.a();
            case 28:
                return pc.a();
            // Any mode above 28 falls through to qf0.a().
            default:
                return qf0.a();
        }
    }
}
