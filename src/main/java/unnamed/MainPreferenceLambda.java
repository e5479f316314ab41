/*
 * Handles the result of a request that changes the setting that hides episode channel widgets. On
 * a failed response (index 0) or an error (any other index), it stores the opposite of flag in the
 * preference and then runs callback. A successful response leaves the preference alone and does
 * not run callback.
 */
package unnamed;

import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainPreferenceLambda implements Function1 {
    public final ActionDispatcher3 callback;
    public final int caseIndex;
    public final boolean flag;
    public final MainPreferencePresenter presenter;

    public MainPreferenceLambda(MainPreferencePresenter mainPreferencePresenter, boolean z, ActionDispatcher3 actionDispatcher3, int i) {
        this.caseIndex = i;
        this.presenter = mainPreferencePresenter;
        this.flag = z;
        this.callback = actionDispatcher3;
    }

    @Override
    public final Object invoke(Object obj) {
        MainPreferencePresenter presenter = this.presenter;

        switch (this.caseIndex) {
            case 0: {
                Response response = (Response) obj;
                if (!response.isSuccess()) {
                    // The preference is written before callback runs, so callback sees the value
                    // !flag already stored.
                    presenter.preferences.setEpisodeChannelWidgetsHidden(!this.flag);
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                // An error is handled like a failed response: the trace is printed, then the same
                // write and callback follow.
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                presenter.preferences.setEpisodeChannelWidgetsHidden(!this.flag);
                this.callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
