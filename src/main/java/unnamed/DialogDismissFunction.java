/*
 * Dismisses the captured AlertDialog when invoked, whatever the argument, and returns Unit.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogDismissFunction implements Function1 {
   public final int mode;
   public final AlertDialog dialog;

   public DialogDismissFunction(AlertDialog dialog, int mode) {
      this.mode = mode;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      // Each of the four branches does the same thing, so mode has no effect on the outcome.
      switch(this.mode) {
      case 0:
         this.dialog.dismiss();
         return unit;
      case 1:
         this.dialog.dismiss();
         return unit;
      case 2:
         this.dialog.dismiss();
         return unit;
      default:
         this.dialog.dismiss();
         return unit;
      }
   }
}
