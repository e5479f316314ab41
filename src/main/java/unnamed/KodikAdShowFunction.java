/*
 * Handles an EpisodeTargetResponse for the episode a presenter asked about. If the presenter still
 * treats episodeId as its current request, it reports an analytics event carrying withAd and tells
 * the view to show the ad for the episode; otherwise the response is dropped. Always returns Unit.
 */
package unnamed;

import android.content.Context;

import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.database.entity.episode.Episode;
import com.lanvolix.anixartd.network.response.release.episode.EpisodeTargetResponse;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;

import io.appmetrica.analytics.AppMetrica;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KodikAdShowFunction implements Function1 {
   public final EpisodesPresenter presenter;
   public final long episodeId;
   public final Episode episode;
   public final long withAd;

   public KodikAdShowFunction(EpisodesPresenter presenter, long episodeId, Episode episode, long withAd) {
      this.presenter = presenter;
      this.episodeId = episodeId;
      this.episode = episode;
      this.withAd = withAd;
   }

   @Override
   public final Object invoke(Object arg) {
      EpisodeTargetResponse response = (EpisodeTargetResponse)arg;
      EpisodesPresenter presenter = this.presenter;
      // A late reply for an earlier episode id does nothing here.
      if(presenter.isCurrentRequest(this.episodeId)) {
         Episode responseEpisode = response.getEpisode();
         // The episode from the response wins; the one captured at construction is used only when
         // the response has none.
         Episode targetEpisode = responseEpisode == null ? this.episode : responseEpisode;
         HashMap<String, Object> params = new HashMap<>();
         params.put("with_ad", this.withAd);
         Context context = App.appContext;
         AppMetrica.reportEvent(context.getString(R.string.analytics_kodik_ad_show), params);
         presenter.getViewState().onShowKodikAd(targetEpisode, 0, 4);
      }

      return Unit.INSTANCE;
   }
}
