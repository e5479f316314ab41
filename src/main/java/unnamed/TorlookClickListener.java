/*
 * Handles clicks on a torlook item, with kind choosing the action: 0 passes the model's
 * downloadUrl to the presenter's view through onLink, and any other kind starts a background job
 * for the model's link. Both branches reach the presenter by casting the model's listener to
 * TorlookPresenterListener, so any other listener type throws ClassCastException and a null one
 * throws NullPointerException.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.episodes.torlook.TorlookPresenter;
import com.lanvolix.anixartd.presentation.main.episodes.torlook.TorlookPresenterListener;
import com.lanvolix.anixartd.ui.controller.main.episodes.torlook.TorlookUiController;
import com.lanvolix.anixartd.ui.model.main.episodes.torlook.TorlookModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDefer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TorlookClickListener implements Function1 {
    public final int kind;
    public final TorlookModel model;

    public TorlookClickListener(TorlookModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                TorlookUiController.Listener listener = this.model.listener;
                TorlookUiController.Listener checkedListener = listener == null ? null : listener;
                String downloadUrl = this.model.downloadUrl;
                ((TorlookPresenterListener) checkedListener).getPresenter().getViewState().onLink(downloadUrl);
                break;
            }
            default: {
                TorlookUiController.Listener listener = this.model.listener;
                TorlookUiController.Listener checkedListener = listener == null ? null : listener;
                String link = this.model.link;
                final TorlookPresenter torlookPresenter = ((TorlookPresenterListener) checkedListener).getPresenter();
                // The deferred source is only built on subscription, so building it runs on the io
                // scheduler set below.
                Observable observable = new ObservableDefer(new ParserCallable(link, 3));
                // Results arrive on the Android main thread: LambdaObserver's first argument
                // handles each item through CallbackDispatcher2 wrapping TorlookResultHandler kind
                // 3, the second handles errors with kind 0, and completion and subscription do
                // nothing.
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LambdaObserver(new CallbackDispatcher2(new TorlookResultHandler(torlookPresenter, 3), 3), new CallbackDispatcher2(new TorlookResultHandler(torlookPresenter, 0), 4), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            }
        }
        return Unit.INSTANCE;
    }
}
