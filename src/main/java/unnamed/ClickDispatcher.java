/*
 * Routes clicks from many screens and list rows through one View.OnClickListener. Each instance
 * holds a target object and an integer kind, and onClick casts the target to the type that kind
 * expects. Most kinds belong to fragments and call back() on their navigation; the sign-in and
 * sign-up kinds first prepare the auth logo's exit. Model kinds read the model's listener and
 * forward the model's id to a presenter's view state or to the listener itself, and two of them
 * first search presenter state for the matching entry. Kind and target are fixed at construction,
 * so the pair must agree when the listener is created.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.database.entity.profile.Profile;
import com.lanvolix.anixartd.database.entity.release.ReleaseStreamingPlatform;
import com.lanvolix.anixartd.databinding.FragmentSignInEmailBinding;
import com.lanvolix.anixartd.databinding.FragmentSignUpBinding;
import com.lanvolix.anixartd.databinding.FragmentSignUpCustomBinding;
import com.lanvolix.anixartd.presentation.main.ProfileRoleListPresenterListener;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenterListener;
import com.lanvolix.anixartd.presentation.main.search.profile.ProfileSearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.profile.ProfileSearchPresenterListener;
import com.lanvolix.anixartd.presentation.main.streaming.ReleaseStreamingPlatformPresenter;
import com.lanvolix.anixartd.presentation.main.streaming.ReleaseStreamingPlatformPresenterListener;
import com.lanvolix.anixartd.ui.bottom.ChooseItemsBottomFragment;
import com.lanvolix.anixartd.ui.bottom.ChooseItemsBottomFragmentListener;
import com.lanvolix.anixartd.ui.controller.main.ProfileRoleListUiController;
import com.lanvolix.anixartd.ui.controller.main.choose.ChooseItemsUiController;
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController;
import com.lanvolix.anixartd.ui.controller.main.streaming.ReleaseStreamingPlatformUiController;
import com.lanvolix.anixartd.ui.fragment.auth.AuthLogoTransitionAnimatorKt;
import com.lanvolix.anixartd.ui.fragment.auth.RestoreFragment;
import com.lanvolix.anixartd.ui.fragment.auth.RestoreVerifyFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignInEmailFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpHubFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithGoogleFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithTelegramFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfilePreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileReleaseNotificationPreferencesFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileRoleListFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileSocialFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.lists.ProfileListsFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.videos.ProfileReleaseVideoAppealsFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.videos.ProfileReleaseVideosAllFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.vote.ProfileReleaseUnvotedFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.vote.ProfileReleaseVoteFragment;
import com.lanvolix.anixartd.ui.fragment.main.recommendation.RecommendationFragment;
import com.lanvolix.anixartd.ui.fragment.main.related.RelatedFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseCollectionsFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.video.appeal.ReleaseVideoAppealFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.video.category.ReleaseVideoCategoryFragment;
import com.lanvolix.anixartd.ui.fragment.main.streaming.ReleaseStreamingPlatformFragment;
import com.lanvolix.anixartd.ui.model.common.RadioButtonModel;
import com.lanvolix.anixartd.ui.model.main.ProfileRoleListModel;
import com.lanvolix.anixartd.ui.model.main.channels.ChannelModel;
import com.lanvolix.anixartd.ui.model.main.comments.ProfileVoteModel;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileModel;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileRoleBadgeModel;
import com.lanvolix.anixartd.ui.model.main.search.SearchChannelModel;
import com.lanvolix.anixartd.ui.model.main.streaming.ReleaseStreamingPlatformModel;
import com.lanvolix.anixartd.ui.model.main.streaming.ReleaseThirdPartyPlatformModel;
import com.lanvolix.anixartd.ui.state.main.search.ProfileSearchState;
import com.lanvolix.anixartd.ui.state.main.streaming.ReleaseStreamingPlatformState;

// Shared click listener; kind selects which screen or model handles the click.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 have their own case, and every other value,
     * including negatives, reaches the default branch.
     */
    public final int kind;
    /**
     * The fragment or model the click acts on. Its runtime type must match the cast in the branch
     * for kind, or onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatched target and kind is only detected
     * when a click arrives.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads both fields into locals and runs exactly one branch, each of which returns; no branch
     * uses the clicked View itself.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Fragment kinds such as this one pop the current screen by calling back() on the
                // fragment's navigation. The same step repeats for kinds 2 to 7, 9, 14 to 17, 20
                // to 23 and 27.
                ProfileListsFragment profileListsFragment = (ProfileListsFragment) target;
                int i = ProfileListsFragment.DEFAULT_PAGE;
                profileListsFragment.navigation.back();
                return;
            case 1:
                // Model kinds act through the listener stored on the model rather than through the
                // model itself.
                ProfileModel profileModel = (ProfileModel) target;
                ProfileModel.Listener listener = profileModel.getListener();
                if (listener == null) {
                    listener = null;
                }
                // The listener must be the profile search presenter's listener. Any other
                // implementation fails this cast, and a null listener fails when presenter is read.
                ProfileSearchPresenterListener profileSearchPresenterListener = (ProfileSearchPresenterListener) listener;
                // The clicked row's id is the key for the lookup below.
                long j = profileModel.id();
                ProfileSearchPresenter profileSearchPresenter = profileSearchPresenterListener.presenter;
                Object foundProfile = null;
                // Linear scan of the presenter's current profiles that keeps the first entry whose
                // id equals the row id. For example, with ids 7, 42, 42 and a row id of 42, the
                // second element is chosen.
                for (Object item : profileSearchPresenter.getState().profiles) {
                    if (((Profile) item).getId() == j) {
                        foundProfile = item;
                        break;
                    }
                }
                Profile profile = (Profile) foundProfile;
                // If no entry has that id, including when the profile list is empty, the click has
                // no effect.
                if (profile != null) {
                    // The matched Profile object itself, not just its id, is passed to onProfile.
                    profileSearchPresenter.getViewState().onProfile(profile);
                    return;
                }
                return;
            case 2:
                ProfilePreferenceFragment profilePreferenceFragment = (ProfilePreferenceFragment) target;
                profilePreferenceFragment.navigation.back();
                return;
            case 3:
                ProfileReleaseNotificationPreferencesFragment profileReleaseNotificationPreferencesFragment = (ProfileReleaseNotificationPreferencesFragment) target;
                int i3 = ProfileReleaseNotificationPreferencesFragment.defaultPageIndex;
                profileReleaseNotificationPreferencesFragment.getNavigation().back();
                return;
            case 4:
                ProfileReleaseUnvotedFragment profileReleaseUnvotedFragment = (ProfileReleaseUnvotedFragment) target;
                int i4 = ProfileReleaseUnvotedFragment.START_PAGE;
                profileReleaseUnvotedFragment.navigation.back();
                return;
            case 5:
                ProfileReleaseVideoAppealsFragment profileReleaseVideoAppealsFragment = (ProfileReleaseVideoAppealsFragment) target;
                profileReleaseVideoAppealsFragment.navigation.back();
                return;
            case 6:
                ProfileReleaseVideosAllFragment profileReleaseVideosAllFragment = (ProfileReleaseVideosAllFragment) target;
                profileReleaseVideosAllFragment.navigation.back();
                return;
            case 7:
                ProfileReleaseVoteFragment profileReleaseVoteFragment = (ProfileReleaseVoteFragment) target;
                int i7 = ProfileReleaseVoteFragment.firstPage;
                profileReleaseVoteFragment.navigation.back();
                return;
            case 8:
                ProfileRoleBadgeModel profileRoleBadgeModel = (ProfileRoleBadgeModel) target;
                ProfileUiController.Listener listener2 = profileRoleBadgeModel.listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                // The badge's id is passed to the profile presenter's view state as a role id. The
                // listener must be a ProfilePresenterListener, and a null listener throws
                // NullPointerException before onRole is reached.
                long j2 = profileRoleBadgeModel.id();
                ((ProfilePresenterListener) listener2).presenter.getViewState().onRole(j2);
                return;
            case 9:
                ProfileRoleListFragment profileRoleListFragment = (ProfileRoleListFragment) target;
                int i8 = ProfileRoleListFragment.initialPage;
                profileRoleListFragment.navigation.back();
                return;
            case 10:
                ProfileRoleListModel profileRoleListModel = (ProfileRoleListModel) target;
                ProfileRoleListUiController.Listener listener3 = profileRoleListModel.listener;
                if (listener3 == null) {
                    listener3 = null;
                }
                // Forwards the role-list row's id through the listener's presenter to onProfile.
                // The same cast and null rules as kind 8 apply, with
                // ProfileRoleListPresenterListener as the required type.
                long j3 = profileRoleListModel.id();
                ((ProfileRoleListPresenterListener) listener3).getPresenter().getViewState().onProfile(j3);
                return;
            case 11:
                ProfileSocialFragment profileSocialFragment = (ProfileSocialFragment) target;
                // Unlike the other fragment kinds, this one does not navigate back here; it only
                // asks the fragment to show its discard dialog.
                profileSocialFragment.showDiscardDialog();
                return;
            case 12:
                ProfileVoteModel profileVoteModel = (ProfileVoteModel) target;
                ProfileVoteModel.Listener listener4 = profileVoteModel.listener;
                if (listener4 == null) {
                    listener4 = null;
                }
                // Unlike the kinds above, the listener is called through its own interface with no
                // cast, so any ProfileVoteModel.Listener implementation works; only a null
                // listener fails here.
                listener4.onProfile(profileVoteModel.id());
                return;
            case 13:
                RadioButtonModel radioButtonModel = (RadioButtonModel) target;
                ChooseItemsUiController.Listener listener5 = radioButtonModel.listener;
                if (listener5 == null) {
                    listener5 = null;
                }
                // The extra is an int array, so the single selected index is wrapped as a
                // one-element array; a selectionIndex of 3 is sent as {3}.
                int[] iArr = {radioButtonModel.selectionIndex};
                // The listener must be a ChooseItemsBottomFragmentListener. The getClass() call
                // below throws NullPointerException at once when the listener is null.
                ChooseItemsBottomFragmentListener chooseItemsBottomFragmentListener = (ChooseItemsBottomFragmentListener) listener5;
                chooseItemsBottomFragmentListener.getClass();
                // A fresh Intent carries the result, holding only the positions extra.
                Intent intent = new Intent();
                intent.putExtra("SELECTED_POSITIONS_VALUE", iArr);
                ChooseItemsBottomFragment chooseItemsBottomFragment = chooseItemsBottomFragmentListener.fragment;
                // The sheet is dismissed only when sendIntent returns true; on false it stays
                // open.
                if (chooseItemsBottomFragment.sendIntent(intent, "CHOOSE_ITEMS_CONTINUE_BUTTON")) {
                    chooseItemsBottomFragment.dismiss();
                    return;
                }
                return;
            case 14:
                RecommendationFragment recommendationFragment = (RecommendationFragment) target;
                int i10 = RecommendationFragment.INITIAL_POSITION;
                recommendationFragment.navigation.back();
                return;
            case 15:
                RelatedFragment relatedFragment = (RelatedFragment) target;
                relatedFragment.navigation.back();
                return;
            case 16:
                ReleaseCollectionsFragment releaseCollectionsFragment = (ReleaseCollectionsFragment) target;
                int i12 = ReleaseCollectionsFragment.INITIAL_PAGE;
                releaseCollectionsFragment.navigation.back();
                return;
            case 17:
                ReleaseStreamingPlatformFragment releaseStreamingPlatformFragment = (ReleaseStreamingPlatformFragment) target;
                int i13 = ReleaseStreamingPlatformFragment.DEFAULT_STREAMING_MODE;
                releaseStreamingPlatformFragment.navigation.back();
                return;
            case 18:
                ReleaseStreamingPlatformModel releaseStreamingPlatformModel = (ReleaseStreamingPlatformModel) target;
                ReleaseStreamingPlatformUiController.Listener listener6 = releaseStreamingPlatformModel.listener;
                if (listener6 == null) {
                    listener6 = null;
                }
                long j4 = releaseStreamingPlatformModel.id();
                // Same lookup as kind 1, but over the presenter's streaming platforms. The first
                // platform whose id matches the row id is taken, and with no match the click does
                // nothing.
                ReleaseStreamingPlatformPresenter releaseStreamingPlatformPresenter = ((ReleaseStreamingPlatformPresenterListener) listener6).getPresenter();
                Object foundPlatform = null;
                for (Object item : releaseStreamingPlatformPresenter.getState().platforms) {
                    if (((ReleaseStreamingPlatform) item).getId() == j4) {
                        foundPlatform = item;
                        break;
                    }
                }
                ReleaseStreamingPlatform releaseStreamingPlatform = (ReleaseStreamingPlatform) foundPlatform;
                if (releaseStreamingPlatform != null) {
                    // Only the platform's URL reaches the view state, not the platform object.
                    releaseStreamingPlatformPresenter.getViewState().onStreamingPlatform(releaseStreamingPlatform.getUrl());
                    return;
                }
                return;
            case 19:
                // No id is read for this row. The click only tells the view state to handle the
                // third-party entry, through the same ReleaseStreamingPlatformPresenterListener
                // cast as kind 18.
                ReleaseStreamingPlatformUiController.Listener listener7 = ((ReleaseThirdPartyPlatformModel) target).listener;
                if (listener7 == null) {
                    listener7 = null;
                }
                ((ReleaseStreamingPlatformPresenterListener) listener7).getPresenter().getViewState().onThirdPartyStreamingPlatform();
                return;
            case 20:
                ReleaseVideoAppealFragment releaseVideoAppealFragment = (ReleaseVideoAppealFragment) target;
                releaseVideoAppealFragment.navigation.back();
                return;
            case 21:
                ReleaseVideoCategoryFragment releaseVideoCategoryFragment = (ReleaseVideoCategoryFragment) target;
                int i15 = ReleaseVideoCategoryFragment.initialPage;
                releaseVideoCategoryFragment.navigation.back();
                return;
            case 22:
                RestoreFragment restoreFragment = (RestoreFragment) target;
                int i16 = RestoreFragment.defaultIndex;
                restoreFragment.navigation.back();
                return;
            case 23:
                RestoreVerifyFragment restoreVerifyFragment = (RestoreVerifyFragment) target;
                int i17 = RestoreVerifyFragment.defaultIndex;
                restoreVerifyFragment.navigation.back();
                return;
            case 24:
                SearchChannelModel searchChannelModel = (SearchChannelModel) target;
                ChannelModel.Listener listener8 = searchChannelModel.listener;
                if (listener8 == null) {
                    listener8 = null;
                }
                // The listener receives the stored channelId, not the model's id(). A null
                // listener throws NullPointerException.
                listener8.onChannel(searchChannelModel.channelId);
                return;
            case 25:
                SignInEmailFragment signInEmailFragment = (SignInEmailFragment) target;
                int i18 = SignInEmailFragment.fallbackIndex;
                // The auth logo is looked up in this fragment's root layout and readied for its
                // exit before navigation goes back. If no view with that id exists, prepareExit
                // receives null. Kinds 26, 28 and the default branch repeat these steps.
                View findViewById = signInEmailFragment.binding.rootLayout.findViewById(R.id.auth_logo);
                AuthLogoTransitionAnimatorKt.prepareExit(findViewById == null ? null : findViewById);
                signInEmailFragment.navigation.back();
                return;
            case 26:
                SignUpFragment signUpFragment = (SignUpFragment) target;
                int i19 = SignUpFragment.DEFAULT_FLAG;
                // Same logo exit as kind 25, but the logo is looked up from the binding's root
                // view instead of rootLayout.
                View findViewById2 = signUpFragment.binding.root.findViewById(R.id.auth_logo);
                AuthLogoTransitionAnimatorKt.prepareExit(findViewById2 == null ? null : findViewById2);
                signUpFragment.navigation.back();
                return;
            case 27:
                SignUpHubFragment signUpHubFragment = (SignUpHubFragment) target;
                int i20 = SignUpHubFragment.DEFAULT_INDEX;
                signUpHubFragment.navigation.back();
                return;
            case 28:
                SignUpWithGoogleFragment signUpWithGoogleFragment = (SignUpWithGoogleFragment) target;
                int i21 = SignUpWithGoogleFragment.sentinel;
                View findViewById3 = signUpWithGoogleFragment.binding.root.findViewById(R.id.auth_logo);
                AuthLogoTransitionAnimatorKt.prepareExit(findViewById3 == null ? null : findViewById3);
                signUpWithGoogleFragment.navigation.back();
                return;
            // Every kind outside 0 to 28 lands here, so an unexpected kind whose target is of
            // another type throws ClassCastException rather than being ignored.
            default:
                SignUpWithTelegramFragment signUpWithTelegramFragment = (SignUpWithTelegramFragment) target;
                int i22 = SignUpWithTelegramFragment.DEFAULT_INDEX;
                View findViewById4 = signUpWithTelegramFragment.binding.root.findViewById(R.id.auth_logo);
                AuthLogoTransitionAnimatorKt.prepareExit(findViewById4 == null ? null : findViewById4);
                signUpWithTelegramFragment.navigation.back();
                return;
        }
    }
}
