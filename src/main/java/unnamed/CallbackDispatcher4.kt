/*
 * Dispatches one callback to one of many handlers. Each instance pairs a target object with a
 * fixed case number, and invoke casts the target and the incoming event to the types that case
 * expects before acting on them. Most cases react to a view click: they retry a failed list load,
 * open a release, expand text or share a release. Case 0 instead combines two network responses
 * into a pair, and case 20 handles a search error. Cases 7, 21 and 27 validate form input and
 * start a network request only when the input passes, running it on the io scheduler and reporting
 * back on the main thread through further callback objects.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemRelatedHeaderBinding
import com.lanvolix.anixartd.network.request.profile.SocialPagesEditRequest
import com.lanvolix.anixartd.network.request.release.video.ReleaseVideoAppealRequest
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.channels.ChannelResponse
import com.lanvolix.anixartd.presentation.main.discover.DiscoverPresenterListener
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenterListener
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenterListener
import com.lanvolix.anixartd.presentation.main.release.badges.ReleaseBadgesPresenterListener
import com.lanvolix.anixartd.presentation.main.schedule.SchedulePresenterListener
import com.lanvolix.anixartd.presentation.main.search.release.ReleaseSearchPresenter
import com.lanvolix.anixartd.ui.bottom.ReleaseMoreBottomFragment
import com.lanvolix.anixartd.ui.dialog.ProfileProcessDialogFragment
import com.lanvolix.anixartd.ui.fragment.auth.RestoreFragment
import com.lanvolix.anixartd.ui.fragment.auth.RestoreVerifyFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileReleaseNotificationPreferencesFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileRoleListFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileSocialFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.videos.ProfileReleaseVideoAppealsFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.vote.ProfileReleaseUnvotedFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.vote.ProfileReleaseVoteFragment
import com.lanvolix.anixartd.ui.fragment.main.recommendation.RecommendationFragment
import com.lanvolix.anixartd.ui.fragment.main.related.RelatedFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseBadgesFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseCollectionsFragment
import com.lanvolix.anixartd.ui.fragment.main.release.video.ReleaseVideosFragment
import com.lanvolix.anixartd.ui.fragment.main.release.video.appeal.ReleaseVideoAppealFragment
import com.lanvolix.anixartd.ui.fragment.main.release.video.category.ReleaseVideoCategoryFragment
import com.lanvolix.anixartd.ui.model.main.discover.ReleaseCardModel
import com.lanvolix.anixartd.ui.model.main.profile.ReleaseHistoryCompactModel
import com.lanvolix.anixartd.ui.model.main.profile.ReleaseVoteCompactModel
import com.lanvolix.anixartd.ui.model.main.release.RecommendedModel
import com.lanvolix.anixartd.ui.model.main.release.RelatedCompactModel
import com.lanvolix.anixartd.ui.model.main.release.ReleaseBadgeHintModel
import com.lanvolix.anixartd.ui.model.main.release.ReleaseVideoCategoryBannerModel
import com.lanvolix.anixartd.ui.model.main.release.ReleaseVideoMoreBannerModel
import com.lanvolix.anixartd.ui.model.main.schedule.ScheduleModel
import com.lanvolix.anixartd.utils.network.UrlUtils
import com.lanvolix.anixartd.utils.ui.hide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import kotlin.text.Regex

// Click, result and Rx callbacks, selected by caseId
class CallbackDispatcher4(@JvmField val target: Any?, @JvmField val caseId: Int) : Function1<Any?, Any?> {
    /**
     * The case number picks the branch. The target and event are cast without checks, so a case
     * given the wrong target or event type throws ClassCastException. Any number not listed below,
     * negatives included, falls into the schedule branch at the end. Only case 0 returns a value
     * of its own; every other path ends in Unit, either at the final return or through an early
     * return in the schedule branch.
     */
    override fun invoke(event: Any?): Any? {

        when (caseId) {
            0 -> {
                // Pairs the captured channel with the incoming page result so the next step
                // receives both together; the event must be a PageableResponse.
                val channelResponse = target as ChannelResponse
                val pageableResponse = event as PageableResponse<*>
                return Pair(channelResponse, pageableResponse)
            }
            1 -> {
                // Stores the received Long as the dialog's result. The value of the let is
                // discarded, and invoke returns Unit at its end.
                val dialog = target as ProfileProcessDialogFragment
                (event as Long).let {
                    dialog.result = it
                    Unit
                }
            }
            2 -> {
                val fragment = target as ProfileReleaseNotificationPreferencesFragment
                val view = event as View

                // Retry click used by several list screens. Pull-to-refresh is turned on and the
                // error view hidden before the reload call, so the screen leaves its error state
                // while the reload is still running.
                fragment.binding.run {
                    refreshLayout.isEnabled = true
                    errorBinding.root.hide()
                }
                fragment.reloadList()
            }
            3 -> {
                val fragment = target as ProfileReleaseUnvotedFragment
                val view = event as View

                // Same retry steps for the unvoted list, ending in reload.
                fragment.binding.run {
                    refreshLayout.isEnabled = true
                    errorBinding.root.hide()
                }
                fragment.reload()
            }
            4 -> {
                val fragment = target as ProfileReleaseVideoAppealsFragment
                val view = event as View

                // Same retry steps for video appeals, ending in reloadAppeals.
                fragment.binding.run {
                    refreshLayout.isEnabled = true
                    errorBinding.root.hide()
                }
                fragment.reloadAppeals()
            }
            5 -> {
                val fragment = target as ProfileReleaseVoteFragment
                val view = event as View

                fragment.binding.run {
                    refreshLayout.isEnabled = true
                    errorBinding.root.hide()
                }
                // This screen retries through resetAndReload rather than a plain reload.
                fragment.resetAndReload()
            }
            6 -> {
                val fragment = target as ProfileRoleListFragment
                val view = event as View

                // Same retry steps for the role list.
                fragment.binding.run {
                    refreshLayout.isEnabled = true
                    errorBinding.root.hide()
                }
                fragment.reloadList()
            }
            7 -> {
                val fragment = target as ProfileSocialFragment
                val view = event as View

                fragment.binding.run {
                    // Starts true, and each field that fails its check sets it false. All four
                    // fields are checked, so several invalid callbacks can fire in one click, and
                    // the request is sent only when none failed.
                    var isValidated = true

                    val vkLink = vkPageInput.text.toString()
                    val telegramLink = telegramPageInput.text.toString()
                    val tiktokLink = tiktokPageInput.text.toString()
                    val discordLink = discordPageInput.text.toString()

                    // Error display is switched off on all four layouts before checking, so an
                    // error from an earlier attempt does not stay on a field that is now valid.
                    vkPageLayout.isErrorEnabled = false
                    telegramPageLayout.isErrorEnabled = false
                    tiktokPageLayout.isErrorEnabled = false
                    discordPageLayout.isErrorEnabled = false

                    val presenter = fragment.presenter
                    // All whitespace is removed from these three inputs, so " @my name " becomes
                    // "@myname". The discord input is checked as typed.
                    val vk = Regex("\\s").replace(vkLink, "")
                    val telegram = Regex("\\s").replace(telegramLink, "")
                    val tiktok = Regex("\\s").replace(tiktokLink, "")
                    // The Instagram page is sent back unchanged with the edited pages
                    val storedPage = presenter.state.instagramLink

                    // Each page value is kept in a Ref holder that starts empty, and a field left
                    // empty is sent that way. The same holders are passed to the success callback
                    // once validation has filled them.
                    val vkPage = Ref.ObjectRef<String>()
                    vkPage.element = ""
                    val telegramPage = Ref.ObjectRef<String>()
                    telegramPage.element = ""
                    val tiktokPage = Ref.ObjectRef<String>()
                    tiktokPage.element = ""
                    val discordPage = Ref.ObjectRef<String>()
                    discordPage.element = ""

                    // A page may be given as a link or as a bare user name
                    val usernameRegex = Regex("^(?:(?:@|))([a-zA-Z0-9_.-]{3,32}$)")

                    if (vk.isNotEmpty()) {
                        val linkMatch = RegexMatcher.match("(?:(?:http|https):\\/\\/)?(?:www\\.)?(?:vk\\.com|vk\\.me)\\/([A-Za-z0-9-_\\.]+)", vk)
                        val usernameMatch = usernameRegex.find(vk)
                        if (linkMatch != null) {
                            vkPage.element = linkMatch.groupValues[1]
                        } else if (usernameMatch == null) {
                            presenter.viewState.onVkInvalid()
                            isValidated = false
                        } else {
                            vkPage.element = usernameMatch.groupValues[1]
                        }
                    }

                    // Same two-step check, with t.me links. "t.me/my_name" gives "my_name"; a
                    // value that neither form accepts triggers onTgInvalid.
                    if (telegram.isNotEmpty()) {
                        val linkMatch = RegexMatcher.match("(?:(?:http|https):\\/\\/)?(?:www\\.)?(?:t\\.me)\\/([A-Za-z0-9-_\\.]+)", telegram)
                        val usernameMatch = usernameRegex.find(telegram)
                        if (linkMatch != null) {
                            telegramPage.element = linkMatch.groupValues[1]
                        } else if (usernameMatch != null) {
                            telegramPage.element = usernameMatch.groupValues[1]
                        } else {
                            presenter.viewState.onTgInvalid()
                            isValidated = false
                        }
                    }

                    // The link form needs "@" after the slash, so "tiktok.com/@my_name" gives
                    // "my_name". "tiktok.com/my_name" fails the link form, and it fails the name
                    // form because of the "/", so onTtInvalid fires.
                    if (tiktok.isNotEmpty()) {
                        val linkMatch = RegexMatcher.match("(?:(?:http|https):\\/\\/)?(?:www\\.)?(?:tiktok\\.com)\\/@([A-Za-z0-9-_\\.]+)", tiktok)
                        val usernameMatch = usernameRegex.find(tiktok)
                        if (linkMatch != null) {
                            tiktokPage.element = linkMatch.groupValues[1]
                        } else if (usernameMatch != null) {
                            tiktokPage.element = usernameMatch.groupValues[1]
                        } else {
                            presenter.viewState.onTtInvalid()
                            isValidated = false
                        }
                    }

                    // Only a bare name is accepted. It must be 2 to 32 letters, digits,
                    // underscores or dots spanning the whole value, with no two dots in a row, so
                    // "a.b" passes while "a..b" and "a-b" fail.
                    if (discordLink.isNotEmpty()) {
                        val match = RegexMatcher.match("^((?!.*\\.\\.)[a-zA-Z0-9_.]{2,32})$", discordLink)
                        if (match != null) {
                            discordPage.element = match.groupValues[1]
                        } else {
                            presenter.viewState.onDiscordInvalid()
                            isValidated = false
                        }
                    }

                    // Reached only when every non-empty field produced a page value. The request
                    // sends the four cleaned values plus the stored instagram page, along with the
                    // saved token.
                    if (isValidated) {
                        val repository = presenter.profilePreferenceRepository
                        val on = repository.api.socialPagesEdit(
                            SocialPagesEditRequest(vkPage.element, telegramPage.element, storedPage, tiktokPage.element, discordPage.element),
                            repository.prefs.token
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        // The subscribe-time consumer runs when the subscription starts, and the
                        // doFinally action runs after success, error or disposal. The success
                        // consumer receives the filled holders and the stored page, and the error
                        // consumer handles a failed request.
                        ObservableDoOnLifecycle(on, ProfileSocialConsumer(ProfileSocialPresenterCallback(presenter, 4), 15), Functions.EMPTY_ACTION)
                            .doFinally(ProfileSocialAction(presenter, 1))
                            .subscribe(
                                LambdaObserver(
                                    ProfileSocialConsumer(
                                        SocialPagesSavedCallback(presenter, vkPage, telegramPage, storedPage, tiktokPage, discordPage),
                                        10
                                    ),
                                    ProfileSocialConsumer(ProfileSocialPresenterCallback(presenter, 1), 11),
                                    Functions.EMPTY_ACTION, Functions.emptyConsumer()
                                )
                            )
                    }
                }
            }
            8 -> {
                val fragment = target as RecommendationFragment
                val view = event as View

                // Same retry steps for recommendations; the refresh also scrolls the list back to
                // the top.
                fragment.binding.run {
                    refreshLayout.isEnabled = true
                    errorBinding.root.hide()
                }
                fragment.scrollToTopAndRefresh()
            }
            9 -> {
                val model = target as RecommendedModel
                val view = event as View
                // The click opens the release only if its id appears in the presenter's related
                // list; a model whose id is not listed does nothing.
                val presenter = (model.listener as ReleasePresenterListener).presenter

                presenter.state.related.firstOrNull { release -> release.id == model.id() }
                    ?.run { presenter.viewState.onRelease(model.id()) }
            }
            10 -> {
                val model = target as RelatedCompactModel
                val view = event as View
                val presenter = (model.listener as ReleasePresenterListener).presenter

                // Same lookup, but against the presenter's links list.
                presenter.state.links.firstOrNull { release -> release.id == model.id() }
                    ?.run { presenter.viewState.onRelease(model.id()) }
            }
            11 -> {
                val fragment = target as RelatedFragment
                val view = event as View

                fragment.binding.run {
                    refreshLayout.isEnabled = true
                    errorBinding.root.hide()
                }
                fragment.reload()
            }
            12 -> {
                val binding = target as ItemRelatedHeaderBinding
                val view = event as View

                // Expands the related header's description when the header is clicked.
                binding.headerDescription.expand()
            }
            13 -> {
                val model = target as ReleaseBadgeHintModel
                val view = event as View

                (model.listener as ReleaseBadgesPresenterListener).presenter.run {
                    // The flag is cleared before render, so render runs with isFirstRender already
                    // false.
                    isFirstRender = false
                    render()
                }
            }
            14 -> {
                val fragment = target as ReleaseBadgesFragment
                val view = event as View

                fragment.run {
                    // Nothing loads when no load type is selected.
                    presenter.state.selectedId?.let(presenter::loadBadges)
                }
            }
            15 -> {
                // Two different ReleaseCardModel classes are handled. This one reports through the
                // discover listener; case 16 uses the common model's own listener.
                val model = target as ReleaseCardModel
                val view = event as View

                (model.listener as DiscoverPresenterListener).showRelease(model.id())
            }
            16 -> {
                val model = target as com.lanvolix.anixartd.ui.model.common.ReleaseCardModel
                val view = event as View

                // The !! makes a click with no listener throw instead of being ignored.
                model.listener!!.onRelease(model.id())
            }
            17 -> {
                val fragment = target as ReleaseCollectionsFragment
                val view = event as View

                // Collections use the refresh and error bindings, then reset the list state
                // instead of calling a reload.
                fragment.binding.run {
                    refresh.isEnabled = true
                    error.root.hide()
                }
                fragment.resetListState()
            }
            18 -> {
                // A history item opens its release through the profile listener.
                val model = target as ReleaseHistoryCompactModel
                val view = event as View

                (model.listener as ProfilePresenterListener).onReleaseClick(model.id())
            }
            19 -> {
                val fragment = target as ReleaseMoreBottomFragment
                val view = event as View

                // Builds a plain-text send intent. Its text is share_release_text formatted with
                // the release title, the site URL read from prefs at click time and the release
                // id. It is shown in a chooser titled text_share. When release is null, the title
                // and id are passed as null.
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                val titleRu = fragment.release?.titleRu
                val siteUrl = App.prefs.siteUrl
                intent.putExtra(
                    "android.intent.extra.TEXT",
                    fragment.getString(R.string.share_release_text, titleRu, siteUrl, fragment.release?.id)
                )
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.text_share)))
            }
            20 -> {
                val pt = target as ReleaseSearchPresenter
                val er = event as Throwable
                // Error handler for the search stream. The stack trace is always printed. The
                // state is reset and the failed layout shown only if nothing has loaded yet; an
                // error after a successful load leaves the shown results in place. reset runs
                // before updateUiState, so the UI is rebuilt from the cleared state.
                er.printStackTrace()
                pt.state.let {
                    if (!it.isLoaded) {
                        it.reset();pt.updateUiState()
                        pt.viewState.onShowFailedLayout()
                    }
                }
            }
            21 -> {
                val fragment = target as ReleaseVideoAppealFragment
                val view = event as View

                fragment.binding.run {
                    // The title is trimmed before its length check, so "  short  " counts as 5
                    // characters.
                    val title = titleInput.text.toString().trim()

                    val categories = fragment.presenter.state.appeals
                    // getOrNull turns an index outside the appeals list, such as -1, into null.
                    // That null is reported as an invalid category instead of throwing.
                    val selectedCategory = categories.getOrNull(fragment.selectedIndex)
                    val videoUrl = urlInput.text.toString().trim()

                    // Errors from a previous submit are cleared first. The checks run in the order
                    // title, category, URL and stop at the first failure, so at most one error
                    // shows per click.
                    titleLayout.error = null
                    categoryLayout.error = null
                    urlLayout.error = null

                    // A 9-character title fails, titles of 10 to 100 characters pass, and 101
                    // fails.
                    if (title.length in 10..100) {
                        if (selectedCategory == null) {
                            categoryLayout.error = fragment.getString(R.string.release_video_appeal_invalid_category)
                        } else if (!UrlUtils.isValidWebUrl(videoUrl)) {
                            urlLayout.error = fragment.getString(R.string.release_video_appeal_invalid_url)
                        } else {
                            val presenter = fragment.presenter
                            val repository = presenter.releaseVideoAppealRepository
                            // The request carries the release id from presenter state, the trimmed
                            // title, the chosen category's id and the trimmed URL.
                            val request = ReleaseVideoAppealRequest(presenter.state.releaseId, title, selectedCategory.id, videoUrl)
                            val on = repository.api.add(request, repository.prefs.token)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                            // Same shape as the social pages request: a subscribe-time consumer, a
                            // finally action, and separate success and error consumers. The work
                            // runs on io and reports on the main thread.
                            ObservableDoOnLifecycle(on, VideoAppealConsumer(ReleaseVideoAppealCallback(presenter, 5), 22), Functions.EMPTY_ACTION)
                                .doFinally(ReleaseVideoAppealAction(presenter, 1))
                                .subscribe(
                                    LambdaObserver(
                                        VideoAppealConsumer(ReleaseVideoAppealCallback(presenter, 1), 17),
                                        VideoAppealConsumer(ReleaseVideoAppealCallback(presenter, 2), 18),
                                        Functions.EMPTY_ACTION, Functions.emptyConsumer()
                                    )
                                )
                        }
                    } else {
                        titleLayout.error = fragment.getString(R.string.release_video_appeal_invalid_title)
                    }
                }
            }
            22 -> {
                val model = target as ReleaseVideoCategoryBannerModel
                val view = event as View

                (model.listener as ReleasePresenterListener).presenter.viewState
                    .onVideoCategory(model.categoryId, model.title!!)
            }
            23 -> {
                val fragment = target as ReleaseVideoCategoryFragment
                val view = event as View

                fragment.binding.run {
                    refreshLayout.isEnabled = true
                    errorBinding.root.hide()
                }
                // Same retry steps for a video category, ending in refresh.
                fragment.refresh()
            }
            24 -> {
                // Opens the full videos list through the release view state.
                val model = target as ReleaseVideoMoreBannerModel
                val view = event as View

                (model.listener as ReleasePresenterListener).presenter.viewState.onVideos()
            }
            25 -> {
                val fragment = target as ReleaseVideosFragment
                val view = event as View

                fragment.binding.run {
                    refreshLayout.isEnabled = true
                    errorBinding.root.hide()
                }
                // Same retry steps for the videos screen, ending in reload.
                fragment.reload()
            }
            26 -> {
                // A vote list item opens its release through the same profile listener used for
                // history items.
                val model = target as ReleaseVoteCompactModel
                val view = event as View

                (model.listener as ProfilePresenterListener).onReleaseClick(model.id())
            }
            27 -> {
                val fragment = target as RestoreFragment
                val view = event as View

                fragment.binding.run {
                    // Errors on the input layouts are cleared before validating.
                    dataInputLayout.error = null
                    passwordInputLayout.error = null
                    passwordRepeatInputLayout.error = null
                    passwordRepeatInputLayout.error = null

                    // First pass, with errors shown on each field's own layout. Empty data, an
                    // empty password or a password over 32 characters each fail. All three fields
                    // are checked, so every problem shows at once.
                    var isValidated = true
                    val dataText = dataEditText.text.toString()
                    val passwordText = passwordEditText.text.toString()
                    val passwordRepeatText = passwordRepeatEditText.text.toString()

                    if (dataText.isEmpty()) {
                        dataInputLayout.error = fragment.getString(R.string.error_login_or_email_empty)
                        isValidated = false
                    }

                    if (passwordText.isEmpty()) {
                        passwordInputLayout.error = fragment.getString(R.string.error_password_empty)
                        isValidated = false
                    } else if (passwordText.length > 32) {
                        passwordInputLayout.error = fragment.getString(R.string.error_password_too_long)
                        isValidated = false
                    }

                    if (passwordRepeatText.isEmpty()) {
                        passwordRepeatInputLayout.error = fragment.getString(R.string.error_password_empty)
                        isValidated = false
                    } else if (passwordRepeatText.length > 32) {
                        passwordRepeatInputLayout.error = fragment.getString(R.string.error_password_too_long)
                        isValidated = false
                    }

                    // Second pass, reached only when the first pass found nothing. It reports
                    // through the view state and also requires at least 6 characters, so a
                    // 5-character password passes the first pass but triggers onPasswordIncorrect
                    // here.
                    if (isValidated) {
                        val presenter = fragment.presenter
                        var isDataValid = true
                        if (dataText.isEmpty()) {
                            presenter.viewState.onDataEmpty()
                            isDataValid = false
                        }
                        if (passwordText.length < 6 || passwordText.length > 32) {
                            presenter.viewState.onPasswordIncorrect()
                            isDataValid = false
                        }
                        // The two passwords are compared only when the repeat is 6 to 32
                        // characters long. Otherwise onPasswordRepeatIncorrect fires and the match
                        // is never checked.
                        if (passwordRepeatText.length >= 6 && passwordRepeatText.length <= 32) {
                            if (passwordText != passwordRepeatText) {
                                presenter.viewState.onPasswordNotMatch()
                                isDataValid = false
                            }
                        } else {
                            presenter.viewState.onPasswordRepeatIncorrect()
                            isDataValid = false
                        }

                        if (isDataValid) {
                            // Only the login or email is sent to restore. The password travels to
                            // the success callback together with dataText.
                            val on = presenter.authRepository.api.restore(dataText)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                            // The subscribe-time handler runs when the subscription starts.
                            // ObservableDoOnEach adds an after-terminate action that runs once the
                            // stream completes or errors. Success goes to the switching callback
                            // with the entered data and password; errors go to the restore
                            // callback.
                            val lifecycle = ObservableDoOnLifecycle(on, RestoreRxHandler(RestoreCallback(presenter, 0), 10), Functions.EMPTY_ACTION)
                            ObservableDoOnEach(
                                lifecycle,
                                Functions.emptyConsumer(),
                                Functions.emptyConsumer(),
                                Functions.EMPTY_ACTION,
                                RestoreRxHandler(presenter, 11)
                            ).subscribe(
                                LambdaObserver(
                                    RestoreRxHandler(SwitchingCallback(12, presenter, dataText, passwordText), 12),
                                    RestoreRxHandler(RestoreCallback(presenter, 1), 13),
                                    Functions.EMPTY_ACTION, Functions.emptyConsumer()
                                )
                            )
                        }
                    }
                }
            }
            28 -> {
                val fragment = target as RestoreVerifyFragment
                val view = event as View

                // Submits verification with the data, password and hash the fragment holds,
                // without any local checks.
                fragment.presenter.submitVerification(fragment.dataValue, fragment.passwordValue, fragment.hashValue)
            }
            else -> {
                // Every case number not matched above ends here, so the target must be a
                // ScheduleModel.
                val model = target as ScheduleModel
                val view = event as View

                // The first list holding the release wins
                (model.listener as SchedulePresenterListener).presenter.run {
                    // forEach is inline, so return Unit leaves invoke as soon as the id is found
                    // and skips the remaining days.
                    state.mondayReleases.forEach {
                        if (it.id == model.id()) {
                            viewState.onRelease(it.id)
                            return Unit
                        }
                    }
                    state.tuesdayReleases.forEach {
                        if (it.id == model.id()) {
                            viewState.onRelease(it.id)
                            return Unit
                        }
                    }
                    state.wednesdayReleases.forEach {
                        if (it.id == model.id()) {
                            viewState.onRelease(it.id)
                            return Unit
                        }
                    }
                    state.thursdayReleases.forEach {
                        if (it.id == model.id()) {
                            viewState.onRelease(it.id)
                            return Unit
                        }
                    }
                    state.fridayReleases.forEach {
                        if (it.id == model.id()) {
                            viewState.onRelease(it.id)
                            return Unit
                        }
                    }
                    state.saturdayReleases.forEach {
                        if (it.id == model.id()) {
                            viewState.onRelease(it.id)
                            return Unit
                        }
                    }
                    // Sunday is checked last. If no day lists the id, the click is ignored and the
                    // final return runs.
                    state.sundayReleases.forEach {
                        if (it.id == model.id()) {
                            viewState.onRelease(it.id)
                            return Unit
                        }
                    }
                }
            }
        }

        // Reached by every case except case 0 and the early returns in the schedule branch.
        return Unit
    }
}
