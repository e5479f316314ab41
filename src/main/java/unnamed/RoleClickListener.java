package unnamed;

import android.view.View;

import com.lanvolix.anixartd.database.entity.profile.RoleDto;
import com.lanvolix.anixartd.presentation.main.ProfileRoleListPresenter$listener$1;
import com.lanvolix.anixartd.ui.controller.main.ProfileRoleListUiController;
import com.lanvolix.anixartd.ui.model.main.ProfileRoleListModel;

public final class RoleClickListener implements View.OnClickListener {
   public final int kind;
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
      // state. The listener must be a ProfileRoleListPresenter$listener$1, otherwise the cast
      // throws ClassCastException.
      switch (this.kind) {
         case 0: {
            ProfileRoleListUiController.Listener listener = this.model.listener;
            if (listener == null) {
               listener = null;
            }
            long roleId = this.role.getId();
            ((ProfileRoleListPresenter$listener$1)listener).presenter.getViewState().onRole(roleId);
            break;
         }
         default: {
            ProfileRoleListUiController.Listener listener = this.model.listener;
            if (listener == null) {
               listener = null;
            }
            long roleId = this.role.getId();
            ((ProfileRoleListPresenter$listener$1)listener).presenter.getViewState().onRole(roleId);
            break;
         }
      }
   }
}
