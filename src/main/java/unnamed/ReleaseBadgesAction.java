package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.lanvolix.anixartd.presentation.main.release.badges.ReleaseBadgesPresenter;

import io.reactivex.functions.Action;


/**
 * One class serves two callback interfaces. Each method casts target to a different type, so an
 * instance only works through the interface that matches the object it was built with.
 */
public final class ReleaseBadgesAction implements Action, AccessibilityViewCommand {
    public final int value;
    public final Object target;

    public ReleaseBadgesAction(int i, ReleaseBadgesPresenter releaseBadgesPresenter) {
        this.value = i;
        this.target = releaseBadgesPresenter;
    }

    public ReleaseBadgesAction(Object obj, int i) {
        this.target = obj;
        this.value = i;
    }

    /**
     * Passes value to the side sheet and always reports the command as handled.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((SideSheetBehavior) this.target).setState(this.value);
        return true;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        ReleaseBadgesPresenter releaseBadgesPresenter = (ReleaseBadgesPresenter) this.target;
        int i = releaseBadgesPresenter.requestCounter;
        // Runs only if value still equals the presenter's request counter, so a completion from an
        // older request does nothing.
        if (this.value == i) {
            releaseBadgesPresenter.currentLoadType = null;
            releaseBadgesPresenter.render();
            releaseBadgesPresenter.loadMoreBadges();
        }
    }
}
