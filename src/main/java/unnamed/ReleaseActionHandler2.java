/*
 * Dispatches clicks on the release screen. Each instance holds one action id fixed at
 * construction, and when invoked with the clicked View it runs the branch for that id against the
 * wrapped ReleaseFragment. Branches 0 to 4 first check the presenter's guest flag and show the
 * sign-in prompt instead of acting. The other branches post event-bus events, navigate, show a
 * dialog, refresh the release, or set a rating with vibration. Branch 3 and the default branch
 * build RxJava chains on the presenter's repositories: requests run on the io scheduler, results
 * arrive on the Android main thread, and numbered presenter callbacks handle subscribe, result,
 * error and finally. Every branch returns Unit, as the Kotlin Function1 contract requires.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.database.entity.release.Release;
import com.lanvolix.anixartd.databinding.FragmentReleaseBinding;
import com.lanvolix.anixartd.network.response.preferences.ProfileReleaseTypeNotificationPreferencesResponse;
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter;
import com.lanvolix.anixartd.repository.EpisodeRepository;
import com.lanvolix.anixartd.repository.NotificationPreferenceRepository;
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionProfileListFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment;
import com.lanvolix.anixartd.ui.state.main.release.ReleaseState;
import com.lanvolix.anixartd.utils.device.VibrationUtils;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.ItemFavoriteEvent;
import com.lanvolix.anixartd.utils.events.ItemLongClickEvent;
import com.lanvolix.anixartd.utils.events.ItemMenuEvent;
import com.lanvolix.anixartd.utils.events.ReleaseDeleteEvent;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import io.reactivex.rxkotlin.Observables;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseActionHandler2 implements Function1 {
    /**
     * Selects the branch in invoke; ids 0 to 15 each have a case, and any other value falls to the
     * default branch, which deletes the user's vote.
     */
    public final int actionId;
    public final ReleaseFragment fragment;

    public ReleaseActionHandler2(ReleaseFragment releaseFragment, int i) {
        this.actionId = i;
        this.fragment = releaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int actionId = this.actionId;
        // Passed as the onComplete action of the LambdaObserver in both network branches, so
        // completion adds nothing beyond what doFinally runs.
        Action action = Functions.EMPTY_ACTION;
        // Stays null unless branch 1 or 2 finds a non-null release in the presenter state.
        Release release = null;
        Unit unit = Unit.INSTANCE;
        ReleaseFragment releaseFragment = this.fragment;
        View it = (View) obj;
        switch (actionId) {
            case 0:
                PathInterpolator pathInterpolator = ReleaseFragment.INTERPOLATOR;
                // Guests get the sign-in prompt; signed-in users reach the collection list only
                // once the presenter state holds a release.
                if (releaseFragment.getPresenter().prefs.isGuest()) {
                    releaseFragment.onShowNeedAuth();
                } else if (releaseFragment.getPresenter().getState().hasRelease()) {
                    FragmentNavigation fragmentNavigation = releaseFragment.navigation;
                    // Opens the collection list for the current user id, passing the fragment's
                    // event identifier and TRUE.
                    fragmentNavigation.showFragment(CollectionProfileListFragment.Companion.newInstance(releaseFragment.getPresenter().prefs.getUserId(), releaseFragment.eventIdentifier, Boolean.TRUE));
                }
                return unit;
            case 1:
                PathInterpolator pathInterpolator2 = ReleaseFragment.INTERPOLATOR;
                if (releaseFragment.getPresenter().prefs.isGuest()) {
                    releaseFragment.onShowNeedAuth();
                } else if (releaseFragment.getPresenter().getState().hasRelease()) {
                    Release release2 = releaseFragment.getPresenter().getState().release;
                    if (release2 != null) {
                        release = release2;
                    }
                    // When the state's release is null, release keeps its initial null and that is
                    // what the event carries.
                    EventBusKt.post(new ItemLongClickEvent(release));
                }
                return unit;
            case 2:
                PathInterpolator pathInterpolator3 = ReleaseFragment.INTERPOLATOR;
                if (releaseFragment.getPresenter().prefs.isGuest()) {
                    releaseFragment.onShowNeedAuth();
                } else if (releaseFragment.getPresenter().getState().hasRelease()) {
                    Release release3 = releaseFragment.getPresenter().getState().release;
                    if (release3 != null) {
                        release = release3;
                    }
                    // A release not yet marked favorite produces an ItemFavoriteEvent; one already
                    // marked favorite produces an ItemMenuEvent instead.
                    if (!release.isFavorite()) {
                        EventBusKt.post(new ItemFavoriteEvent(release));
                    } else {
                        EventBusKt.post(new ItemMenuEvent(release));
                    }
                }
                return unit;
            case 3:
                PathInterpolator pathInterpolator4 = ReleaseFragment.INTERPOLATOR;
                if (releaseFragment.getPresenter().prefs.isGuest()) {
                    releaseFragment.onShowNeedAuth();
                } else if (releaseFragment.getPresenter().getState().isFavorite) {
                    releaseFragment.onChooseTypeDialog();
                } else {
                    ReleasePresenter releasePresenter = releaseFragment.getPresenter();
                    Observable releaseTypes = releasePresenter.typeRepository.getTypes();
                    NotificationPreferenceRepository notificationPreferenceRepository = releasePresenter.notificationPreferenceRepository;
                    long j = releasePresenter.getState().releaseId;
                    // Runs the request on the io scheduler and delivers on the main thread, which
                    // Android requires before any presenter callback touches views.
                    Observable<ProfileReleaseTypeNotificationPreferencesResponse> observeOn = notificationPreferenceRepository.api.profileReleaseTypeNotificationPreferences(j, notificationPreferenceRepository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    EpisodeRepository episodeRepository = releasePresenter.episodeRepository;
                    long j2 = releasePresenter.getState().releaseId;
                    // Zip waits for one item from each of the three sources. Only the
                    // episode-types request is wrapped in onErrorReturn, so its failure becomes a
                    // fallback value from the adapter and the zip still emits. A failure of the
                    // types or preferences source ends the chain in the error callback.
                    Observable zip = Observables.INSTANCE.zip(releaseTypes, observeOn, new ObservableOnErrorReturn(episodeRepository.episodeApi.types(j2, episodeRepository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new ReleaseCallbackAdapter(new ClickActionFunction(14), 10)));
                    ReleasePresenterCallbacks releasePresenterCallbacks = new ReleasePresenterCallbacks(releasePresenter, 1);
                    // doOnLifecycle runs presenter callback 1 when the chain is subscribed.
                    // doFinally runs ReleaseHideAction 0 once, after success, error or disposal.
                    Observable withLifecycle = new ObservableDoOnLifecycle(zip, new ReleaseCallbackAdapter(releasePresenterCallbacks, 11), Functions.EMPTY_ACTION).doFinally(new ReleaseHideAction(releasePresenter, 0));
                    // Each zipped result goes to presenter callback 2 and any error to callback 3.
                    // Each is wrapped in an adapter with its own id.
                    withLifecycle.subscribe(new LambdaObserver(new ReleaseCallbackAdapter(new ReleasePresenterCallbacks(releasePresenter, 2), 12), new ReleaseCallbackAdapter(new ReleasePresenterCallbacks(releasePresenter, 3), 13), action, Functions.emptyConsumer()));
                }
                return unit;
            case 4:
                PathInterpolator pathInterpolator5 = ReleaseFragment.INTERPOLATOR;
                if (releaseFragment.getPresenter().prefs.isGuest()) {
                    releaseFragment.onShowNeedAuth();
                } else if (releaseFragment.getPresenter().getState().hasRelease()) {
                    FragmentNavigation fragmentNavigation2 = releaseFragment.navigation;
                    // Same path as id 0: guest prompt, otherwise the user's collection list once a
                    // release is loaded.
                    fragmentNavigation2.showFragment(CollectionProfileListFragment.Companion.newInstance(releaseFragment.getPresenter().prefs.getUserId(), releaseFragment.eventIdentifier, Boolean.TRUE));
                }
                return unit;
            case 5:
                PathInterpolator pathInterpolator6 = ReleaseFragment.INTERPOLATOR;
                Context context = releaseFragment.getContext();
                // getContext returns null while the fragment is detached; in that case no dialog
                // is shown.
                if (context != null) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0).setTitle(releaseFragment.getString(com.lanvolix.anixartd.R.string.information));
                    String message = releaseFragment.getString(com.lanvolix.anixartd.R.string.age_rating_info);
                    builder.setMessage(message);
                    // A null listener leaves the OK button with the dialog's default behavior of
                    // only dismissing it.
                    builder.setPositiveButton(releaseFragment.getString(com.lanvolix.anixartd.R.string.ok), null);
                    builder.show();
                }
                return unit;
            case 6:
                PathInterpolator pathInterpolator7 = ReleaseFragment.INTERPOLATOR;
                releaseFragment.binding.info.description.toggle();
                return unit;
            case 7:
                PathInterpolator pathInterpolator8 = ReleaseFragment.INTERPOLATOR;
                releaseFragment.getPresenter().getState().getClass();
                // Uses the same refreshRelease arguments, 1 and true, as the retry branches 9 and
                // 11.
                releaseFragment.getPresenter().refreshRelease(1, true);
                NestedScrollView nestedScrollView = releaseFragment.binding.nestedScrollView;
                // The targets are the current offsets negated: with scrollY 500 the call asks for
                // y = -500. NestedScrollView clamps that to its scroll range, so the view animates
                // to the top.
                int scrollX = 0 - nestedScrollView.getScrollX();
                int scrollY = 0 - nestedScrollView.getScrollY();
                nestedScrollView.smoothScrollTo(scrollX, scrollY);
                return unit;
            case 8:
                // Reads the fragment's own release field, not the presenter state. When it is
                // null, nothing is posted and the back stack is left alone.
                Release it2 = releaseFragment.release;
                if (it2 != null) {
                    EventBusKt.post(new ReleaseDeleteEvent(it2));
                    // The delete event is posted first, and then the navigation back stack is
                    // cleared.
                    releaseFragment.navigation.clearBackStack();
                }
                return unit;
            case 9:
                PathInterpolator pathInterpolator9 = ReleaseFragment.INTERPOLATOR;
                // Retry after a full-screen error: re-enables the refresh view, hides the error
                // layout and reloads with the same arguments as branch 7.
                releaseFragment.binding.refresh.setEnabled(true);
                ViewsKt.hide(releaseFragment.binding.error.layout);
                releaseFragment.getPresenter().refreshRelease(1, true);
                return unit;
            case 10:
                PathInterpolator pathInterpolator10 = ReleaseFragment.INTERPOLATOR;
                // Ids 10 and 12 to 15 map to ratings 1 to 5, and one number picks both the
                // vibration pattern and the rating. For example, id 13 vibrates with pattern 3 and
                // selects rating 3. requireContext throws IllegalStateException if the fragment is
                // not attached.
                VibrationUtils.INSTANCE.vibratePattern(releaseFragment.requireContext(), 1);
                releaseFragment.onRateSelected(1);
                return unit;
            case 11:
                PathInterpolator pathInterpolator11 = ReleaseFragment.INTERPOLATOR;
                // Same retry as id 9, except that it hides the error layout inside the info
                // section.
                releaseFragment.binding.refresh.setEnabled(true);
                ViewsKt.hide(releaseFragment.binding.info.errorLayoutInfo);
                releaseFragment.getPresenter().refreshRelease(1, true);
                return unit;
            case 12:
                PathInterpolator pathInterpolator12 = ReleaseFragment.INTERPOLATOR;
                VibrationUtils.INSTANCE.vibratePattern(releaseFragment.requireContext(), 2);
                releaseFragment.onRateSelected(2);
                return unit;
            case 13:
                PathInterpolator pathInterpolator13 = ReleaseFragment.INTERPOLATOR;
                VibrationUtils.INSTANCE.vibratePattern(releaseFragment.requireContext(), 3);
                releaseFragment.onRateSelected(3);
                return unit;
            case 14:
                PathInterpolator pathInterpolator14 = ReleaseFragment.INTERPOLATOR;
                VibrationUtils.INSTANCE.vibratePattern(releaseFragment.requireContext(), 4);
                releaseFragment.onRateSelected(4);
                return unit;
            case 15:
                PathInterpolator pathInterpolator15 = ReleaseFragment.INTERPOLATOR;
                VibrationUtils.INSTANCE.vibratePattern(releaseFragment.requireContext(), 5);
                releaseFragment.onRateSelected(5);
                return unit;
            default:
                PathInterpolator pathInterpolator16 = ReleaseFragment.INTERPOLATOR;
                ReleasePresenter releasePresenter2 = releaseFragment.getPresenter();
                // Any unlisted id deletes the vote, using the release id from state and the stored
                // token. The request runs on io and reports on the main thread.
                Observable observeOn2 = releasePresenter2.releaseRepository.api.deleteVote(releasePresenter2.getState().releaseId, releasePresenter2.releaseRepository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ReleasePresenterCallbacks releasePresenterCallbacks2 = new ReleasePresenterCallbacks(releasePresenter2, 5);
                // Presenter callback 5 runs on subscribe, and ReleaseHideAction 2 runs in
                // doFinally after success, error or disposal.
                Observable deleteVoteRequest = new ObservableDoOnLifecycle(observeOn2, new ReleaseCallbackAdapter(releasePresenterCallbacks2, 21), Functions.EMPTY_ACTION).doFinally(new ReleaseHideAction(releasePresenter2, 2));
                ReleasePresenterCallbacks releasePresenterCallbacks3 = new ReleasePresenterCallbacks(releasePresenter2, 6);
                ReleaseCallbackAdapter releaseCallbackAdapter = new ReleaseCallbackAdapter(releasePresenterCallbacks3, 22);
                ReleasePresenterCallbacks releasePresenterCallbacks4 = new ReleasePresenterCallbacks(releasePresenter2, 7);
                // Results go to presenter callback 6 and errors to callback 7, each behind an
                // adapter with a distinct id.
                deleteVoteRequest.subscribe(new LambdaObserver(releaseCallbackAdapter, new ReleaseCallbackAdapter(releasePresenterCallbacks4, 23), action, Functions.emptyConsumer()));
                return unit;
        }
    }
}
