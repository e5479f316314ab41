/*
 * Bundles the callbacks of one episodes request into a Function1 that acts on the presenter,
 * chosen by action code and tied to a request id. Code 0 takes a Response, code 3 takes the
 * subscription's Disposable, and codes 1, 2 and the default take a Throwable. Every branch except
 * code 0 acts only while isCurrentRequest(id) holds, so callbacks from a superseded request change
 * nothing.
 */
package unnamed;

import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;

import io.appmetrica.analytics.AppMetrica;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EpisodesCallback implements Function1 {

    public final int action;
    public final EpisodesPresenter presenter;
    public final long id;

    public EpisodesCallback(EpisodesPresenter episodesPresenter, long id, int i) {
        this.action = i;
        this.presenter = episodesPresenter;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        long id = this.id;
        EpisodesPresenter episodesPresenter = this.presenter;
        switch (i) {
            case 0: {
                Response response = (Response) obj;
                // On success the widget state is reset (no widget, no type id, no scroll restore)
                // before the channel is reloaded and the view is told the widget was shown. An
                // unsuccessful response is ignored.
                if (response.isSuccess()) {
                    episodesPresenter.canShowWidget = false;
                    episodesPresenter.currentTypeId = null;
                    episodesPresenter.shouldRestoreScroll = false;
                    episodesPresenter.loadChannel(id);
                    episodesPresenter.getViewState().onWidgetShown();
                }
                return unit;
            }
            case 1: {
                Throwable th = (Throwable) obj;
                if (episodesPresenter.isCurrentRequest(id)) {
                    th.printStackTrace();
                }
                return unit;
            }
            case 2: {
                Throwable th = (Throwable) obj;
                if (episodesPresenter.isCurrentRequest(id)) {
                    th.printStackTrace();
                }
                return unit;
            }
            case 3: {
                Disposable disposable = (Disposable) obj;
                if (episodesPresenter.isCurrentRequest(id)) {
                    episodesPresenter.getViewState().onShowParsingProgressView();
                }
                return unit;
            }
            default: {
                Throwable th = (Throwable) obj;
                // Only this branch tells the view that parsing failed, passing the localized
                // message, and reports the error to AppMetrica as "Episode error". Codes 1 and 2
                // only print the stack trace.
                if (episodesPresenter.isCurrentRequest(id)) {
                    th.printStackTrace();
                    episodesPresenter.getViewState().onParsingFailed(th.getLocalizedMessage());
                    AppMetrica.reportError("Episode error", th);
                }
                return unit;
            }
        }
    }
}
