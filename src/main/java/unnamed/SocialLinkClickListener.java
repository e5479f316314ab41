/*
 * Click handler for the social-link bottom sheet in the main activity, where kind picks the
 * network. Kinds 0 to 2 open a VK, Telegram or TikTok profile address built by appending the
 * handle from SocialLinks to a fixed prefix. Any other kind copies the Discord username to the
 * clipboard and shows a toast that names it. Every branch then cancels the bottom sheet.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.activity.MainActivity;
import com.lanvolix.anixartd.utils.core.Common;
import com.lanvolix.anixartd.utils.events.SocialLinks;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import kotlin.reflect.KProperty;

public final class SocialLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final SocialLinks socialLinks;
    public final BottomSheetDialog dialog;

    public SocialLinkClickListener(MainActivity activity, SocialLinks socialLinks, BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.socialLinks = socialLinks;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                KProperty[] properties = MainActivity.presenterProperties;
                Common.openUrl(this.activity, "https://vk.com/" + this.socialLinks.getVk());
                // cancel rather than dismiss, so a cancel listener set on the sheet also runs.
                this.dialog.cancel();
                return;
            case 1:
                KProperty[] properties2 = MainActivity.presenterProperties;
                Common.openUrl(this.activity, "https://t.me/" + this.socialLinks.getTg());
                this.dialog.cancel();
                return;
            case 2:
                KProperty[] properties3 = MainActivity.presenterProperties;
                Common.openUrl(this.activity, "https://tiktok.com/@" + this.socialLinks.getTt());
                this.dialog.cancel();
                return;
            default:
                KProperty[] properties4 = MainActivity.presenterProperties;
                Object systemService = this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                String str = this.socialLinks.getDiscord();
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("data", str));
                DialogUtils.showToast(this.activity, this.activity.getString(R.string.toast_discord_username_copied, str));
                this.dialog.cancel();
                return;
        }
    }
}
