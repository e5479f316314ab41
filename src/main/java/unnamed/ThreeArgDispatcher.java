/*
 * Adapts rn2's three static functions to Function3. The arguments are cast to m72, d9 and yd3 and
 * passed with the held rn2: variant 0 chooses rn2.a, 1 chooses rn2.b, and any other value chooses
 * rn2.c.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import yads.d9;
import yads.m72;
import yads.rn2;
import yads.yd3;

public final class ThreeArgDispatcher implements Function3 {
  public final  rn2 processor;

  public ThreeArgDispatcher(final  rn2 processor, final  int variant) {
    this.variant = variant;
    this.processor = processor;
  }

  
   @Override
  public final  Object invoke(final  Object first, final  Object second, final  Object third) {
    final  int variant = this.variant;
    final  rn2 processor = this.processor;
    // An argument of the wrong type fails here with ClassCastException before any call.
    final  m72 item = (m72)first;
    final  d9 source = (d9)second;
    final  yd3 param = (yd3)third;
    switch (variant) {
      case 0: return rn2.a(processor, item, source, param);
      case 1: return rn2.b(processor, item, source, param);
      default: return rn2.c(processor, item, source, param);
    }
  }

  public final  int variant;
}
