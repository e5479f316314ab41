/*
 * Runs one of many small actions across the channel, collection, comment, episode, filter, friend
 * and network-config screens, with the integer kind fixed at construction choosing the branch.
 * Each branch casts the stored target, and the argument where it uses one, to the type it needs,
 * so a mismatched pair fails with ClassCastException when invoked. Most branches return Unit. The
 * menu branch returns true, the map lookup returns a nullable Int, the remote-config branch
 * returns a Single and the fallback branch returns NetUrls. The collection save branch builds
 * DispatchingListener callbacks with kinds 7 and 8 to receive the network result.
 */
package unnamed

import android.app.Activity
import android.view.MenuItem
import com.canhub.cropper.CropImageActivity
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.request.collection.CollectionCreateEditRequest
import com.lanvolix.anixartd.presentation.main.channels.OwnChannelsPresenter
import com.lanvolix.anixartd.presentation.main.collection.CollectionPresenter
import com.lanvolix.anixartd.presentation.main.collection.editor.CollectionEditorPresenter
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter
import com.lanvolix.anixartd.presentation.main.discover.DiscoverPresenter
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter
import com.lanvolix.anixartd.presentation.main.feed.FeedTabPresenter
import com.lanvolix.anixartd.presentation.main.filter.FilterPresenter
import com.lanvolix.anixartd.presentation.main.home.CustomFilterTabPresenterListener
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendsPresenter
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity
import com.lanvolix.anixartd.ui.dialog.CommentProcessDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelsFragment
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionEditorFragment
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionListFragment
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionProfileListFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentVotesFragment
import com.lanvolix.anixartd.ui.fragment.main.discover.DiscoverFragment
import com.lanvolix.anixartd.ui.fragment.main.episodes.updates.EpisodesUpdatesFragment
import com.lanvolix.anixartd.ui.fragment.main.filter.FilterFragment
import com.lanvolix.anixartd.ui.fragment.main.filtered.FilteredFragment
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.main.DescModel
import com.lanvolix.anixartd.ui.model.main.bookmarks.ExtraBookmarksModel
import com.lanvolix.anixartd.ui.model.main.channels.ChannelsTitleModel
import com.lanvolix.anixartd.ui.model.main.collections.CollectionCompactModel
import com.lanvolix.anixartd.ui.model.main.collections.CollectionModel
import com.lanvolix.anixartd.ui.model.main.collections.CollectionReleaseEditableModel
import com.lanvolix.anixartd.ui.model.main.episodes.EpisodeChannelArticleModel
import com.lanvolix.anixartd.ui.model.main.episodes.EpisodeHintModel
import com.lanvolix.anixartd.ui.model.main.feed.FeedChannelNavigateModel
import com.lanvolix.anixartd.ui.model.main.home.CustomFilterEmptyModel
import com.lanvolix.anixartd.ui.model.main.profile.friends.FriendModel
import com.lanvolix.anixartd.ui.model.main.replies.ExtraRepliesModel
import com.lanvolix.anixartd.ui.state.main.discover.DiscoverState
import com.lanvolix.anixartd.utils.anixnet.GithubPagesNetFetcher
import com.lanvolix.anixartd.utils.anixnet.result.NetUrls
import com.lanvolix.anixartd.utils.events.CustomFilterSavedEvent
import com.lanvolix.anixartd.utils.events.FilterResetEvent
import com.lanvolix.anixartd.utils.events.ProfileOpenEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.ui.gone
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import protection.strings.decoder.StringDecoder

