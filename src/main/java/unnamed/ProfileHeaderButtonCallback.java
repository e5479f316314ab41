/*
 * Handles a click on a profile header button. Every branch first shows "..." on the button and
 * disables it, then acts through the ProfilePresenter reached from the model's listener. Type 0
 * sends a friend request for the profile id in the presenter's state and subscribes to it. Results
 * go to a handler built with that state's profile, and errors go to a presenter error handler.
 * Every other type calls onFriendButtonClick instead.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.lanvolix.anixartd.database.entity.profile.Profile;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenterListener;
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderTopModelGroup;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileState;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Click handler for the profile header buttons, selected by type
public final class ProfileHeaderButtonCallback implements Function1 {
    public final int type;
    /**
     * Disabled on every click; nothing in this class turns it back on.
     */
    public final Button button;
    public final ProfileHeaderTopModelGroup model;

    public ProfileHeaderButtonCallback(Button button, ProfileHeaderTopModelGroup profileHeaderTopModelGroup, int type) {
        this.type = type;
        this.button = button;
        this.model = profileHeaderTopModelGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked View is only cast and then unused; a non-View argument throws
        // ClassCastException.
        View view = (View) obj;
        ProfileHeaderTopModelGroup model = this.model;
        Button button = this.button;
        switch (this.type) {
            case 0:
                button.setText("...");
                button.setEnabled(false);
                ProfileUiController.Listener listener = model.listener;
                // The model's listener must be a ProfilePresenterListener, or this cast throws
                // after the button is already disabled and no request is made.
                ProfilePresenter presenter = ((ProfilePresenterListener) listener).presenter;
                ProfileState state = (ProfileState) presenter.getState();
                Profile profile = state.profile;
                // The request uses state.getProfileId(). The profile held in state at click time goes
                // to the result callback.
                Observable request = presenter.getProfileRepository().sendFriendRequest(state.profileId);
                ProfileRelationHandler resultCallback = new ProfileRelationHandler(presenter, profile, 3);
                ResultConsumerAdapter resultConsumer = new ResultConsumerAdapter(resultCallback, 15);
                ProfilePresenterCallback2 errorCallback = new ProfilePresenterCallback2(presenter, 7);
                ErrorConsumerAdapter errorConsumer = new ErrorConsumerAdapter(errorCallback, 4);
                // Subscribing starts the request; only next and error reach the adapters, while
                // completion and the subscribe hook are empty.
                request.subscribe(new LambdaObserver<>(resultConsumer, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                break;
            case 1:
                button.setText("...");
                button.setEnabled(false);
                ProfileUiController.Listener listener1 = model.listener;
                ((ProfilePresenterListener) listener1).presenter.onFriendButtonClick();
                break;
            // Every type other than 0, type 1 included, does the same thing.
            default:
                button.setText("...");
                button.setEnabled(false);
                ProfileUiController.Listener listener2 = model.listener;
                ((ProfilePresenterListener) listener2).presenter.onFriendButtonClick();
                break;
        }
        return Unit.INSTANCE;
    }
}
