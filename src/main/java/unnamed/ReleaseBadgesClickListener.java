/*
 * Click handler for the release badges screen. Kind 0 pops the current fragment from navigation,
 * and any other kind toggles the presenter state's isRefreshing flag and re-renders.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.presentation.main.release.badges.ReleaseBadgesPresenter;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseBadgesFragment;
import com.lanvolix.anixartd.ui.state.main.release.ReleaseBadgesState;

public final class ReleaseBadgesClickListener implements View.OnClickListener {
    public final int kind;
    public final ReleaseBadgesFragment fragment;

    public ReleaseBadgesClickListener(ReleaseBadgesFragment releaseBadgesFragment, int i) {
        this.kind = i;
        this.fragment = releaseBadgesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ReleaseBadgesFragment releaseBadgesFragment = this.fragment;
                int firstPage = ReleaseBadgesFragment.firstPage;
                releaseBadgesFragment.navigation.popFragment(null);
                return;
            }
            default: {
                ReleaseBadgesFragment releaseBadgesFragment2 = this.fragment;
                int firstPage = ReleaseBadgesFragment.firstPage;
                ReleaseBadgesPresenter releaseBadgesPresenter = releaseBadgesFragment2.getPresenter();
                // The new value is the inverse of the current one, so false becomes true and each
                // click flips the flag.
                boolean refreshing = !releaseBadgesFragment2.getPresenter().getState().isRefreshing;
                ReleaseBadgesState releaseBadgesState = releaseBadgesPresenter.getState();
                // render is called only when the stored flag actually changes, so the view is not
                // redrawn for an unchanged state.
                if (releaseBadgesState.isRefreshing != refreshing) {
                    releaseBadgesState.isRefreshing = refreshing;
                    releaseBadgesPresenter.render();
                    return;
                }
                return;
            }
        }
    }
}
