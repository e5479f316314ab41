/*
 * Rx callback that toggles PageState's loading flag: case 0 runs on subscription and sets loading
 * to true, and every other index handles an error by logging it and setting loading to false.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthPresenter;
import com.lanvolix.anixartd.ui.state.main.profile.health.PageState;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// caseIndex selects whether loading starts or fails.
public final class ProfileHealthPageCallback implements Function1 {
    public final int caseIndex;
    public final PageState state;

    public ProfileHealthPageCallback(PageState pageState, int i) {
        this.caseIndex = i;
        this.state = pageState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                Disposable disposable = (Disposable) obj;
                this.state.setLoading(true);
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                // Loading is cleared only after the stack trace is printed, so a failed request
                // leaves the page out of its loading state.
                this.state.setLoading(false);
                return Unit.INSTANCE;
            }
        }
    }
}
