/*
 * Callbacks and predicates built around one captured ReleaseVideo and chosen by mode. Modes 0 and
 * 1 handle a favorites response. Only on success do they set the video's favorite flag, false for
 * mode 0 and true for mode 1, and post a VideoEvent with that video. A failed response leaves the
 * video unchanged and posts nothing. Every other mode is a predicate that is true when the
 * argument video has the same id as the captured one.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo;
import com.lanvolix.anixartd.network.response.FavoritesResponse;
import com.lanvolix.anixartd.presentation.main.MainPresenter;
import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideosTabPresenter;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.VideoEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseVideoFavoriteAction implements Function1
{
    public final int mode;
    public final ReleaseVideo video;

    public ReleaseVideoFavoriteAction(ReleaseVideo video, int i)
    {
        this.mode = i;
        this.video = video;
    }

    @Override
    public final Object invoke(Object obj)
    {
        Unit unit = Unit.INSTANCE;
        ReleaseVideo video = this.video;
        switch (this.mode)
        {
            case 0:
                FavoritesResponse favoritesResponse = (FavoritesResponse) obj;
                int i = MainPresenter.PRESENTER_ID;
                if (favoritesResponse.isSuccess())
                {
                    // The flag is changed on the shared video object before the event is posted,
                    // so listeners see the new value.
                    video.setFavorite(false);
                    EventBusKt.post(new VideoEvent(video));
                }
                return unit;
            case 1:
                FavoritesResponse favoritesResponse2 = (FavoritesResponse) obj;
                int i2 = MainPresenter.PRESENTER_ID;
                if (favoritesResponse2.isSuccess())
                {
                    video.setFavorite(true);
                    EventBusKt.post(new VideoEvent(video));
                }
                return unit;
            case 2:
                // Mode 2 and the default branch give the same answer. Used as a list filter,
                // either one matches every entry whose id equals the captured video's id.
                return Boolean.valueOf(((ReleaseVideo) obj).getId() == video.getId());
            default:
                ReleaseVideo releaseVideo = (ReleaseVideo) obj;
                return Boolean.valueOf(releaseVideo.getId() == video.getId());
        }
    }
}
