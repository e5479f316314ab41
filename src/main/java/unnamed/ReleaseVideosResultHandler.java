/*
 * Turns load results into ReleaseVideosPresenter state and view calls, with kind choosing the
 * branch: 0 appends a PageableResponse page to appeals, 2 fills the state from a
 * ReleaseVideosResponse, and 1 and any kind other than 0 to 2 handle a Throwable. Branches 0 and 2
 * both drive paging through updatePaging, passing true only when the page held at least 25
 * entries. Every branch returns Unit.INSTANCE, so the result carries no data.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.release.Release;
import com.lanvolix.anixartd.database.entity.release.ReleaseStreamingPlatform;
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo;
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideoBlock;
import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.network.response.release.video.ReleaseVideosResponse;
import com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosPresenter;
import com.lanvolix.anixartd.ui.state.main.release.video.ReleaseVideosState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseVideosResultHandler implements Function1 {
    public final int kind;
    public final ReleaseVideosPresenter presenter;

    public ReleaseVideosResultHandler(ReleaseVideosPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * obj must match the type the kind expects, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ReleaseVideosPresenter releaseVideosPresenter = this.presenter;
        switch (this.kind) {
            case 0: {
                PageableResponse pageableResponse = (PageableResponse) obj;
                // An unsuccessful page response changes nothing and shows nothing.
                if (pageableResponse.isSuccess()) {
                    ReleaseVideosState releaseVideosState = releaseVideosPresenter.getState();
                    List content = pageableResponse.getContent();
                    pageableResponse.getTotalCount();
                    ArrayList appeals = releaseVideosState.appeals;
                    // The response content is appended to appeals on every call. The first call
                    // also sets isLastPage.
                    if (releaseVideosState.isLastPage) {
                        appeals.addAll(content);
                    } else {
                        appeals.addAll(content);
                        releaseVideosState.isLastPage = true;
                    }
                    // A full page means more may follow: 25 items gives true, 24 gives false.
                    releaseVideosPresenter.updatePaging(pageableResponse.getContent().size() >= 25);
                }
                return unit;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                // With nothing loaded yet the full error view is shown. Otherwise
                // updatePaging gets false and the loaded items stay.
                if (releaseVideosPresenter.getState().items.isEmpty()) {
                    releaseVideosPresenter.getViewState().onError();
                } else {
                    releaseVideosPresenter.updatePaging(false);
                }
                return unit;
            }
            case 2: {
                ReleaseVideosResponse releaseVideosResponse = (ReleaseVideosResponse) obj;
                // Code 2 is checked before isSuccess and shows the error view; a response that is
                // neither code 2 nor successful is ignored.
                if (releaseVideosResponse.getCode() == 2) {
                    releaseVideosPresenter.getViewState().onError();
                } else if (releaseVideosResponse.isSuccess()) {
                    ReleaseVideosState state = releaseVideosPresenter.getState();
                    Release release = releaseVideosResponse.getRelease();
                    List<ReleaseVideo> lastVideos = releaseVideosResponse.getLastVideos();
                    List<ReleaseVideoBlock> blocks = releaseVideosResponse.getBlocks();
                    List<ReleaseStreamingPlatform> streamingPlatforms = releaseVideosResponse.getStreamingPlatforms();
                    ArrayList categories = state.categories;
                    ArrayList items = state.items;
                    ArrayList videos = state.videos;
                    // isLoading is true after any earlier successful load, so a reload clears the
                    // release and all three lists first, replacing the old data rather than
                    // duplicating it.
                    if (state.isLoading) {
                        state.release = null;
                        videos.clear();
                        items.clear();
                        categories.clear();
                    }
                    state.release = release;
                    videos.addAll(lastVideos);
                    items.addAll(blocks);
                    categories.addAll(streamingPlatforms);
                    lastVideos.size();
                    // Marks that data is present, so the next response takes the clearing path
                    // above.
                    state.isLoading = true;
                    // isLoaded holds the canAppeal flag, which is also what onCanAppeal receives
                    // below.
                    releaseVideosPresenter.getState().isLoaded = releaseVideosResponse.getCanAppeal();
                    // Paging is judged by the lastVideos size, e.g. 30 videos gives true.
                    releaseVideosPresenter.updatePaging(releaseVideosResponse.getLastVideos().size() >= 25);
                    releaseVideosPresenter.getViewState().onCanAppeal(releaseVideosPresenter.getState().isLoaded);
                }
                return unit;
            }
            default: {
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                // Unlike kind 1, this always shows the full error view, even when items are
                // already loaded.
                releaseVideosPresenter.getViewState().onError();
                return unit;
            }
        }
    }
}
