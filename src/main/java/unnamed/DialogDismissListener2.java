/*
 * Dialog button handler that closes the dialog whichever button is clicked, because the button
 * index is ignored; the type only chooses between cancel and dismiss.
 */
package unnamed;

import android.content.DialogInterface;


public final class DialogDismissListener2 implements DialogInterface.OnClickListener {
  public final int type;

  /**
   * The type is not checked here, so an unsupported value fails only when a button is clicked.
   */
  public DialogDismissListener2(int paramInt) {
    this.type = paramInt;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // Types 1, 3 and 5 cancel, which also fires any cancel listener. Types 2, 4, 6 and 7 only
    // dismiss. Type 8 and any unlisted value throw.
    switch (this.type) {
      default: throw new IllegalArgumentException("kind " + this.type);
      case 7:
        paramDialogInterface.dismiss();
        return;
      case 6:
        paramDialogInterface.dismiss();
        return;
      case 5:
        paramDialogInterface.cancel();
        return;
      case 4:
        paramDialogInterface.dismiss();
        return;
      case 3:
        paramDialogInterface.cancel();
        return;
      case 2:
        paramDialogInterface.dismiss();
        return;
      case 1:
        paramDialogInterface.cancel();
        return;
      // Type 0 has an empty case and leaves the switch, which brings it to the cancel call after
      // the switch.
      case 0:
    }
    paramDialogInterface.cancel();
  }
}
