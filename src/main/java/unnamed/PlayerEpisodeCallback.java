/*
 * Handles the results that feed a SwiftPlayerPresenter for one episode, choosing the branch by a
 * selector fixed at construction. Selectors 0 and 1 take an EpisodeTargetResponse and select
 * either the returned episode or the held one. Any other selector takes a Parser, collects the
 * stream URL for each quality label, and either reports a parsing failure or hands the URLs to the
 * view. When it hands them over, it also passes the saved playback position looked up from the
 * episode database and the previous/next availability from the player state. Every path returns
 * Unit.
 */
package unnamed;

import android.util.Log;

import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.database.dao.EpisodeDao;
import com.lanvolix.anixartd.database.dao.EpisodeDao_Impl;
import com.lanvolix.anixartd.database.entity.episode.Episode;
import com.lanvolix.anixartd.database.entity.episode.source.Source;
import com.lanvolix.anixartd.database.entity.release.Release;
import com.lanvolix.anixartd.network.response.release.episode.EpisodeTargetResponse;
import com.lanvolix.anixartd.parser.Parser;
import com.lanvolix.anixartd.parser.kodik.KodikParser;
import com.lanvolix.anixartd.presentation.player.SwiftPlayerPresenter;
import com.lanvolix.anixartd.repository.EpisodeRepository;
import com.lanvolix.anixartd.ui.state.player.PlayerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerEpisodeCallback implements Function1 {
    public final int selector;
    public final Episode episode;
    public final SwiftPlayerPresenter presenter;

    public PlayerEpisodeCallback(Episode episode, SwiftPlayerPresenter presenter, int selector) {
        this.selector = selector;
        this.episode = episode;
        this.presenter = presenter;
    }

    /**
     * Convenience constructor that fixes selector 2, which routes invoke to the quality-parsing
     * branch.
     */
    public PlayerEpisodeCallback(SwiftPlayerPresenter presenter, Episode episode) {
        this.selector = 2;
        this.presenter = presenter;
        this.episode = episode;
    }

    @Override
    public final Object invoke(Object response) {
        Episode defaultEpisode;
        Unit result = Unit.INSTANCE;
        Episode episode = this.episode;
        SwiftPlayerPresenter presenter = this.presenter;
        switch (this.selector) {
            case 0:
                EpisodeTargetResponse episodeResponse = (EpisodeTargetResponse) response;
                Episode freshEpisode = episodeResponse.getEpisode();
                // Falls back to the episode held since construction when the response carries
                // none, so selectEpisode always receives an episode.
                if (freshEpisode != null) {
                    defaultEpisode = freshEpisode;
                } else {
                    defaultEpisode = episode;
                }
                Log.d("SwiftPlayer Presenter", "Refreshed episode received: " + defaultEpisode.getName() + ", URL: " + defaultEpisode.getUrl());
                presenter.selectEpisode(defaultEpisode);
                break;
            // Same fallback as case 0, with extra logging of the episode position and URL.
            case 1:
                EpisodeTargetResponse targetResponse = (EpisodeTargetResponse) response;
                Episode targetEpisode = targetResponse.getEpisode();
                if (targetEpisode != null) {
                    defaultEpisode = targetEpisode;
                } else {
                    defaultEpisode = episode;
                }
                Log.d("SwiftPlayer Presenter", "Episode target received: " + defaultEpisode.getName() + " (position: " + defaultEpisode.getPosition() + ")");
                Log.d("SwiftPlayer Presenter", "Episode URL: " + defaultEpisode.getUrl());
                presenter.selectEpisode(defaultEpisode);
                break;
            default:
                Parser parser = (Parser) response;
                // Each quality label is looked up separately; a null means the parser has no URL
                // for that label.
                String defaultQuality = parser.getQualityUrl("Default");
                String quality360 = parser.getQualityUrl("360p");
                String quality480 = parser.getQualityUrl("480p");
                String quality720 = parser.getQualityUrl("720p");
                String quality1080 = parser.getQualityUrl("1080p");
                String quality1440 = parser.getQualityUrl("1440p");
                String quality2160 = parser.getQualityUrl("2160p");
                // Parsing counts as failed only when all seven lookups are null. A single URL, for
                // example only 480p, is enough to continue.
                if (defaultQuality == null && quality360 == null && quality480 == null && quality720 == null && quality1080 == null && quality1440 == null && quality2160 == null) {
                    presenter.getViewState().onParsingFailed();
                    break;
                } else {
                    Prefs prefs = presenter.getPrefs();
                    // Applies to a KodikParser when checkHighEnabled is true, high quality is not
                    // unlocked and getCounterB equals 1. In that case the 720p and 1080p URLs are
                    // cleared before reaching the view, while 1440p and 2160p are kept.
                    if ((parser instanceof KodikParser) && prefs.checkHighEnabled() && !prefs.isHighQualityUnlocked() && prefs.getCounterB() == 1) {
                        System.out.print((Object) "no ads => set high and ultra high to null");
                        quality720 = null;
                        quality1080 = null;
                    }
                    boolean hasPrevious = presenter.getState().hasPreviousEpisode();
                    boolean hasNext = presenter.getState().hasNextEpisode();
                    Source episodeSource = episode.getSource();
                    // The source id comes from the attached Source when there is one, otherwise
                    // from the episode's own source id, so the progress lookup still works for an
                    // episode loaded without its Source.
                    long sourceId = episodeSource != null ? episodeSource.getId() : episode.getSourceId();
                    EpisodeRepository repo = presenter.repository;
                    Release presenterRelease = presenter.getState().release;
                    if (presenterRelease == null) {
                        presenterRelease = null;
                    }
                    // Requires the player state's release to be set, since getId is called on it
                    // directly.
                    long releaseId = presenterRelease.getId();
                    EpisodeDao dao = repo.episodeDao;
                    // Saved progress is keyed by episode position, release id and source id; the
                    // cast requires the repository's DAO to be an EpisodeDao_Impl.
                    Episode progressEpisode = ((EpisodeDao_Impl) dao).findEpisode(episode.getPosition(), releaseId, sourceId);
                    Long progressPosition = null;
                    if (progressEpisode != null) {
                        progressPosition = progressEpisode.getPlaybackPosition();
                    }
                    // With no stored episode row, or no stored position, the player is told to
                    // start from 0.
                    long savedSeconds = progressPosition != null ? progressPosition.longValue() : 0L;
                    presenter.getViewState().onQualities(defaultQuality, quality360, quality480, quality720, quality1080, quality1440, quality2160, savedSeconds, hasPrevious, hasNext);
                    // Called after onQualities, and only on the path where parsing succeeded.
                    presenter.getViewState().onSetupEpisodeName();
                    break;
                }
        }
        return result;
    }
}
