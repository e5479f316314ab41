/*
 * Click listener for the channel permissions screen: kind 0 navigates back through the fragment's
 * navigation, and any other kind opens an information dialog. The dialog is built from the
 * fragment's context and strings, so the fragment must be attached at click time, because
 * requireContext throws otherwise.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Html;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.fragment.main.channels.permissions.ChannelPermissionsFragment;

public final class PermissionsClickListener implements View.OnClickListener {

    public final int kind;
    public final ChannelPermissionsFragment fragment;

    public PermissionsClickListener(ChannelPermissionsFragment channelPermissionsFragment, int i) {
        this.kind = i;
        this.fragment = channelPermissionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ChannelPermissionsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                fragment.navigation.navigateBack();
                return;
            default:
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);
                materialAlertDialogBuilder.setTitle(R.string.information);
                // Html.fromHtml renders the markup in the string resource, so formatting tags in
                // it appear as styled text instead of literal tags.
                materialAlertDialogBuilder.setMessage(Html.fromHtml(fragment.getString(R.string.administrator_information)));
                // A null click listener means the button only dismisses the dialog.
                materialAlertDialogBuilder.setPositiveButton(fragment.getString(R.string.understand), (DialogInterface.OnClickListener) null);
                // A cancelable dialog can also be closed with the back button, not only with the
                // button.
                materialAlertDialogBuilder.setCancelable(true);
                materialAlertDialogBuilder.show();
                return;
        }
    }
}
