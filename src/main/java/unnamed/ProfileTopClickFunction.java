/*
 * Serves as the Kotlin one-argument callback behind the top section of the profile header, with
 * the constructor id choosing how the argument is read and what runs. Ids 0, 1 and 4 and above
 * take a View, give it haptic feedback and forward to the group's listener. Id 2 shows the
 * verified tooltip, and id 3 takes a MenuItem from the cover menu. The menu branch returns
 * Boolean.TRUE, while every other path breaks out of the switch and returns Unit.INSTANCE.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import com.skydoves.balloon.Balloon;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenterListener;
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderTopModelGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileTopClickFunction implements Function1 {
    public final int id;
    public final ProfileHeaderTopModelGroup group;

    public ProfileTopClickFunction(ProfileHeaderTopModelGroup profileHeaderTopModelGroup, int i) {
        this.id = i;
        this.group = profileHeaderTopModelGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileUiController.Listener listener = null;
        ProfileHeaderTopModelGroup profileHeaderTopModelGroup = this.group;
        switch (this.id) {
            case 0:
                ((View) obj).performHapticFeedback(1);
                ((ProfilePresenterListener) (profileHeaderTopModelGroup.listener == null ? null : profileHeaderTopModelGroup.listener)).presenter.getViewState().onLoginChange();
                break;
            case 1:
                ((View) obj).performHapticFeedback(1);
                ((ProfilePresenterListener) (profileHeaderTopModelGroup.listener == null ? null : profileHeaderTopModelGroup.listener)).presenter.getViewState().onStatusEdit();
                break;
            case 2:
                View view = (View) obj;
                // The tooltip field may be null, in which case the click does nothing; otherwise
                // the balloon is shown below the clicked view with zero x and y offsets.
                Balloon balloon = profileHeaderTopModelGroup.verifiedTooltip;
                if (balloon != null) {
                    balloon.showAlignBottom(view, 0, 0);
                    break;
                }
                break;
            case 3:
                MenuItem menuItem = (MenuItem) obj;
                // Checks edit_cover first, then delete_cover; any other item id does nothing but
                // still returns TRUE, like the two handled items.
                if (menuItem.getItemId() != R.id.edit_cover) {
                    if (menuItem.getItemId() != R.id.delete_cover) {
                        return Boolean.TRUE;
                    }
                    ProfileUiController.Listener listener2 = profileHeaderTopModelGroup.listener;
                    if (listener2 != null) {
                        listener = listener2;
                    }
                    ((ProfilePresenterListener) listener).presenter.getViewState().onCoverDelete();
                    return Boolean.TRUE;
                }
                ProfileUiController.Listener listener3 = profileHeaderTopModelGroup.listener;
                if (listener3 != null) {
                    listener = listener3;
                }
                ((ProfilePresenterListener) listener).presenter.getViewState().onCoverEdit();
                return Boolean.TRUE;
            // Ids 4 and above both call onHeaderTopAction after the haptic feedback.
            case 4:
                ((View) obj).performHapticFeedback(1);
                ((ProfilePresenterListener) (profileHeaderTopModelGroup.listener == null ? null : profileHeaderTopModelGroup.listener)).onHeaderTopAction();
                break;
            default:
                ((View) obj).performHapticFeedback(1);
                ((ProfilePresenterListener) (profileHeaderTopModelGroup.listener == null ? null : profileHeaderTopModelGroup.listener)).onHeaderTopAction();
                break;
        }
        return Unit.INSTANCE;
    }
}
