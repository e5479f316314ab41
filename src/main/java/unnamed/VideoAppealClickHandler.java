/*
 * Adapts a view click into a call on the list item model's listener, passing the model's
 * appealKey. Index 0 reports a click and any other index reports a long click. The invoke method
 * always returns Unit.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.ui.model.main.release.VideoAppealListItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoAppealClickHandler implements Function1 {
    public final int index;
    public final VideoAppealListItemModel model;

    public VideoAppealClickHandler(VideoAppealListItemModel videoAppealListItemModel, int i) {
        this.index = i;
        this.model = videoAppealListItemModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        View view = (View) obj;
        VideoAppealListItemModel model = this.model;
        // The view argument is cast but not otherwise used. Only the stored model supplies the key
        // and the listener.
        switch (i) {
            case 0: {
                VideoAppealListItemModel.Listener listener = model.listener;
                if (listener == null) {
                    listener = null;
                }
                listener.onClick(model.appealKey);
                break;
            }
            default: {
                VideoAppealListItemModel.Listener listener = model.listener;
                if (listener == null) {
                    listener = null;
                }
                listener.onLongClick(model.appealKey);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
