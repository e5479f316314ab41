/*
 * Supplies a new jsoup StringUtil.StringJoiner built with the stored separator, so each get call
 * returns a separate joiner.
 */
package unnamed;

import java.util.function.Supplier;

import org.jsoup.internal.StringUtil;

public final class StringJoinerSupplier implements Supplier {
   public final String separator;

   public StringJoinerSupplier(String separator) {
      super();
      this.separator = separator;
   }

   @Override
   public final Object get() {
      return new StringUtil.StringJoiner(this.separator);
   }
}
