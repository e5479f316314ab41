/*
 * Click listener for the release videos screen. Kind 0 clears the navigation back stack. Any other
 * kind opens the appeal screen for the fragment's current release, but a guest user gets the
 * need-auth dialog instead.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosPresenter;
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.main.release.video.ReleaseVideosFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.video.appeal.ReleaseVideoAppealFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

public final class ReleaseVideosClickListener implements View.OnClickListener {

    /**
     * 0 clears the back stack; any other value opens the appeal flow.
     */
    public final int kind;
    public final ReleaseVideosFragment fragment;

    public ReleaseVideosClickListener(ReleaseVideosFragment reviewsFragment, int possibleReturnValue) {
        this.kind = possibleReturnValue;
        this.fragment = reviewsFragment;
    }

    @Override
    public final void onClick(View view) {
        final int i=this.kind;
        final ReleaseVideosFragment releaseVideosFragment=this.fragment;
        switch (i) {
            case 0:
                releaseVideosFragment.navigation.clearBackStack();
                return;
            default:
                // Guests are stopped here, so the appeal fragment is never created for them.
                if (releaseVideosFragment.getPresenter().getPrefs().isGuest()) {
                    DialogUtils.showNeedAuthDialog(releaseVideosFragment.getContext());
                    return;
                }
                FragmentNavigation fragmentNavigation = releaseVideosFragment.navigation;
                long releaseId = releaseVideosFragment.releaseId;
                // A new fragment is built on every click, with the release id passed in its
                // arguments under "ID_VALUE". For example, releaseId 42 is stored as ID_VALUE=42
                // before showFragment pushes it.
                Fragment appealFragment = new ReleaseVideoAppealFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("ID_VALUE", releaseId);
                appealFragment.setArguments(bundle);
                fragmentNavigation.showFragment(appealFragment);
        }
    }
}
