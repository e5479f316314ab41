/*
 * Handles the two server replies of an email change on the profile preference screen, with classId
 * choosing which reply is expected and the captured email used as the new address. Id 0 takes the
 * preference response and announces the change on the event bus. Any other id takes the
 * verification response and updates state and view.
 */
package unnamed;

import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.profile.ChangeEmailVerifyResponse;
import com.lanvolix.anixartd.network.response.profile.ProfilePreferenceResponse;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePreferencePresenter;
import com.lanvolix.anixartd.ui.state.main.profile.ProfilePreferenceState;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.ProfileEmailChangedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfilePreferenceCallback3 implements Function1 {
    public final int classId;
    public final String email;
    public final ProfilePreferencePresenter presenter;

    public ProfilePreferenceCallback3(ProfilePreferencePresenter profilePreferencePresenter, String str, int i) {
        this.classId = i;
        this.presenter = profilePreferencePresenter;
        this.email = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        String str = this.email;
        ProfilePreferencePresenter profilePreferencePresenter = this.presenter;
        switch (i) {
            case 0:
                Response response2 = (ProfilePreferenceResponse) obj;
                // A failed response is dropped silently; on success the event carries the profile
                // id from prefs and the captured email.
                if (response2.isSuccess()) {
                    EventBusKt.post(new ProfileEmailChangedEvent(profilePreferencePresenter.prefs.getProfileId(), str));
                }
                return unit;
            default:
                Response response3 = (ChangeEmailVerifyResponse) obj;
                if (response3.isSuccess()) {
                    // The hint is set to the email captured at construction, not to a value taken
                    // from the response.
                    profilePreferencePresenter.getState().setEmailHint(str);
                    profilePreferencePresenter.getViewState().onEmailChanged();
                    return unit;
                }
                // Failure codes 2 to 6 each map to one view callback; for example, code 4 calls
                // onEmailCodeExpired. Any other code, such as 1 or 7, returns without a view call.
                int code = response3.getCode();
                if (code == 2) {
                    profilePreferencePresenter.getViewState().onEmailInvalid();
                    return unit;
                } else if (code == 3) {
                    profilePreferencePresenter.getViewState().onEmailCodeInvalid();
                    return unit;
                } else if (code == 4) {
                    profilePreferencePresenter.getViewState().onEmailCodeExpired();
                    return unit;
                } else if (code == 5) {
                    profilePreferencePresenter.getViewState().onEmailInvalidHash();
                    return unit;
                } else if (code != 6) {
                    return unit;
                } else {
                    profilePreferencePresenter.getViewState().onEmailAlreadyTaken();
                    return unit;
                }
        }
    }
}
