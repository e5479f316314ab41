/*
 * Supplies a value on demand by choosing, from the mode, one of four calls and casting the stored
 * target to the type that call needs. Modes 0 to 2 each have a branch, and every other mode uses
 * the al0 branch.
 */
package unnamed;

import yads.al0;
import yads.el0;
import yads.fy1;
import yads.kz4;
import yads.nl0;
import yads.px1;

public final class SwitchedSupplier implements kz4 {
    public final int mode;
    /**
     * Its type must match the mode: Class for 0, fy1 for 1, nl0 for 2 and al0 otherwise. A
     * mismatch throws ClassCastException only when get is called.
     */
    public final Object target;

    public SwitchedSupplier(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return el0.a((Class) this.target);
            case 1:
                return ((fy1) this.target).c();
            case 2:
                return px1.b((nl0) this.target);
            default:
                return px1.a((al0) this.target);
        }
    }
}
