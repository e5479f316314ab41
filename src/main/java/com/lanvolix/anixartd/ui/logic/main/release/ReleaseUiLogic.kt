/*
 * Holds the state of a release screen: the release itself, vote and favorite data, and separate
 * lists for comments, collections, related releases and videos, with loaded or loading flags.
 * hasRelease lets callers check the lateinit release before touching it. removeComment drops a
 * comment from releaseComments by id and keeps release.commentCount in step.
 */
package com.lanvolix.anixartd.ui.logic.main.release

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.ui.logic.BaseUiLogic

class ReleaseUiLogic : BaseUiLogic() {
    var releaseId: Long = 0 // Идентификатор релиза
    lateinit var release: Release // Релиз
    var genres: Array<String>? = null // Жанры
    var types: Array<String>? = null // Все типы
    /**
     * This is nullable. A LinkedHashSet keeps insertion order and ignores duplicate entries.
     */
    var watchedEpisodes: LinkedHashSet<Any>? = null
    var episodeCount: Int = 0
    var isVoted: Boolean = false // Оценил или нет
    var voteCount: Int = 0
    var collectionId: Long = 0
    var userVote: Int = 0
    var profileId: Long = 0
    var isFavorite: Boolean = false // В избранном или нет
    lateinit var comments: ArrayList<Any>
    lateinit var collections: ArrayList<Any>
    lateinit var relatedReleases: ArrayList<Any>
    lateinit var videos: ArrayList<Any>
    /**
     * This typed list is the one removeComment searches; the untyped comments list is not touched
     * by it.
     */
    lateinit var releaseComments: ArrayList<ReleaseComment>

    var isCommentsLoaded: Boolean = false
    var isVideosLoaded: Boolean = false
    var isRelatedLoaded: Boolean = false
    var isCollectionsLoaded: Boolean = false
    var isLoadingComments: Boolean = false
    var isLoadingVideos: Boolean = false

    /**
     * Проверить, задан ли релиз.
     *
     * @return Флаг - задан ли.
     */
    fun hasRelease(): Boolean {
        // This uses the property-reference check, so it returns false instead of throwing when
        // release was never set.
        return ::release.isInitialized
    }

    fun removeComment(releaseComment: ReleaseComment): Boolean {
        var index = -1
        // Linear scan by id that stops at the first match, so with duplicate ids only one copy
        // goes. For example, ids [5, 7, 7] with id 7 gives index 1.
        for (i in releaseComments.indices) {
            if (releaseComments[i].id == releaseComment.id) {
                index = i
                break
            }
        }

        // The count drops only when a match exists, so a missing comment leaves commentCount
        // unchanged and the method returns false.
        if (index >= 0) {
            release.commentCount--
            releaseComments.removeAt(index)
        }

        return index >= 0
    }
}
