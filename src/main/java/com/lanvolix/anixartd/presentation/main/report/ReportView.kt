package com.lanvolix.anixartd.presentation.main.report

import com.lanvolix.anixartd.database.entity.report.ReportReason
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The report form as ReportPresenter drives it; each command runs once on the attached view.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ReportView : MvpView {
    fun onLoading()
    fun onLoaded()
    fun onReport(reasons: List<ReportReason>)
    fun onReportSent()
    fun onMessageInvalid()
    fun onReasonInvalid()
    fun showError()
}
