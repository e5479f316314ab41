/*
 * Handles the stages of a profile deletion request for the deletion preference presenter, chosen
 * by branch: 0 on subscribe, 1 on the server response, and any other value on error. showViewState
 * decides whether progress and failure are shown to the user. State updates from a response happen
 * either way.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.profile.ProfileDeletionResponse;
import com.lanvolix.anixartd.presentation.main.preference.ProfileDeletionPreferencePresenter;
import com.lanvolix.anixartd.ui.state.main.preference.ProfileDeletionPreferenceState;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileDeletionHandler implements Function1 {
    public final int branch;
    public final boolean showViewState;
    public final ProfileDeletionPreferencePresenter presenter;

    public ProfileDeletionHandler(boolean z, ProfileDeletionPreferencePresenter profileDeletionPreferencePresenter, int i) {
        this.branch = i;
        this.showViewState = z;
        this.presenter = profileDeletionPreferencePresenter;
    }

    /**
     * Shortcut for the response handler, with branch fixed at 1.
     */
    public ProfileDeletionHandler(ProfileDeletionPreferencePresenter profileDeletionPreferencePresenter, boolean z) {
        this.branch = 1;
        this.presenter = profileDeletionPreferencePresenter;
        this.showViewState = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        ProfileDeletionPreferencePresenter profileDeletionPreferencePresenter = this.presenter;
        boolean z = this.showViewState;
        switch (i) {
            case 0:
                Disposable disposable = (Disposable) obj;
                // The Disposable itself is not kept; subscribing only matters for showing the
                // progress view.
                if (z) {
                    profileDeletionPreferencePresenter.getViewState().onShowProgressView();
                    return unit;
                }
                return unit;
            case 1:
                ProfileDeletionResponse profileDeletionResponse = (ProfileDeletionResponse) obj;
                // A successful reply marks the profile as being deleted between requestedAt and
                // deleteAt, then applyUiState pushes the state to the view.
                if (profileDeletionResponse.isSuccess()) {
                    ProfileDeletionPreferenceState profileDeletionPreferenceState = profileDeletionPreferencePresenter.getState();
                    long requestedAt = profileDeletionResponse.getRequestedAt();
                    long deleteAt = profileDeletionResponse.getDeleteAt();
                    profileDeletionPreferenceState.setDeleting(true);
                    profileDeletionPreferenceState.setStartTime(requestedAt);
                    profileDeletionPreferenceState.setEndTime(deleteAt);
                    profileDeletionPreferenceState.setConfirmed(true);
                    profileDeletionPreferencePresenter.applyUiState();
                } else if (profileDeletionResponse.getCode() == 3) {
                    ProfileDeletionPreferenceState profileDeletionPreferenceState2 = profileDeletionPreferencePresenter.getState();
                    profileDeletionPreferenceState2.setDeleting(false);
                    profileDeletionPreferenceState2.setStartTime(0L);
                    profileDeletionPreferenceState2.setEndTime(0L);
                    profileDeletionPreferenceState2.setConfirmed(true);
                    profileDeletionPreferencePresenter.applyUiState();
                } else if (z) {
                    profileDeletionPreferencePresenter.getViewState().onFailed();
                }
                return unit;
            default:
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                // With showViewState false an error is only printed, so a background check fails
                // silently.
                if (z) {
                    profileDeletionPreferencePresenter.getViewState().onFailed();
                    return unit;
                }
                return unit;
        }
    }
}
