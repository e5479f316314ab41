package unnamed;

import android.content.Context;

import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.ui.dialog.ChoosePlayerDialogFragment;
import com.lanvolix.anixartd.ui.fragment.auth.AuthLogoTransitionAnimatorKt;
import com.lanvolix.anixartd.utils.time.Time;
import com.lanvolix.anixartd.utils.update.UpdateDownloadController;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;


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
            default: throw new IllegalArgumentException("kind " + mode);
        }
    }
}
