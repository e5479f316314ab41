/*
 * Handles the stages of an update-check request for an UpdatePresenter, selected by kind. One
 * stage shows a progress view. On a TogglesResponse it saves the latest version code and download
 * link to the presenter's prefs and passes the response fields to the view. On a Throwable it
 * resets those prefs and reports failure. Every branch returns Unit.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.config.TogglesResponse;
import com.lanvolix.anixartd.presentation.main.update.UpdatePresenter;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Callbacks of the update check: subscribe (0), success (1), error (other).
public final class UpdateCallbackHandler implements Function1 {
    public final int kind;
    public final UpdatePresenter presenter;

    public UpdateCallbackHandler(UpdatePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        UpdatePresenter updatePresenter = this.presenter;
        switch (kind) {
            case 0:
                Disposable disposable = (Disposable) obj;
                updatePresenter.getViewState().onShowProgressView();
                return unit;
            case 1:
                TogglesResponse togglesResponse = (TogglesResponse) obj;
                boolean overrideGPVersion = togglesResponse.getOverrideGPVersion();
                int minVersionCode = togglesResponse.getMinVersionCode();
                int lastVersionCode = togglesResponse.getLastVersionCode();
                String whatsNew = togglesResponse.getWhatsNew();
                String downloadLink = togglesResponse.getDownloadLink();
                // Prefs are written before onUpdate, so code reading them during that call sees
                // the new version code and link.
                updatePresenter.prefs.setLastVersionCode(lastVersionCode);
                updatePresenter.prefs.setUpdateDownloadLink(downloadLink);
                updatePresenter.getViewState().onUpdate(overrideGPVersion, minVersionCode, lastVersionCode, whatsNew, downloadLink);
                return unit;
            default:
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                // On error the stored version code is reset to 0 and the download link is
                // replaced, so values saved by an earlier success do not remain.
                updatePresenter.prefs.setLastVersionCode(0);
                updatePresenter.prefs.setUpdateDownloadLink("");
                updatePresenter.getViewState().onUpdateLoadFailed();
                return unit;
        }
    }
}
