/*
 * Function2 predicate over a View and an hq0 value, bound to an hr1 helper and a yt state. Mode 0
 * calls hr1.a and every other mode calls hr1.b, passing helper, state, view and value. The boolean
 * result is boxed and returned.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function2;

import yads.hq0;
import yads.hr1;
import yads.yt;

public final class ViewEventPredicate implements Function2
{
    public final int mode;
    public final hr1 helper;
    public final yt state;

    public ViewEventPredicate(hr1 helper, yt state, int i)
    {
        this.mode = i;
        this.helper = helper;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        hr1 helper = this.helper;
        yt state = this.state;
        View view = (View) obj;
        // Both arguments are cast, so callers must pass a View first and an hq0 second.
        hq0 value = (hq0) obj2;
        boolean z;
        switch (mode)
        {
            case 0:
                z = hr1.a(helper, state, view, value);
                break;
            default:
                z = hr1.b(helper, state, view, value);
                break;
        }
        return Boolean.valueOf(z);
    }
}
