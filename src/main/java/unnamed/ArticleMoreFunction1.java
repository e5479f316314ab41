/*
 * Adapts ArticleMorePresenter callbacks to a Kotlin Function1, with the behaviour chosen by the
 * type fixed at construction, and each call returns Unit. Type 1 handles a failure. Its argument
 * must be a Throwable, whose stack trace is printed before the view state shows an error. Every
 * other type ignores the argument and tells the view state to show the loading view.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.articles.more.ArticleMorePresenter;
import com.lanvolix.anixartd.presentation.main.articles.more.ArticleMoreView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.MvpPresenter;

public final class ArticleMoreFunction1 implements Function1 {
  public final int type;

  public final ArticleMorePresenter presenter;

  public ArticleMoreFunction1(ArticleMorePresenter paramArticleMorePresenter, int paramInt) {
    this.type = paramInt;
    this.presenter = paramArticleMorePresenter;
  }

  @Override
  public final Object invoke(Object paramObject) {
    Unit unit = Unit.INSTANCE;
    MvpPresenter mvpPresenter = this.presenter;
    switch (this.type) {
      case 0:
        ((ArticleMoreView) mvpPresenter.getViewState()).onShowLoadingView();
        return unit;
      case 1:
        Throwable throwable = (Throwable) paramObject;
        throwable.printStackTrace();
        ((ArticleMoreView) mvpPresenter.getViewState()).onError();
        return unit;
      default:
        ((ArticleMoreView) mvpPresenter.getViewState()).onShowLoadingView();
        return unit;
    }
  }
}
