/*
 * On a long press, copies a link to the profile shown in the header group to the clipboard as
 * plain text labelled "data", then shows a "link copied" toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderTopModelGroup;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

public final class ProfileLinkCopyListener implements View.OnLongClickListener {

    public final Context context;
    public final ProfileHeaderTopModelGroup group;

    public ProfileLinkCopyListener(ProfileHeaderTopModelGroup profileHeaderTopModelGroup, Context context) {
        this.group = profileHeaderTopModelGroup;
        this.context = context;
    }

    @Override
    public final boolean onLongClick(View view) {
        // For ownerId 42 this gives "profile/42", appended to baseUrl with no separator added, so
        // baseUrl has to supply any trailing slash.
        String str = "profile/" + this.group.ownerId;
        Context context = this.context;
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("data", this.group.baseUrl + str));
        DialogUtils.showToast(context, context.getString(R.string.link_copied));
        // Returning true marks the long click as consumed.
        return true;
    }
}
