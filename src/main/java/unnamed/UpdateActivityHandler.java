/*
 * Routes update screen callbacks to the UpdateActivity according to mode: showing a snackbar,
 * starting the update through the coordinator, retrying a failed load, playing the logo animation,
 * or closing the activity. Every branch returns Unit, so the result carries no data.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.lanvolix.anixartd.databinding.ActivityUpdateBinding;
import com.lanvolix.anixartd.databinding.ErrorBinding;
import com.lanvolix.anixartd.ui.activity.UpdateActivity;
import com.lanvolix.anixartd.ui.view.update.UpdateFlowCoordinator;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateActivityHandler implements Function1 {
    public final UpdateActivity activity;
    public final int mode;

    /**
     * mode is fixed for each instance. Values 0 to 3 pick the matching case, and any other value,
     * such as 4, finishes the activity.
     */
    public UpdateActivityHandler(UpdateActivity updateActivity, int mode) {
        this.mode = mode;
        this.activity = updateActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view;
        Unit unit = Unit.INSTANCE;
        UpdateActivity updateActivity = this.activity;
        NestedScrollView nestedScrollView;
        ActivityUpdateBinding activityUpdateBinding = null;
        UpdateFlowCoordinator updateFlowCoordinator = null;
        ErrorBinding errorBinding;
        switch (this.mode) {
            case 0:
                // Mode 0 expects a String message; every other mode casts the argument to View.
                String message = (String) obj;
                updateActivity.showSnackbar(message);
                break;
            case 1:
                view = (View) obj;
                UpdateFlowCoordinator updateFlowCoordinator2 = updateActivity.coordinator;
                if (updateFlowCoordinator2 != null) {
                    updateFlowCoordinator = updateFlowCoordinator2;
                }
                // Mode 1 passes the update click to the activity's coordinator.
                updateFlowCoordinator.onUpdateClicked();
                break;
            case 2:
                view = (View) obj;
                ActivityUpdateBinding activityUpdateBinding2 = updateActivity.binding;
                if (activityUpdateBinding2 != null) {
                    activityUpdateBinding = activityUpdateBinding2;
                }
                errorBinding = activityUpdateBinding.error;
                // The error container is hidden only when both the error binding and its container
                // exist. This happens before the presenter reloads, so a retry starts without the
                // old error showing.
                if (!(errorBinding == null || (nestedScrollView = errorBinding.errorContainer) == null)) {
                    ViewsKt.hide(nestedScrollView);
                }
                updateActivity.getPresenter().loadUpdate();
                break;
            case 3:
                view = (View) obj;
                ActivityUpdateBinding activityUpdateBinding3 = updateActivity.binding;
                if (activityUpdateBinding3 != null) {
                    activityUpdateBinding = activityUpdateBinding3;
                }
                activityUpdateBinding.logo.playAnimation();
                break;
            default:
                view = (View) obj;
                // The default case covers mode 4 and any unexpected mode, and closes the screen.
                updateActivity.finish();
                break;
        }
        return unit;
    }
}
