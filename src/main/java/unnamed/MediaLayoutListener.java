/*
 * Forwards each global layout pass to a static handler chosen by type. Type 0 casts the target to
 * CustomizableMediaView and passes it to IIlll1lIIl. Any other type casts it to q0 and calls q0.a.
 * A target that does not match its type throws ClassCastException on the first layout.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.quarilin.ads.nativeads.CustomizableMediaView;

import yads.q0;

public final class MediaLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /* Selects which layout handler this instance stands for. */
    public final int type;
    public final Object target;

    public MediaLayoutListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0:
                CustomizableMediaView.IIlll1lIIl((CustomizableMediaView) this.target);
                return;
            default:
                q0.a((q0) this.target);
                return;
        }
    }
}
