/*
 * Handles two kinds of image viewer dialog events, chosen by a mode set at construction. Mode 0
 * responds to a back press on the viewer, and any other mode forwards a new image position to the
 * dialog's OnImageChangeListener. Both paths reach the viewer through the dialog and always return
 * Unit.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.stfalcon.imageviewer.listeners.OnImageChangeListener;
import com.stfalcon.imageviewer.viewer.adapter.ImagesPagerAdapter;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;
import com.stfalcon.imageviewer.viewer.view.ImageViewerView;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageViewerCallback3 implements Function1 {
    public final ImageViewerDialog dialog;
    /**
     * 0 selects the back-press path; every other value selects the image-change path.
     */
    public final int mode;

    public ImageViewerCallback3(ImageViewerDialog imageViewerDialog, int i) {
        this.mode = i;
        this.dialog = imageViewerDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        ImagesPagerAdapter imagesPagerAdapter;
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ImageViewerDialog imageViewerDialog = this.dialog;
        switch (i) {
            case 0:
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                ImageViewerView imageViewerView = imageViewerDialog.lll1Illll;
                // When l1II1lIIlI() is false, only the viewer's IIl11lIIll() is called; otherwise
                // the zoom of the current page is reset.
                if (!imageViewerView.l1II1lIIlI()) {
                    imageViewerView.IIl11lIIll();
                } else if ((imagesPagerAdapter = imageViewerView.lllIIIII1I) != null) {
                    Object obj2 = null;
                    int currentPosition$app_release = imageViewerView.getCurrentPosition$app_release();
                    // A linear search over the adapter's holders for the one whose lI1l1I1ll1
                    // equals the current position. If none matches, obj2 stays null and the scale
                    // is not changed.
                    Iterator it = imagesPagerAdapter.IllII1l1I1.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (((ImagesPagerAdapter.ViewHolder) next).lI1l1I1ll1 == currentPosition$app_release) {
                            obj2 = next;
                            break;
                        }
                    }
                    ImagesPagerAdapter.ViewHolder viewHolder = (ImagesPagerAdapter.ViewHolder) obj2;
                    if (viewHolder != null) {
                        PhotoView photoView = viewHolder.IIl11lIIll;
                        PhotoViewAttacher attacher = photoView.IIIIIll11I;
                        // Animates back to the minimum scale around the centre of lI1Il11Ill. The
                        // halves are computed with integer division before the float cast, so a
                        // right edge of 1081 gives 540.0.
                        attacher.setScale(photoView.getMinimumScale(), (float) (attacher.lI1Il11Ill.getRight() / 2), (float) (attacher.lI1Il11Ill.getBottom() / 2), true);
                    }
                }
                return unit;
            default:
                int intValue = (Integer) obj;
                OnImageChangeListener onImageChangeListener = imageViewerDialog.IIlll1lIIl.IIl11lIIll;
                // When no listener is registered, the new position is dropped.
                if (onImageChangeListener != null) {
                    onImageChangeListener.onImageChange(intValue);
                }
                return unit;
        }
    }
}
