/*
 * Implements Function0 so that one class serves as several zero-argument factories and actions,
 * picked by the int given to the constructor. Modes 0 and 1 set the static exitTransition or
 * enterTransition field of AuthLogoTransitionAnimatorKt to null and return Unit. Modes 2 and 6
 * return a new OkHttpClient. Modes 3 and 4 return a string resource read through the static
 * App.appContext. Any other value, including 5, throws.
 */
package unnamed;

import android.content.Context;

import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.ui.dialog.ChoosePlayerDialogFragment;
import com.lanvolix.anixartd.ui.fragment.auth.AuthLogoTransitionAnimatorKt;
import com.lanvolix.anixartd.utils.time.Time;
import com.lanvolix.anixartd.utils.update.UpdateDownloadController;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;


public final class AppDependencyProvider implements Function0 {
    /**
     * Set once in the constructor and read on every invoke, so one instance always takes the same
     * branch.
     */
    public final int mode;

    public AppDependencyProvider(int i) {
        mode = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Any later reader of exitTransition sees null until some other code assigns it
                // again.
                AuthLogoTransitionAnimatorKt.exitTransition = null;
                return Unit.INSTANCE;
            case 1:
                AuthLogoTransitionAnimatorKt.enterTransition = null;
                return Unit.INSTANCE;
            case 2:
                ChoosePlayerDialogFragment.Companion companion = ChoosePlayerDialogFragment.Companion;
                // Modes 2 and 6 build identical clients: 15 seconds to connect and read, 30 to
                // write. Each call creates a new client.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.connectTimeout(15L, timeUnit);
                builder.writeTimeout(30L, timeUnit);
                builder.readTimeout(15L, timeUnit);
                return builder.build();
            case 3:
                Locale locale = Time.russianLocale;
                Context context = App.appContext;
                if (context == null) {
                    context = null;
                }
                // App.appContext is read when invoke runs, not at construction, so this branch
                // depends on that field being set by then. It returns the
                // date_format_day_month_time resource text.
                return context.getString(com.lanvolix.anixartd.R.string.date_format_day_month_time);
            case 4:
                Locale locale2 = Time.russianLocale;
                Context context2 = App.appContext;
                if (context2 == null) {
                    context2 = null;
                }
                // Same as mode 3, but it reads date_format_day_month_year_time.
                return context2.getString(com.lanvolix.anixartd.R.string.date_format_day_month_year_time);
            case 6:
                OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
                TimeUnit timeUnit2 = TimeUnit.SECONDS;
                builder2.connectTimeout(15L, timeUnit2);
                builder2.writeTimeout(30L, timeUnit2);
                builder2.readTimeout(15L, timeUnit2);
                return builder2.build();
            // For example, new AppDependencyProvider(5).invoke() throws IllegalArgumentException
            // with the message "kind 5".
            default: throw new IllegalArgumentException("kind " + mode);
        }
    }
}
