/*
 * Reacts to a notification toggle on the settings screen by recording the new value and asking the
 * server to change the matching setting. The selector, fixed at construction, picks which of seven
 * settings the instance serves: report-process, comment, my-collection comment, article,
 * my-article comment, first-episode or related-release notifications. Each branch requires the new
 * value to be a Boolean and writes it into the screen state. It then builds an edit request from
 * the presenter's repository with the stored token, runs it on the IO scheduler and delivers the
 * result on the Android main thread. Success and error go to small callback objects, and the
 * listener returns true so the preference keeps the new value.
 */
package unnamed;

import androidx.preference.Preference;

import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPreferencePresenter;
import com.lanvolix.anixartd.repository.NotificationPreferenceRepository;
import com.lanvolix.anixartd.ui.fragment.main.preference.NotificationsPreferenceFragment;
import com.lanvolix.anixartd.ui.state.main.notifications.NotificationsPreferenceState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

public final class PreferenceChangeHandler implements Preference.OnPreferenceChangeListener {
    /**
     * Values 0–5 each have their own branch. Selector 6, and any other value including negatives,
     * falls to the related-release branch.
     */
    public final int selector;
    public final NotificationsPreferenceFragment fragment;
    /**
     * Each branch writes to this state before the request is even built, and nothing in this class
     * changes it back if the request fails.
     */
    public final NotificationsPreferenceState state;

    public PreferenceChangeHandler(NotificationsPreferenceState notificationsPreferenceState, NotificationsPreferenceFragment notificationsPreferenceFragment, int i) {
        this.selector = i;
        this.state = notificationsPreferenceState;
        this.fragment = notificationsPreferenceFragment;
    }

