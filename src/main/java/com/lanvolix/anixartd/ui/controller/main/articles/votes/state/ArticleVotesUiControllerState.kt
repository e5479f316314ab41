package com.lanvolix.anixartd.ui.controller.main.articles.votes.state

import com.lanvolix.anixartd.database.entity.profile.Profile

/**
 * What the article voters list draws: the profiles, their count, the chosen sort and the load
 * state.
 */
class ArticleVotesUiControllerState(
    val profiles: List<Profile>,
    val totalCount: Long,
    val sortPosition: Int,
    val isLoading: Boolean,
    val isError: Boolean
)
