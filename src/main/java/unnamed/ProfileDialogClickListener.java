/*
 * Dialog click handler that starts one of three network requests through the profile presenter,
 * chosen by kind. Kind 0 deletes the avatar, 1 adds the profile held in presenter state to the
 * block list, and any other kind deletes the channel cover. Each request runs on the io scheduler,
 * delivers results on the Android main thread, and hands them to presenter callbacks wrapped in
 * RxDispatcher objects. The auth token is read from prefs at click time for every request.
 */
package unnamed;

import android.content.DialogInterface;

import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.database.entity.profile.Profile;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter;
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository;
import com.lanvolix.anixartd.repository.ProfileRepository;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.schedulers.Schedulers;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileDialogClickListener(ProfileFragment profileFragment, int kind) {
        this.kind = kind;
        this.fragment = profileFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Passed as the completion action of each LambdaObserver, so stream completion triggers no
        // callback of its own.
        Action action = Functions.EMPTY_ACTION;
        ProfileFragment profileFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ProfilePresenter avatarPresenter = profileFragment.getPresenter();
                ProfilePreferenceRepository profilePreferenceRepository = avatarPresenter.profilePreferenceRepository;
                // ObservableDoOnLifecycle runs its first wrapper when the observer subscribes, and
                // doFinally runs the presenter action after success, error or disposal. The
                // LambdaObserver sends each item to its first wrapper and an error to its second,
                // while its subscription consumer does nothing.
                new ObservableDoOnLifecycle(profilePreferenceRepository.api.avatarDelete(profilePreferenceRepository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new RxDispatcher(new ProfilePresenterCallback(avatarPresenter, 17), 21), Functions.EMPTY_ACTION).doFinally(new ProfilePresenterAction(avatarPresenter, 5)).subscribe(new LambdaObserver(new RxDispatcher(new ProfilePresenterCallback(avatarPresenter, 18), 22), new RxDispatcher(new ProfilePresenterCallback(avatarPresenter, 19), 23), action, Functions.emptyConsumer()));
                return;
            case 1:
                ProfilePresenter blockPresenter = profileFragment.getPresenter();
                // The block request uses the profile in presenter state at click time, and the
                // same profile object goes to ProfileRelationHandler for the success result.
                Profile profile = ((ProfileState) blockPresenter.getState()).profile;
                if (profile == null) {
                    profile = null;
                }
                ProfileRepository profileRepository = blockPresenter.getProfileRepository();
                long profileId = profile.getId();
                // Unlike the two delete requests, this one has no subscribe or finally hooks; only
                // item and error callbacks are attached.
                profileRepository.api.addToBlockList(profileId, profileRepository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LambdaObserver(new RxDispatcher(new ProfileRelationHandler(blockPresenter, profile, 0), 28), new RxDispatcher(new ProfilePresenterCallback(blockPresenter, 23), 29), action, Functions.emptyConsumer()));
                return;
            default:
                ProfilePresenter coverPresenter = profileFragment.getPresenter();
                Channel channel = ((ProfileState) coverPresenter.getState()).channel;
                // Without a channel in state, no request is made and the click does nothing.
                if (channel != null) {
                    long id = channel.getId();
                    ProfilePreferenceRepository coverRepository = coverPresenter.profilePreferenceRepository;
                    // This mirrors the avatar path: the subscribe wrapper, the finally action,
                    // then the item and error wrappers, but built with the channel id and the
                    // channel API.
                    new ObservableDoOnLifecycle(coverRepository.channelApi.coverDelete(id, coverRepository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new RxDispatcher(new ProfilePresenterCallback(coverPresenter, 11), 15), Functions.EMPTY_ACTION).doFinally(new ProfilePresenterAction(coverPresenter, 2)).subscribe(new LambdaObserver(new RxDispatcher(new ProfilePresenterCallback(coverPresenter, 12), 16), new RxDispatcher(new ProfilePresenterCallback(coverPresenter, 13), 17), action, Functions.emptyConsumer()));
                    return;
                }
                return;
        }
    }
}
