/*
 * Acts on a click in an episode dialog of EpisodesFragment, with kind deciding what happens to the
 * stored episode. Kinds 0 and 1 first store a true flag in the presenter's preferences, then 0
 * hands the episode to the download path and 1 makes it the selected episode and launches it. Any
 * other kind keeps the episode as the fragment's pending episode and starts an RxJava request for
 * player configuration, whose callbacks run on the Android main thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.lanvolix.anixartd.database.entity.episode.Episode;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;
import com.lanvolix.anixartd.ui.fragment.main.episodes.EpisodesFragment;
import com.lanvolix.anixartd.ui.state.main.episodes.EpisodesState;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoAfterTerminate;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.schedulers.Schedulers;

import protection.strings.decoder.StringDecoder;

public final class EpisodeDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final EpisodesFragment fragment;
    public final Episode episode;

    public EpisodeDialogClickListener(EpisodesFragment fragment, Episode episode, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.episode = episode;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                EpisodesFragment episodesFragment = this.fragment;
                Episode episode = this.episode;

                EpisodesPresenter episodesPresenter = episodesFragment.getPresenter();
                // The flag is written with apply, so it is visible in memory at once and saved in
                // the background; the key is decoded at the moment of the call.
                episodesPresenter.prefs.preferences.edit().putBoolean(StringDecoder.decode(-34164277569078L), true).apply();
                EpisodesPresenter episodesPresenter2 = episodesFragment.getPresenter();
                // The episode must be in state before downloadEpisode runs, because that call is
                // given only the number 0, not the episode.
                episodesPresenter2.getState().setDownloadEpisode(episode);
                episodesPresenter2.downloadEpisode(0);
                return;
            case 1:
                EpisodesFragment episodesFragment2 = this.fragment;
                Episode episode2 = this.episode;

                EpisodesPresenter episodesPresenter3 = episodesFragment2.getPresenter();
                episodesPresenter3.prefs.preferences.edit().putBoolean(StringDecoder.decode(-33936644302390L), true).apply();
                EpisodesPresenter episodesPresenter4 = episodesFragment2.getPresenter();
                EpisodesState episodesState = episodesPresenter4.getState();
                // State name and selected episode are set before launchEpisode; its second
                // argument is an int preference, read as 0 when unset.
                episodesState.setStateName("STATE_EPISODES");
                episodesState.selectedEpisode = episode2;
                episodesPresenter4.launchEpisode(episode2, episodesPresenter4.prefs.preferences.getInt(StringDecoder.decode(-27459833620022L), 0));
                return;
            default:
                // pendingEpisode is set before the request starts, so it already holds this
                // episode when any of the callbacks below run.
                this.fragment.pendingEpisode = this.episode;
                EpisodesPresenter episodesPresenter5 = this.fragment.getPresenter();
                // The request runs on Schedulers.io() and its result is delivered on the
                // main thread. Subscribe and after-terminate hooks wrap that in order.
                Single subscribed = episodesPresenter5.configRepository.configApi.anixPlayer()
                        .subscribeOn(Schedulers.io());
                Scheduler scheduler = AndroidSchedulers.mainThread();
                SingleObserveOn observed = new SingleObserveOn<>(subscribed, scheduler);
                // Each hook pairs an EpisodesPresenterCallback kind with an EpisodesUpdatesHandler
                // kind: 13 and 26 on subscribe, 14 and 27 on success, 15 and 28 on error.
                EpisodesPresenterCallback subscribeCallback = new EpisodesPresenterCallback(episodesPresenter5, 13);
                EpisodesUpdatesHandler subscribeHandler = new EpisodesUpdatesHandler(subscribeCallback, 26);
                SingleDoOnSubscribe withSubscribe = new SingleDoOnSubscribe<>(observed, subscribeHandler);
                // EpisodesViewAction kind 3 runs after the success or error handler has been
                // called, whichever ends the request.
                EpisodesViewAction afterTerminate = new EpisodesViewAction(episodesPresenter5, 3);
                Single single = new SingleDoAfterTerminate<>(withSubscribe, afterTerminate);
                EpisodesPresenterCallback successCallback = new EpisodesPresenterCallback(episodesPresenter5, 14);
                EpisodesUpdatesHandler successHandler = new EpisodesUpdatesHandler(successCallback, 27);
                EpisodesPresenterCallback errorCallback = new EpisodesPresenterCallback(episodesPresenter5, 15);
                EpisodesUpdatesHandler errorHandler = new EpisodesUpdatesHandler(errorCallback, 28);
                // Subscribing with the ConsumerSingleObserver is what starts the request; building
                // the chain above performs no work.
                single.subscribe(new ConsumerSingleObserver<>(successHandler, errorHandler));
                return;
        }
    }
}
