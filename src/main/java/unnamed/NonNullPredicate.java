/*
 * Guava Predicate for filtering by non-null values, with the index picking the input type.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Map;

public final class NonNullPredicate implements Predicate {
    public final int index;

    public NonNullPredicate(int index) {
        super();
        this.index = index;
    }

    @Override
    public final boolean apply(Object key) {
        switch (this.index) {
            case 0: {
                Map.Entry entry = (Map.Entry) key;
                // Accepts a Map.Entry only when its key is non-null; a null entry throws
                // NullPointerException.
                return entry.getKey() != null;
            }
            default: {
                // Any index other than 0 accepts a non-null String; an object that is not a String
                // throws ClassCastException.
                String str = (String) key;
                return str != null;
            }
        }
    }
}