// Runs one of several small callbacks on [target]; [kind] selects which one.
class ActionDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * The suppressions cover the unchecked casts and the mixed result types of the branches, which
     * the when expression yields as Any?.
     */
    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    override fun invoke(p: Any?): Any? = when (kind) {

        // Retry after an error: hide the error view and reload the channels.
        0 -> {
            // The refresh layout is enabled again before the error view is hidden and the reload
            // starts; the other retry branches repeat this order.
            val view = target as ChannelsFragment
            view.binding.refreshLayout.isEnabled = true
            view.binding.errorBinding.root.gone()
            view.refresh()
            Unit
        }

        // Own channels menu: switch between subscribed and all channels.
        1 -> {
            // p must be the clicked MenuItem; any other item id makes no call, but the branch
            // still returns true.
            val menuItem = p as MenuItem
            val presenter = target as ChannelsTitleModel.Listener
            when (menuItem.itemId) {
                // Subscribed maps to filter value 0 and all channels to value 1.
                R.id.own_channels_subscribed -> (presenter as OwnChannelsPresenter.Listener).onFilterChanged(0)
                R.id.own_channels_all -> (presenter as OwnChannelsPresenter.Listener).onFilterChanged(1)
            }
            true
        }

        // Looks up the value stored for the given id.
        2 -> {
            // p must be a Long key; a missing key yields null, while a stored value that is not an
            // Int throws on the cast.
            val map = target as HashMap<*, *>
            map[p as Long] as Int?
        }

        3 -> {
            val model = target as CollectionCompactModel
            // Forwards the model's own id; unlike kinds 7 and 14, the listener here is called
            // without a null check.
            model.listener.onItemClick(model.id())
            Unit
        }

        // Validates the collection and either edits the existing one or creates a new one.
        4 -> {
            val editor = target as CollectionEditorFragment
            (editor.presenter as CollectionEditorPresenter)
                .let { presenter ->
                    val repository = presenter.repository
                    // State fields are read once into locals, so validation and the request both
                    // use the same snapshot.
                    presenter.state.let { state ->
                        val title = state.title
                        val description = state.description
                        val isPrivate = state.isPrivate
                        val collectionId: Long? = state.collectionId
                        val isEditMode = collectionId != null
                        // Every item is cast to Release, so a non-Release entry throws before any
                        // validation runs.
                        val releaseIds = state.items.map { release -> (release as Release).id }

                        when {
                            // Checks run in this order and only the first failure is reported; a
                            // null title counts as length 0, so 9 characters fail, 10 and 60 pass,
                            // and 61 fails.
                            title.orEmpty().length !in 10..60 ->
                                presenter.viewState.onInvalidTitle()

                            // A null description counts as empty; 5000 characters pass and 5001
                            // fail.
                            description.orEmpty().length > 5000 ->
                                presenter.viewState.onDescriptionInvalid()

                            releaseIds.isEmpty() ->
                                presenter.viewState.onReleasesInvalid()

                            // Together with the empty check, this allows 1 to 100 releases; 101
                            // fails.
                            releaseIds.size > 100 ->
                                presenter.viewState.onReleaseLimitReached()

                            else -> {
                                // isEditMode already equals collectionId != null, so both tests
                                // hold together and the id is smart-cast to non-null for the edit
                                // call.
                                val observable = if ((collectionId != null) && isEditMode) {
                                    val editId = collectionId
                                    val request = CollectionCreateEditRequest().apply {
                                        this.title = title
                                        this.description = description
                                        this.isPrivate = isPrivate
                                        this.releases = releaseIds
                                    }
                                    // Edit sends the id along with the request and the stored
                                    // token; the call runs on the io scheduler and its result is
                                    // delivered on the main thread.
                                    repository.api.edit(editId, request, repository.prefs.getToken())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                } else {
                                    val request = CollectionCreateEditRequest().apply {
                                        this.title = title
                                        this.description = description
                                        this.isPrivate = isPrivate
                                        this.releases = releaseIds
                                    }
                                    // Create sends the same request fields without an id.
                                    repository.api.create(request, repository.prefs.getToken())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                }
                                // The first consumer receives the success value and the second
                                // receives errors; isEditMode is handed to the success handler so
                                // it knows which operation finished.
                                observable.subscribe(
                                    DispatchingListener(CollectionCreateEditHandler(presenter, isEditMode), 7),
                                    DispatchingListener(CollectionEditorCallback(presenter, 1), 8)
                                )
                            }
                        }
                    }
                }
            Unit
        }

        // Retry after an error: hide the error view and reload the collection.
        5 -> {
            val view = target as CollectionFragment
            view.binding.refreshLayout.isEnabled = true
            view.binding.errorBinding.root.gone()
            (view.presenter as CollectionPresenter).loadData()
            Unit
        }

        // Retry after an error: hide the error view and reload the list.
        6 -> {
            val list = target as CollectionListFragment
            list.binding.refreshLayout.isEnabled = true
            list.binding.errorBinding.root.gone()
            list.presenter.reloadList()
            Unit
        }

        7 -> {
            val model = target as CollectionModel
            // The listener is nullable, so without one the click does nothing.
            model.listener?.onClick(model.id())
            Unit
        }

        // Retry after an error: hide the error view and reload the list.
        8 -> {
            val profileList = target as CollectionProfileListFragment
            profileList.binding.refreshLayout.isEnabled = true
            profileList.binding.errorBinding.root.gone()
            // The reload restarts from the top of the list.
            profileList.reloadFromTop()
            Unit
        }

        // Removes a release from the edited collection.
        9 -> {
            val cell = target as CollectionReleaseEditableModel
            // The cell's id is the release id, and the listener gives access to the editor
            // presenter's state.
            val listener = cell.listener as CollectionEditorPresenter.Listener
            val itemId = cell.id()
            // Takes the first release whose id matches; if none matches, nothing changes.
            val releaseToRemove = listener.presenter.state.items
                .firstOrNull { release -> (release as Release).id == itemId }

            if (releaseToRemove != null) {
                val state = listener.presenter.state
                // When the state is not editable, the list, the count and the view are all left as
                // they are.
                if (state.isEditable) {
                    val items = state.items
                    // Searches again by the same id, so it finds the same first match as the
                    // lookup above.
                    val index = items.indexOfFirst { release -> (release as Release).id == (releaseToRemove as Release).id }
                    if (index >= 0) {
                        // Removal and the count decrement happen together so releaseCount stays in
                        // step, e.g. 5 becomes 4 after one removal.
                        items.removeAt(index)
                        state.releaseCount -= 1L
                    }
                    // Pushes the changed state once the item is gone.
                    listener.presenter.updateState()
                }
            }
            Unit
        }

        10 -> {
            val dialog = target as CommentProcessDialogFragment
            // p must be a Long; it is stored on the dialog as the id of the comment to process.
            dialog.commentId = p as Long
            Unit
        }

        // Retry after an error: hide the error view and reload the votes.
        11 -> {
            val votes = target as CommentVotesFragment<*>
            votes.binding.refreshLayout.isEnabled = true
            votes.binding.errorBinding.root.gone()
            votes.resetAndReload()
            Unit
        }

        // Back press closes the cropper without a result.
        12 -> {
            val activity = target as CropImageActivity
            // RESULT_CANCELED is set before finish so the caller receives a cancellation instead
            // of a crop result.
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
            Unit
        }

        13 -> {
            val model = target as CustomFilterEmptyModel
            val listener = model.listener as CustomFilterTabPresenterListener
            // Nothing from the model is passed; the presenter's view opens the custom tab
            // settings.
            listener.presenter.viewState.onCustomTabSettings()
            Unit
        }

        14 -> {
            val description = target as DescModel
            // The listener is nullable; with none set, the click is ignored.
            description.listener?.onClick()
            Unit
        }

        // Retry after an error: reload discover if it failed.
        15 -> {
            val discover = target as DiscoverFragment
            // The error view is always hidden here, but the refresh layout is not touched.
            discover.binding.error.root.gone()
            val presenter = discover.presenter as DiscoverPresenter
            if (!(presenter.state as DiscoverState).isLoaded) {
                // If discover is already loaded, hiding the error view is the only effect.
                presenter.updateOrLoad()
            }
            Unit
        }

        // Kind 16 has no branch of its own, so it falls through to the else branch at the end.
        17 -> {
            val activity = target as EmbedActivity
            activity.updateVideoPlayerCurrentTime()
            Unit
        }

        18 -> {
            val model = target as EpisodeChannelArticleModel
            val listener = model.listener as EpisodesPresenter.Listener
            // The article id comes from the model itself.
            listener.presenter.viewState.onArticleClick(model.articleId)
            Unit
        }

        // Dismisses the hint for good.
        19 -> {
            val model = target as EpisodeHintModel
            val episodesPresenter = (model.listener as EpisodesPresenter.Listener).presenter
            // Writes false under a key produced by StringDecoder; apply() updates the in-memory
            // preferences at once and saves to disk in the background, then the presenter handles
            // a back press.
            episodesPresenter.prefs.preferences.edit()
                .putBoolean(StringDecoder.decode(-43458586797622L), false)
                .apply()
            episodesPresenter.onBackPressed()
            Unit
        }

        // Counts parsed episodes.
        20 -> {
            val index = target as Ref.IntRef
            // The IntRef is shared with the code that created this dispatcher; each call adds one,
            // and the owner reads element afterwards.
            index.element++
            Unit
        }

        // Retry after an error: hide the error view and reload the updates.
        21 -> {
            val updates = target as EpisodesUpdatesFragment
            // This fragment's binding names its views refresh and error instead of refreshLayout
            // and errorBinding.
            updates.binding.refresh.isEnabled = true
            updates.binding.error.root.gone()
            updates.reloadUpdates()
            Unit
        }

        22 -> {
            val error = target as ErrorModel
            // Nullable listener; with none set, retry does nothing.
            error.listener?.onRetry()
            Unit
        }

        23 -> {
            val bookmarks = target as ExtraBookmarksModel
            // Nullable listener; with none set, the random action does nothing.
            bookmarks.listener?.onRandom()
            Unit
        }

        24 -> {
            val model = target as ExtraRepliesModel
            val listener = model.listener as CommentRepliesPresenter.Listener
            // The comment id from the model is passed to the view.
            listener.presenter.viewState.onEmbeddable(model.commentId)
            Unit
        }

        25 -> {
            val model = target as FeedChannelNavigateModel
            val presenter = model.listener as FeedTabPresenter.Listener
            // The model's navigation id is passed to the feed presenter.
            presenter.onChannel(model.navigationId)
            Unit
        }

        // Apply button: saves the custom tab filter or opens the filtered results.
        26 -> {
            val filter = target as FilterFragment
            // The origin decides between saving a custom tab filter and opening a results screen.
            val origin = filter.origin
            val genres = filter.selectedGenres
            val types = filter.selectedTypesMap
            val ageRatings = filter.selectedAgeRatings
            val profileListExclusions = filter.selectedProfileListExclusions

            // With the constant on the left, a null origin simply compares false and takes the
            // results branch.
            if ("IS_FROM_CUSTOM_FILTER_TAB" == origin) {
                val isCategoryIdNull = filter.selectedCategoryId == null
                val selectedStatusId = filter.selectedStatusId
                val isYearStartNull = filter.selectedStartYear == null
                val isYearEndNull = filter.selectedEndYear == null
                // Studio, source and country count as empty when their text has length zero.
                val isStudioEmpty = filter.selectedStudio.length <= 0
                val isSourceEmpty = filter.selectedSource.length <= 0
                val selectedSort = filter.selectedSort
                val selectedSeason = filter.selectedSeason
                val isCountryEmpty = filter.selectedCountry.length <= 0
                val selectedEpisodes = filter.selectedEpisodes
                val isGenresEmpty = genres.isEmpty()
                val isStudiosEmpty = ageRatings.isEmpty()
                val isTypesEmpty = types.isEmpty()
                // The filter counts as empty only when neither year is set; either year set
                // makes it non-empty. Episode duration and genre matching mode are not
                // part of this check. An empty filter clears the stored one and saves nothing.
                if (isCategoryIdNull && selectedStatusId == null && (isYearStartNull && isYearEndNull) && isStudioEmpty && isSourceEmpty
                    && selectedSort == null && selectedSeason == null && isCountryEmpty && selectedEpisodes == null && isGenresEmpty && isStudiosEmpty && isTypesEmpty
                    && profileListExclusions.isEmpty()
                ) {
                    val repository = (filter.presenter as FilterPresenter).repository
                    // Clearing replaces any stored filter; no saved event is posted in this case.
                    repository.clearFilter()
                } else {
                    val presenter = filter.presenter as FilterPresenter
                    val categoryId = filter.selectedCategoryId
                    val statusId = filter.selectedStatusId
                    val startYear = filter.selectedStartYear
                    val endYear = filter.selectedEndYear
                    val studio = filter.selectedStudio
                    val source = filter.selectedSource
                    val sort = filter.selectedSort
                    val season = filter.selectedSeason
                    val country = filter.selectedCountry
                    val episodes = filter.selectedEpisodes
                    val episodeDuration = filter.selectedEpisodeDuration
                    val ageRatingKeys = ageRatings.keys
                    // Types are reduced to their ids, while age ratings and exclusions pass only
                    // their keys and genres pass unchanged.
                    val typeIds = types.values
                        .map { it.id }
                    val exclusionKeys = profileListExclusions.keys
                    val matchingMode = filter.genresMatchingMode

                    // Arguments are positional, and their order differs from the order the fields
                    // were read: episodes comes before sort and country before season.
                    val customFilter = presenter.createFilter(
                        categoryId,
                        statusId,
                        startYear,
                        endYear,
                        studio,
                        source,
                        episodes,
                        sort,
                        country,
                        season,
                        episodeDuration,
                        genres,
                        exclusionKeys,
                        typeIds,
                        ageRatingKeys,
                        matchingMode,
                    )
                    presenter.repository.saveFilter(customFilter)
                    // The saved event is posted only after the filter has been stored.
                    CustomFilterSavedEvent().post()
                }

                // The reset event and the back stack clear run whether the filter was saved or
                // cleared.
                FilterResetEvent().post()
                filter.navigation.clearBackStack()
            } else {
                val navigation = filter.navigation
                val categoryId = filter.selectedCategoryId
                val statusId = filter.selectedStatusId
                val startYear = filter.selectedStartYear
                val endYear = filter.selectedEndYear
                val studio = filter.selectedStudio
                val source = filter.selectedSource
                val sort = filter.selectedSort
                val season = filter.selectedSeason
                val country = filter.selectedCountry
                val episodes = filter.selectedEpisodes
                val episodeDuration = filter.selectedEpisodeDuration
                val ageRatingKeys = ageRatings.keys
                val typeIds = types.values
                    .map { it.id }
                val exclusionKeys = profileListExclusions.keys
                val matchingMode = filter.genresMatchingMode

                // The same values go to the results screen in the same positional order as
                // createFilter.
                val fragment = FilteredFragment.newInstance(
                    categoryId,
                    statusId,
                    startYear,
                    endYear,
                    studio,
                    source,
                    episodes,
                    sort,
                    country,
                    season,
                    episodeDuration,
                    genres,
                    exclusionKeys,
                    typeIds,
                    ageRatingKeys,
                    matchingMode,
                )
                // The results screen is shown on top of the current navigation stack.
                navigation.showFragment(fragment)
            }
            Unit
        }

        // Wraps the remote config source into a Single.
        27 -> {
            val remoteConfig = target as FirebaseRemoteConfig
            // Single.create runs the source on each subscription, so remote config is read only
            // when the returned Single is subscribed.
            RemoteConfigSingleSource(remoteConfig).let { task ->
                Single.create(task)
            }
        }

        // Friend click: open the profile if allowed, otherwise report it.
        28 -> {
            val friend = target as FriendModel
            val presenter = (friend.listener as ProfileFriendsPresenter.Listener).presenter
            // A selected friend opens that user's profile through an event; otherwise the view
            // reports onNotSocial.
            if (friend.selected) {
                ProfileOpenEvent(friend.userId).post()
            } else {
                presenter.viewState.onNotSocial()
            }
            Unit
        }

        // Parses the mirror list JSON into NetUrls.
        else -> {
            val fetcher = target as GithubPagesNetFetcher
            // p must be the JSON body; the root is cast to ObjectNode, so a JSON array at the top
            // level throws ClassCastException.
            val body = p as String
            val rootNode = fetcher.objectMapper.readTree(body) as ObjectNode

            val chosenCountryCode = fetcher.countryIso
            // Uses the entry for the fetcher's country code, else the "default" entry; if neither
            // exists, an IllegalStateException is thrown.
            val mainNode = rootNode.get(chosenCountryCode)
                ?: rootNode.get("default")
                ?: throw IllegalStateException("[GITHUB NET FETCHER] no primary url found")

            // A missing or blank api_url on the chosen entry fails with the same message as a
            // missing entry.
            val primaryApiUrl = mainNode.get("api_url")?.asText()?.takeIf { it.isNotBlank() }
                ?: throw IllegalStateException("[GITHUB NET FETCHER] no primary url found")

            // A missing flag counts as false.
            val shouldUseMirrorUrls = mainNode.get("should_use_mirror_urls")
                ?.asBoolean() ?: false

            // A LinkedHashSet keeps insertion order and drops duplicates, so the primary URL
            // always stays first.
            val remaining = LinkedHashSet<String>(mainNode.size())
            remaining.add(primaryApiUrl)

            val fieldsIterator = rootNode.fields()
            while (fieldsIterator.hasNext()) {
                val (key, node) = fieldsIterator.next()
                // Only the chosen country's key is skipped; if the main entry came from "default",
                // that entry is visited again, but its URL is a duplicate the set drops.
                if (chosenCountryCode == key) continue
                // Entries without a non-blank api_url are skipped instead of failing.
                val extracted = node.get("api_url")?.asText()?.takeIf { it.isNotBlank() } ?: continue
                remaining.add(extracted)
            }

            // Example: with root {x: A, default: B, y: A} and country x, the result is [A, B];
            // with an unknown country, the main entry is default, so the result is [B, A].
            NetUrls(remaining.toList(), shouldUseMirrorUrls)
        }
    }
}
