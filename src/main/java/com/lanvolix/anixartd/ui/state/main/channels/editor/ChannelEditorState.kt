/*
 * Holds the channel editor's form values, limits, saving flags and the original channel, plus a
 * helper that resolves a path to a usable file.
 */
package com.lanvolix.anixartd.ui.state.main.channels.editor

import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.ui.state.BaseState
import java.io.File

class ChannelEditorState : BaseState() {
    var title: String? = null
    var channelId: Long? = null
    @JvmField var isEditMode = false
    @JvmField var isLoading = false
    @JvmField var isSaving = false
    @JvmField var titleLimit = 0
    @JvmField var descriptionLimit = 0
    var isPrivate = false
    var avatarPath: String? = null
    @JvmField var isAvatarChanged = false
    @JvmField var selectedIndex = 0
    var isInitialized = false
    var isLoaded = false

    @JvmField var originalChannel: Channel? = null

    companion object {
        /**
         * Returns null for a null or blank path, or when the path is not an existing regular file;
         * for example, a directory path gives null.
         */
        fun getExistingFile(path: String?): File? =
            path?.takeIf { it.isNotBlank() }?.let(::File)?.takeIf { it.isFile }
    }
}
