/*
 * A click listener for a collection header that forwards the click to the header model's listener,
 * calling onCollectionMore in mode 0 and onDelete in any other mode.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.ui.controller.main.collection.CollectionUiController;
import com.lanvolix.anixartd.ui.model.main.collections.CollectionHeaderModel;

public final class CollectionHeaderClickListener implements View.OnClickListener {
    public final int mode;
    public final CollectionHeaderModel model;
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    // The listener is read at click time, not at construction, so one set on the
                    // model later is still used; a null listener throws NullPointerException at
                    // the call below.
                    CollectionUiController.Listener listener = this.model.listener;
                    if (listener == null) {
                        listener = null;
                    }
                    listener.onCollectionMore();
                    break;
                }
    
            default:
                {
                    
                    CollectionUiController.Listener listener = this.model.listener;
                    if (listener == null) {
                        listener = null;
                    }
                    listener.onDelete();
                    break;
                }
    
        }
    }

    public CollectionHeaderClickListener(CollectionHeaderModel collectionHeaderModel, int value) {
        this.mode = value;
        this.model = collectionHeaderModel;
    }

}
