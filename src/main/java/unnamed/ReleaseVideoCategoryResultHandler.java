/*
 * Handles paged results for the release video category list: kind 0 consumes a page response, and
 * any other kind consumes an error. Both branches work on the presenter's state object, whose
 * categories list accumulates across pages. Both also end by calling requestPage on the presenter
 * with two flags, except that an unsuccessful response changes nothing.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.release.video.category.ReleaseVideoCategoryPresenter;
import com.lanvolix.anixartd.ui.state.main.release.video.category.ReleaseVideoCategoryState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseVideoCategoryResultHandler implements Function1 {

    public final int kind;
    public final ReleaseVideoCategoryPresenter presenter;

    public ReleaseVideoCategoryResultHandler(ReleaseVideoCategoryPresenter releaseVideoCategoryPresenter, int i) {
        this.kind = i;
        this.presenter = releaseVideoCategoryPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        ReleaseVideoCategoryPresenter presenter = this.presenter;
        switch (this.kind) {
            case 0:
                PageableResponse it = (PageableResponse) obj;
                // An unsuccessful response returns Unit without touching state or requesting a
                // page.
                if (it.isSuccess()) {
                    ReleaseVideoCategoryState releaseVideoCategoryState = presenter.getState();
                    List list = it.getContent();
                    Long totalCount = it.getTotalCount();
                    ArrayList arrayList = releaseVideoCategoryState.categories;
                    // Once isLoaded is set, each later page is appended to the items already held.
                    // The first page sets isLoaded, so the page after it appends.
                    if (releaseVideoCategoryState.isLoaded) {
                        arrayList.addAll((Collection) list);
                    } else {
                        if (releaseVideoCategoryState.isLoaded) {
                            arrayList.clear();
                        }
                        arrayList.addAll((Collection) list);
                        releaseVideoCategoryState.isLoaded = true;
                    }
                    // A full page of 25 items means more may follow
                    if (it.getContent().size() >= 25) {
                        z = true;
                    }
                    // Example: a page of 25 items passes true as the first argument, and a page of
                    // 12 passes false; the second argument is always false on this path.
                    presenter.requestPage(z, false);
                }
                return unit;
            default:
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                // With nothing loaded, the placeholder view is shown. With items already present,
                // they stay in place and requestPage is called with false and true instead.
                if (presenter.getState().categories.isEmpty()) {
                    presenter.getViewState().onShowPlaceholderView();
                } else {
                    presenter.requestPage(false, true);
                }
                return unit;
        }
    }
}
