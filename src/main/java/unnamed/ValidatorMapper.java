/*
 * Function1 that, in mode 2, calls TextFormatter.handleClick and returns Unit. The View argument
 * is cast but not otherwise used.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.ui.fragment.main.watching.WatchingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;



public final class ValidatorMapper implements Function1 {
    public final int mode;

    public ValidatorMapper(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 2:
                View view = (View) obj;
                TextFormatter.handleClick();
                return Unit.INSTANCE;
            // Any other mode, 0 and 1 included, throws IllegalArgumentException naming the mode,
            // so only instances built with 2 can be invoked.
            default: throw new IllegalArgumentException("kind " + this.mode);
        }
    }
}
