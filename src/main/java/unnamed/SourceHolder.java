/*
 * Holds a single sq source, exposing it as both an hf2 and a gf2.
 */
package unnamed;

import yads.gf2;
import yads.hf2;
import yads.sq;

public final class SourceHolder implements hf2, gf2 {
    public final sq source;
    public SourceHolder(sq source) {
        this.source = source;
    }
}
