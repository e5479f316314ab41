/*
 * Holds static methods that each take a t34 as their first argument, sometimes followed by extra
 * values. Every body is empty, so a call has no effect, returns nothing and never reads its
 * arguments. Passing null or out-of-range values therefore raises no error inside these methods.
 * The class is abstract and all its members are static, so callers reach the methods through the
 * class name instead of through an instance.
 */
package unnamed;

import java.util.List;

import yads.d93;
import yads.fk5;
import yads.l34;
import yads.lb0;
import yads.mn0;
import yads.p34;
import yads.rg3;
import yads.s34;
import yads.t34;
import yads.u34;
import yads.y65;
import yads.y83;

/* Empty default callbacks. */
public abstract class ViewStateStubs {
    public static void setAlpha(t34 t, float f) {
    }

    public static void setItems(t34 t, List list) {
    }

    /**
     * Both u34 values and the int are ignored, so no relation between the two ranges is checked
     * here.
     */
    public static void setRange(t34 t, u34 range, u34 range2, int i) {
    }

    public static void setFilter(t34 t, y65 filter) {
    }

    public static void setCheckedAt(t34 t, boolean z, int i) {
    }

    public static void setSize(t34 t, int i, int i2) {
    }

    public static void setDecoration(t34 t, fk5 decoration) {
    }

    public static void setPosition(t34 t, int i) {
    }

    public static void setEnabled(t34 t, boolean z) {
    }

    public static void setVisible(t34 t, boolean z) {
    }

    public static void setState(t34 t, y83 state, int i) {
    }

    public static void setMeta(t34 t, mn0 meta) {
    }

    public static void setHeader(t34 t, l34 header) {
    }

    public static void setSelected(t34 t, int i, boolean z) {
    }

    public static void setConfig(t34 t, lb0 config) {
    }

    public static void setColors(t34 t, p34 colors) {
    }

    public static void setLoading(t34 t, boolean z) {
    }

    public static void setCount(t34 t, int i, boolean z) {
    }

    public static void setFooter(t34 t, l34 footer) {
    }

    public static void setTheme(t34 t, s34 theme) {
    }

    /**
     * Despite its name, clear changes nothing on the given t34.
     */
    public static void clear(t34 t) {
    }

    public static void setSpan(t34 t, d93 span) {
    }

    public static void setOffset(t34 t, int i) {
    }

    public static void setIndex(t34 t, int i) {
    }

    /**
     * Like the other setters, this one keeps nothing, so a later read of any layout finds no value
     * set here.
     */
    public static void setLayout(t34 t, rg3 layout) {
    }
}
