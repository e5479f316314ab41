/*
 * Click listener for a role row. It forwards the row's role id to onRole on the view state of the
 * presenter, reached through the model's listener.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.database.entity.profile.RoleDto;
import com.lanvolix.anixartd.presentation.main.ProfileRoleListPresenterListener;
import com.lanvolix.anixartd.ui.controller.main.ProfileRoleListUiController;
import com.lanvolix.anixartd.ui.model.main.ProfileRoleListModel;

public final class RoleClickListener implements View.OnClickListener {
   public final int kind;
   /**
    * The model's listener is read on each click, not captured in the constructor, so a listener
    * set on the model after construction is the one used.
    */
   public final ProfileRoleListModel model;
   public final RoleDto role;

   public RoleClickListener(ProfileRoleListModel model, RoleDto role, int kind) {
      super();
      this.kind = kind;
      this.model = model;
      this.role = role;
   }

   @Override
   public final void onClick(View view) {
      // Both branches are identical: each passes the role id to onRole on the presenter's view
      // state. The listener must be a ProfileRoleListPresenterListener, otherwise the cast
      // throws ClassCastException.
      switch (this.kind) {
         case 0: {
            ProfileRoleListUiController.Listener listener = this.model.listener;
            if (listener == null) {
               listener = null;
            }
            // The id is taken from the role held since construction, so every click on this
            // listener reports the same role.
            long roleId = this.role.getId();
            ((ProfileRoleListPresenterListener) listener).getPresenter().getViewState().onRole(roleId);
            break;
         }
         default: {
            ProfileRoleListUiController.Listener listener = this.model.listener;
            if (listener == null) {
               listener = null;
            }
            long roleId = this.role.getId();
            ((ProfileRoleListPresenterListener) listener).getPresenter().getViewState().onRole(roleId);
            break;
         }
      }
   }
}
