/*
 * Click handler for the channel info bottom sheet whose action depends on kind. Kind 0 copies the
 * fragment's title to the clipboard, 1 copies its description, and any other kind dismisses the
 * sheet. The copy paths put a plain-text clip labelled "data" on the system clipboard and then
 * show the copied message; every path returns Unit.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.bottom.ChannelInfoBottomFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelInfoClickFunction implements Function1 {
    public final int kind;
    public final ChannelInfoBottomFragment fragment;

    public ChannelInfoClickFunction(ChannelInfoBottomFragment channelInfoBottomFragment, int kind) {
        this.kind = kind;
        this.fragment = channelInfoBottomFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ChannelInfoBottomFragment channelInfoBottomFragment = this.fragment;
        switch (kind) {
            case 0:
                Context context = channelInfoBottomFragment.getContext();
                ((ClipboardManager) (context != null ? context.getSystemService(Context.CLIPBOARD_SERVICE) : null)).setPrimaryClip(ClipData.newPlainText("data", channelInfoBottomFragment.getTitle()));
                // The message is shown through a fresh getContext() call with the copied string
                // resource, and the description path repeats the same pair.
                DialogUtils.showMessage(channelInfoBottomFragment.getContext(), channelInfoBottomFragment.getString(R.string.copied));
                break;
            case 1:
                Context secondContext = channelInfoBottomFragment.getContext();
                ((ClipboardManager) (secondContext != null ? secondContext.getSystemService(Context.CLIPBOARD_SERVICE) : null)).setPrimaryClip(ClipData.newPlainText("data", channelInfoBottomFragment.getDescription()));
                DialogUtils.showMessage(channelInfoBottomFragment.getContext(), channelInfoBottomFragment.getString(R.string.copied));
                break;
            // Any kind other than 0 or 1, not just 2, closes the sheet.
            default:
                channelInfoBottomFragment.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
