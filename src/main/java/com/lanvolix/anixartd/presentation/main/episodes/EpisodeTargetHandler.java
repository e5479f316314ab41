/*
 * Handles the server's episode-target reply: stale replies are dropped, then the episode URL
 * decides between showing a Kodik ad first or launching the player directly. invoke delegates to
 * onResponse; the constructor captures the request timestamp, fallback episode, ad parameter,
 * player index and launch snapshot.
 */
package com.lanvolix.anixartd.presentation.main.episodes;

import android.content.Context;

import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.database.entity.episode.Episode;
import com.lanvolix.anixartd.network.response.release.episode.EpisodeTargetResponse;
import com.lanvolix.anixartd.parser.Parser;
import com.lanvolix.anixartd.utils.core.Common;

import io.appmetrica.analytics.AppMetrica;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EpisodeTargetHandler implements Function1<EpisodeTargetResponse, Unit> {
    public final EpisodesPresenter this$0;
    public final long $timestamp;
    public final Episode $episode;
    public final long $adParam;
    public final int $playerIndex;
    public final EpisodesPresenter.PlayerLaunchSnapshot $launchSnapshot;

    public EpisodeTargetHandler(EpisodesPresenter episodesPresenter, long j, Episode episode, long j2, int i, EpisodesPresenter.PlayerLaunchSnapshot playerLaunchSnapshot) {
        this.this$0 = episodesPresenter;
        this.$timestamp = j;
        this.$episode = episode;
        this.$adParam = j2;
        this.$playerIndex = i;
        this.$launchSnapshot = playerLaunchSnapshot;
    }

    public final void onResponse(EpisodeTargetResponse episodeTargetResponse) {
        Prefs prefs;
        // Only the reply for the presenter's current request, matched by timestamp, is acted on;
        // older replies return silently.
        if (this.this$0.isCurrentRequest(this.$timestamp)) {
            Episode episode = episodeTargetResponse.getEpisode();
            // If the response carries no episode, the one captured when the request was made is
            // used instead.
            if (episode == null) {
                episode = this.$episode;
            }
            final String url = episode.getUrl();
            // The Kodik check is done on the normalized URL, while the raw URL is what the player
            // later receives.
            final boolean isKodik = Parser.Companion.isKodikUrl(Common.normalizeUrl(url));
            prefs = this.this$0.prefs;
            // The ad is shown only when all four hold: Kodik source, Kodik ads enabled, not
            // ad-free, and default ad mode.
            if (isKodik && prefs.isKodikAdEnabled() && !prefs.isAdFree() && this.this$0.isAdModeDefault()) {
                final long j = this.$adParam;
                final int i = this.$playerIndex;
                HashMap<String, Object> hashMap = new HashMap<>();
                // The captured ad parameter is reported under the with_ad key; the other branch
                // reports the same event name with a without_ad key.
                hashMap.put("with_ad", Long.valueOf(j));
                Context context = App.appContext;
                AppMetrica.reportEvent(context.getString(R.string.analytics_kodik_ad_show), hashMap);
                // This branch returns without calling launchPlayer, and the launch snapshot is not
                // used here.
                this.this$0.getViewState().onShowKodikAd(episode, 0, i);
                return;
            } else if (isKodik && prefs.isKodikAdEnabled() && (prefs.isAdFree() || !this.this$0.isAdModeDefault())) {
                // Kodik source played without the ad
                long j2 = this.$adParam;
                // Reached when Kodik ads are enabled but ad-free is on or the ad mode is not the default.
                HashMap<String, Object> hashMap2 = new HashMap<>();
                hashMap2.put("without_ad", Long.valueOf(j2));
                Context context = App.appContext;
                AppMetrica.reportEvent(context.getString(R.string.analytics_kodik_ad_show), hashMap2);
                this.this$0.launchPlayer(url, this.$playerIndex, this.$launchSnapshot, this.$timestamp);
                return;
            } else {
                // Non-Kodik URLs, or Kodik with its ads disabled, go straight to the player with
                // no analytics event.
                this.this$0.launchPlayer(url, this.$playerIndex, this.$launchSnapshot, this.$timestamp);
                return;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(EpisodeTargetResponse episodeTargetResponse) {
        onResponse(episodeTargetResponse);
        return Unit.INSTANCE;
    }
}
