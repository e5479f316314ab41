/*
 * Handles taps on the social buttons of a profile header. Kinds 0 to 2 give haptic feedback on the
 * matching button and open a profile URL made by appending the stored handle. Any other kind
 * copies the handle to the clipboard and confirms with a toast. The binding supplies the buttons,
 * the context opens links and reaches system services, and text holds the handle.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.ItemProfileHeaderTopBinding;
import com.lanvolix.anixartd.utils.core.Common;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

public final class ProfileLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;
    public final String text;
    public final ItemProfileHeaderTopBinding binding;

    public ProfileLinkClickListener(ItemProfileHeaderTopBinding itemProfileHeaderTopBinding, Context context, String str, int i) {
        this.kind = i;
        this.binding = itemProfileHeaderTopBinding;
        this.context = context;
        this.text = str;
    }

    /**
     * Always sets kind 3, which has no case of its own and so takes the clipboard branch. For
     * example, new ProfileLinkClickListener(ctx, "name", binding) copies "name" on click.
     */
    public ProfileLinkClickListener(Context context, String text, ItemProfileHeaderTopBinding binding) {
        this.kind = 3;
        this.context = context;
        this.text = text;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ItemProfileHeaderTopBinding itemProfileHeaderTopBinding = this.binding;
        String str = this.text;
        Context context = this.context;
        switch (i) {
            case 0:
                itemProfileHeaderTopBinding.social.btnVk.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                Common.openUrl(context, "https://vk.com/" + str);
                return;
            case 1:
                itemProfileHeaderTopBinding.social.btnTelegram.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                Common.openUrl(context, "https://t.me/" + str);
                return;
            case 2:
                itemProfileHeaderTopBinding.social.btnTiktok.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                Common.openUrl(context, "https://tiktok.com/@" + str);
                return;
            default:
                // Here the handle is copied instead of opened as a link. The clip carries the
                // label "data", and the toast inserts the handle into its format string.
                Object systemService = context.getSystemService(Context.CLIPBOARD_SERVICE);
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("data", str));
                itemProfileHeaderTopBinding.social.btnDiscord.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                DialogUtils.showToast(context, context.getString(R.string.toast_discord_username_copied, new Object[]{str}));
                return;
        }
    }
}
