/*
 * Declares the commands a presenter can send to the profile health screen. They cover progress,
 * refresh and loading indicators, content, toasts and dialogs, opening an article, and enforcement
 * and appeal screens. The type-level OneExecutionStateStrategy makes each command run once on an
 * attached view, and a command sent while no view is attached waits until one attaches.
 */
package com.lanvolix.anixartd.presentation.main.profile.status

import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileHealthView : MvpView {
    fun onShowProgressView()

    fun onHideProgressView()

    fun onShowRefreshView()

    fun onHideRefreshView()

    fun onShowLoadingView()

    fun onHideLoadingView()

    fun onShowContent()

    fun onShowToastMessage(textResId: Int)

    fun onShowSimpleDialog(titleResId: Int, textResId: Int)

    fun resetEndlessScrollState()

    fun onArticle(articleId: Long)

    fun onShowEnforcementAppealForm(id: Long)

    fun onShowEnforcementAppealDetails(
        appealType: ProfileEnforcement.AppealType,
        appealStatus: ProfileEnforcement.AppealStatus,
        appealProcessMessage: String
    )

    fun onShowEnforcementDetails(enforcement: ProfileEnforcement)

    fun onInvalidEnforcementDetails()

    /**
     * The default body forwards to onInvalidEnforcementDetails, so implementers need not override
     * it, and a failure shows the same screen as invalid enforcement details.
     */
    fun onFailed() = onInvalidEnforcementDetails()
}
