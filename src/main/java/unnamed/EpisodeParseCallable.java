/*
 * Runs episode URL parsing as a Callable, and type decides the shape of the result. Types 0 and 2
 * return the parser output directly. Type 1 returns an ObservableFromCallable that parses only
 * when subscribed. Any other type parses at once and wraps the value with Observable.just.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.episode.Episode;
import com.lanvolix.anixartd.parser.Parser;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

import java.util.concurrent.Callable;

public final class EpisodeParseCallable implements Callable {

    /* Selects how the parse result is returned: directly, deferred or wrapped in an Observable. */
    public final int type;
    public final Episode episode;

    public EpisodeParseCallable(Episode episode, int type) {
        this.type = type;
        this.episode = episode;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        final Episode episode = this.episode;
        switch (this.type) {
            case 0:
                return Parser.Companion.parse(episode.getUrl());
            case 1:
                // The inner callable uses type 2, the direct-return path, so the Observable emits
                // the parsed value on subscription rather than when call runs.
                EpisodeParseCallable callable = new EpisodeParseCallable(episode, 2);
                return new ObservableFromCallable<>(callable);
            case 2:
                return Parser.Companion.parse(episode.getUrl());
            default:
                return Observable.just(Parser.Companion.parse(episode.getUrl()));
        }
    }
}
