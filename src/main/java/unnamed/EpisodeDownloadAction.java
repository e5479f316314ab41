/*
 * Turns a parser result into a download request for one episode. Each quality URL is read from the
 * parser into a fixed-position list, and some high qualities may be cleared. The episode is then
 * marked watched, an analytics event is sent, and the view receives the list. When the parser has
 * no URL at all, the view is told the download failed. Only mode 0 has behaviour; invoke throws
 * for every other mode.
 */
package unnamed;

import android.content.Context;

import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.database.entity.episode.Episode;
import com.lanvolix.anixartd.parser.Parser;
import com.lanvolix.anixartd.parser.kodik.KodikParser;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesView;
import com.lanvolix.anixartd.utils.core.Common;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

import yads.bq0;

public final class EpisodeDownloadAction implements Function1 {
    public final int mode;
    public final int type;
    public final Object target;
    public final String label;
    public final Object payload;

    /**
     * Sets mode 1, for which invoke has no branch and throws.
     */
    public EpisodeDownloadAction(int i, bq0 target, String str, Object obj) {
        this.mode = 1;
        this.type = i;
        this.target = target;
        this.label = str;
        this.payload = obj;
    }

    /**
     * Sets mode 0, the episode-download mode; target must be an EpisodesPresenter and payload an
     * Episode.
     */
    public EpisodeDownloadAction(String str, EpisodesPresenter episodesPresenter, Episode episode, int i) {
        this.mode = 0;
        this.label = str;
        this.target = episodesPresenter;
        this.payload = episode;
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Object payload = this.payload;
        Object target = this.target;
        int type = this.type;
        switch (i) {
            case 0:
                EpisodesPresenter episodesPresenter = (EpisodesPresenter) target;
                Prefs prefs = episodesPresenter.prefs;
                Episode episode = (Episode) payload;
                Parser parser = (Parser) obj;
                // Each lookup may return null. Seven quality keys are tried so the view gets every
                // variant the parser offers.
                String defaultUrl = parser.getUrl("Default");
                String url360p = parser.getUrl("360p");
                String url480p = parser.getUrl("480p");
                String url720p = parser.getUrl("720p");
                String url1080p = parser.getUrl("1080p");
                String url1440p = parser.getUrl("1440p");
                String url2160p = parser.getUrl("2160p");
                // The download proceeds if at least one of the seven URLs is non-null; only when
                // all are null does the failure callback run.
                if (defaultUrl != null || url360p != null || url480p != null || url720p != null || url1080p != null || url1440p != null || url2160p != null) {
                    // Positions are fixed: 0 label, 1 Default, 2 360p, 3 480p, 4 720p, 5 1080p, 6
                    // 1440p, 7 2160p. Null URLs stay in place so the indexes never shift.
                    String[] elements = {this.label, defaultUrl, url360p, url480p, url720p, url1080p, url1440p, url2160p};
                    ArrayList arrayList = CollectionsKt.arrayListOf(elements);
                    // All four conditions must hold: a KodikParser, legacy enabled,
                    // checkPlayerState false and a counter of exactly 1. Then indexes 4 to 7 (720p
                    // to 2160p) are nulled, leaving only the label, Default, 360p and 480p.
                    if ((parser instanceof KodikParser) && prefs.isLegacyEnabled() && !prefs.checkPlayerState() && prefs.getCounterB() == 1) {
                        arrayList.set(4, null);
                        arrayList.set(5, null);
                        arrayList.set(6, null);
                        arrayList.set(7, null);
                        System.out.println("no ads => remove high qualities => " + arrayList);
                    }
                    // The episode is marked watched before the view is asked to download.
                    episodesPresenter.setEpisodeWatched(episode.getPosition(), true);
                    String key = Common.analyticsKey(this.label);
                    // Type 1 maps to "system" and type 3 to "external"; any other value, such as 0
                    // or 2, reports "none".
                    String nameForApi = type != 1 ? type != 3 ? "none" : "external" : "system";
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put(key, nameForApi);
                    Context context = App.context;
                    AppMetrica.reportEvent(context.getString(com.lanvolix.anixartd.R.string.analytics_episode_download), hashMap);
                    ((EpisodesView) episodesPresenter.getViewState()).onDownloadEpisode(episode, type, arrayList);
                } else {
                    episodesPresenter.getViewState().onDownloadEpisodeFailed();
                }
                return Unit.INSTANCE;
            // Reached for any mode other than 0, including objects built with the first
            // constructor.
            default: throw new IllegalArgumentException("kind " + i);
        }
    }
}
