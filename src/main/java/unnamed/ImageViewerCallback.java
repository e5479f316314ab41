/*
 * Routes callbacks from an ImageViewerView's gesture and paging components back into the view,
 * with a mode chosen at construction. Mode 0 stores the swipe direction, mode 1 reacts to a page
 * change, mode 2 forwards a motion event to a static ImageViewerView method, and any other mode
 * updates the flag lIl1lIllI1. Modes 0 and 1 return Unit; the motion-event modes return FALSE.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.stfalcon.imageviewer.common.gestures.direction.SwipeDirection;
import com.stfalcon.imageviewer.viewer.view.ImageViewerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageViewerCallback implements Function1 {
    public final int mode;
    public final ImageViewerView viewerView;

    public ImageViewerCallback(ImageViewerView imageViewerView, int i) {
        this.mode = i;
        this.viewerView = imageViewerView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean flag = false;
        ImageViewerView imageViewerView = this.viewerView;
        switch (i) {
            case 0:
                imageViewerView.llIIlI11Il = (SwipeDirection) obj;
                return unit;
            case 1:
                Integer num = (Integer) obj;
                // Unboxing throws NullPointerException if a null position is delivered.
                num.intValue();
                View view = imageViewerView.lIl1Il111;
                if (view != null) {
                    if (imageViewerView.getCurrentPosition$app_release() == imageViewerView.lIIl11IIII) {
                        // The view is hidden with INVISIBLE (4), keeping its space, when the
                        // current position equals lIIl11IIII, and shown with VISIBLE (0)
                        // otherwise.
                        view.setVisibility(4);
                    } else {
                        view.setVisibility(0);
                    }
                }
                // The optional external listener receives the same position after the visibility
                // update.
                Function1 function1 = imageViewerView.lIIlI11I1I;
                if (function1 != null) {
                    function1.invoke(num);
                }
                return unit;
            case 2:
                ImageViewerView.IIlll1lIIl(imageViewerView, (MotionEvent) obj);
                break;
            default:
                MotionEvent motionEvent = (MotionEvent) obj;
                int classInit = ImageViewerView.IlI1Il1llI;
                // Example: lIl1111l1 returns null for the event's x and l1II1lIIlI() is false, so
                // the flag becomes true; otherwise it stays false.
                if (imageViewerView.lIl1111l1(motionEvent.getX()) == null && !imageViewerView.l1II1lIIlI()) {
                    flag = true;
                }
                imageViewerView.lIl1lIllI1 = flag;
                break;
        }
        // FALSE reports the motion event as not consumed.
        return Boolean.FALSE;
    }
}
