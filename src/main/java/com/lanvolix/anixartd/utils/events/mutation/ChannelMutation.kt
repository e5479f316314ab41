/*
 * Describes a partial update to a channel's settings and state, in which every null field means
 * the channel keeps its current value. applyTo goes through the fields in a fixed order and
 * overwrites, in place, each one that differs on the given channel. It returns whether any field
 * was written, so callers can tell whether the mutation had an effect. No field here has a flag
 * for writing null, so text such as the title or avatar can be replaced but not cleared.
 */
package com.lanvolix.anixartd.utils.events.mutation

import com.lanvolix.anixartd.database.entity.channel.Channel

data class ChannelMutation(
    val title: String? = null,
    val description: String? = null,
    val cover: String? = null,
    val avatar: String? = null,
    val isCommentingEnabled: Boolean? = null,
    val isArticleSuggestionEnabled: Boolean? = null,
    val isEpisodeChannelWidgetEnabled: Boolean? = null,
    val episodeChannelWidgetSort: Int? = null,
    val episodeChannelWidgetPopularityPeriod: Int? = null,
    val episodeChannelWidgetArticleCount: Int? = null,
    val subscriberCountIncrease: Int? = null,
    val isSubscribed: Boolean? = null,
    val isMuted: Boolean? = null,
    val isDeleted: Boolean? = null
) {
    /**
     * Muted has three states: true gives isMuting, false gives isUnmuting, and null leaves both
     * false.
     */
    val isMuting: Boolean get() = isMuted == true
    val isUnmuting: Boolean get() = isMuted == false
    val isDeleting: Boolean get() = isDeleted == true
    /**
     * @return Whether applying the mutation changed any field of the channel
     */
    fun applyTo(channel: Channel): Boolean {
        // Each step that writes a field sets this; a step whose value matches the channel's leaves
        // it as it is.
        var changed = false

        if (title != null && channel.title != title) {
            channel.title = title
            changed = true
        }

        if (description != null && channel.description != description) {
            channel.description = description
            changed = true
        }

        if (cover != null && channel.cover != cover) {
            channel.cover = cover
            changed = true
        }

        if (avatar != null && channel.avatar != avatar) {
            channel.avatar = avatar
            changed = true
        }

        if (isCommentingEnabled != null && channel.isCommentingEnabled != isCommentingEnabled) {
            channel.isCommentingEnabled = isCommentingEnabled
            changed = true
        }

        if (isArticleSuggestionEnabled != null && channel.isArticleSuggestionEnabled != isArticleSuggestionEnabled) {
            channel.isArticleSuggestionEnabled = isArticleSuggestionEnabled
            changed = true
        }

        if (isEpisodeChannelWidgetEnabled != null && channel.isEpisodeChannelWidgetEnabled != isEpisodeChannelWidgetEnabled) {
            channel.isEpisodeChannelWidgetEnabled = isEpisodeChannelWidgetEnabled
            changed = true
        }

        // The three widget integers are copied as given, and only inequality with the current
        // value decides whether they count as a change.
        if (episodeChannelWidgetSort != null && channel.episodeChannelWidgetSort != episodeChannelWidgetSort) {
            channel.episodeChannelWidgetSort = episodeChannelWidgetSort
            changed = true
        }

        if (
            episodeChannelWidgetPopularityPeriod != null &&
            channel.episodeChannelWidgetPopularityPeriod != episodeChannelWidgetPopularityPeriod
        ) {
            channel.episodeChannelWidgetPopularityPeriod = episodeChannelWidgetPopularityPeriod
            changed = true
        }

        if (
            episodeChannelWidgetArticleCount != null &&
            channel.episodeChannelWidgetArticleCount != episodeChannelWidgetArticleCount
        ) {
            channel.episodeChannelWidgetArticleCount = episodeChannelWidgetArticleCount
            changed = true
        }

        // The subscriber delta is added rather than compared, so any non-null value, even 0,
        // reports a change; 120 subscribers with an increase of -1 become 119.
        if (subscriberCountIncrease != null) {
            channel.subscriberCount += subscriberCountIncrease
            changed = true
        }

        if (isSubscribed != null && channel.isSubscribed != isSubscribed) {
            channel.isSubscribed = isSubscribed
            changed = true
        }

        if (isMuted != null && channel.isMuted != isMuted) {
            channel.isMuted = isMuted
            changed = true
        }

        // Deletion is the final step, so returning true here still leaves every earlier field
        // applied.
        if (isDeleted != null && channel.isDeleted != isDeleted) {
            channel.isDeleted = isDeleted
            return true
        }

        return changed
    }
}
