package unnamed;

import android.os.Build;

import com.lanvolix.anixartd.network.response.config.AnixPlayerConfigResponse;
import com.lanvolix.anixartd.presentation.main.player.ChoosePlayerPresenter;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the player-config request made from the player choice dialog. Kind 0 gets the
 * config and hands the view the download link for this device's processor (the first one
 * otherwise), kind 1 gets the error.
 */
public final class PlayerChoiceHandler implements Function1<Object, Object> {
    public final ChoosePlayerPresenter presenter;
    public final int kind;

    public PlayerChoiceHandler(ChoosePlayerPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 0) {
            AnixPlayerConfigResponse response = (AnixPlayerConfigResponse) obj;
            String url = null;
            for (String abi : Build.SUPPORTED_ABIS) {
                url = response.getDownloadLinks().get(abi);
                if (url != null) break;
            }
            if (url == null) {
                Iterator<String> links = response.getDownloadLinks().values().iterator();
                url = links.hasNext() ? links.next() : null;
            }
            if (url == null) presenter.getViewState().onAnixPlayerDownloadUnavailable();
            else presenter.getViewState().onAnixPlayerDownloadUrlResolved(url);
        } else {
            presenter.getViewState().onAnixPlayerDownloadUnavailable();
        }
        return Unit.INSTANCE;
    }
}
