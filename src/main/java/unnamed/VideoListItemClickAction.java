/*
 * Turns a view click into a call on the item model's listener, passing the model's video key. Type
 * 0 calls onVideoClick, and any other type calls onVideoLongClick. The clicked view is cast but
 * otherwise ignored, and invoke returns Unit, matching a Kotlin one-argument handler.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.ui.model.main.release.VideoListItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoListItemClickAction implements Function1 {

    /* 0 reports a click, anything else a long click. */
    public final int type;
    public final VideoListItemModel model;

    public VideoListItemClickAction(VideoListItemModel videoListItemModel, int type) {
        this.type = type;
        this.model = videoListItemModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.type) {
            case 0:
                VideoListItemModel videoListItemModel = this.model;
                // The listener is read from the model when the click happens, not at construction,
                // so a listener assigned to the model later is still the one called.
                VideoListItemModel.Listener listener = videoListItemModel.listener;
                if (listener == null) {
                    listener = null;
                }
                listener.onVideoClick(videoListItemModel.videoKey);
                break;
            default:
                VideoListItemModel videoListItemModel2 = this.model;
                VideoListItemModel.Listener listener2 = videoListItemModel2.listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                listener2.onVideoLongClick(videoListItemModel2.videoKey);
                break;
        }
        return Unit.INSTANCE;
    }
}
