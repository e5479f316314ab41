/*
 * Passes a checkbox's checked change on to the listener stored on its CheckboxModel, tagged with
 * the model's position so that one listener can tell rows apart. Both action values take the same
 * path.
 */
package unnamed;

import android.widget.CompoundButton;

import com.lanvolix.anixartd.ui.model.common.CheckboxModel;

public final class CheckboxCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int action;

    public final CheckboxModel model;

    public CheckboxCheckedListener(CheckboxModel checkboxModel, int i) {
        this.action = i;
        this.model = checkboxModel;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.action) {
            case 0:
                CheckboxModel checkboxModel = this.model;
                CheckboxModel.Listener listener = checkboxModel.listener;
                if (listener == null) {
                    listener = null;
                }
                // The listener and position are read from the model when the event fires, not at
                // construction, so values assigned to the model later are the ones used.
                listener.onCheckedChanged(checkboxModel.position, z);
                break;
            default:
                CheckboxModel checkboxModel2 = this.model;
                CheckboxModel.Listener listener2 = checkboxModel2.listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                listener2.onCheckedChanged(checkboxModel2.position, z);
                break;
        }
    }
}
