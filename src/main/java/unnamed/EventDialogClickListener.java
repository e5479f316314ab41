/*
 * Dialog button listener that opens the URL of an external-link event from the main activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lanvolix.anixartd.ui.activity.MainActivity;
import com.lanvolix.anixartd.utils.core.Common;

import kotlin.reflect.KProperty;

public final class EventDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final com.lanvolix.anixartd.utils.events.OnExternalLink event;

    public EventDialogClickListener(MainActivity activity, com.lanvolix.anixartd.utils.events.OnExternalLink embedErrorEvent, int i) {
        this.kind = i;
        this.activity = activity;
        this.event = embedErrorEvent;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both branches run the same steps, so kind does not change the outcome, and the pressed
        // button index i is ignored.
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                KProperty[] kPropertyArr = MainActivity.presenterProperties;
                // Reads the URL from the stored event only when the button is clicked, then passes
                // it to Common.openUrl with the activity as context.
                Common.openUrl(mainActivity, this.event.getUrl());
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                KProperty[] kPropertyArr2 = MainActivity.presenterProperties;
                Common.openUrl(mainActivity2, this.event.getUrl());
                return;
        }
    }
}
