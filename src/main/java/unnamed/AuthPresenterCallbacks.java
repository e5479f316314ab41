/*
 * Callbacks for the auth presenter's Rx subscriptions, one class with the branch fixed by kind.
 * Subscribe-time kinds get a Disposable and show the loading view; error kinds get a Throwable,
 * report an invalid request to the view and print the trace. Kind 4 handles a TogglesResponse: it
 * saves the login-method flags and consent flag in preferences, posts an availability event,
 * stores the in-app update mode, may ask the view for an immediate update, saves update info and
 * finally may start an in-app update check. Kind 5 is the failure side of that request and resets
 * the stored update info.
 */
package unnamed;

import android.content.SharedPreferences;

import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.network.response.config.TogglesResponse;
import com.lanvolix.anixartd.presentation.auth.AuthPresenter;
import com.lanvolix.anixartd.ui.state.main.auth.AuthState;
import com.lanvolix.anixartd.utils.events.AuthMethodsAvailability;
import com.lanvolix.anixartd.utils.events.EventBusKt;

import io.reactivex.disposables.Disposable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import protection.strings.decoder.StringDecoder;

// AuthPresenter subscription callbacks, chosen by kind
public final class AuthPresenterCallbacks implements Function1 {
    /**
     * Kinds 0, 2, 6 and any value outside 0 to 8 expect a Disposable; 1, 3, 5, 7 and 8 a
     * Throwable; 4 a TogglesResponse. Another argument type throws ClassCastException.
     */
    public final int kind;
    public final AuthPresenter presenter;

    public AuthPresenterCallbacks(AuthPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1) {
        AuthPresenter authPresenter = this.presenter;
        Unit unit = Unit.INSTANCE;
        // Starts at 0, so the toggles branch stores mode 0 unless the immediate flag is set.
        int updateMode = 0;
        switch (kind) {
            case 0: {
                Disposable d = (Disposable) p1;
                authPresenter.getViewState().onShowLoadingView();

                return unit;
            }
            case 1: {
                Throwable th = (Throwable) p1;
                authPresenter.getViewState().onInvalidRequest();
                th.printStackTrace();

                return unit;
            }
            case 2: {
                Disposable d = (Disposable) p1;
                authPresenter.getViewState().onShowLoadingView();

                return unit;
            }
            case 3: {
                Throwable th = (Throwable) p1;
                authPresenter.getViewState().onInvalidRequest();
                th.printStackTrace();

                return unit;
            }
            case 4: {
                TogglesResponse response = (TogglesResponse) p1;
                Prefs prefs = authPresenter.prefs;
                boolean googleAuthAvailable = response.getGoogleAuthAvailable();
                // Each flag gets its own edit() and apply(); apply() updates the in-memory
                // preferences at once and writes to disk asynchronously.
                prefs.preferences.edit()
                        .putBoolean(StringDecoder.decode(-38317510944310L), googleAuthAvailable).apply();
                boolean telegramAuthAvailable = response.getTelegramAuthAvailable();
                prefs.preferences.edit()
                        .putBoolean(StringDecoder.decode(-38515079439926L), telegramAuthAvailable).apply();
                boolean vkAuthAvailable = response.getVkAuthAvailable();
                // The same preferences object as above, held in a local for the remaining three
                // writes.
                SharedPreferences preferences = prefs.preferences;
                preferences.edit()
                        .putBoolean(StringDecoder.decode(-38695468066358L), vkAuthAvailable).apply();
                boolean yandexAuthAvailable = response.getYandexAuthAvailable();
                preferences.edit()
                        .putBoolean(StringDecoder.decode(-38867266758198L), yandexAuthAvailable).apply();
                boolean consentRequired = response.getConsentRequired();
                preferences.edit()
                        .putBoolean(StringDecoder.decode(-39034770482742L), consentRequired).apply();
                // The event is built from fresh getter calls and carries only the four
                // login-method flags; the consent flag is stored but not posted.
                EventBusKt.postEvent(
                        new AuthMethodsAvailability(
                                response.getGoogleAuthAvailable(),
                                response.getTelegramAuthAvailable(),
                                response.getVkAuthAvailable(),
                                response.getYandexAuthAvailable()
                        )
                );

                boolean overrideGPVersion = response.getOverrideGPVersion();
                boolean inAppUpdates = response.getInAppUpdates();
                boolean inAppUpdatesImmediate = response.getInAppUpdatesImmediate();
                long inAppUpdatesFlexibleDelay = response.getInAppUpdatesFlexibleDelay();
                int minVersionCode = response.getMinVersionCode();
                int lastVersionCode = response.getLastVersionCode();
                String s = response.getWhatsNew();
                String link = response.getDownloadLink();
                AuthState authState = authPresenter.getState();

                // In-app update mode: 1 for immediate, 0 otherwise
                if (inAppUpdatesImmediate) {
                    updateMode = 1;
                } else if (inAppUpdatesImmediate) {
                    throw new NoWhenBranchMatchedException();
                }

                // Mode and flexible delay go into the presenter's AuthState, not into preferences.
                authState.inAppUpdatesMode = updateMode;
                authState.inAppUpdatesFlexibleDelay = inAppUpdatesFlexibleDelay;

                // Installed version code is below the required minimum
                if (26101718 < minVersionCode) {
                    authPresenter.getViewState().onImmediateUpdate(
                            overrideGPVersion,
                            minVersionCode,
                            lastVersionCode,
                            s,
                            link
                    );
                }

                // Stored after the immediate-update check; the view is then notified of the new
                // update state.
                prefs.setLastVersionCode(lastVersionCode);
                prefs.setUpdateDownloadLink(link);
                authPresenter.getViewState().onUpdateStateChanged();

                // Requested last, after AuthState and preferences hold the new values.
                if (inAppUpdates) {
                    authPresenter.getViewState().onCheckForInAppUpdates();
                }

                return unit;
            }
            case 5: {
                Throwable th = (Throwable) p1;
                // A failed toggles request overwrites any earlier update info with 0 and an empty
                // link before the view is notified.
                authPresenter.prefs.setLastVersionCode(0);
                authPresenter.prefs.setUpdateDownloadLink("");
                authPresenter.getViewState().onUpdateStateChanged();
                th.printStackTrace();

                return unit;
            }
            case 6: {
                Disposable d = (Disposable) p1;
                authPresenter.getViewState().onShowLoadingView();

                return unit;
            }
            case 7: {
                Throwable th = (Throwable) p1;
                authPresenter.getViewState().onInvalidRequest();
                th.printStackTrace();

                return unit;
            }
            case 8: {
                Throwable th = (Throwable) p1;
                authPresenter.getViewState().onInvalidRequest();
                th.printStackTrace();

                return unit;
            }
            default: {
                Disposable disposable = (Disposable) p1;
                authPresenter.getViewState().onShowLoadingView();
                return unit;
            }
        }
    }
}
