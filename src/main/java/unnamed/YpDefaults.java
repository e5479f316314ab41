/*
 * Returns 0 for every yp1 argument without reading it, null included.
 */
package unnamed;

import yads.yp1;

public abstract class YpDefaults {
   public static int getDefaultCode(yp1 item) {
      return 0;
   }
}
