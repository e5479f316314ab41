/*
 * Hides one of two views of an image viewer: type 0 acts on llll1l1lI and any other type on
 * Il1IIlIlII. Each view is set GONE and its alpha is reset to 1, so it is fully opaque the next
 * time it is made visible.
 */
package unnamed;

import android.view.View;

import com.stfalcon.imageviewer.viewer.view.ImageViewerView;

public final class ViewHideRunnable implements Runnable {
    public final int type;
    public final ImageViewerView viewerView;

    public ViewHideRunnable(ImageViewerView imageViewerView, int i) {
        this.type = i;
        this.viewerView = imageViewerView;
    }

    @Override 
    public final void run() {
        int i = this.type;
        ImageViewerView imageViewerView = this.viewerView;
        switch (i) {
            case 0:
                View view = imageViewerView.llll1l1lI;
                // 8 is View.GONE, so the view also stops taking layout space.
                view.setVisibility(8);
                view.setAlpha(1.0f);
                return;
            default:
                imageViewerView.Il1IIlIlII.setVisibility(8);
                imageViewerView.Il1IIlIlII.setAlpha(1.0f);
                return;
        }
    }
}
