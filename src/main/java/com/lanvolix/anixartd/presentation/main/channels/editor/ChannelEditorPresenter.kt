/*
 * Runs the channel editor screen. It checks whether the form differs from the loaded channel,
 * sends a create or edit request with optional image uploads, and deletes the channel. All three
 * read the shared state: originalChannel decides edit versus create and supplies the id, and the
 * stored file paths decide which images are uploaded. Network calls go through channelRepository's
 * api with the token from channelRepository.prefs, run on the io scheduler and deliver results on
 * the Android main thread. Results reach the screen through viewState, directly or through the
 * unnamed handler classes, so Moxy can hold them for a view that is not attached.
 */
package com.lanvolix.anixartd.presentation.main.channels.editor

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.ui.state.main.channels.editor.ChannelEditorState
import com.lanvolix.anixartd.network.request.channels.ChannelCreateEditRequest
import com.lanvolix.anixartd.network.response.channels.ChannelCreateEditResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import unnamed.ArticleDeleteConsumer
import unnamed.ChannelEditResultHandler
import unnamed.ChannelImageUploadFunction

@InjectViewState
class ChannelEditorPresenter(
    private val prefs: Prefs,
    @JvmField val channelRepository: ChannelRepository
) : BasePresenter<ChannelEditorState, ChannelEditorView>(
    ChannelEditorState().apply {
        titleLimit = 2
        selectedIndex = 4
    }
) {

    /**
     * Compares the form values with the loaded channel and also reports true
     * when not in edit mode (a new channel) or a cover/avatar file has been picked.
     */
    fun hasChanges(
        title: String,
        description: String,
        isCommentingEnabled: Boolean,
        isArticleSuggestionEnabled: Boolean,
        episodeWidgetValues: EpisodeWidgetFormValues
    ): Boolean {
        // Each comparison below is guarded by original != null. With no loaded channel they are
        // all false, so only isEditMode and the picked files decide the result. For example, edit
        // mode with a null original and no files gives false.
        val original = state.originalChannel
        val isEditMode = state.isEditMode
        val isTitleChanged = original != null && title != original.title
        val isDescriptionChanged = original != null && description != original.description
        val isCommentingChanged = original != null && isCommentingEnabled != original.isCommentingEnabled
        val isArticleSuggestionChanged =
            original != null && isArticleSuggestionEnabled != original.isArticleSuggestionEnabled
        // The widget counts as changed if any one of its four settings differs. For example, the
        // same sort and period with articleCount 5 against 10 gives true.
        val isEpisodeWidgetChanged = original != null && (
                episodeWidgetValues.isEnabled != original.isEpisodeChannelWidgetEnabled ||
                episodeWidgetValues.sort != original.episodeChannelWidgetSort ||
                episodeWidgetValues.period != original.episodeChannelWidgetPopularityPeriod ||
                episodeWidgetValues.articleCount != original.episodeChannelWidgetArticleCount
        )
        // A non-null result from getExistingFile counts as a picked image. createOrEditChannel
        // uses the same two lookups to decide its uploads, so both methods agree on what counts as
        // picked.
        val isCoverSelected = ChannelEditorState.getExistingFile(state.title) != null
        val isAvatarSelected = ChannelEditorState.getExistingFile(state.avatarPath) != null
        return !isEditMode ||
                isTitleChanged ||
                isDescriptionChanged ||
                isCoverSelected ||
                isAvatarSelected ||
                isCommentingChanged ||
                isArticleSuggestionChanged ||
                isEpisodeWidgetChanged
    }

    /**
     * Creates a channel, or edits the loaded one, with the form's values; a picked cover and avatar
     * are uploaded to the stored channel afterwards. The editor hears the outcome through
     * ChannelEditResultHandler.
     */
    @Suppress("UNCHECKED_CAST")
    fun createOrEditChannel(
        title: String,
        description: String,
        isCommentingEnabled: Boolean,
        isArticleSuggestionEnabled: Boolean,
        episodeWidgetValues: EpisodeWidgetFormValues
    ) {
        // The request carries every form field, changed or not, for both create and edit.
        val request = ChannelCreateEditRequest().apply {
            this.title = title
            this.description = description
            this.isCommentingEnabled = isCommentingEnabled
            this.isArticleSuggestionEnabled = isArticleSuggestionEnabled
            isEpisodeChannelWidgetEnabled = episodeWidgetValues.isEnabled
            episodeChannelWidgetSort = episodeWidgetValues.sort
            episodeChannelWidgetPopularityPeriod = episodeWidgetValues.period
            episodeChannelWidgetArticleCount = episodeWidgetValues.articleCount
        }
        // A loaded channel's id selects edit, and without one the same request goes to create.
        // isEdit is captured here so both handlers below see the mode as it was when the call was
        // made.
        val channelId = state.originalChannel?.id
        val isEdit = channelId != null
        val token = channelRepository.prefs.token
        var send: Observable<ChannelCreateEditResponse> =
            if (channelId != null) channelRepository.api.edit(channelId, request, token)
            else channelRepository.api.create(request, token)
        // Each upload is chained with flatMap after the previous response, so the cover waits for
        // the create or edit reply and the avatar waits for the cover. An error in any step skips
        // the rest and goes to the error callback. The unchecked cast keeps send's type for the
        // next link.
        ChannelEditorState.getExistingFile(state.title)?.let { cover ->
            send = send.flatMap { ChannelImageUploadFunction(this, cover, 0).invoke(it) as Observable<ChannelCreateEditResponse> }
        }
        // The third argument is 1 here and 0 for the cover. With neither file picked, only the
        // create or edit call runs.
        ChannelEditorState.getExistingFile(state.avatarPath)?.let { avatar ->
            send = send.flatMap { ChannelImageUploadFunction(this, avatar, 1).invoke(it) as Observable<ChannelCreateEditResponse> }
        }
        // Work runs on the io scheduler, and the subscribe hooks and both callbacks run on the
        // main thread, so the handlers and the viewState calls run there.
        send.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { ChannelEditResultHandler(isEdit, this).invoke(it) }
            .subscribe({ ChannelEditResultHandler(this, isEdit).invoke(it) }, {
                // Any failure, from the request or from an upload, only logs and hides the
                // progress view. No more specific error command is sent.
                it.printStackTrace()
                viewState.onHideProgressView()
            })
    }

    /** Deletes the edited channel; ArticleDeleteConsumer(12) reports the outcome to the view. */
    fun deleteChannel() {
        // Without a loaded channel, as in create mode, there is nothing to delete, so the method
        // returns with no request and no view change.
        val channel = state.originalChannel ?: return
        // doFinally hides the loading view after both success and error. On error the view is also
        // told editing is finished. On success the result goes to ArticleDeleteConsumer together
        // with the channel.
        channelRepository.api.delete(channel.id, channelRepository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.onShowLoadingView() }
            .doFinally { viewState.onHideLoadingView() }
            .subscribe({ ArticleDeleteConsumer(12, channel, this).invoke(it) }, {
                it.printStackTrace()
                viewState.onEditingFinished()
            })
    }

    companion object {
        const val initialValue = 0
    }
}
