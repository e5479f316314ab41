/*
 * Dialog button listener that sets a checkbox to the opposite of a flag captured at construction.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.lanvolix.anixartd.ui.fragment.auth.AuthLegalConsentUtilsKt;

import java.util.List;

public final class ConsentToggleListener implements DialogInterface.OnClickListener
{
    public final AppCompatCheckBox box;
    public final boolean checked;

    public ConsentToggleListener(AppCompatCheckBox appCompatCheckBox, boolean z)
    {
        this.box = appCompatCheckBox;
        this.checked = z;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        boolean isChecked = this.checked;
        AppCompatCheckBox appCompatCheckBox = this.box;
        // The new state comes from the stored flag, not the box's current state. A listener built
        // with checked = true therefore unchecks the box every time, even on a second click.
        boolean z = !isChecked;
        appCompatCheckBox.setChecked(z);
    }
}
