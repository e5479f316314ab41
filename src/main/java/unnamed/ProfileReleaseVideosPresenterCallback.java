/*
 * Result and error handlers for loading a profile's release videos, each writing into the
 * presenter's tab state and view state. Action 0 reports a failed appeal delete. Actions 1, 3 and
 * 5 handle loaded pages, while 2, 4 and any value above 5 handle load errors. Each success path
 * adds content, stores the totals and then calls updatePaging. A page of 25 items is taken as the
 * sign that more may follow.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideosTabPresenter;
import com.lanvolix.anixartd.ui.state.main.profile.videos.ProfileReleaseVideosTabState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileReleaseVideosPresenterCallback implements Function1 {

    public final int action;

    public final ProfileReleaseVideosTabPresenter presenter;

    public ProfileReleaseVideosPresenterCallback(ProfileReleaseVideosTabPresenter profileReleaseVideosTabPresenter, int i) {
        this.action = i;
        this.presenter = profileReleaseVideosTabPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                this.presenter.getViewState().onReleaseVideoAppealDeleteFailed();
                return Unit.INSTANCE;
            case 1:
                PageableResponse pageableResponse = (PageableResponse) obj;
                // A videos-only response is added together with an empty appeals list, so
                // addVideos gets no appeals on this path.
                this.presenter.getState().addVideos(pageableResponse.getContent(), new ArrayList());
                this.presenter.getState().totalCount = pageableResponse.getTotalCount();
                // With a page size of 25, a response of 25 or more keeps paging on, and a response
                // of 24 turns it off. The second argument is false on every success path and true
                // only on the error paths.
                this.presenter.updatePaging(pageableResponse.getContent().size() >= 25, false);
                return Unit.INSTANCE;
            case 2:
                Throwable th2 = (Throwable) obj;
                th2.printStackTrace();
                // The loading state is shown only when cached videos, videos and appeals are all
                // empty. If any of them holds an item, the error instead calls updatePaging(false,
                // true).
                if (this.presenter.getState().cachedVideos.isEmpty() && this.presenter.getState().videos.isEmpty() && this.presenter.getState().appeals.isEmpty()) {
                    this.presenter.getViewState().showLoadingState();
                } else {
                    this.presenter.updatePaging(false, true);
                }
                return Unit.INSTANCE;
            case 3:
                Pair pair = (Pair) obj;
                // component1 holds the videos page and component2 the appeals page. Their totals
                // go to totalCount and appealsTotalCount separately, but the paging decision
                // follows the size of the videos page only.
                PageableResponse pageableResponse2 = (PageableResponse) pair.component1();
                PageableResponse pageableResponse3 = (PageableResponse) pair.component2();
                this.presenter.getState().addVideos(pageableResponse2.getContent(), pageableResponse3.getContent());
                this.presenter.getState().totalCount = pageableResponse2.getTotalCount();
                this.presenter.getState().appealsTotalCount = pageableResponse3.getTotalCount();
                this.presenter.updatePaging(pageableResponse2.getContent().size() >= 25, false);
                return Unit.INSTANCE;
            case 4:
                Throwable th3 = (Throwable) obj;
                th3.printStackTrace();
                if (this.presenter.getState().cachedVideos.isEmpty() && this.presenter.getState().videos.isEmpty() && this.presenter.getState().appeals.isEmpty()) {
                    this.presenter.getViewState().showLoadingState();
                } else {
                    this.presenter.updatePaging(false, true);
                }
                return Unit.INSTANCE;
            case 5:
                PageableResponse pageableResponse4 = (PageableResponse) obj;
                ProfileReleaseVideosTabState profileReleaseVideosTabState = this.presenter.getState();
                List content = pageableResponse4.getContent();
                // This path appends to cachedVideos directly instead of going through addVideos.
                ArrayList arrayList = profileReleaseVideosTabState.cachedVideos;
                boolean z = profileReleaseVideosTabState.hasMore;
                if (!z) {
                    if (z) {
                        profileReleaseVideosTabState.reset();
                    }
                    // When hasMore is false, the page is appended and hasMore is switched on. Once
                    // it is on, later pages take the else branch and are only appended.
                    arrayList.addAll(content);
                    profileReleaseVideosTabState.hasMore = true;
                } else {
                    arrayList.addAll(content);
                }
                this.presenter.getState().totalCount = pageableResponse4.getTotalCount();
                this.presenter.updatePaging(pageableResponse4.getContent().size() >= 25, false);
                // An empty page steps page back by one. Paging is already off from the size
                // check above, since 0 < 25.
                if (pageableResponse4.getContent().isEmpty()) {
                    ProfileReleaseVideosTabState pageState = this.presenter.getState();
                    // For example, if page is 3 when an empty response arrives, it becomes 2.
                    pageState.setPage(pageState.getPage() - 1);
                }
                return Unit.INSTANCE;
            default:
                Throwable th4 = (Throwable) obj;
                th4.printStackTrace();
                if (this.presenter.getState().cachedVideos.isEmpty() && this.presenter.getState().videos.isEmpty() && this.presenter.getState().appeals.isEmpty()) {
                    this.presenter.getViewState().showLoadingState();
                } else {
                    this.presenter.updatePaging(false, true);
                }
                return Unit.INSTANCE;
        }
    }
}
