/*
 * Function0 that, when invoked, returns the result of wa4 applied to four stored control
 * coordinates, with kind picking which of two wa4 functions is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.wa4;

public final class InterpolatorFactory implements Function0 {
    public final int kind;
    public final float controlX1;
    public final float controlX2;
    public final float controlY1;
    public final float controlY2;

    public InterpolatorFactory(float controlX1, float controlY1, float controlX2, float controlY2, int i) {
        this.kind = i;
        this.controlX1 = controlX1;
        this.controlY1 = controlY1;
        this.controlX2 = controlX2;
        this.controlY2 = controlY2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return wa4.a(0.0f, 0.0f, this.controlX1, this.controlY1, this.controlX2, this.controlY2);
            default:
                // Any kind other than 0 uses this call, which puts the zeros in the first and
                // fourth positions instead of the first two.
                return wa4.b(0.0f, this.controlX1, this.controlY1, 0.0f, this.controlX2, this.controlY2);
        }
    }
}
