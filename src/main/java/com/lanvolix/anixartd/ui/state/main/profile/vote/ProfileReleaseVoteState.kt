package com.lanvolix.anixartd.ui.state.main.profile.vote

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.state.BaseState

class ProfileReleaseVoteState : BaseState() {
    @JvmField var isLoading = false
    var loaded = false
    var isLastPage = false
    var page = 0
    @JvmField var total = 0
    var releaseId = 0L
    @JvmField var timestamp = 0L
    var isInitialized = false
    var voteCount = 0L
    val votes = arrayListOf<Release>()


    /**
     * Appends the batch, keeping earlier votes. The first call while loaded is false also sets it
     * to true.
     */
    fun addVotes(votes: List<Release>) {
        val voteList = this.votes
        if (!loaded) {
            if (loaded) {
                voteList.clear()
            }
            voteList.addAll(votes)
            loaded = true
        } else {
            voteList.addAll(votes)
        }
    }
}
