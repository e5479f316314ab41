/*
 * Drives the report form. loadReasons fetches the reasons for a target type into state.reasons and
 * shows them. send posts a report and maps the reply to exactly one view outcome. Both calls run
 * off the main thread, deliver on it, and bracket the request with onLoading and onLoaded.
 */
package com.lanvolix.anixartd.presentation.main.report

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.report.ReportReason
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ReportRepository
import com.lanvolix.anixartd.ui.state.main.report.ReportState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Loads the report reasons of a target type and sends a report on one entity (reply codes 3 and 4:
 * invalid message or reason).
 */
@InjectViewState
class ReportPresenter(
    val reportRepository: ReportRepository,
    val prefs: Prefs
) : BasePresenter<ReportState, ReportView>(ReportState().apply { reasons = ArrayList() }) {

    fun loadReasons(type: Int) {
        reportRepository.api.reasons(type, prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.onLoading() }
            .doFinally { viewState.onLoaded() }
            .subscribe({ response ->
                state.reasons.clear()
                state.reasons.addAll(response.content)
                // Passes a new list holding only the ReportReason elements of state.reasons.
                viewState.onReport(state.reasons.filterIsInstance<ReportReason>())
            }, {
                it.printStackTrace()
                // A failed fetch leaves the reasons already in state untouched, because they are
                // cleared only on success.
                viewState.showError()
            })
    }

    fun send(type: Int, entityId: Long, reasonId: Long, message: String) {
        reportRepository.api.report(type, entityId, reasonId, message, prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.onLoading() }
            .doFinally { viewState.onLoaded() }
            .subscribe({ response ->
                when {
                    response.isSuccess -> {
                        // isSent is set only here; every other outcome leaves it as it was.
                        state.isSent = true
                        viewState.onReportSent()
                    }
                    // Codes 3 and 4 get their own messages. Any other unsuccessful code, and any
                    // request failure, falls back to showError.
                    response.code == 3 -> viewState.onMessageInvalid()
                    response.code == 4 -> viewState.onReasonInvalid()
                    else -> viewState.showError()
                }
            }, { viewState.showError() })
    }
}
