/*
 * Kotlin Function0 that, when invoked, returns vc3's static a applied to the stored target for
 * type 0, or vc3's static b for any other type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.vc3;

public final class ProviderFunction0 implements Function0 {
  public final int type;

  public final vc3 target;

  public ProviderFunction0(vc3 obj, int i) {
    this.type = i;
    this.target = obj;
  }

  @Override
  public final Object invoke() {
    Object object;
    switch (this.type) {
      case 0:
        object = vc3.a(this.target);
        break;
      default:
        object = vc3.b(this.target);
    }
    return object;
  }
}
