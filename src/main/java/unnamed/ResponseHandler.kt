/*
 * Turns the result of an async call into view or model updates for several presenters, with the
 * constructor values fixed before invoke receives the result as arg. The vote kinds (0, 1, 2, 3
 * and 7) work the same way. They first map specific server codes to view-state warnings, then stop
 * on any other failure, and only on success work out the new vote and the change in vote count.
 * Kinds 0, 2, 3 and 7 change the comment object in place. Kind 1 only posts the change as an
 * event. The other kinds report bookmark export, forward playlist parsing progress, or choose
 * between showing an ad and parsing an episode.
 */
package unnamed

import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.response.bookmarks.BookmarksExportResponse
import com.lanvolix.anixartd.network.response.release.episode.EpisodeTargetResponse
import com.lanvolix.anixartd.parser.Parser
import com.lanvolix.anixartd.presentation.main.articles.ArticlePresenter
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import com.lanvolix.anixartd.presentation.main.common.ArticlePresenterDelegate
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter
import com.lanvolix.anixartd.presentation.main.preference.DataPreferencePresenter
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter
import com.lanvolix.anixartd.ui.state.main.articles.ArticleState
import com.lanvolix.anixartd.ui.state.main.episodes.EpisodesState
import com.lanvolix.anixartd.utils.events.CommentEvent
import com.lanvolix.anixartd.utils.events.OnArticleMutated
import com.lanvolix.anixartd.utils.events.mutation.ArticleMutation
import com.lanvolix.anixartd.utils.events.postEvent

import io.appmetrica.analytics.AppMetrica

import kotlin.jvm.internal.Ref

import org.json.JSONArray

import java.net.URL
import java.util.ArrayList
import java.util.HashMap

/**
 * Serves several screens as one callback. kind picks the branch, and what target, payload and
 * voteType hold depends on it. Each branch returns Unit.
 */
