/*
 * Implements s93 by passing each a(fs, w25) call unchanged to the aa3 given at construction.
 */
package unnamed;

import yads.aa3;
import yads.fs;
import yads.s93;
import yads.w25;

public final class DelegatingCallback implements s93 {

    public final aa3 delegate;

    public DelegatingCallback(aa3 aa3) {
        this.delegate = aa3;
    }

    @Override
    public final void a(fs fsVar, w25 w25) {
        this.delegate.a(fsVar, w25);
    }
}
