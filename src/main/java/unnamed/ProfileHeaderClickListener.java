/*
 * Routes clicks on the top profile header to the profile presenter: caseIndex chooses the action,
 * and group supplies the listener. Each branch casts the group's listener to
 * ProfilePresenterListener to reach its presenter. It then either calls a view-state action or
 * posts an event.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenterListener;
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderTopModelGroup;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileState;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.LongValueEvent;

public final class ProfileHeaderClickListener implements View.OnClickListener {
    /**
     * 0 calls onFriends, 1 onProfileHealth, 2 posts the profile id, 3 onMore, and any other value
     * calls onDeletionRequestedDetails on the view state.
     */
    public final int caseIndex;
    /**
     * Its listener is read at click time, not at construction, so the listener set when the user
     * taps is the one used.
     */
    public final ProfileHeaderTopModelGroup group;
    @Override
    public final void onClick(View view) {
        int index = this.caseIndex;
        ProfileUiController.Listener listener;
        ProfilePresenterListener profileListener;
        ProfileHeaderTopModelGroup modelGroup = this.group;
        switch (index){
            case 0:
                listener = modelGroup.listener;
                if (listener == null) {
                    listener = null;
                }
                // The group's listener must be a ProfilePresenterListener, because every case
                // reaches the presenter through it.
                profileListener = (ProfilePresenterListener)listener;
                profileListener.presenter.getViewState().onFriends();
                return;
            case 1:
                listener = modelGroup.listener;
                if (listener == null) {
                    listener = null;
                }
                profileListener = (ProfilePresenterListener)listener;
                profileListener.presenter.getViewState().onProfileHealth();
                return;
            case 2:
                listener = modelGroup.listener;
                if (listener == null) {
                    listener = null;
                }
                profileListener = (ProfilePresenterListener)listener;
                // Instead of calling the view, this posts the profileId from the presenter's state
                // as a LongValueEvent on the event bus. The state must be a ProfileState for the
                // cast to succeed.
                EventBusKt.post(new LongValueEvent(((ProfileState)profileListener.presenter.getState()).profileId));

                return;
            case 3:
                listener = modelGroup.listener;
                if (listener == null) {
                    listener = null;
                }
                profileListener = (ProfilePresenterListener)listener;
                profileListener.presenter.getViewState().onMore();
                return;
            // Covers every index other than 0 to 3.
            default:
                listener = modelGroup.listener;
                if (listener == null) {
                    listener = null;
                }
                profileListener = (ProfilePresenterListener)listener;
                profileListener.presenter.getViewState().onDeletionRequestedDetails();
        }
    }

    public ProfileHeaderClickListener(ProfileHeaderTopModelGroup group, int caseIndex) {
        this.caseIndex = caseIndex;
        this.group = group;
    }
}
