/*
 * Each invoke call computes a fresh result from the stored tt5 with one static function chosen by
 * the constructor's variant; nothing is cached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.es3;
import yads.tt5;

public final class LazyValueSupplier implements Function0 {
  public final  tt5 source;

  public LazyValueSupplier(final  tt5 payload, final  int variant) {
    this.variant = variant;
    this.source = payload;
  }

  
   @Override
  public final  Object invoke() {
    final  int variant = this.variant;
    final  tt5 payload = this.source;
    switch (variant) {
      // Only variant 0 goes outside tt5, to es3.a; variants 1 to 4 and the default use tt5's own
      // functions.
      case 0: return es3.a(payload);
      case 1: return tt5.e(payload);
      case 2: return tt5.c(payload);
      case 3: return tt5.d(payload);
      case 4: return tt5.b(payload);
      default: return tt5.a(payload);
    }
  }

  public final  int variant;
}
