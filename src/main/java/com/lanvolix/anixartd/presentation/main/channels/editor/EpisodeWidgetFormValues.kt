/*
 * Holds the episode widget settings that hasChanges compares and createOrEditChannel sends.
 */
package com.lanvolix.anixartd.presentation.main.channels.editor

data class EpisodeWidgetFormValues(
    val isEnabled: Boolean,
    val sort: Int,
    val period: Int,
    val articleCount: Int
)
