/*
 * A click listener that passes its jn0 target and the clicked view to jn0.a when mode is 0, and to
 * jn0.b for every other mode.
 */
package unnamed;

import android.view.View;

import yads.jn0;

public final class JnClickDelegate implements View.OnClickListener {
    public final jn0 target;
    public final int mode;

    public JnClickDelegate(jn0 target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                jn0.a(this.target, view);
                return;
            default:
                jn0.b(this.target, view);
                return;
        }
    }
}
