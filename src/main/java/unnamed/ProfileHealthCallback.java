/*
 * Kotlin callback bound to a ProfileHealthPresenter that updates its view state for each stage of
 * a reactive load. Kind 0 takes the Disposable, as an on-subscribe hook does, and shows loading.
 * Kinds 1 and 2 log an error and return to content. Any other kind receives the loaded
 * ProfileEnforcement and either shows it or reports it as invalid. Every path returns Unit.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.profile.enforcement.EditEnforcement;
import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement;
import com.lanvolix.anixartd.database.entity.profile.enforcement.UnknownEnforcement;
import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthPresenter;
import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthView;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileHealthCallback implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ProfileHealthPresenter presenter;

    public /* synthetic */ ProfileHealthCallback(ProfileHealthPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Disposable onVibe = (Disposable) value;
                ProfileHealthPresenter presenter = this.presenter;
                presenter.getViewState().onShowLoadingView();
            }
            break;
            case 1: {
                // Kinds 1 and 2 behave the same: the stack trace is printed and content is shown
                // again, so the error itself reaches no view.
                Throwable i = (Throwable) value;
                ProfileHealthPresenter presenter = this.presenter;
                i.printStackTrace();
                presenter.getViewState().onShowContent();
            }
            break;
            case 2: {
                Throwable value2 = (Throwable) value;
                ProfileHealthPresenter presenter = this.presenter;
                value2.printStackTrace();
                presenter.getViewState().onShowContent();
            }
            break;
            default: {
                ProfileEnforcement value3 = (ProfileEnforcement) value;
                ProfileHealthPresenter presenter = this.presenter;
                // An UnknownEnforcement is always reported as invalid, whatever it holds.
                if (value3 instanceof UnknownEnforcement) {
                    presenter.getViewState().onInvalidEnforcementDetails();
                } else if (!(value3 instanceof EditEnforcement) || ((EditEnforcement) value3).getEntity() != null) {
                    presenter.getViewState().onShowEnforcementDetails(value3);
                } else {
                    presenter.getViewState().onInvalidEnforcementDetails();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
