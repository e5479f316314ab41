/*
 * Wraps a Function0 as a Function1, with the kind deciding how the argument is treated; beyond a
 * menu item's id, the argument is never used. Kinds 0, 1 and 2 call the callback without a null
 * check, so they need a non-null one; kinds 3 and 4 accept null.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.transition.Transition;

import com.lanvolix.anixartd.ui.view.LoginSuggestionsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class ForwardingFunction3 implements Function1 {
    public final int kind;
    public final Function0 callback;

    public ForwardingFunction3(int i5, Function0 function0) {
        this.kind = i5;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int i5 = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.callback;
        switch (i5) {
            case 0:
                View view = (View) p0;
                function0.invoke();
                return unit;
            case 1:
                MenuItem it = (MenuItem) p0;
                // Only the unpin-showcase item triggers the callback, but TRUE is returned for
                // every item.
                if (it.getItemId() == com.lanvolix.anixartd.R.id.badge_unpin_showcase) {
                    function0.invoke();
                }
                return Boolean.TRUE;
            case 2:
                // Returns whatever the callback returns, instead of Unit.
                return function0.invoke();
            case 3:
                Transition slideTransition = (Transition) p0;
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 4:
                Transition slideTransition2 = (Transition) p0;
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            default: throw new IllegalArgumentException("kind " + i5);
        }
    }
}
