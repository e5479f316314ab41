/*
 * Implements several callbacks for the article presenter delegate as one Function1, with the
 * constructor's mode choosing the branch run in invoke. Mode 0 turns a set of article ids into a
 * Completable that sends VIEW hit events through the presenter's article repository. Modes 1 and 2
 * print the error and tell the article view state that loading failed. Any other mode is the tick
 * branch, which drains viewedArticleIds into a snapshot set of the same shape that mode 0 takes.
 */
package unnamed;

import com.lanvolix.anixartd.network.request.articles.ArticleEventRequest;
import com.lanvolix.anixartd.presentation.BasePresenter;
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract;
import com.lanvolix.anixartd.presentation.main.common.ArticlePresenterDelegate;

import io.reactivex.internal.operators.observable.ObservableIgnoreElementsCompletable;
import io.reactivex.internal.operators.observable.ObservableObserveOn;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ArticleDelegateAction implements Function1
{
    /**
     * Values 0, 1 and 2 pick their own branch; every other value falls through to the tick branch
     * in default.
     */
    public final int mode;
    public final ArticlePresenterDelegate delegate;

    public ArticleDelegateAction(ArticlePresenterDelegate articlePresenterDelegate, int i)
    {
        this.mode = i;
        this.delegate = articlePresenterDelegate;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch (this.mode)
        {
            case 0:
                Set set = (Set) obj;
                ArticlePresenterDelegate articlePresenterDelegate = this.delegate;
                BasePresenter presenter = articlePresenterDelegate.presenter;
                // The entry point is read from the presenter state each time this runs, not when
                // the action is built. The cast expects hits to hand back an ObservableObserveOn.
                ObservableObserveOn sendEvents = (ObservableObserveOn) ((ArticleDelegateContract.Presenter) presenter).getArticleRepository().hits(ArticleEventRequest.Type.VIEW, ((ArticleDelegateContract.Presenter) presenter).getState().getEntryPoint(), set);
                // Ignoring elements drops every response item and keeps only completion or error,
                // so the caller gets a Completable.
                return new ObservableIgnoreElementsCompletable(sendEvents);
            case 1:
                ((Throwable) obj).printStackTrace();
                ((ArticleDelegateContract.Presenter) this.delegate.presenter).getArticleViewState().onFailed();
                // Unit.INSTANCE is the Kotlin no-value result a side-effect Function1 must return.
                return Unit.INSTANCE;
            case 2:
                ((Throwable) obj).printStackTrace();
                ((ArticleDelegateContract.Presenter) this.delegate.presenter).getArticleViewState().onFailed();
                return Unit.INSTANCE;
            default:
                // Runs on each tick. It takes the ids gathered since the last tick and removes them
                // from the map, so the next batch holds only ids marked after this snapshot.
                Long tick = (Long) obj;
                ArticlePresenterDelegate articlePresenterDelegate2 = this.delegate;
                // Long views are logged first, before the id map is read and drained below.
                articlePresenterDelegate2.logLongViews();
                ConcurrentHashMap concurrentHashMap = articlePresenterDelegate2.viewedArticleIds;
                Set viewedIds = CollectionsKt.toSet(concurrentHashMap.keySet());
                // For example, if ids 1 and 2 are snapshotted and id 3 is put in before this call,
                // removeAll leaves 3 in the map.
                concurrentHashMap.keySet().removeAll(viewedIds);
                return viewedIds;
        }
    }
}
