/*
 * Applies the result of one paged load on the change-login settings screen to the presenter's
 * state. Kind 0 receives a pair of account info and one page of change history. Any other kind
 * receives an error. Either result is used only when the handler's page still equals the state's
 * retry counter, so late answers from an older request are dropped. On success it appends the
 * history and stores the pending login, whether a change is available and the next allowed change
 * time, then asks the presenter to render.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.network.response.profile.ChangeLoginInfoResponse;
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenter;
import com.lanvolix.anixartd.ui.state.main.preference.ChangeLoginPreferenceState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangeLoginResultHandler implements Function1 {

    public final ChangeLoginPreferencePresenter presenter;
    /**
     * Request number captured when the request was made, compared against the state's retry
     * counter on arrival.
     */
    public final int page;

    /**
     * Selects the branch in invoke: 0 expects the success pair, every other value expects a
     * Throwable.
     */
    public final int kind;

    public ChangeLoginResultHandler(int page, ChangeLoginPreferencePresenter presenter, int kind) {
        this.kind = kind;
        this.page = page;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) result;
                ChangeLoginInfoResponse changeLoginInfoResponse = (ChangeLoginInfoResponse) pair.getFirst();
                PageableResponse pageableResponse = (PageableResponse) pair.getSecond();
                // Staleness guard: a handler built with page 2 whose result arrives after the
                // counter moved to 3 changes nothing.
                if (this.page == this.presenter.getState().getRetryCount()) {
                    ChangeLoginPreferenceState state = this.presenter.getState();
                    List changeHistoryList = pageableResponse.getContent();
                    pageableResponse.getTotalCount();
                    String login = changeLoginInfoResponse.getLogin();
                    changeLoginInfoResponse.getAvatar();
                    boolean changeAvailable = changeLoginInfoResponse.isChangeAvailable();
                    changeLoginInfoResponse.getLastChangeAt();
                    long changeAvailableAt = changeLoginInfoResponse.getNextChangeAvailableAt();
                    ArrayList history = state.getHistory();
                    // State not yet enabled means this is the first result applied; setting
                    // enabled below sends later results to the append-only branch.
                    if (!state.isEnabled()) {
                        if (state.isEnabled()) {
                            history.clear();
                        }
                        history.addAll(changeHistoryList);
                        state.setPendingLogin(login);
                        // The login check is reset to IDLE only when no check is recorded yet, so
                        // an existing check result is kept.
                        if (!state.isChecked()) {
                            ChangeLoginPreferenceState.applyLoginCheck(state, login, ChangeLoginPreferenceState.LoginCheckStatus.IDLE);
                        }
                        state.setInitialized(changeAvailable);
                        state.setLastChangeTime(changeAvailableAt);
                        state.setEnabled(true);
                    } else {
                        history.addAll(changeHistoryList);
                        state.setPendingLogin(login);
                        if (!state.isChecked()) {
                            ChangeLoginPreferenceState.applyLoginCheck(state, login, ChangeLoginPreferenceState.LoginCheckStatus.IDLE);
                        }
                        state.setInitialized(changeAvailable);
                        state.setLastChangeTime(changeAvailableAt);
                    }
                    // A full page of 25 items means more may follow
                    this.presenter.render(pageableResponse.getContent().size() >= 25, false);
                }
                break;
            default:
                Throwable error = (Throwable) result;
                error.printStackTrace();
                // Errors pass the same staleness guard, so an old request's failure cannot disturb
                // a newer load.
                if (this.page == this.presenter.getState().getRetryCount()) {
                    // Before any successful load the view shows its loading state; afterwards the
                    // presenter renders with flags false and true, the reverse of the success
                    // path.
                    if (!this.presenter.getState().isEnabled()) {
                        this.presenter.getViewState().onShowLoadingState();
                    } else {
                        this.presenter.render(false, true);
                    }
                }
        }
        return Unit.INSTANCE;
    }
}
