/*
 * Handles clicks on an unvoted-release item in the profile vote list by reading the model's
 * listener at click time and asking its presenter's view to run onReleaseUnvoted. Both kinds take
 * the same path.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseVoteListener;
import com.lanvolix.anixartd.ui.controller.main.profile.vote.ProfileReleaseVoteUiController;
import com.lanvolix.anixartd.ui.model.main.profile.vote.ExtraReleaseUnvotedModel;

public final class ExtraReleaseUnvotedClickListener implements View.OnClickListener {
    public final int kind;
    public final ExtraReleaseUnvotedModel model;

    public ExtraReleaseUnvotedClickListener(ExtraReleaseUnvotedModel model2, int i) {
        this.kind = i;
        this.model = model2;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The listener is read on each click, not at construction, so whichever one the
                // model holds then is used. It must be a ProfileReleaseVoteListener for the cast
                // below.
                ProfileReleaseVoteUiController.Listener listener = this.model.listener;
                if (listener == null) {
                    listener = null;
                }
                ((ProfileReleaseVoteListener) listener).presenter.getViewState().onReleaseUnvoted();
                return;
            default:
                ProfileReleaseVoteUiController.Listener listener2 = this.model.listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                ((ProfileReleaseVoteListener) listener2).presenter.getViewState().onReleaseUnvoted();
                return;
        }
    }
}
