package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.episodes.updates.EpisodesUpdatesPresenter;
import com.lanvolix.anixartd.ui.state.main.episodes.updates.EpisodesUpdatesState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles one load result: type 0 takes a PageableResponse page, and any other value takes a
 * Throwable.
 */
public final class EpisodesUpdatesCallback implements Function1 {
    // Selects whether this handles a loaded page or an error
    public final int type;
    public final EpisodesUpdatesPresenter presenter;

    public EpisodesUpdatesCallback(EpisodesUpdatesPresenter episodesUpdatesPresenter, int i) {
        this.type = i;
        this.presenter = episodesUpdatesPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        EpisodesUpdatesPresenter episodesUpdatesPresenter = this.presenter;
        switch (this.type) {
            case 0:
                PageableResponse pageableResponse = (PageableResponse) obj;
                EpisodesUpdatesState episodesUpdatesState = episodesUpdatesPresenter.getState();
                List content = pageableResponse.getContent();
                // totalCount is overwritten by every page rather than added up.
                long totalCount = pageableResponse.getTotalCount();
                ArrayList arrayList = episodesUpdatesState.episodes;
                boolean z2 = episodesUpdatesState.isLoaded;
                // On the first page the state is marked loaded. Every page, first or later, is
                // appended to the items already held.
                if (!z2) {
                    if (z2) {
                        arrayList.clear();
                    }
                    arrayList.addAll(content);
                    episodesUpdatesState.totalCount = totalCount;
                    episodesUpdatesState.isLoaded = true;
                } else {
                    arrayList.addAll(content);
                    episodesUpdatesState.totalCount = totalCount;
                }
                // showProgress (more to load) is true only when this page held 25 or more items. For example,
                // 24 items gives false and 25 gives true.
                if (pageableResponse.getContent().size() < 25) {
                    z = false;
                }
                episodesUpdatesPresenter.updateView(false, z);
                return unit;
            default:
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                // An error shows the full error view only when no items are held. Otherwise the
                // loaded items stay and the list shows its retry row (loadMore true, showProgress false).
                if (episodesUpdatesPresenter.getState().episodes.isEmpty()) {
                    episodesUpdatesPresenter.getViewState().showErrorMessage();
                } else {
                    episodesUpdatesPresenter.updateView(true, false);
                }
                return unit;
        }
    }
}
