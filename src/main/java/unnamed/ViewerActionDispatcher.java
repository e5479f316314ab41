/*
 * Kotlin Function2 callbacks for several fragments, picked by kind, each taking two arguments and
 * returning Unit. Kind 0 leaves the article editor after clearing its draft, and kind 1 opens a
 * full-screen viewer for one channel image. Kind 2 forwards a dialog choice to the home fragment,
 * and kind 3 posts an external-link event. For kinds 0 to 2, target holds the owning fragment, and
 * its type must match the kind or the cast throws; any other kind throws IllegalArgumentException.
 */
package unnamed;

import android.os.Bundle;
import android.widget.ImageView;

import com.stfalcon.imageviewer.StfalconImageViewer;
import com.stfalcon.imageviewer.viewer.builder.BuilderData;
import com.lanvolix.anixartd.databinding.FragmentArticleEditorBinding;
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment;
import com.lanvolix.anixartd.ui.fragment.main.home.HomeFragment;
import com.lanvolix.anixartd.ui.view.ImageOverlayView;
import com.lanvolix.anixartd.utils.events.OnExternalLink;
import com.lanvolix.anixartd.utils.ui.dialog.SingleChoiceDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;


public final class ViewerActionDispatcher implements Function2 {
    public final int kind;
    public final Object target;

    public ViewerActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (i) {
            case 0:
                ArticleEditorFragment articleEditorFragment = (ArticleEditorFragment) target;
                String str = (String) first;
                Bundle bundle = (Bundle) second;
                Set set = ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS;
                // The JavaScript clearDraft() call runs only while the view binding exists, so a
                // call made after the view is gone still navigates back without touching the web
                // view.
                if (articleEditorFragment.hasBinding()) {
                    articleEditorFragment.binding.webView.loadUrl("javascript:clearDraft()");
                }
                articleEditorFragment.navigation.goBack();
                return unit;
            case 1:
                ChannelFragment channelFragment = (ChannelFragment) target;
                String url = (String) first;
                ImageView view = (ImageView) second;
                int i2 = ChannelFragment.DEFAULT_PAGE;
                // The viewer gets a one-element list, so start position 0 and the overlay's image
                // both refer to the clicked URL.
                ArrayList urls = CollectionsKt.arrayListOf(new String[]{url});
                StfalconImageViewer.Builder imageViewerBuilder = new StfalconImageViewer.Builder(channelFragment.requireContext(), urls, new ChannelImageLoader(channelFragment));
                ImageOverlayView view2 = new ImageOverlayView(channelFragment.requireContext());
                view2.updateImage(0, 0, (String) urls.get(0));
                // The overlay is kept on the fragment, and the image change listener receives that
                // same fragment and list.
                channelFragment.imageOverlay = view2;
                BuilderData builderData = imageViewerBuilder.data;
                builderData.startPosition = 0;
                // Passing the tapped ImageView as the transition view lets the viewer animate open
                // from it; the status bar stays visible.
                builderData.transitionView = view;
                builderData.shouldStatusBarHide = false;
                builderData.overlayView = view2;
                builderData.imageChangeListener = new MultiCallback2(3, channelFragment, urls);
                imageViewerBuilder.show();
                return unit;
            case 2:
                HomeFragment homeFragment = (HomeFragment) target;
                int intValue = ((Integer) first).intValue();
                SingleChoiceDialog.Item item = (SingleChoiceDialog.Item) second;
                // Only the chosen index reaches the fragment, but second is still cast, so it must
                // be a SingleChoiceDialog.Item.
                homeFragment.onItemChosen(intValue);
                return unit;
            case 3:
                // For this kind, target is the link's Integer type passed to OnExternalLink rather
                // than an owner object, so it must be built with an Integer or the cast fails. The
                // event is posted on the default EventBus.
                EventBus.getDefault().post(new OnExternalLink((String) first, (Integer) target, (String) second));
                return unit;
            default: throw new IllegalArgumentException("kind " + i);
        }
    }
}
