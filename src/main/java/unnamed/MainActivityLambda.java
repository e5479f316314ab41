/*
 * Bundles eleven numbered deferred actions on MainActivity behind one Function0, selected by the
 * actionId given at construction. Ids 0–4, 7 and 8 run a side effect (a dialog, a snackbar, a VK
 * login failure, continueFlow or completeFlow) and return Unit. Ids 5, 6, 9 and 10 build and
 * return an object: a bottom navigation animator, an app update manager, an update state listener
 * and a loading dialog. Any other id returns the activity's presenter.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.ActivityMainBinding;
import com.lanvolix.anixartd.presentation.main.MainPresenter;
import com.lanvolix.anixartd.ui.activity.MainActivity;
import com.lanvolix.anixartd.ui.dialog.PermissionDeniedDialogFragment;
import com.lanvolix.anixartd.utils.ui.animation.BottomNavigationAnimator;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import dagger.internal.DoubleCheck;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class MainActivityLambda implements Function0 {
    /**
     * Selects the branch in invoke; values outside 0–10 fall to the default, which returns the
     * presenter.
     */
    public final int actionId;
    public final MainActivity activity;

    public MainActivityLambda(MainActivity mainActivity, int i) {
        this.actionId = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        ActivityMainBinding binding = null;
        Unit unit = Unit.INSTANCE;
        Object obj = this.activity;
        // Ids 2 and 3 do the same thing, as do ids 4 and 8.
        switch (this.actionId) {
            case 0:
                KProperty[] kPropertyArr = MainActivity.presenterProperties;

                // Shows the dialog under the tag PERMISSION_DENIED_TAG, by which the fragment
                // manager can find it again.
                new PermissionDeniedDialogFragment().show(((MainActivity) obj).getSupportFragmentManager(), "PERMISSION_DENIED_TAG");
                return unit;
            case 1:
                KProperty[] kPropertyArr2 = MainActivity.presenterProperties;

                MainActivity.showSnackbar((MainActivity) obj, ((MainActivity) obj).getString(R.string.update_download_failed));
                return unit;
            case 2:
                KProperty[] kPropertyArr3 = MainActivity.presenterProperties;

                ((MainActivity) obj).getPresenter().getViewState().onVkLoginFailed();
                return unit;
            case 3:
                KProperty[] kPropertyArr4 = MainActivity.presenterProperties;

                ((MainActivity) obj).getPresenter().getViewState().onVkLoginFailed();
                return unit;
            case 4:
                KProperty[] kPropertyArr5 = MainActivity.presenterProperties;

                ((MainActivity) obj).continueFlow();
                return unit;
            case 5:
                MainActivity mainActivity2 = (MainActivity) obj;

                ActivityMainBinding activityMainBinding = mainActivity2.binding;
                BottomNavigationView bottomNavigationView = activityMainBinding.navigation;
                if (activityMainBinding != null) {
                    binding = activityMainBinding;
                }
                View navigationSeparator = binding.navigationSeparator;
                // Returns an animator over the bottom navigation bar and its separator view, both
                // taken from the activity's view binding.
                return new BottomNavigationAnimator(bottomNavigationView, navigationSeparator);
            case 6:
                KProperty[] kPropertyArr7 = MainActivity.presenterProperties;

                MainActivity mainActivity3 = (MainActivity) obj;
                // Creates a Play Core AppUpdateManager with the activity as its context.
                return AppUpdateManagerFactory.create(mainActivity3);
            case 7:
                KProperty[] kPropertyArr8 = MainActivity.presenterProperties;

                ((MainActivity) obj).completeFlow();
                return unit;
            case 8:
                KProperty[] kPropertyArr9 = MainActivity.presenterProperties;

                ((MainActivity) obj).continueFlow();
                return unit;
            case 9:
                KProperty[] kPropertyArr10 = MainActivity.presenterProperties;

                return new com.lanvolix.anixartd.ui.activity.AppUpdateStateListener((MainActivity) obj);
            case 10:
                KProperty[] kPropertyArr11 = MainActivity.presenterProperties;

                // Returns the loading dialog built for this activity by DialogUtils.
                return DialogUtils.createLoadingDialog((MainActivity) obj);
            default:
                // presenterLazy is a Dagger DoubleCheck, so the presenter is built on the first
                // get and the same instance comes back on later calls.
                return (MainPresenter) ((DoubleCheck) ((MainActivity) obj).presenterLazy).get();
        }
    }
}
