/*
 * Routes ten MainActivity callbacks through one Kotlin one-argument function, with the branch
 * picked by the index fixed at construction. The callbacks are Play in-app update results, a
 * permission-rationale check, snackbar text, data maps for the presenter, clicks that open sign-in
 * or start an update, and back presses. The argument's type depends on the branch, so each branch
 * casts it, and a mismatched argument fails with ClassCastException. Every branch returns Unit
 * except the rationale check, which returns a Boolean.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.lanvolix.anixartd.fragnav.FragNavController;
import com.lanvolix.anixartd.ui.activity.AuthActivity;
import com.lanvolix.anixartd.ui.activity.MainActivity;
import com.lanvolix.anixartd.ui.fragment.BackPressedListener;
import com.lanvolix.anixartd.ui.state.main.MainState;
import com.lanvolix.anixartd.ui.view.update.UpdateFlowCoordinator;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class MainActivityHandler implements Function1 {
    /**
     * Indexes 0 to 8 select their own branch; any other value, negative ones included, runs the
     * back-press branch.
     */
    public final int caseIndex;
    public final MainActivity activity;

    public MainActivityHandler(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (i) {
            case 0:
                AppUpdateInfo info = (AppUpdateInfo) o;
                KProperty[] presenterProperties = MainActivity.presenterProperties;
                // In Play Core, availability 3 means a developer-triggered update is already in
                // progress, and restarting the flow with type 1 (immediate) resumes it.
                if (info.updateAvailability() == 3) {
                    activity.getAppUpdateManager().startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(1));
                }
                return unit;
            case 1:
                AppUpdateInfo info2 = (AppUpdateInfo) o;
                KProperty[] presenterProperties2 = MainActivity.presenterProperties;
                // Install status 11 is the Play Core downloaded state, and only that status
                // notifies the activity.
                if (info2.installStatus() == 11) {
                    activity.onUpdateDownloaded();
                }
                return unit;
            case 2:
                String s = (String) o;
                KProperty[] presenterProperties3 = MainActivity.presenterProperties;
                // The permission name is the argument, and this is the only branch that returns a
                // Boolean instead of Unit.
                return Boolean.valueOf(ActivityCompat.shouldShowRequestPermissionRationale(activity, s));
            case 3:
                AppUpdateInfo info3 = (AppUpdateInfo) o;
                KProperty[] presenterProperties4 = MainActivity.presenterProperties;
                // Availability 2 means an update is available; the other values start nothing
                // here.
                if (info3.updateAvailability() == 2) {
                    // Update type 0 needs the install listener to follow the download
                    if (activity.getPresenter().getState().updateType == 0) {
                        activity.getAppUpdateManager().registerListener(activity.navLayoutLazy.getValue());
                    }
                    // The flow type is read from presenter state again here, so the listener
                    // registered above is added only when this same value is 0.
                    activity.getAppUpdateManager().startUpdateFlow(info3, activity, AppUpdateOptions.defaultOptions(activity.getPresenter().getState().updateType));
                }
                return unit;
            case 4:
                MainActivity.showSnackbar(activity, (String) o);
                return unit;
            case 5:
                HashMap map = (HashMap) o;
                KProperty[] presenterProperties5 = MainActivity.presenterProperties;
                activity.getPresenter().onDataReceived(map);
                return unit;
            case 6:
                HashMap map2 = (HashMap) o;
                KProperty[] presenterProperties6 = MainActivity.presenterProperties;
                activity.getPresenter().onDataReceived(map2);
                return unit;
            case 7:
                View view = (View) o;
                KProperty[] presenterProperties7 = MainActivity.presenterProperties;
                Intent intent = new Intent(activity, (Class<?>) AuthActivity.class);
                // Starting sign-in in a new task with TASK_ON_HOME means backing out of that task
                // returns to the home screen, not to this activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                activity.startActivity(intent);
                return unit;
            case 8:
                View view2 = (View) o;
                UpdateFlowCoordinator coordinator = activity.updateFlowCoordinator;
                (coordinator == null ? null : coordinator).onUpdateClicked();
                return unit;
            default:
                // Every index outside 0 to 8 ends up here, and the argument is the back callback
                // itself.
                OnBackPressedCallback callback = (OnBackPressedCallback) o;
                FragNavController fragNavController = activity.fragNavController;
                Fragment fragment = fragNavController.getCurrentFragment();
                // Hand the event to the system only when neither the fragment nor the stack consumed it
                if ((!(fragment instanceof BackPressedListener) || !((BackPressedListener) fragment).onBackPressed()) && !FragNavController.popFragment(fragNavController)) {
                    // A disabled callback is skipped by the dispatcher, so the re-dispatched press
                    // reaches the next handler instead of re-entering this branch. The finally
                    // block re-enables the callback even if that call throws.
                    callback.setEnabled(false);
                    try {
                        activity.getOnBackPressedDispatcher().onBackPressed();
                    } finally {
                        callback.setEnabled(true);
                    }
                }
                return unit;
        }
    }
}
