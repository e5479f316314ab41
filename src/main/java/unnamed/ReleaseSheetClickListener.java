/*
 * Handles the three buttons of a bottom sheet shown for a newly added video: open the video's
 * release inside the app, open the video URL externally, or copy the URL. The selector picks the
 * action. Every branch cancels the sheet after its action, so the sheet closes once an action has
 * run.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.activity.MainActivity;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment;
import com.lanvolix.anixartd.utils.events.VideoAddedEvent;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import kotlin.reflect.KProperty;

public final class ReleaseSheetClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final MainActivity activity;
    public final VideoAddedEvent data;
    /**
     * Selector 0 opens the release and 1 opens the link. Selector 2, or any other value, copies
     * the link.
     */
    public final int selector;

    public ReleaseSheetClickListener(MainActivity mainActivity, VideoAddedEvent videoAddedEvent, BottomSheetDialog bottomSheetDialog, int i) {
        this.selector = i;
        this.activity = mainActivity;
        this.data = videoAddedEvent;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                KProperty[] delegatedProperties = MainActivity.delegatedProperties;
                PathInterpolator pathInterpolator = ReleaseFragment.INTERPOLATOR;
                // The release is found by the id of the video's release and shown as a fragment
                // inside the current activity.
                this.activity.showFragment(ReleaseFragment.Companion.newInstance(this.data.video.getRelease().getId(), null));
                this.dialog.cancel();
                return;
            }
            case 1: {
                KProperty[] delegatedProperties = MainActivity.delegatedProperties;
                // An ACTION_VIEW intent with the parsed URL lets the system pick an app that can
                // handle the link.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.data.video.getUrl())));
                this.dialog.cancel();
                return;
            }
            default: {
                KProperty[] delegatedProperties = MainActivity.delegatedProperties;
                ((ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("data", this.data.video.getUrl()));
                // The toast confirms the copy, because the clipboard change itself is not visible.
                DialogUtils.showToast(this.activity, this.activity.getString(R.string.copied));
                this.dialog.cancel();
                return;
            }
        }
    }
}
