/*
 * Routes clicks, menu selections, load errors and retry taps from many screens to one object. The
 * constructor stores a target and a kind, and invoke casts the target and the argument to the
 * types that kind expects before acting. Most kinds read a listener or presenter from the target
 * model or fragment and pass ids to a view state. Others retry a failed load, check form input,
 * start an Rx request, or act as a predicate. accept lets the same object be an Rx Consumer, but
 * then the target must itself be a Function1.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.database.entity.profile.Badge;
import com.lanvolix.anixartd.database.entity.profile.Profile;
import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement;
import com.lanvolix.anixartd.databinding.ActivityKodikAdBinding;
import com.lanvolix.anixartd.databinding.DialogProfileEnforcementAppealBinding;
import com.lanvolix.anixartd.databinding.FragmentOwnChannelsBinding;
import com.lanvolix.anixartd.databinding.FragmentProfileBlocklistBinding;
import com.lanvolix.anixartd.databinding.FragmentProfileFriendsBinding;
import com.lanvolix.anixartd.databinding.FragmentProfileHealthBinding;
import com.lanvolix.anixartd.databinding.FragmentTabsBinding;
import com.lanvolix.anixartd.presentation.main.discover.DiscoverPresenterListener;
import com.lanvolix.anixartd.presentation.main.home.HomePresenter;
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsView;
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenter;
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenterListener;
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPresenterListener;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenterListener;
import com.lanvolix.anixartd.presentation.main.profile.ProfileView;
import com.lanvolix.anixartd.presentation.main.profile.comments.ProfileCommentsTabPresenter;
import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthPresenter;
import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthPresenterListener;
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository;
import com.lanvolix.anixartd.ui.activity.kodik.KodikAdActivity;
import com.lanvolix.anixartd.ui.controller.main.channels.OwnChannelsUiController;
import com.lanvolix.anixartd.ui.controller.main.discover.InterestingUiController;
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController;
import com.lanvolix.anixartd.ui.controller.main.preference.ChangeLoginPreferenceUiController;
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController;
import com.lanvolix.anixartd.ui.controller.main.profile.health.ProfileHealthUiController;
import com.lanvolix.anixartd.ui.dialog.ProfileEnforcementAppealDetailsDialogFragment;
import com.lanvolix.anixartd.ui.dialog.ProfileEnforcementAppealFormDialogFragment;
import com.lanvolix.anixartd.ui.dialog.ProfileEnforcementDetailsDialogFragment;
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.main.channels.OwnChannelsFragment;
import com.lanvolix.anixartd.ui.fragment.main.filter.FilterFragment;
import com.lanvolix.anixartd.ui.fragment.main.home.HomeFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfilePreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileBlockListFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.friends.ProfileFriendRequestsFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.friends.ProfileFriendsFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.status.ProfileHealthFragment;
import com.lanvolix.anixartd.ui.model.common.SectionHeaderModel;
import com.lanvolix.anixartd.ui.model.main.channels.OwnChannelsEmptyModel;
import com.lanvolix.anixartd.ui.model.main.discover.InterestingModel;
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationArticleModel;
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationCommentModel;
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationEpisodeModel;
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationFriendModel;
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationReleaseModel;
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationsDisabledModel;
import com.lanvolix.anixartd.ui.model.main.preference.LoginChangeHeaderModel;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileBadgeModel;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileBadgeMoreModel;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileBadgeShowcaseModel;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderMiddleModelGroup;
import com.lanvolix.anixartd.ui.model.main.profile.status.ProfileEnforcementModel;
import com.lanvolix.anixartd.ui.state.main.preference.ChangeLoginPreferenceState;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileState;
import com.lanvolix.anixartd.ui.state.main.profile.health.ProfileHealthState;
import com.lanvolix.anixartd.ui.state.main.profile.health.ProfileHealthUiItem;
import com.lanvolix.anixartd.ui.view.media.MediaImageView;
import com.lanvolix.anixartd.utils.ui.ViewsKt;
import com.lanvolix.anixartd.utils.ui.dialog.SingleChoiceDialog;
import com.lanvolix.anixartd.utils.ui.menu.PinnedBadgeMenuKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchGroupCollection;

// One Function1 shared by many screens; kind selects which callback body runs on target.
public final class ActionDispatcher2 implements Function1, Consumer {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own cases, and any other value falls
     * to the default branch, which expects a ProfilePreferenceFragment.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its required type depends on kind and is cast without
     * checks, so a mismatched kind and target fails with ClassCastException only when the callback
     * fires, not at construction.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind. Both fields are final, so an instance runs the same
     * branch for its whole life.
     */
    public ActionDispatcher2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /** As an Rx consumer (ProfileFriendsFragment's request loads), the value goes to the wrapped callback. */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ((Function1) this.target).invoke(obj);
    }

    /**
     * The return value depends on the branch. The menu handlers (0 and 26) return Boolean.TRUE for
     * every item so the menu counts the click as handled. Kind 17 and the default branch return a
     * Boolean test result, kind 4 returns a regex match group, and the rest return Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Home toolbar menu: one item opens a single-choice dialog for the default tab, the
            // other jumps to the first page and opens the filter screen, and any other item id
            // does nothing.
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                MenuItem menuItem = (MenuItem) obj;
                int itemId = menuItem.getItemId();
                if (itemId == R.id.change_default_tab) {
                    Context requireContext = homeFragment.requireContext();
                    SingleChoiceDialog.Builder builder = new SingleChoiceDialog.Builder(requireContext);
                    builder.title = requireContext.getString(R.string.change_default_tab);
                    builder.description = requireContext.getString(R.string.change_default_tab_description);
                    // Titles and subtitles come from two parallel resource arrays. The titles
                    // array alone decides how many dialog items are built.
                    String[] stringArray3 = requireContext.getResources().getStringArray(R.array.home_tabs_titles);
                    String[] stringArray4 = requireContext.getResources().getStringArray(R.array.home_tabs_subtitles);
                    ArrayList arrayList2 = new ArrayList(stringArray3.length);
                    int length = stringArray3.length;
                    int i2 = 0;
                    int index = 0;
                    // Pairs each title with the subtitle at the same index. getOrNull yields null
                    // past the end, so 3 titles with 2 subtitles give a third item with no
                    // subtitle instead of an ArrayIndexOutOfBoundsException.
                    while (i2 < length) {
                        String title = stringArray3[i2];
                        int i3 = index + 1;
                        String str = stringArray4 != null ? ArraysKt.getOrNull(stringArray4, index) : null;
                        arrayList2.add(new SingleChoiceDialog.Item(title, str));
                        i2++;
                        index = i3;
                    }
                    builder.items = arrayList2;
                    // The presenter's current default tab is preselected. The user's choice goes
                    // to a ViewerActionDispatcher bound to the same fragment, not to this object.
                    int defaultTab = homeFragment.getPresenter().getDefaultTab();
                    ViewerActionDispatcher viewerActionDispatcher = new ViewerActionDispatcher(homeFragment, 2);
                    new SingleChoiceDialog(builder.context, builder.title, builder.description, (List) builder.items, defaultTab, viewerActionDispatcher).create()
                            .show();
                } else if (itemId == R.id.customize_my_tab) {
                    // Moves the pager to page 0 with a smooth scroll before pushing a new
                    // FilterFragment through the fragment's navigation.
                    homeFragment.binding.viewPager.setCurrentItem(0, true);
                    FragmentNavigation fragmentNavigation = homeFragment.navigation;
                    fragmentNavigation.showFragment(FilterFragment.Companion.newInstance());
                }
                return Boolean.TRUE;
            // Discover card tap: the listener is cast to DiscoverPresenterListener to reach the
            // presenter, and the card's id, position and description go to the view state's
            // onInterest.
            case 1:
                InterestingModel interestingModel = (InterestingModel) this.target;
                InterestingUiController.Listener listener = interestingModel.listener;
                if (listener == null) {
                    listener = null;
                }
                long j = interestingModel.id();
                int i4 = interestingModel.position;
                String description = interestingModel.description;
                ((DiscoverPresenterListener) listener).getPresenter().getViewState().onInterest(j, i4, description);
                return Unit.INSTANCE;
            // Back action for the ad web view: it steps back through the page history while
            // canGoBack is true, and only when no history is left does it finish the activity.
            case 2:
                KodikAdActivity kodikAdActivity = (KodikAdActivity) this.target;
                ActivityKodikAdBinding kodikBinding = kodikAdActivity.binding;
                if (kodikBinding == null) {
                    kodikBinding = null;
                }
                if (kodikBinding.webView.canGoBack()) {
                    ActivityKodikAdBinding kodikBinding2 = kodikAdActivity.binding;
                    if (kodikBinding2 == null) {
                        kodikBinding2 = null;
                    }
                    kodikBinding2.webView.goBack();
                } else {
                    kodikAdActivity.finish();
                }
                return Unit.INSTANCE;
            // Login change submit: reads the typed login from presenter state and runs the
            // companion's validateLogin on it. A non-null status is stored and rendered at once,
            // and only a null status can lead to a network request.
            case 3:
                LoginChangeHeaderModel loginChangeHeaderModel = (LoginChangeHeaderModel) this.target;
                ChangeLoginPreferenceUiController.Listener listener2 = loginChangeHeaderModel.listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                ChangeLoginPreferencePresenter changeLoginPreferencePresenter = ((ChangeLoginPreferencePresenterListener) listener2).getPresenter();
                String str2 = changeLoginPreferencePresenter.getState().getLogin();
                ChangeLoginPreferenceState.LoginCheckStatus resolveLoginStatus = ChangeLoginPreferencePresenter.Companion.validateLogin(str2);
                ChangeLoginPreferenceState changeLoginPreferenceState = changeLoginPreferencePresenter.getState();
                // Nothing is sent when state is not initialized, when the login equals the pending
                // login (so a repeated tap with the same text sends no second request), or when
                // validateLogin gave a status. In those cases the status, if any, is applied and
                // the screen re-rendered.
                if (!changeLoginPreferenceState.isInitialized() || str2.equals(changeLoginPreferenceState.getPendingLogin()) || resolveLoginStatus != null) {
                    if (resolveLoginStatus != null) {
                        ChangeLoginPreferenceState.applyLoginCheck(changeLoginPreferencePresenter.getState(), str2, resolveLoginStatus);
                        ChangeLoginPreferencePresenter.Companion.renderState(changeLoginPreferencePresenter);
                    }
                } else if (changeLoginPreferencePresenter.getState().getCheckStatus() == ChangeLoginPreferenceState.LoginCheckStatus.AVAILABLE) {
                    ProfilePreferenceRepository profilePreferenceRepository = changeLoginPreferencePresenter.repository;
                    // The new login is sent together with the token read from prefs at tap time.
                    Observable changeLogin = profilePreferenceRepository.api.changeLogin(str2, profilePreferenceRepository.prefs.getToken());
                    // The call runs on the io scheduler and its callbacks on the Android main
                    // thread, because they update presenter state and the view. The success
                    // callback also captures the submitted login str2.
                    changeLogin.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LambdaObserver<>(
                            new SwitchedCallbackAdapter(new ChangeLoginCallback(changeLoginPreferencePresenter, str2, 0), 28),
                            new SwitchedCallbackAdapter(new ChangeLoginPresenterCallback(changeLoginPreferencePresenter, 3), 29),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 4:
                // Maps an Integer index to that group of a regex match. MatchGroupCollection.get
                // returns null for a group that did not take part in the match.
                return ((MatchGroupCollection) this.target).get((Integer) obj);
            case 5:
                // Image load finished: the Boolean argument is unboxed, so it must be non-null,
                // and the shimmer is stopped and hidden whatever its value.
                MediaImageView mediaImageView = (MediaImageView) this.target;
                ((Boolean) obj).booleanValue();
                // getShimmerLayout is read and null-checked twice, so a view with no shimmer
                // layout passes through both steps without effect.
                ShimmerFrameLayout shimmerFrameLayout = mediaImageView.getShimmerLayout();
                if (shimmerFrameLayout != null) {
                    shimmerFrameLayout.stopShimmer();
                }
                View view = mediaImageView.getShimmerLayout();
                if (view != null) {
                    // GONE, so the shimmer also takes no layout space afterwards.
                    view.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            case 6:
                // Article notification tap: the listener is cast to
                // NotificationsPresenterListener, and the article id goes to the view state's
                // onArticle.
                NotificationArticleModel notificationArticleModel = (NotificationArticleModel) this.target;
                NotificationsUiController.Listener listener3 = notificationArticleModel.listener;
                if (listener3 == null) {
                    listener3 = null;
                }
                long j2 = notificationArticleModel.articleId;
                NotificationsView viewState2 = ((NotificationsPresenterListener) listener3).getPresenter().getViewState();
                viewState2.onArticle(j2);
                return Unit.INSTANCE;
            case 7:
                NotificationCommentModel notificationCommentModel = (NotificationCommentModel) this.target;
                NotificationsUiController.Listener listener4 = notificationCommentModel.listener;
                if (listener4 == null) {
                    listener4 = null;
                }
                // notificationType picks the target screen. 0 opens a release comment, 1 and 3 a
                // collection comment, 2 and 4 an article comment, and any other value does
                // nothing. The nullable replyId is passed through unchanged.
                int i5 = notificationCommentModel.notificationType;
                long j3 = notificationCommentModel.commentId;
                long j4 = notificationCommentModel.targetId;
                Long l = notificationCommentModel.replyId;
                NotificationsView viewState3 = ((NotificationsPresenterListener) listener4).getPresenter().getViewState();
                // Trace for type 3: it passes the checks for not 0, 1 and 2, fails the check for
                // not 3, leaves the nested block and reaches onCollectionComment. Type 4 returns
                // from inside after onArticleComment.
                if (i5 != 0) {
                    if (i5 != 1) {
                        if (i5 != 2) {
                            if (i5 != 3) {
                                if (i5 == 4) {
                                    viewState3.onArticleComment(j3, j4, l);
                                    return Unit.INSTANCE;
                                }
                                return Unit.INSTANCE;
                            }
                        } else {
                            viewState3.onArticleComment(j3, j4, l);
                            return Unit.INSTANCE;
                        }
                    }
                    viewState3.onCollectionComment(j3, j4, l);
                    return Unit.INSTANCE;
                }
                viewState3.onReleaseComment(j3, j4, l);
                return Unit.INSTANCE;
            case 8:
                // Episode notification tap opens the release through its targetId. The release
                // notification below does the same through releaseId, since both call onRelease.
                NotificationEpisodeModel notificationEpisodeModel = (NotificationEpisodeModel) this.target;
                NotificationsUiController.Listener listener5 = notificationEpisodeModel.listener;
                if (listener5 == null) {
                    listener5 = null;
                }
                long j5 = notificationEpisodeModel.targetId;
                NotificationsView viewState4 = ((NotificationsPresenterListener) listener5).getPresenter().getViewState();
                viewState4.onRelease(j5);
                return Unit.INSTANCE;
            case 9:
                // Friend notification tap opens the profile whose id is the model's targetId.
                NotificationFriendModel notificationFriendModel = (NotificationFriendModel) this.target;
                NotificationsUiController.Listener listener6 = notificationFriendModel.listener;
                if (listener6 == null) {
                    listener6 = null;
                }
                long j6 = notificationFriendModel.targetId;
                NotificationsView viewState5 = ((NotificationsPresenterListener) listener6).getPresenter().getViewState();
                viewState5.onProfile(j6);
                return Unit.INSTANCE;
            case 10:
                NotificationReleaseModel notificationReleaseModel = (NotificationReleaseModel) this.target;
                NotificationsUiController.Listener listener7 = notificationReleaseModel.listener;
                if (listener7 == null) {
                    listener7 = null;
                }
                long j7 = notificationReleaseModel.releaseId;
                NotificationsView viewState6 = ((NotificationsPresenterListener) listener7).getPresenter().getViewState();
                viewState6.onRelease(j7);
                return Unit.INSTANCE;
            case 11:
                // Tap on the notifications-disabled item asks the view state to open the
                // notification preference.
                NotificationsDisabledModel notificationsDisabledModel = (NotificationsDisabledModel) this.target;
                NotificationsDisabledModel.Listener listener8 = notificationsDisabledModel.listener;
                ((NotificationsPresenterListener) (listener8 == null ? null : listener8)).getPresenter().getViewState().onNotificationsPreference();
                return Unit.INSTANCE;
            case 12:
                // Empty own-channels placeholder: passes the filter value 1 to the listener's
                // onFilterChanged.
                OwnChannelsUiController.Listener ownChannelsListener = ((OwnChannelsEmptyModel) this.target).listener;
                (ownChannelsListener == null ? null : ownChannelsListener).onFilterChanged(1);
                return Unit.INSTANCE;
            case 13:
                // Retry after a load error: pull-to-refresh is turned back on and the error view
                // hidden before refresh runs, so the list can show the new result. Kinds 18, 24,
                // 25 and 27 repeat this pattern with their own reload method.
                OwnChannelsFragment ownChannelsFragment = (OwnChannelsFragment) this.target;
                ownChannelsFragment.binding.refreshLayout.setEnabled(true);
                ViewsKt.hide(ownChannelsFragment.binding.errorBinding.getRoot());
                ownChannelsFragment.refresh();
                return Unit.INSTANCE;
            case 14:
                // Badge long press: when isJiggling is set, a pinned-badge menu opens anchored to
                // the pressed view, with a ViewActionFunction0 bound to this model as its action.
                // Otherwise the model's selectedId goes to onBadgeLongClicked.
                ProfileBadgeModel profileBadgeModel = (ProfileBadgeModel) this.target;
                View view2 = (View) obj;
                if (profileBadgeModel.isJiggling) {
                    PinnedBadgeMenuKt.showPinnedBadgeMenu(view2, (kotlin.jvm.functions.Function0) new ViewActionFunction0(profileBadgeModel, 2));
                } else {
                    ProfileBadgeModel.Listener listener9 = profileBadgeModel.listener;
                    if (listener9 == null) {
                        listener9 = null;
                    }
                    listener9.onBadgeLongClicked(profileBadgeModel.selectedId);
                }
                return Unit.INSTANCE;
            case 15:
                // The more-badges tile reports its spanSize to the section header listener's
                // onSelected.
                ProfileBadgeMoreModel profileBadgeMoreModel = (ProfileBadgeMoreModel) this.target;
                SectionHeaderModel.Listener listener10 = profileBadgeMoreModel.listener;
                if (listener10 == null) {
                    listener10 = null;
                }
                listener10.onSelected(profileBadgeMoreModel.spanSize);
                return Unit.INSTANCE;
            case 16:
                // Showcase badge tap: the isJiggling branch matches kind 14. Otherwise the badge
                // is looked up in profile state and shown, but only when state's isSubscribed is
                // false.
                ProfileBadgeShowcaseModel profileBadgeShowcaseModel = (ProfileBadgeShowcaseModel) this.target;
                View view3 = (View) obj;
                if (profileBadgeShowcaseModel.isJiggling) {
                    PinnedBadgeMenuKt.showPinnedBadgeMenu(view3, (kotlin.jvm.functions.Function0) new ViewActionFunction0(profileBadgeShowcaseModel, 3));
                } else {
                    ProfileUiController.Listener listener11 = profileBadgeShowcaseModel.listener;
                    if (listener11 == null) {
                        listener11 = null;
                    }
                    long j8 = profileBadgeShowcaseModel.badgeId;
                    ProfilePresenter profilePresenter = ((ProfilePresenterListener) listener11).presenter;
                    ProfileState profileState = (ProfileState) profilePresenter.getState();
                    if (!profileState.isSubscribed) {
                        Iterator it3 = profileState.badges.iterator();
                        Object next;
                        // Linear search for the first badge whose id equals badgeId. With badge
                        // ids [4, 7, 9] and badgeId 7 it stops at the second entry. With badgeId 5
                        // the iterator runs out, next is null, and nothing is shown.
                        do {
                            if (!it3.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it3.next();
                        } while (((Badge) next).getId() != j8);
                        Badge badge = (Badge) next;
                        if (badge != null) {
                            ProfileView viewState7 = profilePresenter.getViewState();
                            Profile profile = ((ProfileState) profilePresenter.getState()).profile;
                            if (profile == null) {
                                profile = null;
                            }
                            Badge badge2 = profile.getBadge();
                            // The second flag is true only when the profile has a badge set and
                            // its id equals the found badge's id. The third flag is always true on
                            // this path.
                            viewState7.onShowBadge(badge, badge2 != null && badge.getId() == badge2.getId(), true);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 17:
                // Predicate that matches a badge by id, not by object identity. Any Badge instance
                // with the captured badge's id returns true.
                Badge badge3 = (Badge) this.target;
                return Boolean.valueOf(((Badge) obj).getId() == badge3.getId());
            case 18:
                // Block-list retry: same pattern as kind 13, but ends in reload().
                ProfileBlockListFragment profileBlockListFragment = (ProfileBlockListFragment) this.target;
                int i7 = ProfileBlockListFragment.START_PAGE;
                profileBlockListFragment.binding.refreshLayout.setEnabled(true);
                ViewsKt.hide(profileBlockListFragment.binding.errorBinding.getRoot());
                profileBlockListFragment.reload();
                return Unit.INSTANCE;
            case 19:
                // Comments load error: the stack trace is printed, and the empty view is shown
                // only when no comments are loaded yet. A failure after earlier pages keeps the
                // existing comments on screen.
                ProfileCommentsTabPresenter profileCommentsTabPresenter = (ProfileCommentsTabPresenter) this.target;
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                if (profileCommentsTabPresenter.getState().getComments().isEmpty()) {
                    profileCommentsTabPresenter.getViewState().showEmptyView();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 20:
                ((ProfileEnforcementAppealDetailsDialogFragment) this.target).dismiss();
                return Unit.INSTANCE;
            case 21:
                // Appeal form submit: the message length must be 5 to 500 characters inclusive.
                // For example, 4 characters sets the too-short error, 500 is accepted and 501 sets
                // the too-long error, and both errors show on the input layout without closing the
                // form.
                ProfileEnforcementAppealFormDialogFragment profileEnforcementAppealFormDialogFragment = (ProfileEnforcementAppealFormDialogFragment) this.target;
                if (profileEnforcementAppealFormDialogFragment.appealMessage.length() < 5) {
                    profileEnforcementAppealFormDialogFragment.binding.appealMessageInputLayout.setError(profileEnforcementAppealFormDialogFragment.getString(R.string.appeal_message_is_too_short));
                } else if (profileEnforcementAppealFormDialogFragment.appealMessage.length() > 500) {
                    profileEnforcementAppealFormDialogFragment.binding.appealMessageInputLayout.setError(profileEnforcementAppealFormDialogFragment.getString(R.string.appeal_message_is_too_long));
                } else {
                    // The enforcement id and message go back in an Intent under fixed extra keys,
                    // tagged with the SUBMIT_BUTTON request key. Code that reads the result must
                    // use the same key strings.
                    Intent intent = new Intent();
                    intent.putExtra("ENFORCEMENT_ID_VALUE", profileEnforcementAppealFormDialogFragment.enforcementId);
                    intent.putExtra("APPEAL_MESSAGE_VALUE", profileEnforcementAppealFormDialogFragment.appealMessage);
                    // The dialog closes only when submitResult returns true. On false the form
                    // stays open with the typed message kept.
                    if (profileEnforcementAppealFormDialogFragment.submitResult(intent, "SUBMIT_BUTTON")) {
                        profileEnforcementAppealFormDialogFragment.dismiss();
                    }
                }
                return Unit.INSTANCE;
            case 22:
                ((ProfileEnforcementDetailsDialogFragment) this.target).dismiss();
                return Unit.INSTANCE;
            case 23:
                // Enforcement item tap: the id is looked up in health state first, so an id no
                // longer present does nothing. A found entry's id goes to handleEnforcement
                // together with a presenter callback.
                ProfileEnforcementModel profileEnforcementModel = (ProfileEnforcementModel) this.target;
                ProfileHealthUiController.Listener listener12 = profileEnforcementModel.listener;
                if (listener12 == null) {
                    listener12 = null;
                }
                long j9 = profileEnforcementModel.enforcementId;
                ProfileHealthPresenter profileHealthPresenter = ((ProfileHealthPresenterListener) listener12).getPresenter();
                ProfileEnforcement findEnforcement = profileHealthPresenter.getState().findEnforcement(j9);
                if (findEnforcement != null) {
                    profileHealthPresenter.handleEnforcement(findEnforcement.getId(), new ProfileHealthCallback(profileHealthPresenter, 3));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 24:
                // Friend-request retry: same pattern as kind 13, ending in refresh().
                ProfileFriendRequestsFragment profileFriendRequestsFragment = (ProfileFriendRequestsFragment) this.target;
                profileFriendRequestsFragment.binding.refreshLayout.setEnabled(true);
                ViewsKt.hide(profileFriendRequestsFragment.binding.errorBinding.getRoot());
                profileFriendRequestsFragment.refresh();
                return Unit.INSTANCE;
            case 25:
                // Friends retry: same pattern, but scrollToTopAndReload also returns the list to
                // its top.
                ProfileFriendsFragment profileFriendsFragment = (ProfileFriendsFragment) this.target;
                int i10 = ProfileFriendsFragment.INITIAL_PAGE;
                profileFriendsFragment.binding.refreshLayout.setEnabled(true);
                ViewsKt.hide(profileFriendsFragment.binding.errorBinding.getRoot());
                profileFriendsFragment.scrollToTopAndReload();
                return Unit.INSTANCE;
            case 26:
                // Profile header overflow menu. Each of its three items acts only while profile
                // state's isBlocked is true, and any other item id does nothing.
                ProfileHeaderMiddleModelGroup profileHeaderMiddleModelGroup = (ProfileHeaderMiddleModelGroup) this.target;
                int menuItemId = ((MenuItem) obj).getItemId();
                if (menuItemId == R.id.showcase_theme) {
                    ProfileUiController.Listener listener15 = profileHeaderMiddleModelGroup.listener;
                    if (listener15 == null) {
                        listener15 = null;
                    }
                    ProfilePresenter profilePresenter4 = ((ProfilePresenterListener) listener15).presenter;
                    if (((ProfileState) profilePresenter4.getState()).isBlocked) {
                        io.reactivex.disposables.Disposable lambdaObserver = profilePresenter4.pinSectionObserver;
                        // A new profile load starts only when no pinSectionObserver exists or
                        // isDisposed() returns true on the old one. The new observer is stored
                        // after subscribing, so the next tap tests it.
                        if (lambdaObserver == null || lambdaObserver.isDisposed()) {
                            // Reloads the user's own profile. The on-subscribe hook and the
                            // doFinally action are presenter callbacks, so presenter code runs
                            // both when the load starts and when it ends.
                            Observable myProfile = profilePresenter4.profilePreferenceRepository.loadMyProfile();
                            IndexedConsumerAdapter onSubscribe = new IndexedConsumerAdapter(new ProfilePresenterCallback(profilePresenter4, 20), 24);
                            // doFinally runs after success, after error or after disposal, so its
                            // presenter action runs however the load ends.
                            Observable observeOn = new ObservableDoOnLifecycle<>(myProfile, onSubscribe, Functions.EMPTY_ACTION)
                                    .doFinally(new ProfilePresenterAction(profilePresenter4, 6));
                            // Next and error values are handled by separate presenter callbacks
                            // wrapped in IndexedConsumerAdapter. Completion and subscription use
                            // the empty Rx handlers.
                            LambdaObserver lambdaObserver2 = new LambdaObserver<>(
                                    new IndexedConsumerAdapter(new ProfilePresenterCallback(profilePresenter4, 21), 26),
                                    new IndexedConsumerAdapter(new ProfilePresenterCallback(profilePresenter4, 22), 27),
                                    Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            observeOn.subscribe(lambdaObserver2);
                            profilePresenter4.pinSectionObserver = lambdaObserver2;
                        }
                    }
                } else if (menuItemId == R.id.showcase_pinned_section) {
                    ProfileUiController.Listener listener14 = profileHeaderMiddleModelGroup.listener;
                    // Opens the pinned-section dialog with the profile's current pinned section
                    // id.
                    ProfilePresenter profilePresenter3 = ((ProfilePresenterListener) (listener14 != null ? listener14 : null)).presenter;
                    if (((ProfileState) profilePresenter3.getState()).isBlocked) {
                        ProfileView viewState8 = profilePresenter3.getViewState();
                        Profile profile2 = ((ProfileState) profilePresenter3.getState()).profile;
                        if (profile2 == null) {
                            profile2 = null;
                        }
                        viewState8.onShowcasePinnedSectionDialog(profile2.getPinnedSectionId());
                    }
                } else if (menuItemId == R.id.showcase_badge_order) {
                    ProfileUiController.Listener listener13 = profileHeaderMiddleModelGroup.listener;
                    if (listener13 == null) {
                        listener13 = null;
                    }
                    ProfilePresenter profilePresenter2 = ((ProfilePresenterListener) listener13).presenter;
                    // toggleBadges always runs first. Because && short-circuits, isBlocked is
                    // checked only when toggleBadges returns false, and the unavailable toast
                    // appears only when both hold.
                    if (!profilePresenter2.toggleBadges() && ((ProfileState) profilePresenter2.getState()).isBlocked) {
                        profilePresenter2.getViewState().onShowToastMessage(R.string.badge_showcase_reorder_unavailable);
                    }
                }
                return Boolean.TRUE;
            case 27:
                // Health screen retry: same pattern as kind 13, ending in reloadPages().
                ProfileHealthFragment profileHealthFragment = (ProfileHealthFragment) this.target;
                profileHealthFragment.binding.refreshLayout.setEnabled(true);
                ViewsKt.hide(profileHealthFragment.binding.errorBinding.getRoot());
                profileHealthFragment.reloadPages();
                return Unit.INSTANCE;
            case 28:
                ((ProfileHealthUiController) this.target).handleItemClick((ProfileHealthUiItem) obj);
                return Unit.INSTANCE;
            default:
                // Default branch for any kind outside 0 to 28: the argument is a permission name,
                // and the result is the fragment's shouldShowRequestPermissionRationale for it,
                // boxed as a Boolean.
                ProfilePreferenceFragment profilePreferenceFragment = (ProfilePreferenceFragment) this.target;
                String str4 = (String) obj;
                return Boolean.valueOf(profilePreferenceFragment.shouldShowRequestPermissionRationale(str4));
        }
    }
}
