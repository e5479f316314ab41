/*
 * Zero-argument Kotlin function that returns a value from qy2 for a captured source, with the
 * static qy2 method chosen by kind. Kinds 0 to 28 each map to their own method, and any other
 * value, such as 29 or a negative, goes to b2. The mapping does not follow the order of the method
 * names, so check a kind against the switch, not the names.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.qy2;

public final class SourceValueSupplier implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ qy2 source;

    public /* synthetic */ SourceValueSupplier(qy2 qy, int kind) {
        this.kind = kind;
        this.source = qy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached here: every invoke calls the chosen qy2 method again on the same
        // source.
        return switch (this.kind) {
            case 0 -> qy2.L1(source);
            case 1 -> qy2.n(source);
            case 2 -> qy2.K1(source);
            case 3 -> qy2.M1(source);
            case 4 -> qy2.N1(source);
            case 5 -> qy2.O1(source);
            case 6 -> qy2.P1(source);
            case 7 -> qy2.R1(source);
            case 8 -> qy2.a1(source);
            case 9 -> qy2.T1(source);
            case 10 -> qy2.S1(source);
            case 11 -> qy2.Q1(source);
            case 12 -> qy2.U1(source);
            case 13 -> qy2.o(source);
            case 14 -> qy2.W1(source);
            case 15 -> qy2.Y1(source);
            case 16 -> qy2.X1(source);
            case 17 -> qy2.V1(source);
            case 18 -> qy2.a2(source);
            case 19 -> qy2.b1(source);
            case 20 -> qy2.e2(source);
            case 21 -> qy2.f2(source);
            case 22 -> qy2.j2(source);
            case 23 -> qy2.k2(source);
            case 24 -> qy2.p(source);
            case 25 -> qy2.i2(source);
            case 26 -> qy2.d2(source);
            case 27 -> qy2.g2(source);
            case 28 -> qy2.c2(source);
            default -> qy2.b2(source);
        };
    }
}
