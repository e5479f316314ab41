/*
 * Turns the collection editor's data into an Epoxy list: one header row with the cover, title,
 * description, privacy flag and release count, then one editable row per release. setData copies
 * its arguments into fields and asks for a rebuild. buildModels reads only those fields, so
 * nothing is drawn until setData has supplied a listener. The header and every release row report
 * to that same listener.
 */
package com.lanvolix.anixartd.ui.controller.main.collection

import com.airbnb.epoxy.EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.model.main.collections.CollectionReleaseEditableModel_
import com.lanvolix.anixartd.ui.model.main.editor.CollectionEditorHeaderModel_
import java.io.File

/**
 * The editor's list: the header (cover, title, description, privacy, add button), then each
 * release with its remove button.
 */
class CollectionEditorUiController : EpoxyController() {

    interface Listener {
        fun onRemoveClick(id: Long)
        fun onChooseImage()
        fun onAddRelease()
    }

    /**
     * A local file path for the chosen cover; buildModels wraps it in a File, while imageUrl is
     * passed on as is.
     */
    private var imagePath: String? = null
    private var imageUrl: String? = null
    private var title: String? = null
    private var description: String? = null
    private var isPrivate = false
    private var releases: List<Release> = emptyList()
    private var listener: Listener? = null

    init {
        isDebugLoggingEnabled = false
    }

    fun setData(
        imagePath: String?,
        imageUrl: String?,
        title: String?,
        description: String?,
        isPrivate: Boolean,
        releases: List<Release>,
        listener: Listener
    ) {
        this.imagePath = imagePath
        this.imageUrl = imageUrl?.takeIf { it.isNotEmpty() }
        this.title = title
        this.description = description
        this.isPrivate = isPrivate
        // A copy, so later changes to the caller's list don't alter the rows until the next
        // setData.
        this.releases = ArrayList(releases)
        this.listener = listener
        requestModelBuild()
    }

    override fun buildModels() {
        // Before the first setData the listener is null and the list stays empty.
        val listener = listener ?: return
        CollectionEditorHeaderModel_()
            .id("header")
            .imageUrl(imageUrl)
            .imageFile(imagePath?.let { File(it) })
            .title(title)
            .description(description)
            .isPublic(isPrivate)
            .itemCount(releases.size.toLong())
            .listener(listener)
            .addTo(this)
        for (release in releases) {
            // Each row is keyed by its release id. The rating shows only above 50 votes (50 hides
            // it, 51 shows it), and a missing list status becomes 0.
            CollectionReleaseEditableModel_(R.layout.item_release_editable)
                .id(release.id)
                .name(release.titleRu)
                .rating(release.grade)
                .description(release.description)
                .imageUrl(release.image)
                .ratingVisible(release.voteCount > 50)
                .status(release.profileListStatus ?: 0)
                .episodesCount(release.episodesReleased)
                .episodesTotal(release.episodesTotal)
                .listener(listener)
                .addTo(this)
        }
    }
}
