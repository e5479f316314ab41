/*
 * Implements kz4's get: kind 0 returns the result of ml0.a(), and any other kind returns a new al0
 * on each call.
 */
package unnamed;

import yads.al0;
import yads.kz4;
import yads.ml0;

public final class InstanceSupplier implements kz4 {
   public final int kind;

   public InstanceSupplier(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0: {
            return ml0.a();
         }
         default: {
            return new al0();
         }
      }
   }
}
