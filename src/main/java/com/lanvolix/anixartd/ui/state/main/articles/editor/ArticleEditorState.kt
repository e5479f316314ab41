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
    @JvmField var channelTitle: String? = ""
    @JvmField var channelAvatar: String? = ""
    /** The channel is a blog, under the name the Java glue reads ([isBlog] in Kotlin). */
    @JvmField var channelBlog = false
    var isBlog: Boolean
        get() = channelBlog
        set(value) { channelBlog = value }
    /** The id of the article the editor opened, under the name the Java glue reads ([articleId] in Kotlin). */
    @JvmField var repostArticleId: Long? = null
    var articleId: Long?
        get() = repostArticleId
        set(value) { repostArticleId = value }
    @JvmField var articleIsSuggestion = false
    @JvmField var isEditing = false
    @JvmField var article: Article? = null
    @JvmField var repostArticle: Article? = null
    @JvmField var channels: List<EditorChannel> = emptyList()
    @JvmField var channelsLoaded = false
    @JvmField var attachments = arrayListOf<String>()
    @JvmField var suggestions: List<String> = arrayListOf()
    @JvmField var isSuggestionsLoading = false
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
    fun canSelectChannels(): Boolean = !isEditing && !articleIsSuggestion

    fun canSelectChannel(): Boolean = canSelectChannels()

    /** The screen's name for [isEditing]: an existing article is edited. */
    var isEditableArticle: Boolean
        get() = isEditing
        set(value) { isEditing = value }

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
