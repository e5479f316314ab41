/*
 * Handles two dialog button actions for the profile deletion preference screen, chosen by kind.
 * Kind 0 sends a request to cancel a pending deletion and wires presenter callbacks around it. Any
 * other kind builds and shows a password confirmation dialog, then keeps it and its binding on the
 * fragment.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.DialogProfileDeletionRequestBinding;
import com.lanvolix.anixartd.presentation.main.preference.ProfileDeletionPreferencePresenter;
import com.lanvolix.anixartd.repository.ProfileDeletionRepository;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileDeletionPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.PasswordErrorClearWatcher;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoFinally;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.schedulers.Schedulers;

public final class ProfileDeletionDialogClickListener
        implements
            DialogInterface.OnClickListener {
    public final ProfileDeletionPreferenceFragment fragment;
    public final int kind;

    public ProfileDeletionDialogClickListener(ProfileDeletionPreferenceFragment profileDeletionPreferenceFragment, int i) {
        this.kind = i;
        this.fragment = profileDeletionPreferenceFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both branches ignore the dialog and the button index passed in.
        switch (kind) {
            case 0:
                ProfileDeletionPreferencePresenter presenter = fragment.getPresenter();
                ProfileDeletionRepository repository = presenter.repository;
                // Cancel the pending profile deletion for the current token
                Observable observeOn = repository.api.cancel(repository.prefs.getToken())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // The chain is built operator by operator: the request is subscribed on an io
                // thread and its results are observed on the main thread, so the callbacks wired
                // below receive items and errors there.
                ProfileDeletionCallback onSubscribeCallback = new ProfileDeletionCallback(presenter, 5);
                FunctionConsumer onSubscribe = new FunctionConsumer(onSubscribeCallback, 12);
                // Wrapping the main-thread stream runs the kind 5 callback as soon as the
                // subscription starts, before any reply arrives.
                ObservableDoOnLifecycle doOnLifecycle = new ObservableDoOnLifecycle<>(observeOn, onSubscribe, Functions.EMPTY_ACTION);
                ProfileDeletionHideProgressAction finallyAction = new ProfileDeletionHideProgressAction(presenter, 1);
                // The finally action runs once after the stream completes, fails or is disposed,
                // so its step happens on every outcome.
                Observable observable = new ObservableDoFinally<>(doOnLifecycle, finallyAction);
                ProfileDeletionCallback onNextCallback = new ProfileDeletionCallback(presenter, 1);
                FunctionConsumer onNext = new FunctionConsumer(onNextCallback, 4);
                ProfileDeletionCallback onErrorCallback = new ProfileDeletionCallback(presenter, 2);
                FunctionConsumer onError = new FunctionConsumer(onErrorCallback, 5);
                // Subscribing starts the request. The kind 1 callback receives each response and
                // kind 2 any error, while completion runs only the empty action.
                observable.subscribe(new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return;
            default:
                Context context = fragment.getContext();
                // A fragment with no context, such as one that is not attached, shows no dialog.
                if (context != null) {
                    DialogProfileDeletionRequestBinding inflate = DialogProfileDeletionRequestBinding.inflate(fragment.getLayoutInflater());
                    inflate.passwordEditText.addTextChangedListener(new PasswordErrorClearWatcher(inflate));
                    // Both buttons get null click listeners from this builder. The show listener
                    // below receives the dialog, fragment and binding.
                    AlertDialog create = new MaterialAlertDialogBuilder(context, 0).setTitle(R.string.account_deletion_password_confirm_title).setMessage(R.string.account_deletion_password_confirm_message).setView(inflate.rootLayout).setPositiveButton(R.string.account_deletion_request_button, (DialogInterface.OnClickListener) null).setNegativeButton(R.string.cancel, (DialogInterface.OnClickListener) null).create();
                    create.setOnShowListener(new ProfileDeletionShowListener(create, fragment, inflate));
                    create.setOnDismissListener(new DialogDismissListener(fragment, 3));
                    // These are kept on the fragment so its other code can reach the dialog and
                    // the password field after this method returns.
                    fragment.passwordDialog = create;
                    fragment.requestDialogBinding = inflate;
                    create.show();
                    return;
                }
                return;
        }
    }
}
