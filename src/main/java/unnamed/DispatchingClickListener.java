/*
 * Routes a view click to one of two static ViewActions operations chosen by an integer fixed at
 * construction, so one listener class can serve several views bound to the same target.
 */
package unnamed;

import android.view.View;

import yads.ViewActions;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int selector;
    public final ViewActions target;

    public DispatchingClickListener(ViewActions viewActions, int i) {
        this.selector = i;
        this.target = viewActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only selector 0 picks performPrimary; every other value, negative ones included, falls
        // to performSecondary.
        switch (this.selector) {
            case 0:
                ViewActions.performPrimary(this.target, view);
                break;
            default:
                ViewActions.performSecondary(this.target, view);
                break;
        }
    }
}