    @Override // androidx.preference.Preference.OnPreferenceChangeListener
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        // Serves as onComplete for every subscription, so completion needs no handling and only
        // onNext and onError do any work.
        Action action = Functions.EMPTY_ACTION;
        switch (this.selector) {
            case 0: {
                // A non-Boolean value fails this check and throws IllegalArgumentException with
                // "Failed requirement.", so the change is neither stored nor sent. For example,
                // the String "true" would throw here.
                if (obj instanceof Boolean) {
                    this.state.setReportProcessNotificationsEnabled((Boolean) obj);
                    NotificationsPreferencePresenter presenter = this.fragment.getPresenter();
                    NotificationPreferenceRepository repository = presenter.notificationPreferenceRepository;
                    // The request carries only the token, not the new value. subscribeOn moves the
                    // network call off the main thread, and observeOn brings the result back to it
                    // for UI work.
                    Observable observable = repository.api.reportProcessNotificationsEdit(repository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // LambdaObserver takes its arguments in the order onNext, onError, onComplete,
                    // onSubscribe. Here the success wrapper holds no presenter or value, while the
                    // error wrapper is built around the presenter.
                    observable.subscribe(new LambdaObserver(new NotificationsPreferenceConsumer(new ProfileActionLambdas(3), 0), new ActionRouter(new NotificationsPreferenceCallback2(presenter, 6), 3), action, Functions.emptyConsumer()));
                    return true;
                }
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            case 1: {
                if (obj instanceof Boolean) {
                    this.state.setCommentNotificationsEnabled((Boolean) obj);
                    NotificationsPreferencePresenter presenter = this.fragment.getPresenter();
                    // Unlike cases 0, 5 and the default, this branch reads the flag back from the
                    // presenter's state after the write and passes it into the success callback.
                    boolean enabled = presenter.getState().getCommentNotificationsEnabled();
                    NotificationPreferenceRepository repository = presenter.notificationPreferenceRepository;
                    Observable observable = repository.api.commentNotificationsEdit(repository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // Both callbacks are wrapped in ActionRouter, using selector 0 for success and
                    // 1 for error.
                    observable.subscribe(new LambdaObserver(new ActionRouter(new NotificationsPreferenceCallback(enabled, 2), 0), new ActionRouter(new NotificationsPreferenceCallback2(presenter, 8), 1), action, Functions.emptyConsumer()));
                    return true;
                }
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            case 2: {
                if (obj instanceof Boolean) {
                    this.state.setMyCollectionCommentNotificationsEnabled((Boolean) obj);
                    NotificationsPreferencePresenter presenter = this.fragment.getPresenter();
                    // Same pattern as case 1: the flag read from the presenter's state goes to the
                    // success callback.
                    boolean enabled = presenter.getState().getMyCollectionCommentNotificationsEnabled();
                    NotificationPreferenceRepository repository = presenter.notificationPreferenceRepository;
                    Observable observable = repository.api.myCollectionCommentNotificationsEdit(repository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // Case 2 wraps its callbacks in CallbackDispatcher with selectors 19 and 20
                    // rather than in ActionRouter.
                    observable.subscribe(new LambdaObserver(new CallbackDispatcher(new NotificationsPreferenceCallback(enabled, 0), 19), new CallbackDispatcher(new NotificationsPreferenceCallback2(presenter, 0), 20), action, Functions.emptyConsumer()));
                    return true;
                }
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            case 3: {
                if (obj instanceof Boolean) {
                    this.state.setArticleNotificationsEnabled((Boolean) obj);
                    NotificationsPreferencePresenter presenter = this.fragment.getPresenter();
                    boolean enabled = presenter.getState().getArticleNotificationsEnabled();
                    NotificationPreferenceRepository repository = presenter.notificationPreferenceRepository;
                    Observable observable = repository.api.articleNotificationsEdit(repository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // Case 3 mixes wrappers: ActionRouter for success and CallbackDispatcher for
                    // error.
                    observable.subscribe(new LambdaObserver(new ActionRouter(new NotificationsPreferenceCallback(enabled, 4), 10), new CallbackDispatcher(new NotificationsPreferenceCallback2(presenter, 13), 18), action, Functions.emptyConsumer()));
                    return true;
                }
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            case 4: {
                if (obj instanceof Boolean) {
                    this.state.setMyArticleCommentNotificationsEnabled((Boolean) obj);
                    NotificationsPreferencePresenter presenter = this.fragment.getPresenter();
                    boolean enabled = presenter.getState().getMyArticleCommentNotificationsEnabled();
                    NotificationPreferenceRepository repository = presenter.notificationPreferenceRepository;
                    Observable observable = repository.api.myArticleCommentNotificationsEdit(repository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    observable.subscribe(new LambdaObserver(new ActionRouter(new NotificationsPreferenceCallback(enabled, 3), 7), new ActionRouter(new NotificationsPreferenceCallback2(presenter, 11), 8), action, Functions.emptyConsumer()));
                    return true;
                }
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            case 5: {
                if (obj instanceof Boolean) {
                    this.state.setFirstEpisodeNotificationEnabled((Boolean) obj);
                    NotificationsPreferencePresenter presenter = this.fragment.getPresenter();
                    NotificationPreferenceRepository repository = presenter.notificationPreferenceRepository;
                    Observable observable = repository.api.firstEpisodeNotificationsEdit(repository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // Success reuses the same ProfileActionLambdas(3) consumer as case 0 and the
                    // default branch, distinguished only by the wrapper's selector, which is 1
                    // here.
                    observable.subscribe(new LambdaObserver(new NotificationsPreferenceConsumer(new ProfileActionLambdas(3), 1), new CallbackDispatcher(new NotificationsPreferenceCallback2(presenter, 7), 29), action, Functions.emptyConsumer()));
                    return true;
                }
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            default: {
                if (obj instanceof Boolean) {
                    this.state.setRelatedReleaseNotificationsEnabled((Boolean) obj);
                    NotificationsPreferencePresenter presenter = this.fragment.getPresenter();
                    NotificationPreferenceRepository repository = presenter.notificationPreferenceRepository;
                    Observable observable = repository.api.relatedReleaseNotificationsEdit(repository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // The default branch uses selector 2 on the success wrapper, completing the 0,
                    // 1, 2 set shared with cases 0 and 5.
                    observable.subscribe(new LambdaObserver(new NotificationsPreferenceConsumer(new ProfileActionLambdas(3), 2), new ActionRouter(new NotificationsPreferenceCallback2(presenter, 12), 9), action, Functions.emptyConsumer()));
                    return true;
                }
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
    }
}
