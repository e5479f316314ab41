/*
 * Handles a click in a dialog shown from the article bottom sheet, with the action chosen by the
 * index fixed at construction. Index 0 sends a delete request for the fragment's current article
 * through the presenter's repository, running it on an IO thread and delivering results on the
 * main thread. Every other index asks the presenter to mute or unmute that article and then
 * dismisses the dialog. Both paths read the article from the fragment at click time, not at
 * construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.lanvolix.anixartd.database.entity.article.Article;
import com.lanvolix.anixartd.presentation.main.articles.more.ArticleMorePresenter;
import com.lanvolix.anixartd.repository.ArticleRepository;
import com.lanvolix.anixartd.ui.bottom.ArticleMoreBottomFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.schedulers.Schedulers;

public final class ArticleMoreDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 means delete, and any other value means mute/unmute.
     */
    public final int index;
    public final ArticleMoreBottomFragment fragment;

    public ArticleMoreDialogClickListener(final ArticleMoreBottomFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // Only 0 has its own case, so for example indexes 1 and 7 both land in default.
        switch (this.index) {
            default: {
                final ArticleMoreBottomFragment.Companion companion = ArticleMoreBottomFragment.Companion;
                final ArticleMoreBottomFragment fragment = this.fragment;
                final ArticleMorePresenter presenter = fragment.getPresenter();
                final Article article = fragment.article;
                Article target = article;
                if (article == null) {
                    target = null;
                }
                presenter.muteOrUnmute(target, true);
                // Only this branch dismisses the dialog; the delete branch returns without calling
                // dismiss.
                dialogInterface.dismiss();
                return;
            }
            case 0: {
                final ArticleMoreBottomFragment.Companion companion = ArticleMoreBottomFragment.Companion;
                final ArticleMoreBottomFragment fragment = this.fragment;
                final ArticleMorePresenter presenter = fragment.getPresenter();
                final Article article = fragment.article;
                Article target = article;
                if (article == null) {
                    target = null;
                }
                final ArticleRepository articleRepository = presenter.articleRepository;
                // The id comes from the article the fragment holds at the moment of the click.
                final long id = target.getId();
                // The delete call carries the article id and the stored app token, runs on
                // Schedulers.io() and is observed on the main thread. ObservableDoOnLifecycle runs
                // the wrapped presenter function on subscribe and nothing on dispose. doFinally
                // runs ArticleMoreHideLoadingAction with index 1, which hides the loading view
                // after success, error or disposal. Emitted values go to ArticleDeleteConsumer
                // through its adapter, errors go to ArticleActionHandler, and completion and the
                // subscribe callback are empty.
                new ObservableDoOnLifecycle(articleRepository.api.delete(id, articleRepository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new IndexedFunctionAdapter(new ArticleMoreFunction1(presenter, 2), 1), Functions.EMPTY_ACTION).doFinally(new ArticleMoreHideLoadingAction(presenter, 1)).subscribe(new LambdaObserver<Object>(new IndexedFunctionAdapter(new ArticleDeleteConsumer(3, target, presenter), 2), new ArticleActionHandler(new ArticleErrorHandler(4), 25), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return;
            }
        }
    }
}
