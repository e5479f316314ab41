/*
 * Supplies one of two values as a Callable, chosen by kind. Kind 0 starts a Firebase Installations
 * task on that component's own executor and wraps the Task itself in an Observable, not its
 * eventual result. Any other kind returns the thread that runs call().
 */
package unnamed;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.lanvolix.anixartd.presentation.main.MainPresenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class FirebaseInstallationsCallable implements Callable {
    public final int kind;

    public FirebaseInstallationsCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                int mainInit = MainPresenter.initialValue;
                // FirebaseApp.getInstance() throws IllegalStateException if the default app was
                // not initialized.
                FirebaseInstallations installations = (FirebaseInstallations) FirebaseApp.getInstance().get(FirebaseInstallationsApi.class);
                return Observable.just(Tasks.call(installations.l1Il1l1I1I, new InstallationsTaskCallable(installations, 3)));
            default:
                return Thread.currentThread();
        }
    }
}
