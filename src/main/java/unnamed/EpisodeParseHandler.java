package unnamed;

import io.reactivex.Observable;
import android.content.Context;

import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.database.entity.episode.Episode;
import com.lanvolix.anixartd.model.ParsedEpisode;
import com.lanvolix.anixartd.network.response.release.episode.EpisodeTargetResponse;
import com.lanvolix.anixartd.parser.Parser;
import com.lanvolix.anixartd.parser.kodik.KodikParser;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;

import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Variant 0 turns an EpisodeTargetResponse into an observable of parsed episodes. Variant 1 turns
 * one Parser into a ParsedEpisode. The two constructors differ only in argument order, and that
 * order selects the variant.
 */
public final class EpisodeParseHandler implements Function1 {
    public final Episode episode;
    public final EpisodesPresenter presenter;
    public final String label;
    public final int variant;

    /**
     * Presenter first builds variant 1.
     */
    public EpisodeParseHandler(EpisodesPresenter episodesPresenter, Episode episode, String str) {
        this.variant = 1;
        this.presenter = episodesPresenter;
        this.episode = episode;
        this.label = str;
    }

    /**
     * Episode first builds variant 0.
     */
    public EpisodeParseHandler(Episode episode, EpisodesPresenter episodesPresenter, String str) {
        this.variant = 0;
        this.episode = episode;
        this.presenter = episodesPresenter;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        EpisodesPresenter episodesPresenter = this.presenter;
        switch (i) {
            case 0: {
                EpisodeTargetResponse response = (EpisodeTargetResponse) obj;
                int index = EpisodesPresenter.DEFAULT_INDEX;
                Episode targetEpisode = response.getEpisode();
                Episode episode = this.episode;
                // The episode returned by the server is preferred for parsing. This handler's
                // episode is the fallback when the response has none.
                Episode resolvedEpisode = targetEpisode == null ? episode : targetEpisode;
                Observable subscribeOn = new ObservableFromCallable<>(new EpisodeParseCallable(resolvedEpisode, 0)).subscribeOn(Schedulers.io());
                // The mapping step receives the original episode, not resolvedEpisode, so the name
                // and label come from the episode this handler was built with.
                ObservableMap map = new ObservableMap<>(subscribeOn, new MultiCallbackAdapter(new EpisodeParseHandler(episodesPresenter, episode, this.label), 14));
                // Parsed results rejected by the filter are dropped, so the observable may
                // complete without emitting.
                return new ObservableFilter<>(map, new MultiCallbackAdapter(new DispatchLambda(17), 15));
            }
            default: {
                Prefs prefs = episodesPresenter.prefs;
                Parser parser = (Parser) obj;
                String source = parser.source;
                String link;
                // An empty resolvedUrl falls back to the parser's url. resolvedUrl itself must not
                // be null.
                if (parser.resolvedUrl.length() == 0) {
                    link = parser.getUrl();
                } else {
                    link = parser.resolvedUrl;
                }
                // Insertion order is kept: Default first, then ascending resolutions. Only
                // qualities the parser returned appear.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                String defaultUrl = parser.getQualityUrl("Default");
                if (defaultUrl != null) {
                    linkedHashMap.put("Default", defaultUrl);
                }
                String url360 = parser.getQualityUrl("360p");
                if (url360 != null) {
                    linkedHashMap.put("360p", url360);
                }
                String url480 = parser.getQualityUrl("480p");
                if (url480 != null) {
                    linkedHashMap.put("480p", url480);
                }
                String url720 = parser.getQualityUrl("720p");
                if (url720 != null) {
                    linkedHashMap.put("720p", url720);
                }
                String url1080 = parser.getQualityUrl("1080p");
                if (url1080 != null) {
                    linkedHashMap.put("1080p", url1080);
                }
                String url1440 = parser.getQualityUrl("1440p");
                if (url1440 != null) {
                    linkedHashMap.put("1440p", url1440);
                }
                String url2160 = parser.getQualityUrl("2160p");
                if (url2160 != null) {
                    linkedHashMap.put("2160p", url2160);
                }
                // Kodik streams are limited to low qualities in this mode
                if ((parser instanceof KodikParser) && prefs.isLegacyEnabled() && !prefs.checkPlayerState() && prefs.getQualityMode() == 1) {
                    linkedHashMap.remove("720p");
                    linkedHashMap.remove("1080p");
                    linkedHashMap.remove("1440p");
                    linkedHashMap.remove("2160p");
                }
                Episode episode2 = this.episode;
                String name = episode2.getName();
                // A missing episode name is replaced with the localized unknown-episode text.
                if (name == null) {
                    Context context = App.appContext;
                    if (context == null) {
                        context = null;
                    }
                    name = context.getString(com.lanvolix.anixartd.R.string.unknown_episode_capitalized);
                }
                String label = this.label;
                // The display title joins label and name with " — ". The label and name are also
                // stored separately.
                return new ParsedEpisode(episode2, linkedHashMap, label + " — " + name, label, name, source, link);
            }
        }
    }
}