class ResponseHandler(
    val target: Any?,
    val payload: Any?,
    val voteType: Int,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Takes voteType before payload and forwards both unchanged to the primary constructor, so
     * either argument order builds the same handler.
     */
    constructor(target: Any?, voteType: Int, payload: Any?, kind: Int) : this(target, payload, voteType, kind)

    // Vote 1 lowers the vote count and vote 2 raises it; repeating the current vote resets it to 0
    override fun invoke(arg: Any?): Any? {
        // These are declared outside the when so that the run block in each vote branch can assign
        // them before they are used below it.
        var delta: Int
        var nextVote: Int
        // Each branch casts target, payload and arg without checks, so a kind paired with the
        // wrong objects fails with ClassCastException.
        when (kind) {
            0 -> {
                val presenter = target as ArticlePresenter
                val comment = payload as ArticleComment
                val response = arg as Response
                // The codes are checked before isSuccess, so any of these three codes ends the
                // call with a view-state message and leaves the comment unchanged.
                when (response.code) {
                    2 -> {
                        presenter.viewState.onVoteNegativeLimitReached()
                        return Unit
                    }
                    3 -> {
                        presenter.viewState.onCommentVoteInsufficientAccountAge()
                        return Unit
                    }
                    402 -> {
                        presenter.viewState.onVoteBanned()
                        return Unit
                    }
                }
                // Any other failure returns silently, with no message and no local change.
                if (!response.isSuccess) {
                    return Unit
                }
                (presenter.state as ArticleState).javaClass
                run {
                    // Worked example with voteCount 5: vote 0 and voteType 2 gives delta 1, so the
                    // count becomes 6 and the vote 2. Vote 1 and voteType 2 gives delta 2, so 7
                    // and vote 2. Vote 2 and voteType 2 gives delta -1, so 4 and vote 0.
                    val currentVote = comment.vote
                    if (currentVote == 0) {
                        delta = if (voteType == 1) -1 else if (voteType == 2) 1 else 0
                        nextVote = voteType
                    } else if (currentVote == 1) {
                        if (voteType == 1) {
                            delta = 1
                            nextVote = 0
                        } else if (voteType == 2) {
                            delta = 2
                            nextVote = voteType
                        } else {
                            delta = 0
                            nextVote = voteType
                        }
                    } else if (currentVote == 2) {
                        if (voteType == 1) {
                            delta = -2
                            nextVote = voteType
                        } else if (voteType == 2) {
                            delta = -1
                            nextVote = 0
                        } else {
                            delta = 0
                            nextVote = voteType
                        }
                    } else {
                        // A stored vote outside 0, 1 and 2 keeps the count and simply takes
                        // voteType. A voteType outside 1 and 2 likewise gives delta 0 but still
                        // replaces the vote.
                        delta = 0
                        nextVote = voteType
                    }
                }
                // The comment is mutated in place before showArticle, so the redraw reads the new
                // count and vote from the same object.
                comment.voteCount += delta
                comment.vote = nextVote
                presenter.showArticle()
            }
            1 -> {
                // This branch maps a different code set from kind 0. Here 4 means block list and 5
                // means account age, while code 3 is not special-cased and falls through to the
                // isSuccess check.
                val presenter = (target as ArticlePresenterDelegate).presenter as ArticleDelegateContract.Presenter
                val article = payload as Article
                val response = arg as Response
                when (response.code) {
                    2 -> {
                        presenter.getArticleViewState().onVoteNegativeLimitReached()
                        return Unit
                    }
                    4 -> {
                        presenter.getArticleViewState().onVoteInBlockList()
                        return Unit
                    }
                    5 -> {
                        presenter.getArticleViewState().onCommentVoteInsufficientAccountAge()
                        return Unit
                    }
                    402 -> {
                        presenter.getArticleViewState().onVoteBanned()
                        return Unit
                    }
                }
                if (!response.isSuccess) {
                    return Unit
                }
                // The article object is never changed in this branch. The delta and nextVote
                // worked out here reach others only through the OnArticleMutated event below.
                run {
                    val currentVote = article.vote
                    if (currentVote == 0) {
                        delta = if (voteType == 1) -1 else if (voteType == 2) 1 else 0
                        nextVote = voteType
                    } else if (currentVote == 1) {
                        if (voteType == 1) {
                            delta = 1
                            nextVote = 0
                        } else if (voteType == 2) {
                            delta = 2
                            nextVote = voteType
                        } else {
                            delta = 0
                            nextVote = voteType
                        }
                    } else if (currentVote == 2) {
                        if (voteType == 1) {
                            delta = -2
                            nextVote = voteType
                        } else if (voteType == 2) {
                            delta = -1
                            nextVote = 0
                        } else {
                            delta = 0
                            nextVote = voteType
                        }
                    } else {
                        delta = 0
                        nextVote = voteType
                    }
                }
                // voteCountIncrease holds the delta, not a new total.
                postEvent(OnArticleMutated(
                    articleId = article.id,
                    mutation = ArticleMutation(
                        voteCountIncrease = delta,
                        vote = nextVote
                    )
                ))
                // This runs after the event is posted, on the presenter behind the delegate rather
                // than on the delegate itself.
                presenter.showArticle()
            }
            2 -> {
                // This branch serves the replies screen. After the same vote rules, the updated
                // comment is posted as a CommentEvent instead of being redrawn through the
                // presenter.
                val presenter = target as CommentRepliesPresenter<*, *, *>
                val comment = payload as Comment<*>
                val response = arg as Response
                when (response.code) {
                    2 -> {
                        presenter.viewState.onCommentNegativeVoteLimitReached()
                        return Unit
                    }
                    3 -> {
                        presenter.viewState.onCommentVoteInsufficientAccountAge()
                        return Unit
                    }
                    402 -> {
                        presenter.viewState.onCommentVoteBanned()
                        return Unit
                    }
                }
                if (!response.isSuccess) {
                    return Unit
                }
                presenter.state.javaClass
                run {
                    val currentVote = comment.vote
                    if (currentVote == 0) {
                        delta = if (voteType == 1) -1 else if (voteType == 2) 1 else 0
                        nextVote = voteType
                    } else if (currentVote == 1) {
                        if (voteType == 1) {
                            delta = 1
                            nextVote = 0
                        } else if (voteType == 2) {
                            delta = 2
                            nextVote = voteType
                        } else {
                            delta = 0
                            nextVote = voteType
                        }
                    } else if (currentVote == 2) {
                        if (voteType == 1) {
                            delta = -2
                            nextVote = voteType
                        } else if (voteType == 2) {
                            delta = -1
                            nextVote = 0
                        } else {
                            delta = 0
                            nextVote = voteType
                        }
                    } else {
                        delta = 0
                        nextVote = voteType
                    }
                }
                // Mutation happens only after the early returns, so a comment is changed only for
                // a successful response.
                comment.voteCount += delta
                comment.vote = nextVote
                postEvent(CommentEvent(comment, false))
            }
            3 -> {
                // This matches kind 2 step for step (same codes, same vote rules, same event) but
                // casts target to CommentsPresenter.
                val presenter = target as CommentsPresenter<*, *, *, *>
                val comment = payload as Comment<*>
                val response = arg as Response
                when (response.code) {
                    2 -> {
                        presenter.viewState.onCommentNegativeVoteLimitReached()
                        return Unit
                    }
                    3 -> {
                        presenter.viewState.onCommentVoteInsufficientAccountAge()
                        return Unit
                    }
                    402 -> {
                        presenter.viewState.onCommentVoteBanned()
                        return Unit
                    }
                }
                if (!response.isSuccess) {
                    return Unit
                }
                presenter.state.javaClass
                run {
                    val currentVote = comment.vote
                    if (currentVote == 0) {
                        delta = if (voteType == 1) -1 else if (voteType == 2) 1 else 0
                        nextVote = voteType
                    } else if (currentVote == 1) {
                        if (voteType == 1) {
                            delta = 1
                            nextVote = 0
                        } else if (voteType == 2) {
                            delta = 2
                            nextVote = voteType
                        } else {
                            delta = 0
                            nextVote = voteType
                        }
                    } else if (currentVote == 2) {
                        if (voteType == 1) {
                            delta = -2
                            nextVote = voteType
                        } else if (voteType == 2) {
                            delta = -1
                            nextVote = 0
                        } else {
                            delta = 0
                            nextVote = voteType
                        }
                    } else {
                        delta = 0
                        nextVote = voteType
                    }
                }
                comment.voteCount += delta
                comment.vote = nextVote
                postEvent(CommentEvent(comment, false))
            }
            4 -> {
                val presenter = target as DataPreferencePresenter
                // arg is cast to BookmarksExportResponse here, not to Response, so no code or
                // isSuccess check is made in this branch.
                val response = arg as BookmarksExportResponse
                // A null releases list shows nothing; the file itself is made by exportBookmarks.
                response.releases?.let { presenter.viewState.onBookmarksExport() }
            }
            5 -> {
                // No response is read in this branch. Both progress numbers come from values fixed
                // when the handler was built, and voteType is not a vote here.
                val presenter = target as EpisodesPresenter
                val episodeRef = payload as Ref.IntRef
                // element is read when invoke runs, so any change the caller made to the shared
                // IntRef after building the handler is reported.
                presenter.viewState.onPlaylistParsingProgress(episodeRef.element, voteType)
            }
            6 -> {
                // Here target and payload swap roles compared with the other kinds: target is the
                // fallback episode and payload is the presenter.
                val episode = target as Episode
                val presenter = payload as EpisodesPresenter
                val response = arg as EpisodeTargetResponse
                val targetEpisode: Episode? = response.episode
                // The episode from the response is preferred, and the one captured at construction
                // is used only when the response carries none.
                val episodeToParse = targetEpisode ?: episode
                val episodeUrl = episodeToParse.url
                val useAd: Boolean
                // URL throws MalformedURLException for a string it cannot parse, which ends invoke
                // before any ad check or parsing.
                if (Parser.isSupportedHost(URL(episodeUrl).host)) {
                    // All four conditions must hold for the ad. For example, an authorized user on
                    // a supported host gets useAd false and goes to the parsing path.
                    useAd = presenter.prefs.isKodikAdEnabled() &&
                            !presenter.prefs.isAdHidden() &&
                            !presenter.prefs.isAuthorized()
                } else {
                    useAd = false
                }
                if (useAd) {
                    val params = HashMap<String, Any?>()
                    val currentState = presenter.state as EpisodesState
                    // The release id is the analytics value, and the !! on release and on
                    // App.context throws NullPointerException when either is missing.
                    params["with_ad"] = currentState.release!!.id
                    val appContext = App.context
                    val eventName = appContext!!.getString(R.string.analytics_kodik_ad_show)
                    AppMetrica.reportEvent(eventName, params)
                    // Parsing is not started on this path; the chosen episode goes to the view
                    // with the constant 1 and voteType.
                    presenter.viewState.onShowKodikAd(episodeToParse, 1, voteType)
                } else {
                    // This reports without_ad only for a supported host where ads are hidden or
                    // the user is authorized. A supported host with the ad preference off and
                    // neither condition true reports nothing and just parses.
                    if (Parser.isSupportedHost(URL(episodeUrl).host) &&
                        (presenter.prefs.isAdHidden() || presenter.prefs.isAuthorized())
                    ) {
                        val params = HashMap<String, Any?>()
                        val currentState = presenter.state as EpisodesState
                        params["without_ad"] = currentState.release!!.id
                        val appContext = App.context
                        // The same event name is used as for the ad case, and only the parameter
                        // key, with_ad or without_ad, tells the two apart.
                        val eventName = appContext!!.getString(R.string.analytics_kodik_ad_show)
                        AppMetrica.reportEvent(eventName, params)
                    }
                    // voteType passes unchanged as parseEpisode's second argument.
                    presenter.parseEpisode(episodeToParse, voteType)
                }
            }
            // This branch uses the same codes as kind 0 but calls this presenter's own view
            // methods, and it applies votes with direct assignments instead of delta and nextVote.
            7 -> {
                val presenter = target as ReleasePresenter
                val comment = payload as ReleaseComment
                val response = arg as Response
                val defaultStateFlag = ReleasePresenter.DEFAULT_STATE_INDEX
                when (response.code) {
                    2 -> {
                        presenter.viewState.onCommentVoteNegativeLimitReached()
                        return Unit
                    }
                    3 -> {
                        presenter.viewState.onCommentVoteInsufficientAccountAge()
                        return Unit
                    }
                    402 -> {
                        presenter.viewState.onCommentVoteBanned()
                        return Unit
                    }
                }
                if (!response.isSuccess) {
                    return Unit
                }
                // The outcomes match the other vote kinds except for one case: a voteType outside
                // 1 and 2 leaves both vote and count untouched here. For example, vote 2 with
                // voteType 1 sets vote 1 and turns a count of 10 into 8.
                val currentVote = comment.vote
                if (currentVote != 0) {
                    if (currentVote == 1) {
                        if (voteType != 1) {
                            if (voteType == 2) {
                                comment.vote = 2
                                comment.voteCount += 2
                            }
                        } else {
                            comment.vote = 0
                            comment.voteCount += 1
                        }
                    } else if (currentVote == 2) {
                        if (voteType != 1) {
                            if (voteType == 2) {
                                comment.vote = 0
                                comment.voteCount -= 1
                            }
                        } else {
                            comment.vote = 1
                            comment.voteCount -= 2
                        }
                    }
                } else if (voteType != 1) {
                    if (voteType == 2) {
                        comment.vote = 2
                        comment.voteCount += 1
                    }
                } else {
                    comment.vote = 1
                    comment.voteCount -= 1
                }
                // The comment was already mutated in place above, and that same object is handed
                // to updateComment.
                presenter.updateComment(comment)
            }
            else -> throw IllegalArgumentException("kind " + kind)
        }
        return Unit
    }
}
