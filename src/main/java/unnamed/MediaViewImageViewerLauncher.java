/*
 * Reveals a covered media view on its first tap and opens a full-screen image gallery when the
 * view is already revealed or keepOpen is set. The invoke argument is ignored. The gallery starts
 * at startIndex within imageUrls and animates from the binding's imageView. It shows an overlay
 * with the current position, and that overlay is stored on the media view.
 */
package unnamed;

import android.content.Context;

import com.stfalcon.imageviewer.StfalconImageViewer;
import com.stfalcon.imageviewer.viewer.builder.BuilderData;
import com.lanvolix.anixartd.databinding.MediaViewBinding;
import com.lanvolix.anixartd.ui.view.ImageOverlayView;
import com.lanvolix.anixartd.ui.view.media.MediaView;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class MediaViewImageViewerLauncher implements Function1 {
    public final /* synthetic */ boolean keepOpen;
    public final /* synthetic */ ArrayList imageUrls;
    public final /* synthetic */ MediaView mediaView;
    public final /* synthetic */ boolean showControls;
    public final /* synthetic */ int startIndex;

    public /* synthetic */ MediaViewImageViewerLauncher(MediaView mediaView, boolean z, boolean z2, ArrayList arrayList, int i) {
        this.mediaView = mediaView;
        this.showControls = z;
        this.keepOpen = z2;
        this.imageUrls = arrayList;
        this.startIndex = i;
    }

    public final Object invoke(Object obj) {
        MediaView this_run = this.mediaView;
        MediaViewBinding mediaViewBinding = this_run.binding;
        // Without showControls, the first tap marks the view revealed, so a later tap skips this
        // block. With showControls, only the controls appear and isRevealed stays false.
        if (!this_run.isRevealed) {
            if (this_run.isCovered) {
                ViewsKt.hide(mediaViewBinding.cover);
                // 0 is View.VISIBLE.
                mediaViewBinding.imageView.setVisibility(0);
                if (!this.showControls) {
                    this_run.isRevealed = true;
                } else {
                    mediaViewBinding.controls.setVisibility(0);
                }
            }
            // Unless keepOpen is set, a tap on an unrevealed view only uncovers it and does not
            // open the gallery.
            if (!this.keepOpen) {
                return Unit.INSTANCE;
            }
        }
        Context context = this_run.getContext();
        ArrayList arrayList = this.imageUrls;
        int i = this.startIndex;
        ImageLoadingAction imageLoadingAction = new ImageLoadingAction(arrayList, i, this_run);
        StfalconImageViewer.Builder stfalconImageViewer$Builder = new StfalconImageViewer.Builder(context, arrayList, imageLoadingAction);
        ImageOverlayView overlayView = new ImageOverlayView(this_run.getContext());
        // startIndex must be a valid position in imageUrls, otherwise get throws
        // IndexOutOfBoundsException before the viewer is shown.
        overlayView.updateImage(i, arrayList.size(), (String) arrayList.get(i));
        this_run.overlayView = overlayView;
        BuilderData builderData = stfalconImageViewer$Builder.data;
        builderData.startPosition = i;
        builderData.transitionView = mediaViewBinding.imageView;
        // The status bar stays visible while the gallery is open.
        builderData.shouldStatusBarHide = false;
        builderData.overlayView = overlayView;
        builderData.imageChangeListener = new MultiCallback2(27, this_run, arrayList);
        stfalconImageViewer$Builder.show();
        return Unit.INSTANCE;
    }
}
