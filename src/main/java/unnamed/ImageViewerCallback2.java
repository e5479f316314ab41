/*
 * Zero-argument callbacks bound to an ImageViewerView, with id picking the action. Id 0 calls the
 * view's optional listener. Id 1 makes two child views opaque and visible, then calls IIIIIll11I
 * with 0. Id 2 calls lll1Illll, and any other id defers to the static ImageViewerView.lI1l1I1ll1.
 */
package unnamed;

import android.view.View;

import com.stfalcon.imageviewer.viewer.view.ImageViewerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageViewerCallback2 implements Function0 {

    public final ImageViewerView view;
    public final int id;

    public ImageViewerCallback2(
            final ImageViewerView view,
            final int id) {
        this.id = id;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                final Function0 callback = this.view.IllI111l11;
                // The listener field may be null, and then nothing is called.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final int t = ImageViewerView.IlI1Il1llI;
                // An alpha of 1.0 is fully opaque. Both view changes happen before IIIIIll11I
                // receives 0.
                this.view.lI1Il11Ill.setAlpha(1.0f);
                this.view.lIlIIIIlIl.setVisibility(View.VISIBLE);
                this.view.IIIIIll11I(0);
                return Unit.INSTANCE;
            }
            case 2: {
                final int t = ImageViewerView.IlI1Il1llI;
                this.view.lll1Illll();
                return Unit.INSTANCE;
            }
            default: return ImageViewerView.lI1l1I1ll1(this.view);
        }
    }
}
