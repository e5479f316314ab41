/*
 * Bundles four Rx callbacks for the profile release notification preferences presenter into one
 * Function1, with the branch chosen by caseId. Cases 0, 1 and the default take a Throwable, print
 * its stack trace and steer the presenter's view state toward an error screen. Case 0 first checks
 * whether the presenter already holds items. Case 2 takes the subscription's Disposable and
 * switches the view to its loading screen. Each branch returns Unit.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.preference.ProfileReleaseNotificationPreferencesPresenter;
import com.lanvolix.anixartd.ui.state.main.preference.ProfileReleaseTypeNotificationPreferenceState;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileReleaseCallback implements Function1 {
    public final int caseId;
    public final ProfileReleaseNotificationPreferencesPresenter presenter;

    public ProfileReleaseCallback(ProfileReleaseNotificationPreferencesPresenter presenter, int caseId) {
        this.caseId = caseId;
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                Throwable error = (Throwable) p1;
                // Each branch's logTag read only loads the static value into an unused local.
                int errorTag = ProfileReleaseNotificationPreferencesPresenter.logTag;
                error.printStackTrace();
                ProfileReleaseNotificationPreferencesPresenter currentPresenter = this.presenter;
                // Show the error screen only when nothing was loaded yet, otherwise keep the list.
                if (currentPresenter.getState().items.isEmpty()) {
                    currentPresenter.getViewState().onShowErrorView();
                } else {
                    // When items are present, loadItems(false, true) is called again instead of
                    // replacing the list with the error view. The two flags are interpreted by the
                    // presenter.
                    currentPresenter.loadItems(false, true);
                }
                return unit;
            case 1:
                Throwable loadError = (Throwable) p1;
                int loadErrorTag = ProfileReleaseNotificationPreferencesPresenter.logTag;
                loadError.printStackTrace();
                this.presenter.getViewState().onShowErrorView();
                return unit;
            case 2:
                // The Disposable is cast but not used, because only the moment of subscription
                // matters here.
                Disposable disposable = (Disposable) p1;
                int loadingTag = ProfileReleaseNotificationPreferencesPresenter.logTag;
                this.presenter.getViewState().onShowLoadingView();
                return unit;
            default:
                Throwable failure = (Throwable) p1;
                int failureTag = ProfileReleaseNotificationPreferencesPresenter.logTag;
                failure.printStackTrace();
                this.presenter.getViewState().onShowErrorView();
                return unit;
        }
    }
}
