/*
 * A Supplier that builds a new object on every get call, with the type chosen by the kind set at
 * construction.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.IdentityHashMap;
import java.util.function.Supplier;

import org.jsoup.internal.SoftPool;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Entities;
import org.jsoup.parser.CharacterReader;
import org.jsoup.select.Elements;

public final class PoolSupplier implements Supplier {
    public final int kind;

    public PoolSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Kind 0 gives a 512-slot String array, 1 a 2048-char array, 2 an empty Elements, 3 a
        // 2-char array, 4 a SoftReference to a new ArrayDeque, and 5 a StringBuilder with capacity
        // 1024. Any other value, such as 6 or -1, gives an IdentityHashMap.
        int i = this.kind;
        if (i == 0) {
            return new String[512];
        } else if (i == 1) {
            return new char[2048];
        } else if (i == 2) {
            return new Elements();
        } else {
            if (i == 3) {
                return new char[2];
            } else if (i != 4) {
                if (i != 5) {
                    return new IdentityHashMap();
                }
                return new StringBuilder(1024);
            } else {
                return new SoftReference(new ArrayDeque());
            }
        }
    }
}
