/*
 * A Kotlin one-argument callback that applies one stage of a badge-claim request to a
 * ProfileBadgeClaimPresenter's state, with the stage chosen by the index given at construction.
 * Index 0, and any index outside 1..3, receives the Disposable, marks the state as loading and
 * renders the view. Index 1 handles a preview failure and index 3 a claim failure; each picks
 * AUTH_REQUIRED when the presenter's isAuthError accepts the throwable. Index 2 maps an
 * AchievementResponse code onto the success and error fields. Only the loading branches call
 * onRender; the other branches just change state.
 */
package unnamed;

import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.AchievementResponse;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgeClaimPresenter;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileBadgeClaimState;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileBadgeClaimCallback implements Function1 {
    public final int index;
    public final ProfileBadgeClaimPresenter presenter;

    public ProfileBadgeClaimCallback(ProfileBadgeClaimPresenter profileBadgeClaimPresenter, int i) {
        this.index = i;
        this.presenter = profileBadgeClaimPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileBadgeClaimPresenter profileBadgeClaimPresenter;
        Unit unit = Unit.INSTANCE;
        // This is the fallback error for both unlisted response codes in branch 2 and non-auth
        // throwables in branch 3.
        ProfileBadgeClaimState.Error error = ProfileBadgeClaimState.Error.CLAIM_FAILED;
        ProfileBadgeClaimState.Error error2;
        switch (this.index) {
            case 0:
                Disposable disposable = (Disposable) obj;
                profileBadgeClaimPresenter = this.presenter;
                profileBadgeClaimPresenter.getState().isLoading = true;
                profileBadgeClaimPresenter.getViewState().onRender();
                return unit;

            case 1:
                Throwable th = (Throwable) obj;
                error2 = ProfileBadgeClaimState.Error.AUTH_REQUIRED;
                profileBadgeClaimPresenter = this.presenter;
                // Non-auth failures here become PREVIEW_FAILED rather than CLAIM_FAILED, which is
                // the only difference from branch 3.
                profileBadgeClaimPresenter.getState().error = ProfileBadgeClaimPresenter.isAuthError(th) ? error2 : ProfileBadgeClaimState.Error.PREVIEW_FAILED;
                return unit;

            case 2: {
                // The response is held as the base Response type, because only its code is read
                // below.
                Response response = (AchievementResponse) obj;
                profileBadgeClaimPresenter = this.presenter;
                ProfileBadgeClaimState state = profileBadgeClaimPresenter.getState();
                // Code 0 means claimed and 2 means already granted. Codes 3 and 6 clear the
                // entered code and badge. 4 and 5 set their own errors. Any other code falls back
                // to CLAIM_FAILED.
                int code = response.getCode();
                if (code == 0) {
                    // Codes other than 0 and 2 leave isSuccess untouched; for example, code 5 only
                    // sets LIMIT_REACHED.
                    state.isSuccess = Boolean.TRUE;
                } else if (code == 2) {
                    state.isSuccess = Boolean.FALSE;
                } else if (code == 3) {
                    // The entered code was rejected, so the previewed badge is reset
                    state.claimCode = "";
                    state.badge = null;
                    state.previewTitle = "";
                    state.error = ProfileBadgeClaimState.Error.INVALID_CODE;
                } else if (code == 4) {
                    state.error = ProfileBadgeClaimState.Error.AUTH_REQUIRED;
                } else if (code == 5) {
                    state.error = ProfileBadgeClaimState.Error.LIMIT_REACHED;
                } else if (code == 6) {
                    // This clears the same fields as code 3, but reports BADGE_CHANGED instead of
                    // INVALID_CODE.
                    state.claimCode = "";
                    state.badge = null;
                    state.previewTitle = "";
                    state.error = ProfileBadgeClaimState.Error.BADGE_CHANGED;
                } else {
                    state.error = error;
                }
                return unit;
            }

            case 3:
                Throwable th2 = (Throwable) obj;
                error2 = ProfileBadgeClaimState.Error.AUTH_REQUIRED;
                profileBadgeClaimPresenter = this.presenter;
                profileBadgeClaimPresenter.getState().error = ProfileBadgeClaimPresenter.isAuthError(th2) ? error2 : error;
                return unit;

            // This branch is identical to index 0 and also catches any index outside 0..3.
            default:
                Disposable disposable2 = (Disposable) obj;
                profileBadgeClaimPresenter = this.presenter;
                profileBadgeClaimPresenter.getState().isLoading = true;
                profileBadgeClaimPresenter.getViewState().onRender();
                return unit;
        }
    }
}
