/*
 * Handles clicks for many unrelated screens and list items through one View.OnClickListener. The
 * caseIndex passed at construction picks a branch of onClick, and target holds the object that
 * branch casts and acts on. Most fragment branches clear the fragment's navigation back stack,
 * while model branches forward to the model's listener, usually to open a profile by id or to
 * reach a presenter's view state. Other branches build a popup menu, launch the auth screen,
 * return a feed tab to its top, show an information dialog or reveal profile header views. Any
 * index without its own case, such as 10, 13 or 19, runs the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.PlayerControlView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.FragmentFeedTabBinding;
import com.lanvolix.anixartd.databinding.ItemProfileHeaderTopBinding;
import com.lanvolix.anixartd.presentation.main.collection.list.CollectionProfileListPresenterListener;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;
import com.lanvolix.anixartd.presentation.main.feed.FeedTabPresenter;
import com.lanvolix.anixartd.presentation.main.feed.FeedTabPresenterListener;
import com.lanvolix.anixartd.presentation.main.feed.FeedTabView;
import com.lanvolix.anixartd.presentation.main.search.SearchPresenterListener;
import com.lanvolix.anixartd.ui.activity.AuthActivity;
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionProfileListUiController;
import com.lanvolix.anixartd.ui.controller.main.feed.FeedTabUiController;
import com.lanvolix.anixartd.ui.controller.main.profile.friends.ProfileFriendsUiController;
import com.lanvolix.anixartd.ui.controller.main.search.SearchUiController;
import com.lanvolix.anixartd.ui.fragment.BaseFragment;
import com.lanvolix.anixartd.ui.fragment.BasePreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.NeedAuthFragment;
import com.lanvolix.anixartd.ui.fragment.main.episodes.EpisodesFragment;
import com.lanvolix.anixartd.ui.fragment.main.episodes.updates.EpisodesUpdatesFragment;
import com.lanvolix.anixartd.ui.fragment.main.feed.latest.LatestFeedTabFragment;
import com.lanvolix.anixartd.ui.fragment.main.feed.my.MyFeedTabFragment;
import com.lanvolix.anixartd.ui.fragment.main.home.HomeFragment;
import com.lanvolix.anixartd.ui.fragment.main.notifications.NotificationsFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.MainPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.NotificationsPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.PlaybackPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileDeletionPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileBlockListFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileChangeLoginHistoryFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.comments.ProfileCommentsFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.friends.ProfileFriendRequestsFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.friends.ProfileFriendsFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.status.ProfileHealthFragment;
import com.lanvolix.anixartd.ui.model.extra.ImpMessageModel;
import com.lanvolix.anixartd.ui.model.main.bookmarks.FooterBookmarksModel;
import com.lanvolix.anixartd.ui.model.main.collections.HeaderMyListCollectionModel;
import com.lanvolix.anixartd.ui.model.main.feed.FeedFilterDateModel;
import com.lanvolix.anixartd.ui.model.main.profile.friends.FriendModel;
import com.lanvolix.anixartd.ui.model.main.profile.friends.FriendRecommendationModel;
import com.lanvolix.anixartd.ui.model.main.profile.friends.FriendRequestModel;
import com.lanvolix.anixartd.utils.ui.ViewsKt;
import com.lanvolix.anixartd.utils.ui.menu.PopupMenuBuilder;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Fixed per listener. It must match the type stored in target, because every branch casts
     * target without a check, and a mismatch throws ClassCastException on click.
     */
    public final int caseIndex;
    /**
     * Holds whatever the chosen branch needs: a fragment, a list model, a view binding or a
     * Context.
     */
    public final Object target;

    public MultiActionClickListener(Object item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = item;
    }

    // The case index selects which click action runs on the stored target.
    @Override
    public final void onClick(View view) {
        int index = this.caseIndex;
        ImpMessageModel.Listener impListener = null;
        FriendRequestModel.Listener friendRequestListener = null;
        Object fallback = null;
        Object item = this.target;
        switch (index){
            case 0:
                {
                    BaseFragment fragment = (EpisodesFragment)item;
                    int initialPage = EpisodesFragment.INITIAL_PAGE;
                    // The presenter gets the first chance to handle the click as a back press.
                    // Only when onBackPressed returns false does the fragment clear its navigation
                    // back stack.
                    if (!((EpisodesPresenter)fragment.getPresenter()).onBackPressed()) {
                        fragment.navigation.clearBackStack();
                    }
                    return;
                }
            case 1:
                {
                    BaseFragment fragment = (EpisodesUpdatesFragment)item;
                    int startIndex = EpisodesUpdatesFragment.START_INDEX;
                    // Like the later fragment-only branches (12, 16 to 18, 20 to 26 and default),
                    // this one just clears the fragment's navigation back stack.
                    fragment.navigation.clearBackStack();
                    return;
                }
            case 2:
                {
                    // The date-filter model's listener is cast to FeedTabPresenterListener to
                    // reach the presenter, whose view state then receives onShowAll.
                    FeedTabUiController.Listener listener = ((FeedFilterDateModel)item).listener;
                    if (listener == null) {
                        listener = (FeedTabUiController.Listener)fallback;
                    }
                    FeedTabView view0 = (FeedTabView)((FeedTabPresenterListener) listener).getPresenter().getViewState();
                    view0.onShowAll();
                    return;
                }
            case 3:
                {
                    SearchUiController.Listener listener = ((FooterBookmarksModel)item).listener;
                    if (listener == null) {
                        listener = (SearchUiController.Listener)fallback;
                    }
                    SearchPresenterListener searchListener = (SearchPresenterListener)listener;
                    // The selected tab must be set before updateUiState, so the update runs
                    // against the home tab.
                    searchListener.getPresenter().getState().setTab("TAB_HOME");
                    searchListener.getPresenter().updateUiState();
                    return;
                }
            case 4:
                {
                    // Friend and friend-recommendation items both pass the model's id to onProfile
                    // on the model's listener.
                    ProfileFriendsUiController.Listener listener = ((FriendModel)item).listener;
                    if (listener == null) {
                        listener = (ProfileFriendsUiController.Listener)fallback;
                    }
                    long l = ((FriendModel)item).id();
                    listener.onProfile(l);
                    return;
                }
            case 5:
                {
                    ProfileFriendsUiController.Listener listener = ((FriendRecommendationModel)item).listener;
                    if (listener == null) {
                        listener = (ProfileFriendsUiController.Listener)fallback;
                    }
                    long l = ((FriendRecommendationModel)item).id();
                    listener.onProfile(l);
                    return;
                }
            case 6:
                {
                    FriendRequestModel.Listener listener = ((FriendRequestModel)item).listener;
                    if (listener != null) {
                        friendRequestListener = listener;
                        fallback = friendRequestListener;
                    }
                    // A friend request likewise passes its model's id to onProfile.
                    friendRequestListener.onProfile(((FriendRequestModel)item).id());
                    return;
                }
            case 7:
                {
                    CollectionProfileListUiController.Listener listener = ((HeaderMyListCollectionModel)item).listener;
                    if (listener == null) {
                        listener = (CollectionProfileListUiController.Listener)fallback;
                    }
                    // The collection header's listener must be a
                    // CollectionProfileListPresenterListener, and the click goes straight to
                    // onCreateCollection on its presenter's view state.
                    CollectionProfileListPresenterListener collectionListener = (CollectionProfileListPresenterListener)listener;
                    collectionListener.getPresenter().getViewState().onCreateCollection();
                    return;
                }
            case 8:
                {
                    Fragment fragment = (Fragment)((HomeFragment)item);
                    // requireContext throws if the fragment is not attached, so the menu is built
                    // only for an attached fragment.
                    Context context = fragment.requireContext();
                    // The popup is anchored to the clicked view.
                    PopupMenuBuilder builder = new PopupMenuBuilder(context, view);
                    builder.setMenuRes(R.menu.home_tabs_settings);
                    builder.setStyleRes(R.style.CustomPopupMenuStyle);
                    builder.applyIconInset();
                    builder.setGravity(Gravity.TOP | Gravity.START);
                    // Converts 16 dp to pixels with the screen density and truncates the result:
                    // density 2.0 gives 32 px, and density 2.75 gives 44 px.
                    builder.setOffsetX((int)(((float)16)*context.getResources().getDisplayMetrics().density));
                    // The anchor height is read from the clicked view at click time.
                    builder.setAnchorHeight(view.getHeight());
                    builder.hapticFeedbackConstant = HapticFeedbackConstants.VIRTUAL_KEY;
                    // Item selections in the menu are handed to an ActionDispatcher2 built with
                    // the fragment and 0.
                    builder.setOnMenuItemClick(new ActionDispatcher2(fragment, 0));
                    // show runs last, after every option above has been set on the builder.
                    builder.show();
                    return;
                }
            case 9:
                {
                    // An empty note makes the click a no-op. Otherwise the note text is passed to
                    // the model's listener through onImpMessageOpenLink.
                    if (((ImpMessageModel)item).note.length() > 0) {
                        ImpMessageModel.Listener listener = ((ImpMessageModel)item).listener;
                        if (listener != null) {
                            impListener = listener;
                            fallback = impListener;
                        }
                        impListener.onImpMessageOpenLink(((ImpMessageModel)item).note);
                    }
                    return;
                }
            case 11:
                {
                    // Returns the latest feed to its top: it hides the update-available button,
                    // smoothly scrolls the list to position 0, then calls the presenter's
                    // refreshIfNeeded.
                    BaseFragment fragment = (LatestFeedTabFragment)item;
                    int initialIndex = LatestFeedTabFragment.INITIAL_INDEX;
                    ((LatestFeedTabFragment)fragment).onHideUpdateAvailableButton();
                    ((LatestFeedTabFragment)fragment).binding.recyclerView.smoothScrollToPosition(0);
                    ((FeedTabPresenter)((LatestFeedTabFragment)fragment).getPresenter()).refreshIfNeeded();
                    return;
                }
            case 12:
                {
                    BasePreferenceFragment fragment = (MainPreferenceFragment)item;
                    int initialIndex = MainPreferenceFragment.INITIAL_INDEX;
                    fragment.navigation.clearBackStack();
                    return;
                }
            case 14:
                {
                    // Same sequence as the latest-feed branch, but it hides the continue button
                    // instead.
                    BaseFragment fragment = (MyFeedTabFragment)item;
                    int initialIndex = MyFeedTabFragment.INITIAL_INDEX;
                    ((MyFeedTabFragment)fragment).onHideContinueButton();
                    ((MyFeedTabFragment)fragment).binding.recyclerView.smoothScrollToPosition(0);
                    ((FeedTabPresenter)((MyFeedTabFragment)fragment).getPresenter()).refreshIfNeeded();
                    return;
                }
            case 15:
                {
                    Fragment fragment = (NeedAuthFragment)item;
                    // getActivity returns null for a detached fragment, and in that case the click
                    // does nothing.
                    FragmentActivity activity0 = fragment.getActivity();
                    if (activity0 != null) {
                        Intent intent0 = new Intent(((Context)activity0), AuthActivity.class);
                        // The flag set includes FLAG_ACTIVITY_NEW_TASK, so the auth
                        // screen starts in a new task.
                        intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                        // FLAG_ACTIVITY_TASK_ON_HOME places that new task over the home screen, so
                        // backing out of it returns home.
                        fragment.startActivity(intent0);
                    }
                    return;
                }
            case 16:
                {
                    BaseFragment fragment = (NotificationsFragment)item;
                    int initialPage = NotificationsFragment.INITIAL_PAGE;
                    fragment.navigation.clearBackStack();
                    return;
                }
            case 17:
                {
                    BasePreferenceFragment fragment = (NotificationsPreferenceFragment)item;
                    int initialIndex = NotificationsPreferenceFragment.INITIAL_INDEX;
                    fragment.navigation.clearBackStack();
                    return;
                }
            case 18:
                {
                    BasePreferenceFragment fragment = (PlaybackPreferenceFragment)item;
                    int initialIndex = PlaybackPreferenceFragment.INITIAL_INDEX;
                    fragment.navigation.clearBackStack();
                    return;
                }
            case 20:
                {
                    BaseFragment fragment = (ProfileBlockListFragment)item;
                    int startPage = ProfileBlockListFragment.START_PAGE;
                    fragment.navigation.clearBackStack();
                    return;
                }
            case 21:
                {
                    BaseFragment fragment = (ProfileChangeLoginHistoryFragment)item;
                    int initialPage = ProfileChangeLoginHistoryFragment.initialPage;
                    fragment.navigation.clearBackStack();
                    return;
                }
            case 22:
                {
                    BaseFragment fragment = (ProfileCommentsFragment)item;
                    int initialIndex = ProfileCommentsFragment.INITIAL_INDEX;
                    fragment.navigation.clearBackStack();
                    return;
                }
            case 23:
                {
                    BaseFragment fragment = (ProfileDeletionPreferenceFragment)item;
                    fragment.navigation.clearBackStack();
                    return;
                }
            case 24:
                {
                    BaseFragment fragment = (ProfileFragment)item;
                    fragment.navigation.clearBackStack();
                    return;
                }
            case 25:
                {
                    BaseFragment fragment = (ProfileFriendRequestsFragment)item;
                    int initialPage = ProfileFriendRequestsFragment.INITIAL_PAGE;
                    fragment.navigation.clearBackStack();
                    return;
                }
            case 26:
                {
                    BaseFragment fragment = (ProfileFriendsFragment)item;
                    int initialPage = ProfileFriendsFragment.INITIAL_PAGE;
                    fragment.navigation.clearBackStack();
                    return;
                }
            case 27:
                {
                    ((ItemProfileHeaderTopBinding)item).regDate.setVisibility(View.VISIBLE);
                    ViewsKt.startPulse(((ItemProfileHeaderTopBinding)item).isOnlineMore);
                    return;
                }
            case 28:
                {
                    Context context = (Context)item;
                    // Builds an information dialog from the Context held as target, with the
                    // profile watch dynamics hint as its message.
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
                    builder.setTitle(R.string.information);
                    String string = context.getString(R.string.profile_watch_dynamics_hint);
                    builder.setMessage(string);
                    // A null click listener on the positive button means tapping it only dismisses
                    // the dialog.
                    builder.setPositiveButton(context.getString(R.string.understand), null);
                    // Being cancelable, the dialog can also be closed with the back action.
                    builder.setCancelable(true);
                    builder.show();
                    return;
                }
            default:
                {
                    // Reached for ProfileHealthFragment and for any index without its own case, so
                    // target must then be a ProfileHealthFragment.
                    BaseFragment fragment = (ProfileHealthFragment)item;
                    fragment.navigation.clearBackStack();
                }
        }
    }
}
