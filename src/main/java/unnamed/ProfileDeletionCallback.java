/*
 * Callback for the profile deletion preference presenter, with kind choosing its role. Kind 0 and
 * the default branch receive the Rx Disposable on subscription and show progress. Kinds 1 and 3
 * handle the responses to cancelling and requesting deletion. Kinds 2 and 4 print the stack trace
 * and show a generic error. On success the shared ProfileDeletionPreferenceState is updated,
 * refreshState is called, the view is notified and a ProfileDeletionEvent is posted, in that
 * order.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.profile.ProfileDeletionResponse;
import com.lanvolix.anixartd.presentation.main.preference.ProfileDeletionPreferencePresenter;
import com.lanvolix.anixartd.ui.state.main.preference.ProfileDeletionPreferenceState;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.ProfileDeletionEvent;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileDeletionCallback implements Function1 {
    public final int kind;
    public final ProfileDeletionPreferencePresenter presenter;

    public ProfileDeletionCallback(ProfileDeletionPreferencePresenter profileDeletionPreferencePresenter, int i) {
        this.kind = i;
        this.presenter = profileDeletionPreferencePresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ProfileDeletionPreferencePresenter profileDeletionPreferencePresenter = this.presenter;
        switch (this.kind) {
            case 0:
                Disposable disposable = (Disposable) obj;
                profileDeletionPreferencePresenter.getViewState().onShowProgressView();
                return unit;
            case 1:
                ProfileDeletionResponse cancelResponse = (ProfileDeletionResponse) obj;
                // A successful cancel clears the deletion window to zero start and end times and
                // marks it confirmed. The event carries false with both times zero.
                if (cancelResponse.isSuccess()) {
                    ProfileDeletionPreferenceState cancelledState = profileDeletionPreferencePresenter.getState();
                    cancelledState.setDeleting(false);
                    cancelledState.setStartTime(0);
                    cancelledState.setEndTime(0);
                    cancelledState.setConfirmed(true);
                    profileDeletionPreferencePresenter.refreshState();
                    profileDeletionPreferencePresenter.getViewState().onDeletionCancelled();
                    EventBusKt.postEvent(new ProfileDeletionEvent(false, 0, 0));
                } else if (cancelResponse.getCode() == 1 || cancelResponse.getCode() == 3) {
                    profileDeletionPreferencePresenter.getViewState().onDeletionRequestNotFound();
                    profileDeletionPreferencePresenter.applyState(false, false);
                } else if (cancelResponse.getCode() == 4) {
                    profileDeletionPreferencePresenter.getViewState().onDeletionAlreadyProcessed();
                    profileDeletionPreferencePresenter.applyState(false, false);
                } else if (cancelResponse.getCode() == 5) {
                    profileDeletionPreferencePresenter.getViewState().onDeletionInProgress();
                    profileDeletionPreferencePresenter.applyState(false, false);
                } else {
                    profileDeletionPreferencePresenter.getViewState().showError();
                }
                return unit;
            case 2:
                // The error kinds leave the state unchanged; they only print the trace and show
                // the generic error.
                Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
                profileDeletionPreferencePresenter.getViewState().showError();
                return unit;
            case 3:
                ProfileDeletionResponse requestResponse = (ProfileDeletionResponse) obj;
                // On success the server's requestedAt and deleteAt become the state's start and
                // end times, and the same two values are sent in the event.
                if (requestResponse.isSuccess()) {
                    ProfileDeletionPreferenceState requestedState = profileDeletionPreferencePresenter.getState();
                    long requestedAt = requestResponse.getRequestedAt();
                    long deleteAt = requestResponse.getDeleteAt();
                    requestedState.setDeleting(true);
                    requestedState.setStartTime(requestedAt);
                    requestedState.setEndTime(deleteAt);
                    requestedState.setConfirmed(true);
                    profileDeletionPreferencePresenter.refreshState();
                    profileDeletionPreferencePresenter.getViewState().onDeletionRequested();
                    EventBusKt.postEvent(new ProfileDeletionEvent(true, requestResponse.getRequestedAt(), requestResponse.getDeleteAt()));
                } else if (requestResponse.getCode() == 2) {
                    profileDeletionPreferencePresenter.getViewState().onDeletionAlreadyRequested();
                    profileDeletionPreferencePresenter.applyState(false, false);
                } else if (requestResponse.getCode() == 6) {
                    profileDeletionPreferencePresenter.getViewState().onDeletionPasswordInvalid();
                } else if (requestResponse.getCode() == 7) {
                    profileDeletionPreferencePresenter.getViewState().onDeletionUnknownError();
                } else {
                    profileDeletionPreferencePresenter.getViewState().showError();
                }
                return unit;
            case 4:
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                profileDeletionPreferencePresenter.getViewState().showError();
                return unit;
            default:
                // Same as kind 0: the Disposable serves only as a subscription signal and is not
                // kept.
                Disposable subscription = (Disposable) obj;
                profileDeletionPreferencePresenter.getViewState().onShowProgressView();
                return unit;
        }
    }
}
