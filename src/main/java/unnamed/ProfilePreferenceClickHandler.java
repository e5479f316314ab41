/*
 * Connects the profile settings screen to its actions: the account-link switches, incognito,
 * sponsorship, logout, the email and password dialogs, and moves to the social, mutes, badge,
 * deletion and block-list screens. Each action goes through the ProfilePreferenceFragment the
 * handler was built with, using its context, strings, navigation, child fragment manager or
 * presenter. Linking is started by posting events on the app event bus. The incognito change
 * subscribes to a repository request that runs on the io scheduler and delivers on the main thread
 * to ProfilePreferenceCallback kinds 2 and 3.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePreferencePresenter;
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository;
import com.lanvolix.anixartd.ui.dialog.ChangeEmailDialogFragment;
import com.lanvolix.anixartd.ui.dialog.ChangePasswordDialogFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.mutes.ChannelMutesFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileDeletionPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfilePreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileBadgeFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileBlockListFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileSocialFragment;
import com.lanvolix.anixartd.ui.state.main.profile.ProfilePreferenceState;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.LinkGoogleEvent;
import com.lanvolix.anixartd.utils.events.LinkTelegramEvent;
import com.lanvolix.anixartd.utils.events.LinkVkEvent;
import com.lanvolix.anixartd.utils.events.LinkYandexEvent;
import com.lanvolix.anixartd.utils.events.SponsorInfoEvent;

import io.appmetrica.analytics.AppMetrica;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * One class serves many profile preferences, picked by kind. The same kind means different things
 * in the two methods. onPreferenceChange handles 1–4 and sends every other kind to the incognito request.
 * onPreferenceClick handles 0 and 5–11 and sends every other kind, 1–4 included, to the block
 * list.
 */
