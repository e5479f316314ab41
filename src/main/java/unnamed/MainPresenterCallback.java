/*
 * Serves both as an RxJava Action that hides the main screen's loading view and as a Play services
 * listener for a Firebase ID-token task. When the task succeeds with a non-null token, it sends a
 * Google bind request through the profile repository together with the stored app token, on an IO
 * thread, with results on the main thread. Subscription, each value and errors go to
 * MainPresenterConsumer instances through ConsumerDispatcher. After the stream terminates, a new
 * MainPresenterCallback with index 3 runs, and its run() hides the loading view. A failed task
 * reports onGoogleLoginFailed instead.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.GetTokenResult;
import com.lanvolix.anixartd.presentation.main.MainPresenter;
import com.lanvolix.anixartd.presentation.main.MainView;
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import protection.strings.decoder.StringDecoder;

public final class MainPresenterCallback implements Action, OnCompleteListener {

    /**
     * Only run() reads this value, and onComplete ignores it; every index, listed or default,
     * hides the loading view.
     */
    public final int index;
    public final MainPresenter presenter;

    public MainPresenterCallback(final MainPresenter presenter, final int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(final Task task) {
        final int stability = MainPresenter.stability;
        StringDecoder.decode(-53384256218678L);
        // A successful task can still carry a null result or a null token. Both cases return
        // silently, with no failure callback and no request.
        if (task.isSuccessful()) {
            final MainPresenter presenter = this.presenter;
            if (((Task<GetTokenResult>)task).getResult() == null) {
                return;
            }
            final String token = ((Task<GetTokenResult>)task).getResult().getToken();
            if (token == null) {
                return;
            }
            final ProfilePreferenceRepository profileRepository = presenter.profilePreferenceRepository;
            // Two tokens travel together here: the Firebase ID token from the task and the app's
            // own token from prefs.
            final Observable observeOn = profileRepository.api.googleBind(token, profileRepository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // doAfterTerminate fires after onComplete or onError has been delivered downstream, so
            // the loading view is hidden on both outcomes but not on disposal.
            final Observable observable = observeOn.doOnSubscribe(new ConsumerDispatcher(new MainPresenterConsumer(presenter, 6), 22)).doAfterTerminate(new MainPresenterCallback(presenter, 3));
            // The first consumer (index 7) receives each emitted value and the second (index 8)
            // receives the error.
            observable.subscribe(new ConsumerDispatcher(new MainPresenterConsumer(presenter, 7), 23), new ConsumerDispatcher(new MainPresenterConsumer(presenter, 8), 24));
        }
        else {
            this.presenter.getViewState().onGoogleLoginFailed();
        }
    }
    
    @Override
    public void run() {
        // Cases 0 and 2 through 7 and the default are identical, so the index has no effect on the
        // result.
        switch (this.index) {
            default: {
                final int stability = MainPresenter.stability;
                this.presenter.getViewState().onHideLoadingView();
                return;
            }
            case 0: {
                final int stability = MainPresenter.stability;
                this.presenter.getViewState().onHideLoadingView();
                return;
            }
            case 2: {
                final int stability = MainPresenter.stability;
                this.presenter.getViewState().onHideLoadingView();
                return;
            }
            case 3: {
                final int stability = MainPresenter.stability;
                this.presenter.getViewState().onHideLoadingView();
                return;
            }
            case 4: {
                final int stability = MainPresenter.stability;
                this.presenter.getViewState().onHideLoadingView();
                return;
            }
            case 5: {
                final int stability = MainPresenter.stability;
                this.presenter.getViewState().onHideLoadingView();
                return;
            }
            case 6: {
                final int stability = MainPresenter.stability;
                this.presenter.getViewState().onHideLoadingView();
                return;
            }
            case 7: {
                final int stability = MainPresenter.stability;
                this.presenter.getViewState().onHideLoadingView();
                return;
            }
        }
    }
}
