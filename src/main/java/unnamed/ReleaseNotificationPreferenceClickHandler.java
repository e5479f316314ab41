/*
 * Handles three clicks on a release row of the release notification preferences list, chosen by
 * the type code fixed at construction. Types 0 and 1 reach the presenter through the model's
 * listener, cast to ProfileReleaseNotificationPreferencesPresenterListener, and look up the
 * clicked release in the presenter state's items by the model's id. Type 0 opens that release's
 * notification preferences and loads them from the API when state.settings has no entry for it.
 * Type 1 opens the release itself, and any other type passes the id to the listener's
 * onReleaseClick. Each branch returns Unit.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.database.entity.release.Release;
import com.lanvolix.anixartd.presentation.main.preference.ProfileReleaseNotificationPreferencesPresenter;
import com.lanvolix.anixartd.presentation.main.preference.ProfileReleaseNotificationPreferencesPresenterListener;
import com.lanvolix.anixartd.repository.NotificationPreferenceRepository;
import com.lanvolix.anixartd.ui.controller.main.preference.ProfileReleaseTypeNotificationPreferenceUiController;
import com.lanvolix.anixartd.ui.model.main.preference.ReleaseNotificationPreferenceModel;
import com.lanvolix.anixartd.ui.state.main.preference.ProfileReleaseTypeNotificationPreferenceState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseNotificationPreferenceClickHandler implements Function1 {
    public final int type;

    public final ReleaseNotificationPreferenceModel model;

    public ReleaseNotificationPreferenceClickHandler(ReleaseNotificationPreferenceModel model, int type) {
        this.type = type;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                View view = (View) obj;
                ReleaseNotificationPreferenceModel model = this.model;
                ProfileReleaseTypeNotificationPreferenceUiController.Listener listener = model.listener;
                if (listener == null) {
                    listener = null;
                }
                // The cast requires the listener to be the presenter listener; any other listener
                // type throws ClassCastException.
                ProfileReleaseNotificationPreferencesPresenterListener presenterListener = (ProfileReleaseNotificationPreferencesPresenterListener) listener;
                long releaseId = model.id();
                ProfileReleaseNotificationPreferencesPresenter presenter = presenterListener.presenter;
                Object matchingRelease = null;
                // Linear search by id: the first item with a matching id wins, and an id with no
                // match leaves matchingRelease null, so nothing further happens.
                for (Object item : presenter.getState().items) {
                    if (((Release) item).getId() == releaseId) {
                        matchingRelease = item;
                        break;
                    }
                }
                if (matchingRelease != null) {
                    ProfileReleaseTypeNotificationPreferenceState state = presenter.getState();
                    // The chosen release id is kept in lastSyncTime before either path runs.
                    state.lastSyncTime = releaseId;
                    // Cached settings let the view open at once without a request.
                    if (state.settings.containsKey(releaseId)) {
                        presenter.getViewState().onReleaseTypeNotificationPreferences(releaseId);
                    } else {
                        // Preferences for this release are not cached yet, so they are requested first.
                        NotificationPreferenceRepository repository = presenter.repository;
                        // The request runs on the io scheduler and delivers on the main thread.
                        // ProfileReleaseCallback(presenter, 2) runs on subscribe, ActionCallback
                        // with the release id receives the result,
                        // ProfileReleaseCallback(presenter, 3) receives errors, and
                        // ProfileReleaseNotificationAction(presenter, 2) runs after the stream
                        // terminates either way.
                        new ObservableDoOnEach(new ObservableDoOnLifecycle(repository.api.profileReleaseTypeNotificationPreferences(releaseId, repository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new CallbackHandler(new ProfileReleaseCallback(presenter, 2), 27), Functions.EMPTY_ACTION), Functions.emptyConsumer(), Functions.emptyConsumer(), Functions.EMPTY_ACTION, new ProfileReleaseNotificationAction(presenter, 2)).subscribe(new LambdaObserver(new CallbackHandler(new ActionCallback(presenter, releaseId, 4), 28), new CallbackHandler(new ProfileReleaseCallback(presenter, 3), 22), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                View view = (View) obj;
                ReleaseNotificationPreferenceModel model = this.model;
                ProfileReleaseTypeNotificationPreferenceUiController.Listener listener = model.listener;
                if (listener == null) {
                    listener = null;
                }
                ProfileReleaseNotificationPreferencesPresenterListener presenterListener = (ProfileReleaseNotificationPreferencesPresenterListener) listener;
                long releaseId = model.id();
                ProfileReleaseNotificationPreferencesPresenter presenter = presenterListener.presenter;
                Object matchingRelease = null;
                for (Object item : presenter.getState().items) {
                    if (((Release) item).getId() == releaseId) {
                        matchingRelease = item;
                        break;
                    }
                }
                Release release = (Release) matchingRelease;
                // An id missing from items opens nothing.
                if (release != null) {
                    presenter.getViewState().onRelease(release);
                }
                return Unit.INSTANCE;
            }
            default: {
                View view = (View) obj;
                ReleaseNotificationPreferenceModel model = this.model;
                ProfileReleaseTypeNotificationPreferenceUiController.Listener listener = model.listener;
                if (listener == null) {
                    listener = null;
                }
                // Unlike types 0 and 1, the id is forwarded without checking it against the
                // presenter's items.
                listener.onReleaseClick(model.id());
                return Unit.INSTANCE;
            }
        }
    }
}
