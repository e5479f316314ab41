package com.lanvolix.anixartd.presentation.main.articles.more

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ArticleRepository
import com.lanvolix.anixartd.ui.state.NoOpState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState
import unnamed.ArticleMoreHandler

@InjectViewState
class ArticleMorePresenter(@JvmField val articleRepository: ArticleRepository) : BasePresenter<NoOpState, ArticleMoreView>(NoOpState()) {
    /**
     * onAction fires only on failure; a reply goes to ArticleMoreHandler, whose success shows
     * onIsPinnedEdited. No loading view is shown for this request.
     */
    fun editPinned(article: Article, pinned: Boolean) {
        articleRepository.api.editIsPinned(article.id, pinned, articleRepository.prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ArticleMoreHandler(this, article, pinned).invoke(it)
            }, { viewState.onAction() })
    }

    /**
     * Loading is shown on subscribe and hidden on success or error; a failure prints the
     * stack trace and sends onAction.
     */
    fun muteOrUnmute(article: Article, isMuted: Boolean) {
        (if (isMuted) articleRepository.api.mute(article.id, articleRepository.prefs.getToken())
        else articleRepository.api.unmute(article.id, articleRepository.prefs.getToken()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.onShowLoadingView() }
            .doOnTerminate { viewState.onHideLoadingView() }
            .subscribe({
                ArticleMoreHandler(article, isMuted, this).invoke(it)
            }, {
                it.printStackTrace()
                viewState.onAction()
            })
    }

    companion object {
        // Read (and discarded) by the unnamed/ glue under these names.
        const val defaultValue = 0
        const val stability = 0
    }
}
