/*
 * Click handler that opens a profile, with type telling how to read target. Types 0 to 2 take a
 * listener from an article footer, an article preview group or an article suggestion group and
 * hand it profileId; any other type treats target as a ProfileMoreBottomFragment and navigates to
 * the login history screen for that profile. Target must match the type, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanvolix.anixartd.presentation.main.articles.suggestions.ArticleSuggestionsPresenterListener;
import com.lanvolix.anixartd.ui.bottom.ProfileMoreBottomFragment;
import com.lanvolix.anixartd.ui.controller.main.articles.suggestion.ArticleSuggestionsUiController;
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileChangeLoginHistoryFragment;
import com.lanvolix.anixartd.ui.model.main.articles.ArticleFooterModel;
import com.lanvolix.anixartd.ui.model.main.articles.ArticleHeaderModel;
import com.lanvolix.anixartd.ui.model.main.articles.ArticlePreviewModelGroup;
import com.lanvolix.anixartd.ui.model.main.articles.suggestions.ArticleSuggestionModelGroup;

public final class ProfileClickListener implements View.OnClickListener {
    // Selects which kind of object the target is
    public final int type;
    public final Object target;
    /**
     * The profile id passed to every branch, either to a listener or as a fragment argument.
     */
    public final long profileId;

    public ProfileClickListener(Object obj, long j, int i) {
        this.type = i;
        this.target = obj;
        this.profileId = j;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ArticleFooterModel.Listener listener = ((ArticleFooterModel) this.target).listener;
                // The model's listener must be set before a click; a null listener throws
                // NullPointerException on the call below.
                if (listener == null) {
                    listener = null;
                }
                listener.onProfile(this.profileId);
                return;
            case 1:
                // The preview group's listener has the ArticleHeaderModel.Listener type, and its
                // onProfile receives the id.
                ArticleHeaderModel.Listener listener2 = ((ArticlePreviewModelGroup) this.target).listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                listener2.onProfile(this.profileId);
                return;
            case 2:
                // The listener must be a ArticleSuggestionsPresenterListener for the cast below
                // to succeed.
                ArticleSuggestionsUiController.Listener listener3 = ((ArticleSuggestionModelGroup) this.target).listener;
                if (listener3 == null) {
                    listener3 = null;
                }
                ((ArticleSuggestionsPresenterListener) listener3).onProfileClick(this.profileId);
                return;
            default:
                ProfileMoreBottomFragment profileMoreBottomFragment = (ProfileMoreBottomFragment) this.target;
                FragmentNavigation fragmentNavigation = profileMoreBottomFragment.navigation;
                // The new fragment gets the profile id as a long under PROFILE_ID, is shown
                // through the bottom sheet's navigation, and only then is the sheet dismissed.
                Fragment profileChangeLoginHistoryFragment = new ProfileChangeLoginHistoryFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("PROFILE_ID", this.profileId);
                profileChangeLoginHistoryFragment.setArguments(bundle);
                fragmentNavigation.showFragment(profileChangeLoginHistoryFragment);
                profileMoreBottomFragment.dismiss();
                return;
        }
    }
}
