/*
 * Maps ReportPresenter's stream events onto its view, with kind choosing the branch: 0 and any
 * kind other than 1 to 4 get a Disposable at subscription and show loading, 1 gets the list of
 * reasons, 3 gets the ReportResponse for a sent report, and 2 and 4 get a Throwable. Each branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.report.ReportResponse;
import com.lanvolix.anixartd.presentation.main.report.ReportPresenter;
import com.lanvolix.anixartd.presentation.main.report.ReportView;
import com.lanvolix.anixartd.ui.state.main.report.ReportState;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportResultHandler implements Function1 {
    public final int kind;
    public final ReportPresenter presenter;

    public ReportResultHandler(ReportPresenter reportPresenter, int kind) {
        this.kind = kind;
        this.presenter = reportPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ReportPresenter reportPresenter = this.presenter;
        switch (this.kind) {
            case 0: {
                // The Disposable is only cast, which checks its type; loading is shown once per
                // subscription.
                Disposable disposable = (Disposable) obj;
                reportPresenter.getViewState().onLoading();
                return unit;
            }
            case 1: {
                List reasons = (List) obj;
                ReportState state = reportPresenter.getState();
                ArrayList stateReasons = state.reasons;
                // isSent is true after the first list arrives, so a later list replaces the stored
                // reasons instead of being appended to them.
                if (state.isSent) {
                    stateReasons.clear();
                }
                stateReasons.addAll(reasons);
                state.isSent = true;
                // The view gets the state's own list, not the incoming one.
                reportPresenter.getViewState().onReport((List) reportPresenter.getState().reasons);
                return unit;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                // Prints the trace, then shows the generic error; kind 4 does the same.
                error.printStackTrace();
                reportPresenter.getViewState().showError();
                return unit;
            }
            case 3: {
                ReportResponse reportResponse = (ReportResponse) obj;
                if (reportResponse.isSuccess()) {
                    reportPresenter.getViewState().onReportSent();
                } else {
                    // Failure codes map as 2 to showError, 3 to onMessageInvalid and 4 to
                    // onReasonInvalid; any other failing code leaves the view unchanged.
                    int code = reportResponse.getCode();
                    if (code != 2) {
                        if (code != 3) {
                            if (code == 4) {
                                reportPresenter.getViewState().onReasonInvalid();
                            }
                        } else {
                            reportPresenter.getViewState().onMessageInvalid();
                        }
                    } else {
                        reportPresenter.getViewState().showError();
                    }
                }
                return unit;
            }
            case 4: {
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                reportPresenter.getViewState().showError();
                return unit;
            }
            default: {
                Disposable disposable = (Disposable) obj;
                reportPresenter.getViewState().onLoading();
                return unit;
            }
        }
    }
}