public final class ProfilePreferenceClickHandler implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    // Selects which profile preference this handler serves.
    public final int kind;
    /**
     * Host fragment. Its context can be null, and every dialog branch checks for that before
     * building.
     */
    public final ProfilePreferenceFragment fragment;

    /**
     * kind must match the preference the handler is registered on, because both listener methods
     * switch on it.
     */
    public ProfilePreferenceClickHandler(ProfilePreferenceFragment profilePreferenceFragment, int i) {
        this.kind = i;
        fragment = profilePreferenceFragment;
    }

    /**
     * The link switches return false, so the preference does not take the new value from this
     * call. The incognito branch returns true, so its new value is kept at once.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        int i = this.kind;
        ProfilePreferenceFragment profilePreferenceFragment = fragment;
        switch (i) {
            case 1: {
                // A link switch must deliver a Boolean. Any other value throws
                // IllegalArgumentException before an event is posted or a dialog is built.
                if (!(obj instanceof Boolean)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // True posts a link event. False does not unlink here: it only shows a
                // confirmation dialog, and the yes button carries the DialogDismissListener for that
                // provider.
                if ((Boolean) obj) {
                    EventBusKt.post(new LinkVkEvent());
                } else {
                    Context context = profilePreferenceFragment.getContext();
                    // Without a context the unlink dialog is skipped, and false is still returned.
                    if (context != null) {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0).setTitle(profilePreferenceFragment.getString(R.string.title_unlink_account));
                        builder.setMessage(profilePreferenceFragment.getString(R.string.msg_unlink_vk_confirm));
                        // Each provider has its own DialogDismissListener kind: 24 here, 22 for
                        // Google, 26 for Telegram and 23 for Yandex. Keep each kind paired with
                        // its message. Cancel gets no listener.
                        builder.setPositiveButton(profilePreferenceFragment.getString(R.string.yes), new DialogDismissListener(24));
                        builder.setNegativeButton(profilePreferenceFragment.getString(R.string.cancel), null);
                        builder.show();
                    }
                }
                return false;
            }
            // Same steps as the VK case, for the Google account.
            case 2: {
                if (!(obj instanceof Boolean)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if ((Boolean) obj) {
                    EventBusKt.post(new LinkGoogleEvent());
                } else {
                    Context context2 = profilePreferenceFragment.getContext();
                    if (context2 != null) {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context2, 0).setTitle(profilePreferenceFragment.getString(R.string.title_unlink_account));
                        builder.setMessage(profilePreferenceFragment.getString(R.string.msg_unlink_google_confirm));
                        builder.setPositiveButton(profilePreferenceFragment.getString(R.string.yes), new DialogDismissListener(22));
                        builder.setNegativeButton(profilePreferenceFragment.getString(R.string.cancel), null);
                        builder.show();
                    }
                }
                return false;
            }
            // Same steps as the VK case, for the Telegram account.
            case 3: {
                if (!(obj instanceof Boolean)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if ((Boolean) obj) {
                    EventBusKt.post(new LinkTelegramEvent());
                } else {
                    Context context3 = profilePreferenceFragment.getContext();
                    if (context3 != null) {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context3, 0).setTitle(profilePreferenceFragment.getString(R.string.title_unlink_account));
                        builder.setMessage(profilePreferenceFragment.getString(R.string.msg_unlink_telegram_confirm));
                        builder.setPositiveButton(profilePreferenceFragment.getString(R.string.yes), new DialogDismissListener(26));
                        builder.setNegativeButton(profilePreferenceFragment.getString(R.string.cancel), null);
                        builder.show();
                    }
                }
                return false;
            }
            // Same steps as the VK case, for the Yandex account.
            case 4: {
                if (!(obj instanceof Boolean)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if ((Boolean) obj) {
                    EventBusKt.post(new LinkYandexEvent());
                } else {
                    Context context4 = profilePreferenceFragment.getContext();
                    if (context4 != null) {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context4, 0).setTitle(profilePreferenceFragment.getString(R.string.title_unlink_account));
                        builder.setMessage(profilePreferenceFragment.getString(R.string.msg_unlink_yandex_confirm));
                        builder.setPositiveButton(profilePreferenceFragment.getString(R.string.yes), new DialogDismissListener(23));
                        builder.setNegativeButton(profilePreferenceFragment.getString(R.string.cancel), null);
                        builder.show();
                    }
                }
                return false;
            }
            // Every kind outside 1–4 lands here. The new value in obj is not read; the request
            // carries only the token from prefs.
            default: {
                ProfilePreferencePresenter profilePreferencePresenter = profilePreferenceFragment.getPresenter();
                ProfilePreferenceRepository profilePreferenceRepository = profilePreferencePresenter.profilePreferenceRepository;
                // The request runs on the io scheduler and results are delivered on the main
                // thread, so the presenter callbacks run there.
                Observable observable = profilePreferenceRepository.api.privacyIncognitoEdit(profilePreferenceRepository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // Each ProfileConsumer gets the same kind as the callback it wraps: 2 for the
                // result and 3 for the error. The observer adds an empty completion action and an
                // empty subscribe consumer.
                ProfileConsumer onNext = new ProfileConsumer(new ProfilePreferenceCallback(profilePreferencePresenter, 2), 2);
                ProfileConsumer onError = new ProfileConsumer(new ProfilePreferenceCallback(profilePreferencePresenter, 3), 3);
                observable.subscribe(new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return true;
            }
        }
    }

    /**
     * Every branch returns true, which marks the click as handled.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        int i = this.kind;
        ProfilePreferenceFragment profilePreferenceFragment = fragment;
        switch (i) {
            case 0:
                // The analytics event name is read from a string resource and reported before
                // SponsorInfoEvent is posted.
                AppMetrica.reportEvent(profilePreferenceFragment.getString(R.string.analytics_section_sponsorship));
                EventBusKt.post(new SponsorInfoEvent());
                return true;
            case 5:
                Context context = profilePreferenceFragment.getContext();
                if (context != null) {
                    // Unlike the unlink dialogs, both buttons here get a DialogDismissListener: 27
                    // for exit and 28 for cancel.
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0).setTitle(profilePreferenceFragment.getString(R.string.title_logout));
                    builder.setMessage(profilePreferenceFragment.getString(R.string.msg_logout_confirm));
                    builder.setPositiveButton(profilePreferenceFragment.getString(R.string.btn_exit), new DialogDismissListener(27));
                    builder.setNegativeButton(profilePreferenceFragment.getString(R.string.cancel), new DialogDismissListener(28));
                    builder.show();
                }
                return true;
            case 6:
                // Each click passes a new screen instance to navigation.replace.
                profilePreferenceFragment.navigation.replace(new ProfileSocialFragment());
                return true;
            case 7:
                profilePreferenceFragment.navigation.replace(new ChannelMutesFragment());
                return true;
            case 8:
                // The hint is read from the presenter's state at click time and passed in the
                // dialog arguments under EMAIL_HINT.
                String str = profilePreferenceFragment.getPresenter().getState().getEmailHint();
                ChangeEmailDialogFragment changeEmailDialogFragment = new ChangeEmailDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("EMAIL_HINT", str);
                changeEmailDialogFragment.setArguments(bundle);
                changeEmailDialogFragment.show(profilePreferenceFragment.getChildFragmentManager(), "CHANGE_EMAIL_TAG");
                return true;
            case 9:
                profilePreferenceFragment.navigation.replace(new ProfileBadgeFragment());
                return true;
            case 10:
                // The password dialog is shown with no arguments, under its own tag in the child
                // fragment manager.
                new ChangePasswordDialogFragment().show(profilePreferenceFragment.getChildFragmentManager(), "CHANGE_PASSWORD_TAG");
                return true;
            case 11:
                profilePreferenceFragment.navigation.replace(new ProfileDeletionPreferenceFragment());
                return true;
            // This also catches kinds 1–4, which have their own branches only in onPreferenceChange.
            default:
                profilePreferenceFragment.navigation.replace(new ProfileBlockListFragment());
                return true;
        }
    }
}
