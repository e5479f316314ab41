/*
 * Handles clicks on two buttons of a profile options sheet. It passes the stored intent to the
 * fragment's sendIntent, tagged PROCESS_BUTTON for type 0 and BLOCK_BUTTON for any other type.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lanvolix.anixartd.ui.bottom.ProfileMoreBottomFragment;

public final /* synthetic */ class ProfileMoreClickListener implements View.OnClickListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ ProfileMoreBottomFragment fragment;
    public final /* synthetic */ Intent intent;

    public /* synthetic */ ProfileMoreClickListener(ProfileMoreBottomFragment profileMoreBottomFragment, Intent intent, int i) {
        this.type = i;
        this.fragment = profileMoreBottomFragment;
        this.intent = intent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ProfileMoreBottomFragment profileMoreBottomFragment = this.fragment;
        Intent intent = this.intent;
        switch (i) {
            case 0:
                // The sheet is dismissed only when sendIntent returns true; when it returns false
                // the sheet stays open.
                if (profileMoreBottomFragment.sendIntent(intent, "PROCESS_BUTTON")) {
                    profileMoreBottomFragment.dismiss();
                    return;
                }
                return;
            default:
                // Any non-zero type takes this branch, with the same dismiss rule.
                if (profileMoreBottomFragment.sendIntent(intent, "BLOCK_BUTTON")) {
                    profileMoreBottomFragment.dismiss();
                    return;
                }
                return;
        }
    }
}
