/*
 * Kotlin-style callbacks for the torlook presenter, picked by kind. Kind 0 and the default handle
 * a magnet link result or its failure, kind 1 applies a page of search results to the presenter's
 * state, and kind 2 handles a load error. Each branch returns Unit.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.TorlookPageableResponse;
import com.lanvolix.anixartd.presentation.main.episodes.torlook.TorlookPresenter;
import com.lanvolix.anixartd.ui.state.main.episodes.torlook.TorlookState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TorlookResultHandler implements Function1 {

    public final int kind;

    public final TorlookPresenter presenter;

    public TorlookResultHandler(TorlookPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TorlookPresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                // Kind 0 receives a Throwable, prints its stack trace and reports the magnet link
                // as failed.
                Throwable t = (Throwable) result;
                t.printStackTrace();
                presenter.getViewState().onMagnetLinkFailed();
                return unit;
            case 1:
                TorlookPageableResponse resp = (TorlookPageableResponse) result;
                // An unsuccessful response changes nothing, so the loading flag keeps its current
                // value.
                if (resp.isSuccess()) {
                    TorlookState state = presenter.getState();
                    List items = resp.getContent();
                    resp.getTotalCount();
                    String resultDate = resp.getResultDate();
                    boolean needForce = resp.getNeedForce();
                    ArrayList items2 = state.items;
                    boolean loaded = state.loaded;
                    // Once the state is loaded, later pages are appended to the existing items.
                    // The first page fills the list and also marks the state loaded.
                    if (loaded) {
                        items2.addAll(items);
                        state.resultDate = resultDate;
                        state.needForce = needForce;
                    } else {
                        if (loaded) {
                            items2.clear();
                        }
                        items2.addAll(items);
                        state.resultDate = resultDate;
                        state.needForce = needForce;
                        state.loaded = true;
                    }
                    presenter.setLoading(false);
                }
                return unit;
            case 2:
                Throwable t0 = (Throwable) result;
                t0.printStackTrace();
                // Kind 2 receives a Throwable, prints its stack trace and leaves the presenter
                // flagged as loading.
                presenter.setLoading(true);
                return unit;
            default:
                String url = (String) result;
                // An empty url is treated as a failed lookup, with the same view outcome as kind
                // 0.
                if (url.length() > 0) {
                    presenter.getViewState().onMagnetLink(url);
                } else {
                    presenter.getViewState().onMagnetLinkFailed();
                }
                return unit;
        }
    }
}
