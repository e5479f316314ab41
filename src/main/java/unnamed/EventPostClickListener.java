/*
 * Handles the two action buttons of a bottom sheet about a video. Each click wraps the video from
 * the stored VideoAddedEvent in a new event, posts it on the app event bus and then cancels the
 * sheet. Kind 0 posts a VideoUpdatedEvent, and any other kind posts a VideoRemovedEvent.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvolix.anixartd.ui.activity.MainActivity;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.VideoAddedEvent;
import com.lanvolix.anixartd.utils.events.VideoRemovedEvent;
import com.lanvolix.anixartd.utils.events.VideoUpdatedEvent;

import kotlin.reflect.KProperty;

public final class EventPostClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Only its video field is read; the stored event itself is never posted.
     */
    public final VideoAddedEvent eventSource;
    public final BottomSheetDialog dialog;

    public EventPostClickListener(VideoAddedEvent videoAddedEvent, BottomSheetDialog bottomSheetDialog, int n) {
        this.kind = n;
        this.eventSource = videoAddedEvent;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        VideoAddedEvent videoAddedEvent = this.eventSource;
        switch (n) {
            default: {
                KProperty[] delegatedProperties = MainActivity.delegatedProperties;
                EventBusKt.postEvent(new VideoRemovedEvent(videoAddedEvent.video));
                // The sheet is cancelled only after the post call returns, so the event goes out
                // on both paths before the sheet is closed.
                bottomSheetDialog.cancel();
                break;
            }
            case 0: {
                KProperty[] delegatedProperties = MainActivity.delegatedProperties;
                EventBusKt.postEvent(new VideoUpdatedEvent(videoAddedEvent.video));
                bottomSheetDialog.cancel();
            }
        }
    }
}
