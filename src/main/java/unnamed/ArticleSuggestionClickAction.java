/*
 * Runs one of four actions for an article suggestion entry, selected by an action code: open the
 * article, open the channel, publish, or delete. Every branch reads the listener stored on the
 * model group. The publish and delete branches cast that listener to a presenter listener and act
 * on the presenter's state. Publish first checks a stored long preference and reports a missing
 * blog when it is zero. Delete sends an API call on the IO scheduler and handles the result on the
 * main thread.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.article.Article;
import com.lanvolix.anixartd.presentation.main.articles.suggestions.ArticleSuggestionsPresenter;
import com.lanvolix.anixartd.presentation.main.articles.suggestions.ArticleSuggestionsPresenterListener;
import com.lanvolix.anixartd.repository.ArticleSuggestionRepository;
import com.lanvolix.anixartd.ui.controller.main.articles.suggestion.ArticleSuggestionsUiController;
import com.lanvolix.anixartd.ui.model.main.articles.suggestions.ArticleSuggestionModelGroup;
import com.lanvolix.anixartd.ui.state.main.articles.suggestions.ArticleSuggestionsState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import protection.strings.decoder.StringDecoder;

public final class ArticleSuggestionClickAction implements Function1 {
    public final int action;
    public final ArticleSuggestionModelGroup group;

    public ArticleSuggestionClickAction(ArticleSuggestionModelGroup articleSuggestionModelGroup, int action) {
        this.action = action;
        this.group = articleSuggestionModelGroup;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int currentAction = this.action;
        // The branches need a listener on the group; if the group's listener is null this stays
        // null and the call on it throws NullPointerException.
        ArticleSuggestionsUiController.Listener listener = null;
        // Holds the match from the linear search in the publish or delete branch; if no article in
        // the state has the requested id it stays null and that branch does nothing.
        Article article = null;
        ArticleSuggestionModelGroup articleSuggestionModelGroup = this.group;
        Unit unit = Unit.INSTANCE;
        switch (currentAction) {
            case 0:
                ArticleSuggestionsUiController.Listener listener2 = articleSuggestionModelGroup.listener;
                if (listener2 != null) {
                    listener = listener2;
                }
                long articleId = articleSuggestionModelGroup.suggestionId;
                listener.onArticle(articleId);
                break;
            case 1:
                ArticleSuggestionsUiController.Listener listener3 = articleSuggestionModelGroup.listener;
                if (listener3 != null) {
                    listener = listener3;
                }
                // This branch reads the articleId field, while the article, publish and delete
                // branches read suggestionId.
                long channelId = articleSuggestionModelGroup.articleId;
                listener.onChannel(channelId);
                break;
            case 2:
                ArticleSuggestionsUiController.Listener listener4 = articleSuggestionModelGroup.listener;
                if (listener4 != null) {
                    listener = listener4;
                }
                // Publishing is keyed by the article id (suggestionId), not the channel id (articleId).
                long publishId = articleSuggestionModelGroup.suggestionId;
                ArticleSuggestionsPresenter publishPresenter = ((ArticleSuggestionsPresenterListener) listener).getPresenter();
                // A value of zero, which is also the default when the key is absent, means no blog
                // exists yet, so the view gets onBlogNotCreated instead of a publish call.
                if (publishPresenter.prefs.prefs.getLong(StringDecoder.decode(-48294719972918L), 0L) != 0L) {
                    // Linear search through the presenter's current article list, where the first
                    // id match wins; for example, with ids [3, 7, 7] and publishId 7, the second
                    // entry is used.
                    for (Object next : publishPresenter.getState().articles) {
                        if (((Article) next).getId() == publishId) {
                            article = (Article) next;
                            break;
                        }
                    }
                    if (article != null) {
                        publishPresenter.getViewState().onPublish(article);
                    }
                } else {
                    publishPresenter.getViewState().onBlogNotCreated();
                }
                break;
            default:
                ArticleSuggestionsUiController.Listener listener5 = articleSuggestionModelGroup.listener;
                if (listener5 != null) {
                    listener = listener5;
                }
                long deleteId = articleSuggestionModelGroup.suggestionId;
                ArticleSuggestionsPresenter articleSuggestionsPresenter = ((ArticleSuggestionsPresenterListener) listener).getPresenter();
                for (Object next : articleSuggestionsPresenter.getState().articles) {
                    if (((Article) next).getId() == deleteId) {
                        article = (Article) next;
                        break;
                    }
                }
                if (article != null) {
                    ArticleSuggestionRepository repository = articleSuggestionsPresenter.repository;
                    long id = article.getId();
                    // The request carries the article id and the token from the repository prefs.
                    // subscribeOn runs the network call on the IO scheduler, and observeOn
                    // delivers results on the Android main thread so the callbacks can touch the
                    // view.
                    Observable observable = repository.api.delete(id, repository.prefs.getToken())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // On success, ArticleDeleteConsumer with code 6 gets the presenter and the
                    // deleted article; on failure, ArticleSuggestionsCallback with code 1 gets the
                    // error. Both are wrapped in FunctionConsumer (codes 0 and 1) to fill the
                    // observer's Consumer slots.
                    ArticleDeleteConsumer onDeleted = new ArticleDeleteConsumer(6, articleSuggestionsPresenter, article);
                    FunctionConsumer onNext = new FunctionConsumer(onDeleted, 0);
                    ArticleSuggestionsCallback onFailed = new ArticleSuggestionsCallback(articleSuggestionsPresenter, 1);
                    FunctionConsumer onError = new FunctionConsumer(onFailed, 1);
                    // Completion and subscription hooks are empty, so only the next and error
                    // events do any work.
                    observable.subscribe(new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                }
                break;
        }
        return unit;
    }
}
