/*
 * Click listener for the options in a release's bottom sheet, with the type chosen at construction
 * picking the action. Type 0 opens the streaming platform screen for the release, and 1 copies a
 * link to the release to the clipboard. Type 2 sends a "SHORTCUT_BUTTON" result and any other
 * value sends "REPORT_BUTTON", both through BaseBottomFragment. Types 0 and 1 always dismiss the
 * sheet, while the others dismiss it only when sendResultIntent returns true.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.database.entity.release.Release;
import com.lanvolix.anixartd.ui.bottom.BaseBottomFragment;
import com.lanvolix.anixartd.ui.bottom.ReleaseMoreBottomFragment;
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.main.streaming.ReleaseStreamingPlatformFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

public final class ReleaseMoreClickListener implements View.OnClickListener {

    public final int type;
    public final ReleaseMoreBottomFragment fragment;

    public ReleaseMoreClickListener(ReleaseMoreBottomFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ReleaseMoreBottomFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                FragmentNavigation navigation = fragment.navigation;
                Release release = fragment.release;
                long id = release.getId();
                Fragment streamingFragment = new ReleaseStreamingPlatformFragment();
                Bundle bundle = new Bundle();
                // The new screen gets the release id under "ID_VALUE" and a lightCopy of the
                // release under "RELEASE_VALUE". Both go into the arguments bundle before
                // pushFragment, because a fragment's arguments have to be set before it is added.
                bundle.putLong("ID_VALUE", id);
                bundle.putSerializable("RELEASE_VALUE", fragment.release.lightCopy());
                streamingFragment.setArguments(bundle);
                navigation.pushFragment(streamingFragment);
                fragment.dismiss();
                return;
            }
            case 1: {
                Prefs prefs = App.prefs;
                // The link is the prefs base URL followed by "release/" and the id. With a base
                // ending in a slash and id 42, the result is that base plus "release/42".
                String link = new StringBuilder()
                        .append(prefs.getBaseUrl())
                        .append("release/")
                        .append(fragment.release.getId())
                        .toString();
                ((ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("data", link));
                // The toast confirms the copy using the copied string resource, and then the sheet
                // is dismissed.
                DialogUtils.showToast(fragment.requireContext(), fragment.getString(R.string.copied));
                fragment.dismiss();
                return;
            }
            case 2: {
                // If sendResultIntent returns false, the sheet stays open.
                if (BaseBottomFragment.Companion.sendResultIntent(fragment, "SHORTCUT_BUTTON")) {
                    fragment.dismiss();
                }
                return;
            }
            default: {
                if (BaseBottomFragment.Companion.sendResultIntent(fragment, "REPORT_BUTTON")) {
                    fragment.dismiss();
                }
                return;
            }
        }
    }
}
