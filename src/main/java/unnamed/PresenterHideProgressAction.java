/*
 * Serves as an RxJava Action that hides the progress view of one of four presenters when run, but
 * only if the flag given at construction is true. The index picks which presenter class the stored
 * BasePresenter is cast to before its view state is told to hide progress. Index 0 selects the
 * article repost presenter, 1 profile deletion, 2 streaming platforms, and 3 or any other value
 * release videos.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.BasePresenter;
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostPresenter;
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostView;
import com.lanvolix.anixartd.presentation.main.preference.ProfileDeletionPreferencePresenter;
import com.lanvolix.anixartd.presentation.main.preference.ProfileDeletionPreferenceView;
import com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosPresenter;
import com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosView;
import com.lanvolix.anixartd.presentation.main.streaming.ReleaseStreamingPlatformPresenter;
import com.lanvolix.anixartd.presentation.main.streaming.ReleaseStreamingPlatformView;

import io.reactivex.functions.Action;

public final class PresenterHideProgressAction implements Action {
    public final int caseIndex;
    /**
     * When this is false, run does nothing for any index apart from the cast.
     */
    public final boolean showProgress;
    /**
     * This must be an instance of the class the index selects, or run throws ClassCastException.
     */
    public final BasePresenter presenter;

    public PresenterHideProgressAction(boolean z, BasePresenter basePresenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.showProgress = z;
        this.presenter = basePresenter;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        BasePresenter basePresenter = this.presenter;
        boolean z = this.showProgress;
        switch (i) {
            // Each branch casts before it checks the flag, so a mismatched presenter fails even
            // when showProgress is false.
            case 0:
                ArticleRepostPresenter articleRepostPresenter = (ArticleRepostPresenter) basePresenter;
                if (!z) {
                    return;
                }
                articleRepostPresenter.getViewState().onHideProgressView();
                return;
            case 1:
                ProfileDeletionPreferencePresenter profileDeletionPreferencePresenter = (ProfileDeletionPreferencePresenter) basePresenter;
                if (!z) {
                    return;
                }
                profileDeletionPreferencePresenter.getViewState().onHideProgressView();
                return;
            case 2:
                ReleaseStreamingPlatformPresenter releaseStreamingPlatformPresenter = (ReleaseStreamingPlatformPresenter) basePresenter;
                if (!z) {
                    return;
                }
                releaseStreamingPlatformPresenter.getViewState().onHideProgressView();
                return;
            // Index 3 and every value not matched above land here, so a wrong index never skips
            // the action; it targets the release videos presenter instead.
            default:
                ReleaseVideosPresenter releaseVideosPresenter = (ReleaseVideosPresenter) basePresenter;
                if (!z) {
                    return;
                }
                releaseVideosPresenter.getViewState().onHideProgressView();
                return;
        }
    }
}
