package com.lanvolix.anixartd.ui.state.main.articles.editor

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.EditorChannel
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * State of the article editor: the channel and article it writes, and the media that the web
 * editor asked for while they are picked, compressed and handed back to it.
 */
class ArticleEditorState : BaseState() {

    /** Where a media request of the web editor stands. */
    enum class MediaSelectionPhase { IDLE, PICKING, COMPRESSING, CROPPING }

    @JvmField var initialized = false
    @JvmField var channelId = 0L
    @JvmField var channelTitle = ""
    @JvmField var channelAvatar = ""
    @JvmField var isBlog = false
    @JvmField var articleId: Long? = null
    @JvmField var articleIsSuggestion = false
    @JvmField var isEditableArticle = false
    @JvmField var selectedArticle: Article? = null
    @JvmField var selectedRepostArticle: Article? = null
    @JvmField var channels: List<EditorChannel> = emptyList()
    @JvmField var attachments = arrayListOf<String>()
    @JvmField var suggestions = arrayListOf<String>()
    @JvmField var mediaUploadToken: String? = null

    @JvmField var mediaLimit = 50
    @JvmField var mediaSelectionLimit = 50
    @JvmField var mediaBlockId: String? = null
    @JvmField var mediaIndex: Int? = null
    @JvmField var mediaSelectionPhase = MediaSelectionPhase.IDLE
    @JvmField var currentMediaType: String? = null
    @JvmField var compressingFile: String? = null
    @JvmField val selectedFiles = arrayListOf<String>()
    @JvmField val compressedFiles = arrayListOf<String>()

    /** A media request is under way: files are picked, compressed or still wait to be. */
    fun hasMediaInProgress(): Boolean = mediaSelectionPhase != MediaSelectionPhase.IDLE || selectedFiles.isNotEmpty()

    fun isMediaSelectionBlocked(): Boolean = hasMediaInProgress()

    val isBusy: Boolean get() = hasMediaInProgress()

    /** An edited article or a suggestion stays in its channel; a new article may move. */
    fun canSelectChannels(): Boolean = !isEditableArticle && !articleIsSuggestion

    fun hasChannelPopupSupport(): Boolean = canSelectChannels()

    fun clearMediaUploadRequest() {
        mediaBlockId = null
        mediaIndex = null
        compressingFile = null
        selectedFiles.clear()
        compressedFiles.clear()
        mediaSelectionPhase = MediaSelectionPhase.IDLE
    }
}
