/*
 * Turns one episode into an RxJava Observable. The repository looks up the episode's target by
 * position, release id and source id, and downstream work runs on the io scheduler. Results are
 * flat-mapped through a parse handler, and any error is replaced by a fallback source. Each
 * emitted item then goes to a dispatcher that holds a counter shared by every call of this
 * function instance.
 */
package unnamed

import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.operators.observable.ObservableOnErrorNext
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

/**
 * Maps an [Episode] to the observable that requests it from the episode repository of [presenter].
 */
class EpisodeFetchFunction(
    val presenter: EpisodesPresenter,
    val release: Release,
    val sourceId: Long,
    val query: String,
    val counter: Ref.IntRef
) : Function1<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(episode: Any): Any {
        val ep = episode as Episode

        val parsed = presenter.episodeRepository
            .getEpisodeTarget(ep.position, release.id, sourceId)
            .observeOn(Schedulers.io())
            .flatMap(MultiCallbackAdapter(
                EpisodeParseHandler(ep, presenter, query),
                9
            ) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>)
        // A third argument of false matches what onErrorResumeNext(Function) uses, so every
        // Throwable goes to the fallback, not only Exceptions.
        val withFallback = ObservableOnErrorNext(parsed, MultiCallbackAdapter(DispatchLambda(15), 10) as io.reactivex.functions.Function<Throwable, io.reactivex.ObservableSource<Any>>, false)
        // Only onNext has an action. The error, completion and after-terminate slots get the
        // library's empty consumer and actions.
        return ObservableDoOnEach(
            withFallback,
            MultiCallbackAdapter(
                ActionDispatcher(counter, 20),
                11
            ),
            Functions.emptyConsumer(),
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION
        )
    }
}
