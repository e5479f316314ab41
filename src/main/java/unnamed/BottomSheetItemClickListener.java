/*
 * Handles a click on a bottom sheet item that refers to the release carried by a
 * ReleaseAddedEvent. The kind given at construction picks which event is built from that release
 * and posted through EventBusKt: 0 posts a ReleaseRemovedEvent, 1 an ItemLongClickEvent, any other
 * value an ItemMenuEvent. Every branch then cancels the dialog, so the sheet closes after one
 * choice.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvolix.anixartd.ui.activity.MainActivity;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.ItemLongClickEvent;
import com.lanvolix.anixartd.utils.events.ItemMenuEvent;
import com.lanvolix.anixartd.utils.events.ReleaseAddedEvent;
import com.lanvolix.anixartd.utils.events.ReleaseRemovedEvent;

import kotlin.reflect.KProperty;

public final class BottomSheetItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ReleaseAddedEvent event;
    public final BottomSheetDialog dialog;

    public BottomSheetItemClickListener(ReleaseAddedEvent event, BottomSheetDialog dialog, int i) {
        this.kind = i;
        this.event = event;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.kind;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        ReleaseAddedEvent releaseAddedEvent = this.event;
        // The event is posted before cancel, so it is sent even though the dialog closes during
        // the same click.
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = MainActivity.presenterProperties;
                ReleaseRemovedEvent releaseRemovedEvent = new ReleaseRemovedEvent(releaseAddedEvent.release);
                EventBusKt.post(releaseRemovedEvent);
                bottomSheetDialog.cancel();
                return;
            case 1:
                KProperty[] kPropertyArr2 = MainActivity.presenterProperties;
                ItemLongClickEvent itemLongClickEvent = new ItemLongClickEvent(releaseAddedEvent.release);
                EventBusKt.post(itemLongClickEvent);
                bottomSheetDialog.cancel();
                return;
            default:
                KProperty[] kPropertyArr3 = MainActivity.presenterProperties;
                ItemMenuEvent itemMenuEvent = new ItemMenuEvent(releaseAddedEvent.release);
                EventBusKt.post(itemMenuEvent);
                bottomSheetDialog.cancel();
                return;
        }
    }
}
