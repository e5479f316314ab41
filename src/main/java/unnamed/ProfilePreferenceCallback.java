/*
 * Routes the results of profile-preference requests back into one ProfilePreferencePresenter, and
 * the fixed type picks a single handler per instance. Disposable handlers show a loading or
 * progress view, and Throwable handlers print the trace and call onError. The rest take a server
 * response and either report failure or apply the change. One copies a whole
 * ProfilePreferenceResponse into the presenter's state and redraws. Successful changes also reach
 * beyond the presenter: the token in SharedPreferences, the current user row in the Room database,
 * and events posted on the event bus.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.database.dao.UserDao_Impl;
import com.lanvolix.anixartd.database.entity.User;
import com.lanvolix.anixartd.database.entity.profile.Badge;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.channels.ChannelUploadCoverAvatarResponse;
import com.lanvolix.anixartd.network.response.profile.ChangePasswordResponse;
import com.lanvolix.anixartd.network.response.profile.ProfilePreferenceResponse;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePreferencePresenter;
import com.lanvolix.anixartd.repository.AuthRepository;
import com.lanvolix.anixartd.ui.state.main.profile.ProfilePreferenceState;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.ProfileAvatarChangedEvent;
import com.lanvolix.anixartd.utils.events.ProfileImageUploadedEvent;
import com.lanvolix.anixartd.utils.events.OnUpdateProfileIncognito;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import protection.strings.decoder.StringDecoder;

// Each instance runs one of the presenter's callbacks, selected by type
public final class ProfilePreferenceCallback implements Function1 {
    /**
     * Fixed at construction; it picks the branch in invoke and so the argument type expected, and
     * a mismatch throws ClassCastException at the cast.
     */
    public final int type;
    public final ProfilePreferencePresenter presenter;

    public ProfilePreferenceCallback(ProfilePreferencePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int marker;
        ProfilePreferencePresenter profilePreferencePresenter = this.presenter;
        switch (this.type) {
            case 0:
                Response response = (Response) obj;
                // Only failure is acted on, and a successful Response leaves state and view as
                // they are; cases 13, 20 and 24 follow the same rule.
                if (response.isFailed()) {
                    profilePreferencePresenter.getViewState().onError();
                }
                return unit;
            case 1:
                // Every Throwable branch, including the default for types above 25 or below 0,
                // prints the trace and shows the generic onError.
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                profilePreferencePresenter.getViewState().onError();
                return unit;
            case 2:
                Response response2 = (Response) obj;
                if (response2.isSuccess()) {
                    // The flag is flipped locally, not read from the response, so it stays right
                    // only if state matched the server before the call. For example, false becomes
                    // true, and the posted event carries that new true.
                    profilePreferencePresenter.getState().setIncognito(!profilePreferencePresenter.getState().getIncognito());
                    EventBusKt.post(new OnUpdateProfileIncognito(profilePreferencePresenter.prefs.getUserId(),
                            profilePreferencePresenter.getState().getIncognito()));
                } else {
                    profilePreferencePresenter.getViewState().onError();
                }
                return unit;
            case 3:
                Throwable th2 = (Throwable) obj;
                th2.printStackTrace();
                profilePreferencePresenter.getViewState().onError();
                return unit;
            case 4:
                Disposable disposable = (Disposable) obj;
                // The Disposable is not used; only the loading view is shown. Cases 11, 17 and 18
                // do the same, and case 7 shows the progress view instead.
                profilePreferencePresenter.getViewState().onShowLoadingView();
                return unit;
            case 5:
                ChangePasswordResponse changePasswordResponse = (ChangePasswordResponse) obj;
                String token = changePasswordResponse.getToken();
                // The token is saved and onPasswordChanged fires only on success with a non-null
                // token. A success with a null token shows nothing here unless the code below is 2
                // or 3.
                if (changePasswordResponse.isSuccess() && token != null) {
                    Prefs prefs = profilePreferencePresenter.prefs;
                    // This decoded value is discarded; only the second decode gives the preference
                    // key.
                    StringDecoder.decode(-26330257221174L);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so later reads see the new token straight away.
                    prefs.sharedPreferences.edit()
                            .putString(StringDecoder.decode(-26356027024950L), token).apply();
                    profilePreferencePresenter.getViewState().onPasswordChanged();
                }
                // This switch runs whatever the branch above did: code 2 gives onPasswordInvalid,
                // 3 gives onCurrentPasswordIncorrect, and any other code adds nothing.
                switch (changePasswordResponse.getCode()) {
                    case 2:
                        profilePreferencePresenter.getViewState().onPasswordInvalid();
                        break;
                    case 3:
                        profilePreferencePresenter.getViewState().onCurrentPasswordIncorrect();
                        break;
                    default:
                        break;
                }
                return unit;
            case 6:
                Throwable th3 = (Throwable) obj;
                th3.printStackTrace();
                profilePreferencePresenter.getViewState().onError();
                return unit;
            case 7:
                Disposable disposable2 = (Disposable) obj;
                profilePreferencePresenter.getViewState().onShowProgressView();
                return unit;
            case 8:
                ProfilePreferenceResponse profilePreferenceResponse = (ProfilePreferenceResponse) obj;
                String avatar = profilePreferenceResponse.getAvatar();
                String status = profilePreferenceResponse.getStatus();
                profilePreferenceResponse.getVkPage();
                profilePreferenceResponse.getTgPage();
                int privacyStats = profilePreferenceResponse.getPrivacyStats();
                int privacyCounts = profilePreferenceResponse.getPrivacyCounts();
                int privacySocial = profilePreferenceResponse.getPrivacySocial();
                int privacyFriendRequests = profilePreferenceResponse.getPrivacyFriendRequests();
                boolean incognito = profilePreferenceResponse.isIncognito();
                boolean vkBound = profilePreferenceResponse.isVkBound();
                boolean googleBound = profilePreferenceResponse.isGoogleBound();
                boolean telegramBound = profilePreferenceResponse.isTelegramBound();
                boolean yandexBound = profilePreferenceResponse.isYandexBound();
                boolean changeLoginBanned = profilePreferenceResponse.isChangeLoginBanned();
                long banChangeLoginExpires = profilePreferenceResponse.getBanChangeLoginExpires();
                boolean changeAvatarBanned = profilePreferenceResponse.isChangeAvatarBanned();
                long banChangeAvatarExpires = profilePreferenceResponse.getBanChangeAvatarExpires();
                Long channelId = profilePreferenceResponse.getChannelId();
                String emailHint = profilePreferenceResponse.getEmailHint();
                Badge badge = profilePreferenceResponse.getBadge();
                // Every field goes into state before setDataLoaded(true) and updateView, so the
                // redraw sees a complete, loaded state.
                ProfilePreferenceState state = profilePreferencePresenter.getState();
                state.setAvatar(avatar);
                state.setStatus(status);
                state.setPrivacyStats(privacyStats);
                state.setPrivacyCounts(privacyCounts);
                state.setPrivacySocial(privacySocial);
                state.setPrivacyFriendRequests(privacyFriendRequests);
                state.setIncognito(incognito);
                state.setVkBound(vkBound);
                state.setGoogleBound(googleBound);
                state.setTelegramBound(telegramBound);
                state.setYandexBound(yandexBound);
                state.setChangeLoginBanned(changeLoginBanned);
                state.setBanChangeLoginExpires(banChangeLoginExpires);
                state.setChangeAvatarBanned(changeAvatarBanned);
                state.setBanChangeAvatarExpires(banChangeAvatarExpires);
                state.setChannelId(channelId);
                state.setEmailHint(emailHint);
                state.setBadge(badge);
                state.setDataLoaded(true);
                profilePreferencePresenter.updateView();
                return unit;
            case 9:
                Throwable th4 = (Throwable) obj;
                th4.printStackTrace();
                profilePreferencePresenter.getViewState().onError();
                return unit;
            case 10:
                Throwable th5 = (Throwable) obj;
                th5.printStackTrace();
                profilePreferencePresenter.getViewState().onError();
                return unit;
            case 11:
                Disposable disposable3 = (Disposable) obj;
                profilePreferencePresenter.getViewState().onShowLoadingView();
                return unit;
            case 12:
                Throwable th6 = (Throwable) obj;
                th6.printStackTrace();
                profilePreferencePresenter.getViewState().onError();
                return unit;
            case 13:
                Response response3 = (Response) obj;
                if (response3.isFailed()) {
                    profilePreferencePresenter.getViewState().onError();
                }
                return unit;
            case 14:
                Throwable th7 = (Throwable) obj;
                th7.printStackTrace();
                profilePreferencePresenter.getViewState().onError();
                return unit;
            case 15:
                ProfilePreferenceResponse profilePreferenceResponse2 = (ProfilePreferenceResponse) obj;
                // On failure nothing is stored and onError shows; on success the avatar is written
                // to the database first and then announced.
                if (profilePreferenceResponse2.isSuccess()) {
                    // Stores the new avatar on the current user in the local database
                    AuthRepository repository = profilePreferencePresenter.authRepository;
                    // getCurrentUser must return a user; a null here throws at setName before
                    // anything is written.
                    User user = repository.getCurrentUser();
                    user.setName(repository.getUserName());
                    user.setAvatar(profilePreferenceResponse2.getAvatar());
                    UserDao_Impl userDao = (UserDao_Impl) repository.userDao;
                    RoomDatabase database = userDao.database;
                    // Room throws here if the thread is inside a suspending transaction, since the
                    // blocking begin and end below must not be mixed with one.
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        userDao.userAdapter.insert(user);
                        // Marking success after the insert lets endTransaction commit. If the
                        // insert throws, finally ends the transaction unmarked and Room rolls it
                        // back.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // The event is posted only after the transaction has ended, so listeners that
                    // read the user row see the new avatar.
                    EventBusKt.post(new ProfileAvatarChangedEvent(profilePreferencePresenter.prefs.getUserId(),
                            profilePreferenceResponse2.getAvatar()));
                } else {
                    profilePreferencePresenter.getViewState().onError();
                }
                return unit;
            case 16:
                Throwable th8 = (Throwable) obj;
                th8.printStackTrace();
                profilePreferencePresenter.getViewState().onError();
                return unit;
            case 17:
                Disposable disposable4 = (Disposable) obj;
                profilePreferencePresenter.getViewState().onShowLoadingView();
                return unit;
            case 18:
                Disposable disposable5 = (Disposable) obj;
                profilePreferencePresenter.getViewState().onShowLoadingView();
                return unit;
            case 19:
                Throwable th9 = (Throwable) obj;
                th9.printStackTrace();
                profilePreferencePresenter.getViewState().onError();
                return unit;
            case 20:
                Response response4 = (Response) obj;
                if (response4.isFailed()) {
                    profilePreferencePresenter.getViewState().onError();
                }
                return unit;
            case 21:
                Throwable th10 = (Throwable) obj;
                th10.printStackTrace();
                profilePreferencePresenter.getViewState().onError();
                return unit;
            case 22:
                ChannelUploadCoverAvatarResponse channelUploadCoverAvatarResponse = (ChannelUploadCoverAvatarResponse) obj;
                String url = channelUploadCoverAvatarResponse.getUrl();
                // A success with a null URL counts as failure and shows onError instead of posting
                // the event.
                if (channelUploadCoverAvatarResponse.isSuccess() && url != null) {
                    EventBusKt.post(new ProfileImageUploadedEvent(profilePreferencePresenter.prefs.getUserId(),
                            url));
                } else {
                    profilePreferencePresenter.getViewState().onError();
                }
                return unit;
            case 23:
                Throwable th11 = (Throwable) obj;
                th11.printStackTrace();
                profilePreferencePresenter.getViewState().onError();
                return unit;
            case 24:
                Response response5 = (Response) obj;
                if (response5.isFailed()) {
                    profilePreferencePresenter.getViewState().onError();
                }
                return unit;
            case 25:
                Throwable th12 = (Throwable) obj;
                th12.printStackTrace();
                profilePreferencePresenter.getViewState().onError();
                return unit;
            // Types outside 0 to 25 end here and are handled as one more Throwable handler.
            default:
                Throwable th13 = (Throwable) obj;
                th13.printStackTrace();
                profilePreferencePresenter.getViewState().onError();
                return unit;
        }
    }
}
