/*
 * Supplies a value built from a stored Context, with kind choosing which px1 method computes it on
 * each get call.
 */
package unnamed;

import android.content.Context;

import yads.kz4;
import yads.px1;

public final class ContextSupplier implements kz4 {
  public final Context context;
  public final int kind;

  public ContextSupplier(Context context, int kind) {
    this.kind = kind;
    this.context = context;
  }

  @Override
  public final Object get() {
    // Kinds 0, 1 and 2 pick c, d and a; any other kind falls to b.
    switch (kind) {
      case 0:
        return px1.c(context);
      case 1:
        return px1.d(context);
      case 2:
        return px1.a(context);
      default:
        return px1.b(context);
    }
  }
}
