/*
 * Pairs one TransitionValues with one of six static functions, calling it with those values and
 * the int array passed to invoke. caseIndex 0 to 4 each names one function, and any other index
 * selects the last one. Whatever that function returns is passed back unchanged.
 */
package unnamed;

import androidx.transition.TransitionValues;

import kotlin.jvm.functions.Function1;

import yads.a12;
import yads.af5;
import yads.ot4;

public final class TransitionValuesLambda implements Function1 {
    public final int caseIndex;
    public final TransitionValues values;

    public TransitionValuesLambda(TransitionValues transitionValues, int i) {
        this.caseIndex = i;
        this.values = transitionValues;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return a12.a(this.values, (int[]) obj);
            case 1:
                return a12.b(this.values, (int[]) obj);
            case 2:
                return af5.a(this.values, (int[]) obj);
            case 3:
                return af5.b(this.values, (int[]) obj);
            case 4:
                return ot4.b(this.values, (int[]) obj);
            default:
                return ot4.a(this.values, (int[]) obj);
        }
    }
}
