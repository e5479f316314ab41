/*
 * Supplies objects and actions for AuthActivity through one Function0 whose behavior is fixed by
 * the kind given at construction. invoke() reads the stored activity and either runs a side effect
 * and returns Unit, or builds and returns a value: a loading dialog, an app update manager, an
 * update listener or the presenter. Any unknown kind falls back to the same call as kind 0.
 */
package unnamed;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.presentation.auth.AuthPresenter;
import com.lanvolix.anixartd.ui.activity.AuthActivity;
import com.lanvolix.anixartd.ui.activity.AuthActivityAppUpdatedListener;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lambdas of AuthActivity, chosen by kind
public final class AuthActivityProvider implements Function0 {
    /**
     * Selects the branch in invoke(); any value outside 0 to 5, including negatives, behaves like
     * 0.
     */
    public final int kind;
    public final AuthActivity activity;

    public AuthActivityProvider(AuthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Side-effect branches return Unit, so invoke() never returns null from them.
        final Unit unit = Unit.INSTANCE;
        final AuthActivity authActivity = this.activity;
        switch (kind) {
            case 0: {
                // onVkLoginFailed
                authActivity.getPresenter().getViewState().onVkLoginFailed();
                return unit;
            }
            case 1: {
                // dialog
                return DialogUtils.createLoadingDialog(authActivity);
            }
            case 2: {
                // app update manager
                return AppUpdateManagerFactory.create(authActivity);
            }
            case 3: {
                // appUpdatedListener
                return new AuthActivityAppUpdatedListener(authActivity);
            }
            case 4: {
                // presenter
                final Lazy lazy = authActivity.presenterProvider;
                // The Lazy is cast to DoubleCheck, so another Lazy implementation would throw
                // ClassCastException; DoubleCheck.get creates the presenter on its first call and
                // returns that same instance afterwards.
                return (AuthPresenter) ((DoubleCheck) lazy).get();
            }
            case 5: {
                // update download failed message
                authActivity.showUpdateSnackbar(authActivity.getString(R.string.update_download_failed));
                return unit;
            }
            default: {
                // onVkLoginFailed
                authActivity.getPresenter().getViewState().onVkLoginFailed();
                return unit;
            }
        }
    }
}
