/*
 * Handles clicks on a balloon popup, choosing its behaviour by the kind given at construction.
 */
package unnamed;

import android.view.View;

import com.skydoves.balloon.Balloon;

public final class BalloonClickListener implements View.OnClickListener {
    public final int kind;
    public final Balloon balloon;

    public BalloonClickListener(Balloon balloon, int i) {
        this.kind = i;
        this.balloon = balloon;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Balloon balloon = this.balloon;
                // Kind 0 acts only when this flag on the balloon's IIIlI111I object is set;
                // otherwise the click is ignored.
                if (balloon.IIIlI111I.Il11l11) {
                    balloon.IllII1l1I1();
                    return;
                }
                return;
            default:
                // getClass has no effect here beyond throwing NullPointerException if IIIlI111I is
                // null.
                this.balloon.IIIlI111I.getClass();
                return;
        }
    }
}
