/*
 * Click handler for the change-email code dialog, with two buttons told apart by type. Type 0
 * verifies: it packs the typed code, the new email and the hash into an Intent and forwards it
 * under the verify tag. Any other type resends: it forwards the new and current email, the current
 * password and the hash under the resend tag.
 */
package unnamed;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.lanvolix.anixartd.databinding.DialogChangeEmailCodeBinding;
import com.lanvolix.anixartd.ui.dialog.ChangeEmailCodeDialogFragment;

public final class ChangeEmailClickListener implements View.OnClickListener {
  public final int type;

  public final ChangeEmailCodeDialogFragment fragment;

  public ChangeEmailClickListener(ChangeEmailCodeDialogFragment fragment, int i) {
    this.type = i;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View paramView) {
    Intent intent;
    ChangeEmailCodeDialogFragment changeEmailCodeDialogFragment = this.fragment;
    switch (this.type) {
      case 0:
        Editable editable = changeEmailCodeDialogFragment.binding.codeEditText.getText();
        String code;
        // A null Editable is sent as an empty code, so the code extra is never null.
        if (editable != null) {
          code = editable.toString();
        } else {
          code = "";
        }
        intent = new Intent();
        intent.putExtra("CODE_VALUE", code);
        intent.putExtra("NEW_EMAIL_VALUE", changeEmailCodeDialogFragment.newEmail);
        intent.putExtra("HASH_VALUE", changeEmailCodeDialogFragment.hash);
        // The dialog closes only when forwardIntent returns true; otherwise it stays open.
        if (changeEmailCodeDialogFragment.forwardIntent(intent, "CHANGE_EMAIL_VERIFY_BUTTON")) {
          changeEmailCodeDialogFragment.dismiss();
        }
        break;
      default:
        intent = new Intent();
        intent.putExtra("NEW_EMAIL_VALUE", changeEmailCodeDialogFragment.newEmail);
        intent.putExtra("CURRENT_EMAIL_VALUE", changeEmailCodeDialogFragment.currentEmail);
        intent.putExtra("CURRENT_PASSWORD_VALUE", changeEmailCodeDialogFragment.currentPassword);
        intent.putExtra("HASH_VALUE", changeEmailCodeDialogFragment.hash);
        // The resend result is ignored, so the dialog stays open either way.
        changeEmailCodeDialogFragment.forwardIntent(intent, "CHANGE_EMAIL_RESEND_BUTTON");
        break;
    }
  }
}
