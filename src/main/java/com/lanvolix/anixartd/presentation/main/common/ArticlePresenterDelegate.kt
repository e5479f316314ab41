/*
 * Handles user actions on article previews for a presenter that implements
 * ArticleDelegateContract.Presenter, and batches view statistics for those articles. The listener
 * sends taps to the presenter's view and runs votes and profile or channel loads through the
 * presenter's repositories. It also records in enterTimes when articles come into view.
 * logLongViews moves articles that stayed at least 2.5 seconds into viewedArticleIds.
 * startViewTimer drains that set into VIEW hits every five seconds, and sendViewEvents disposes
 * the timer and sends one final batch. Both maps are concurrent because the timer drains them on
 * an io scheduler thread.
 */
package com.lanvolix.anixartd.presentation.main.common

import android.os.SystemClock
import com.lanvolix.anixartd.network.request.articles.ArticleEventRequest
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.utils.events.ArticleMenuEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.recyclerview.ArticlePreviewListener
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import unnamed.ResponseHandler

/**
 * The presenter passed in must also be a BasePresenter, because the constructor casts it and the
 * router extension at the end reads its viewState; any other presenter fails here with a
 * ClassCastException.
 */
class ArticlePresenterDelegate(presenter: ArticleDelegateContract.Presenter) {
    @JvmField
    val presenter: BasePresenter<*, *> = presenter as BasePresenter<*, *>
    /**
     * Maps an article id to the elapsedRealtime millisecond at which it came into view; entries
     * leave through onArticleLongClick, or through logLongViews once they are at least 2500 ms
     * old.
     */
    val enterTimes = ConcurrentHashMap<Long, Long>()
    @JvmField
    val viewedArticleIds = ConcurrentHashMap<Long, Boolean>()
    /**
     * Holds the running five-second batch from startViewTimer so that a restart or sendViewEvents
     * can dispose it first.
     */
    var viewTimerSubscription: CallbackCompletableObserver? = null

    val listener: ArticlePreviewListener = object : ArticlePreviewListener {
        override fun onArticle(id: Long) {
            val presenter = this@ArticlePresenterDelegate.presenter as ArticleDelegateContract.Presenter
            // The OPEN hit is sent only while tracking, and its empty callbacks ignore a failure;
            // navigation on the next line happens either way.
            if (presenter.getState().isTracking) {
                presenter.articleRepository
                    .hits(ArticleEventRequest.Type.OPEN, presenter.getState().entryPoint, setOf(id))
                    .subscribe({ }, { })
            }
            presenter.router.onArticle(id)
        }

        fun onArticleOpen(id: Long) {
            (this@ArticlePresenterDelegate.presenter as ArticleDelegateContract.Presenter).router.onArticle(id)
        }

        override fun onArticleComments(id: Long) {
            (this@ArticlePresenterDelegate.presenter as ArticleDelegateContract.Presenter).router.onArticleComments(id)
        }

        // Remembers when the article came into view
        override fun onArticleClick(id: Long) {
            val presenter = this@ArticlePresenterDelegate.presenter as ArticleDelegateContract.Presenter
            val article = presenter.getState().getArticle(id) ?: return
            // Keyed by the article's own id and overwriting any earlier entry, so entering view
            // again restarts the timing.
            enterTimes[article.id] = SystemClock.elapsedRealtime()
        }

        // Counts the article as viewed if it stayed in view for at least 2.5 seconds
        override fun onArticleLongClick(id: Long) {
            val presenter = this@ArticlePresenterDelegate.presenter as ArticleDelegateContract.Presenter
            val article = presenter.getState().getArticle(id) ?: return
            // Removing the entry first means a second call for the same article returns here until
            // it has entered view again.
            val beginTime = enterTimes.remove(id) ?: return

            // Example: entering at 10,000 ms and leaving at 13,400 ms gives 3,400, which passes
            // the check and prints 3s by integer division; 2,400 would drop the entry without
            // counting it.
            val enterTime = (SystemClock.elapsedRealtime() - beginTime).toInt()
            if (enterTime < 2500L) return

            println("[0] VIEW ${article.channel?.title}, seen for ${enterTime / 1000}s")
            viewedArticleIds[id] = true
        }

        override fun onTag(tag: String) {
            (this@ArticlePresenterDelegate.presenter as ArticleDelegateContract.Presenter).router.onTag(tag)
        }

        override fun onProfile(profileId: Long) {
            (this@ArticlePresenterDelegate.presenter as ArticleDelegateContract.Presenter).router.onProfile(profileId)
        }

        override fun onAvatarClick(avatarId: Long) {
            val presenter = this@ArticlePresenterDelegate.presenter as ArticleDelegateContract.Presenter
            // Guests go to the sign-in prompt before any state lookup or request.
            if (presenter.prefs.isGuest) {
                presenter.router.onShowNeedAuth()
                return
            }
            val channel = presenter.getState().getChannel(avatarId) ?: return

            // A blog channel with a profile id fetches that profile on an io thread and hands it
            // to the channel on the main thread, or null if the request fails; without a profile
            // id nothing happens.
            if (channel.isBlog) {
                val blogProfileId = channel.blogProfileId
                if (blogProfileId != null) {
                    presenter.profileRepository.api.profile(blogProfileId, presenter.prefs.token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ profile ->
                            channel.loadBlog(profile.profile)
                        }, {
                            channel.loadBlog(null)
                        })
                }
            } else {
                // For other channels, the fetched channel gets a null blog and its data is copied
                // into the channel object already held in state; a reply without a channel, or an
                // error, leaves that object unchanged.
                presenter.channelRepository.channel(channel.id)
                    .subscribe({ response ->
                        val newChannel = response.channel ?: return@subscribe
                        newChannel.loadBlog(null)
                        channel.copyChannel(newChannel)
                    }, {
                    })
            }
        }

