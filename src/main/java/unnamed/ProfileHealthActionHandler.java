/*
 * Serves two callbacks of the profile health screen through one Function1, and each constructor
 * fixes which one by setting action. The five-argument constructor builds action 1, which receives
 * the Disposable of a subscription. It marks the given PageState as loading and shows the progress
 * view, the refresh view, or both, according to its two flags. The four-argument constructor
 * builds action 0, a click handler for an enforcement item. It either asks the presenter to handle
 * that enforcement or shows a toast about an expired appeal.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement;
import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthPresenter;
import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthPresenterListener;
import com.lanvolix.anixartd.ui.controller.main.profile.health.ProfileHealthUiController;
import com.lanvolix.anixartd.ui.model.main.profile.status.ProfileEnforcementModel;
import com.lanvolix.anixartd.ui.state.main.profile.health.PageState;
import com.lanvolix.anixartd.ui.state.main.profile.health.ProfileHealthState;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileHealthActionHandler implements Function1 {
    public final int action;
    /**
     * subject and argument hold different types depending on action: the presenter and the
     * PageState for action 1, the enforcement model and the Context for action 0. invoke casts
     * them back to those types.
     */
    public final Object subject;
    public final Object argument;
    /**
     * For action 0 a false firstFlag means the click handles the enforcement; for action 1 a true
     * firstFlag requests the progress view.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ProfileHealthActionHandler(ProfileHealthPresenter profileHealthPresenter, ProfileHealthState.Tab screenState, PageState pageState, boolean showProgress, boolean showRefresh) {
        this.action = 1;
        this.subject = profileHealthPresenter;
        this.argument = pageState;
        this.firstFlag = showProgress;
        this.secondFlag = showRefresh;
    }

    public ProfileHealthActionHandler(boolean firstFlag, ProfileEnforcementModel profileEnforcementModel, boolean secondFlag, Context context) {
        this.action = 0;
        this.firstFlag = firstFlag;
        this.subject = profileEnforcementModel;
        this.secondFlag = secondFlag;
        this.argument = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        boolean secondFlag = this.secondFlag;
        boolean firstFlag = this.firstFlag;
        Object argument = this.argument;
        Object subject = this.subject;
        switch (i) {
            case 0:
                ProfileEnforcementModel profileEnforcementModel = (ProfileEnforcementModel) subject;
                Context context = (Context) argument;
                View view = (View) obj;
                // The enforcement is looked up by id in the presenter's current state; if it is no
                // longer there, the click does nothing.
                if (!firstFlag) {
                    // The model's listener must be a ProfileHealthPresenterListener, because
                    // the presenter is reached through it.
                    ProfileHealthUiController.Listener listener = profileEnforcementModel.listener;
                    if (listener == null) {
                        listener = null;
                    }
                    long enforcementId = profileEnforcementModel.enforcementId;
                    ProfileHealthPresenter profileHealthPresenter = ((ProfileHealthPresenterListener) listener).getPresenter();
                    ProfileEnforcement enforcement = profileHealthPresenter.getState().findEnforcement(enforcementId);
                    if (enforcement != null) {
                        profileHealthPresenter.handleEnforcement(enforcement.getId(), new ProfileEnforcementHandler(profileHealthPresenter, enforcementId));
                    }
                } else if (secondFlag) {
                    Object appealType;
                    if (profileEnforcementModel.appealType == null) {
                        appealType = null;
                    } else {
                        appealType = profileEnforcementModel.appealType;
                    }
                    // ADJUSTMENT appeals get their own expiry message; every other type, including
                    // null, gets the message-appeal text.
                    DialogUtils.showToast(context, context.getString(appealType == ProfileEnforcement.AppealType.ADJUSTMENT ? R.string.error_appeal_adjustment_expired : R.string.error_appeal_message_expired));
                }
                return unit;
            default:
                ProfileHealthPresenter healthPresenter = (ProfileHealthPresenter) subject;
                PageState pageState = (PageState) argument;
                Disposable disposable = (Disposable) obj;
                // Loading is marked before either view is shown. Both flags may be true, showing
                // both views, or both false, which only marks loading.
                pageState.setLoading(true);
                if (firstFlag) {
                    healthPresenter.getViewState().onShowProgressView();
                }
                if (secondFlag) {
                    healthPresenter.getViewState().onShowRefreshView();
                }
                return unit;
        }
    }
}
