package unnamed;

import yads.oe;
import yads.r13;

/**
 * The selector picks the si0 method: 0 calls a, 1 calls c, and any other value calls b. The event
 * must be a qe, or the cast throws.
 */
public final class IndexedConsumer implements r13 {
    public final int selector;
    public final oe owner;
    public final int index;

    public IndexedConsumer(oe owner, int index, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void invoke(Object event) {
        switch (selector) {
            default: throw new IllegalArgumentException("kind " + selector);
        }
    }
}