        override fun onChannel(channelId: Long) {
            val presenter = this@ArticlePresenterDelegate.presenter as ArticleDelegateContract.Presenter
            val channel = presenter.getState().getChannel(channelId) ?: return
            // Blogs open as profiles and other channels as channel screens, both by
            // blogOrChannelId.
            if (channel.isBlog) {
                presenter.router.onProfile(channel.blogOrChannelId)
            } else {
                presenter.router.onChannel(channel.blogOrChannelId)
            }
        }

        override fun onVote(vote: Int, articleId: Long) {
            val presenter = this@ArticlePresenterDelegate.presenter as ArticleDelegateContract.Presenter
            if (presenter.prefs.isGuest) {
                presenter.router.onShowNeedAuth()
                return
            }
            // An article no longer in state is skipped without a request.
            val article = presenter.getState().getArticle(articleId) ?: return
            val repository = presenter.articleRepository
            repository.api.vote(article.id, vote, repository.prefs.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The reply's codes show their messages; a success posts the change for
                    // every screen that shows the article. Failures leave it unchanged.
                    ResponseHandler(this@ArticlePresenterDelegate, article, vote, 1).invoke(it)
                }, {

                })
        }

        override fun onExpand(articleId: Long) {
        }

        override fun onCollapse(articleId: Long) {
        }

        override fun onComments2(articleId: Long) {
            val presenter = this@ArticlePresenterDelegate.presenter as ArticleDelegateContract.Presenter
            val article = presenter.getState().getArticle(articleId) ?: return
            // Posts the menu event with the state's ownership and admin flags and true as the last
            // argument, for whatever screen listens for ArticleMenuEvent.
            ArticleMenuEvent(
                article,
                presenter.getState().isOwn,
                presenter.getState().isAdmin,
                true
            ).postEvent()
        }

        override fun onEmbed(url: String, service: String, embed: String) {
            (this@ArticlePresenterDelegate.presenter as ArticleDelegateContract.Presenter).router.onEmbed(url, service, embed)
        }

        override fun onRepost(articleId: Long) {
            val presenter = this@ArticlePresenterDelegate.presenter as ArticleDelegateContract.Presenter
            if (presenter.prefs.isGuest) {
                presenter.router.onShowNeedAuth()
                return
            }

            val article = presenter.getState().getArticle(articleId) ?: return
            val repostArticle = article.repostArticle

            // When the article has no payload of its own but wraps another article, the wrapped
            // article's id goes to the router; otherwise this article's id does.
            if (article.payload.isEmpty && repostArticle != null) {
                presenter.router.onRepost(repostArticle.id)
            } else {
                presenter.router.onRepost(articleId)
            }
        }
    }

    // Moves articles that stayed in view for at least 2.5 seconds to the viewed set
    fun logLongViews() {
        val now = SystemClock.elapsedRealtime()
        // An explicit iterator lets entries be removed while walking the map; entries still under
        // 2500 ms stay for the next pass.
        val iter = enterTimes.iterator()
        while (iter.hasNext()) {
            val e = iter.next()
            val id = e.key
            val start = e.value
            val enterTime = (now - start).toInt()
            if (enterTime >= 2500L) {
                iter.remove()
                viewedArticleIds[id] = true

                // The lookup serves only the log line; an id whose article is gone from state
                // still counts as viewed.
                val article = (presenter as ArticleDelegateContract.Presenter).getState().getArticle(id)

                println("[!!!!] VIEW ${article?.channel?.title} seen for ${enterTime / 1000}s")
            }
        }
    }

    fun startViewTimer() {
        // Without tracking no new timer starts, and any earlier one is left as it was.
        if (!(presenter as ArticleDelegateContract.Presenter).getState().isTracking) return

        // Disposing first keeps repeated calls from leaving two timers that send the same ids.
        viewTimerSubscription?.dispose()

        val completable = Observable.interval(5L, TimeUnit.SECONDS)
            .observeOn(Schedulers.io())
            .map {
                logLongViews()
                // Takes a snapshot and then removes each key, so ids added after the snapshot wait
                // for the next tick instead of being lost.
                val ids = viewedArticleIds.keys.toSet()
                ids.forEach { viewedArticleIds.remove(it) }
                ids
            }
            .filter { it.isNotEmpty() }
            .concatMapCompletable { ids ->
                val contract = presenter as ArticleDelegateContract.Presenter
                contract.articleRepository
                    .hits(ArticleEventRequest.Type.VIEW, contract.getState().entryPoint, ids)
                    .ignoreElements()
            }
            .retryWhen { throwable ->
                throwable.flatMap { cause ->
                    if (cause is IOException) {
                        Flowable.timer(5L, TimeUnit.SECONDS, Schedulers.io())
                    } else {
                        Flowable.error<Long>(cause)
                    }
                }
            }
        // Both callbacks are empty, so a terminal error or completion is dropped; the observer
        // also serves as the handle kept for disposal.
        val observer = CallbackCompletableObserver(Consumer<Throwable> { }, Action { })
        completable.subscribe(observer)
        viewTimerSubscription = observer
    }

    fun sendViewEvents() {
        // Stops the timer before the final flush so the last batch is sent only here; the timer
        // stays stopped until startViewTimer runs again.
        viewTimerSubscription?.dispose()
        logLongViews()
        val tmp = viewedArticleIds.keys.toMutableSet()
        tmp.forEach { viewedArticleIds.remove(it) }
        // An empty set sends no request.
        if (tmp.isEmpty()) return
        val contract = presenter as ArticleDelegateContract.Presenter
        // This single hit is not retried, and its error is ignored.
        contract.articleRepository.hits(ArticleEventRequest.Type.VIEW, contract.getState().entryPoint, tmp)
            .subscribe({
            }, {
            })
    }
}

/** The view of a presenter that lists articles: where the delegate sends the user. */
private val ArticleDelegateContract.Presenter.router: ArticleDelegateContract.View
    get() = (this as BasePresenter<*, *>).viewState as ArticleDelegateContract.View
