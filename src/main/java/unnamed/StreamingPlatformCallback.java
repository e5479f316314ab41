/*
 * Callback for a streaming-platform presenter, with the branch chosen by kind. Kind 0 takes a page
 * of platforms, appends it to the shared state and rebinds the view. Kind 1 logs an error and
 * tells the view the load failed. Any other kind takes a release response: it stores the release,
 * empties the platform list and count, then starts loading platforms again.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.release.Release;
import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.network.response.release.ReleaseResponse;
import com.lanvolix.anixartd.presentation.main.streaming.ReleaseStreamingPlatformPresenter;
import com.lanvolix.anixartd.ui.state.main.streaming.ReleaseStreamingPlatformState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StreamingPlatformCallback implements Function1 {

        public final int kind;
    public final ReleaseStreamingPlatformPresenter presenter;
        public StreamingPlatformCallback(ReleaseStreamingPlatformPresenter presenter, int possibleReturnValue) {
        this.kind = possibleReturnValue;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object result) {
        final int i=this.kind;
        final Unit unit=Unit.INSTANCE;
        final ReleaseStreamingPlatformPresenter recommendationsPresenter=this.presenter;
        switch (i) {
            case 0: {
                final PageableResponse pageableResponse=(PageableResponse) result;
                ReleaseStreamingPlatformState state = recommendationsPresenter.getState();
                List content = pageableResponse.getContent();
                long totalCount = pageableResponse.getTotalCount();
                // The state's list is changed in place, so the presenter sees the new items
                // without any reassignment.
                ArrayList platforms = state.platforms;
                boolean loaded = state.loaded;
                // Both branches append the page and overwrite totalCount with the server's figure.
                // The first page also sets loaded to true.
                if (!loaded) {
                    if (loaded) {
                        platforms.clear();
                    }
                    platforms.addAll((Collection) content);
                    state.totalCount = totalCount;
                    state.loaded = true;
                } else {
                    platforms.addAll((Collection) content);
                    state.totalCount = totalCount;
                }
                // Called only after the state has been updated, so the view is bound to the new
                // items and count.
                recommendationsPresenter.bindState();
                return unit;
            }
            case 1: {
                final Throwable throwable=(Throwable) result;
                throwable.printStackTrace();
                // The state is left as it was, so the items already loaded stay in place after a
                // failure.
                recommendationsPresenter.getViewState().onFailed();
                return unit;
            }
            default: {
                final ReleaseResponse releaseResponse=(ReleaseResponse) result;
                Release release=releaseResponse.getRelease();
                // A null release in the response leaves the previously stored release in place.
                if (release != null) {
                    recommendationsPresenter.getState().release = release;
                }
                // The count and list are cleared before reloading, so the pages that follow are
                // appended to an empty list rather than to the old one.
                recommendationsPresenter.getState().totalCount = 0L;
                recommendationsPresenter.getState().platforms.clear();
                recommendationsPresenter.loadPlatforms(false, false);
                return unit;
            }
        }
    }
}
