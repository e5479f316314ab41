package com.lanvolix.anixartd.ui.model.main.comments

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy's Kotlin builders for the models of this package: each adds one model, set up by the block.
 */
inline fun ModelCollector.extraProfileVotes(modelInitializer: ExtraProfileVotesModel_.() -> Unit) {
    add(ExtraProfileVotesModel_().apply(modelInitializer))
}

inline fun ModelCollector.profileVote(modelInitializer: ProfileVoteModel_.() -> Unit) {
    add(ProfileVoteModel_().apply(modelInitializer))
}
