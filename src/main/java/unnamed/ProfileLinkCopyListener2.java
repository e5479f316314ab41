/*
 * Copies a link to a profile page to the clipboard when clicked, then shows a toast and closes the
 * bottom sheet. The link is the site address from Prefs followed by profile/ and the profile id.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.bottom.ProfileMoreBottomFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

public final class ProfileLinkCopyListener2 implements View.OnClickListener {
   public final long profileId;
   public final LinearLayout layout;
   public final ProfileMoreBottomFragment fragment;

   public ProfileLinkCopyListener2(long profileId, LinearLayout layout, ProfileMoreBottomFragment fragment) {
      this.profileId = profileId;
      this.layout = layout;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View clickedView) {
      StringBuilder builder = new StringBuilder();
      Prefs prefs = App.prefs;
      // No separator is added before "profile/", so the site's address ends with one. An address ending
      // in "/" and id 42 ends with "/profile/42".
      String link = builder.append(prefs.getSiteUrl()).append("profile/").append(this.profileId).toString();
      // The layout's context supplies both the clipboard service and the toast, the clip is
      // labelled "data", and the fragment only gives the toast text and is dismissed last.
      View view = this.layout;
      ((ClipboardManager)view.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("data", link));
      Context context = view.getContext();
      DialogUtils.showToast(context, this.fragment.getString(R.string.copied));
      this.fragment.dismiss();
   }
}
