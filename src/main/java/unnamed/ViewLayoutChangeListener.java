/*
 * Forwards each layout change of the watched view to the static tx0.a. It passes the values
 * captured at construction, followed by the changed view, its new left, top, right and bottom, and
 * its old left, top, right and bottom.
 */
package unnamed;

import android.view.View;

import yads.bq0;
import yads.gb1;
import yads.tx0;
import yads.yt;

public final class ViewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final View anchorView;
    public final tx0 tx;
    public final bq0 bq;
    public final String key;
    public final gb1 gb;
    public final yt yt;
    public final String tag;

    public ViewLayoutChangeListener(View view, tx0 tx0Var, bq0 bq0Var, String str, gb1 gb1Var, yt ytVar, String str2) {
        this.anchorView = view;
        this.tx = tx0Var;
        this.bq = bq0Var;
        this.key = str;
        this.gb = gb1Var;
        this.yt = ytVar;
        this.tag = str2;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        tx0.a(this.anchorView, this.tx, this.bq, this.key, this.gb, this.yt, this.tag, view, i, i2, i3, i4, i5, i6, i7, i8);
    }
}
