/*
 * Handles a tap on one option of a SingleChoiceDialog: it moves the checked state to this option's
 * radio button, reports the choice, and closes the dialog. The dialog's checkedButton field is the
 * state shared by every option's listener, and it holds the currently checked button.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lanvolix.anixartd.utils.ui.dialog.SingleChoiceDialog;

import kotlin.jvm.functions.Function2;

public final class SingleChoiceItemClickListener implements View.OnClickListener {
    public final SingleChoiceDialog choiceDialog;
    public final SingleChoiceDialog.Item item;
    public final MaterialRadioButton radioButton;
    public final int position;

    public SingleChoiceItemClickListener(SingleChoiceDialog singleChoiceDialog, MaterialRadioButton materialRadioButton, int i, SingleChoiceDialog.Item item) {
        this.choiceDialog = singleChoiceDialog;
        this.radioButton = materialRadioButton;
        this.position = i;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SingleChoiceDialog singleChoiceDialog = this.choiceDialog;
        // Uncheck the previously selected option before checking this one
        CompoundButton compoundButton = singleChoiceDialog.checkedButton;
        if (compoundButton != null) {
            compoundButton.setChecked(false);
        }
        MaterialRadioButton materialRadioButton = this.radioButton;
        materialRadioButton.setChecked(true);
        // Recording this button lets a later tap on another option uncheck it in the step above.
        singleChoiceDialog.checkedButton = materialRadioButton;
        // The callback receives the position and item given at construction; with no callback set,
        // the check change still shows.
        Function2 function2 = singleChoiceDialog.onItemSelected;
        if (function2 != null) {
            function2.invoke(Integer.valueOf(this.position), this.item);
        }
        AppCompatDialog appCompatDialog = singleChoiceDialog.dialog;
        // With no dialog, the dismiss is skipped but the checked state and callback have already
        // been applied.
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
        }
    }
}
