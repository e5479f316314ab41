/*
 * Adapts profile-screen callbacks to RxJava Consumer and Action, to a ChipGroup checked-state
 * listener and to a SwipeRefreshLayout refresh listener. One shared target object is stored, and
 * its type depends on kind. accept casts the target by kind and forwards the emitted value.
 * onCheckedChanged turns a chip selection into a page or tab change on the profile or health
 * presenter. onRefresh reloads the health fragment's pages, and run hides progress views. A target
 * that does not match its kind throws ClassCastException at the first cast, so each creator must
 * pair them correctly.
 */
package unnamed;

import java.util.List;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePreferencePresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenterListener;
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendsPresenter;
import com.lanvolix.anixartd.presentation.main.profile.lists.ProfileListsTabPresenter;
import com.lanvolix.anixartd.presentation.main.profile.lists.ProfileListsTabView;
import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthPresenter;
import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthPresenterListener;
import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthView;
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController;
import com.lanvolix.anixartd.ui.controller.main.profile.health.ProfileHealthUiController;
import com.lanvolix.anixartd.ui.fragment.main.profile.status.ProfileHealthFragment;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderMiddleModelGroup;
import com.lanvolix.anixartd.ui.model.main.profile.status.ProfileHealthHeaderModel;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileState;
import com.lanvolix.anixartd.ui.state.main.profile.health.ProfileHealthState;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ProfileActionDispatcher2 implements Consumer, ChipGroup.OnCheckedStateChangeListener, SwipeRefreshLayout.OnRefreshListener, Action {
    /**
     * Chooses the branch, and so the cast applied to target, in accept, onCheckedChanged and run.
     * onRefresh ignores it.
     */
    public final int kind;
    /**
     * Shared by every callback. Its runtime type must match what the branch for kind casts it to.
     */
    public final Object target;

    public ProfileActionDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Forwards the emitted value unchanged to the target's invoke. Any kind not listed here,
     * including 10, 11, 12, 18 and 26, falls to the default branch, so its target must be a
     * Function1.
     */
    @Override
    public void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        // The cases differ only in the cast. For example, kind 13 needs a ProfileHealthLoadHandler
        // and kind 25 a PresenterStateAction.
        switch (i) {
            case 0:
                ((ProfileFriendsResultHandler) target).invoke(obj);
                return;
            case 1:
                int i2 = ProfileFriendsPresenter.DEFAULT_INDEX;
                ((FriendRequestCallback) target).invoke(obj);
                return;
            case 2:
                ((ProfileFriendsResultHandler) target).invoke(obj);
                return;
            case 3:
                ((ProfileFriendsCallback) target).invoke(obj);
                return;
            case 4:
                ((ProfileFriendsResultHandler) target).invoke(obj);
                return;
            case 5:
                ((FriendRequestCallback) target).invoke(obj);
                return;
            case 6:
                ((ProfileFriendsResultHandler) target).invoke(obj);
                return;
            case 7:
                ((ProfileFriendsResultHandler) target).invoke(obj);
                return;
            case 8:
                ((ProfileFriendsResultHandler) target).invoke(obj);
                return;
            case 9:
                ((ProfileFriendsCallback) target).invoke(obj);
                return;
            case 13:
                ((ProfileHealthLoadHandler) target).invoke(obj);
                return;
            case 14:
                ((ProfileHealthPageCallback) target).invoke(obj);
                return;
            case 15:
                ((ProfileHealthLoadHandler) target).invoke(obj);
                return;
            case 16:
                ((ProfileHealthPageCallback) target).invoke(obj);
                return;
            case 17:
                ((ProfileHealthCallback) target).invoke(obj);
                return;
            case 19:
                ((ProfileEnforcementHandler) target).invoke(obj);
                return;
            case 20:
                ((ActionDispatchFunction) target).invoke(obj);
                return;
            case 21:
                ((ProfileHealthCallback) target).invoke(obj);
                return;
            case 22:
                ((ProfileHealthCallback) target).invoke(obj);
                return;
            case 23:
                ((ProfileHealthActionHandler) target).invoke(obj);
                return;
            case 24:
                ((ProfileHealthLoadHandler) target).invoke(obj);
                return;
            case 25:
                ((PresenterStateAction) target).invoke(obj);
                return;
            case 27:
                ((ProfileListsTabCallback) target).invoke(obj);
                return;
            case 28:
                ((ProfileListsTabCallback) target).invoke(obj);
                return;
            default:
                Function1 presenterCallback = (Function1) target;
                presenterCallback.invoke(obj);
                return;
        }
    }

    @Override
    public void onCheckedChanged(ChipGroup group, List checkedIds) {
        int i = this.kind;
        Object obj = this.target;
        // Kind 10 serves the profile header chips. Any other kind is treated as the health header.
        switch (i) {
            case 10:
                ProfileHeaderMiddleModelGroup profileHeaderMiddleModelGroup = (ProfileHeaderMiddleModelGroup) obj;
                // Only the first checked id matters. An empty list, with nothing checked, yields
                // null and the change is ignored.
                Integer num = (Integer) CollectionsKt.getOrNull(checkedIds, 0);
                if (num != null) {
                    int intValue = num.intValue();
                    // chipIndexes maps a chip view id to a page index, and an id that is not in
                    // the map is ignored.
                    Integer num2 = profileHeaderMiddleModelGroup.chipIndexes.get(Integer.valueOf(intValue));
                    if (num2 != null) {
                        int intValue2 = num2.intValue();
                        ProfileUiController.Listener listener = profileHeaderMiddleModelGroup.listener;
                        if (listener == null) {
                            listener = null;
                        }
                        ProfilePresenter profilePresenter = ((ProfilePresenterListener) listener).presenter;
                        ProfileState profileState = (ProfileState) profilePresenter.getState();
                        int i2 = profileState.articlePage;
                        // The new page is stored before updateViewState so the redraw uses it. For
                        // example, picking the chip mapped to 5 keeps isSubscribed, while any
                        // other page resets it to false.
                        profileState.articlePage = intValue2;
                        if (intValue2 != 5) {
                            profileState.isSubscribed = false;
                        }
                        profilePresenter.updateViewState(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                ProfileHealthHeaderModel profileHealthHeaderModel = (ProfileHealthHeaderModel) obj;
                Integer num3 = (Integer) CollectionsKt.getOrNull(checkedIds, 0);
                if (num3 != null) {
                    // Unlike kind 10, the tab comes from the chip's position among the group's
                    // children rather than from its id. tabsByPosition turns that position into a
                    // Tab.
                    int indexOfChild = group.indexOfChild((Chip) group.findViewById(num3.intValue()));
                    ProfileHealthUiController.Listener listener2 = profileHealthHeaderModel.listener;
                    if (listener2 == null) {
                        listener2 = null;
                    }
                    ProfileHealthState.Tab tab = ProfileHealthState.Tab.tabsByPosition.get(indexOfChild);
                    ProfileHealthPresenter profileHealthPresenter = ((ProfileHealthPresenterListener) listener2).getPresenter();
                    // Reselecting the current tab does nothing. A real change first clears the
                    // endless-scroll state, then stores the tab and updates the view.
                    if (profileHealthPresenter.getState().selectedTab != tab) {
                        profileHealthPresenter.getViewState().resetEndlessScrollState();
                        profileHealthPresenter.getState().selectedTab = tab;
                        profileHealthPresenter.updateState();
                        ProfileHealthState profileHealthState = profileHealthPresenter.getState();
                        // Pages are fetched only when the new tab's page is not loaded yet, so
                        // switching back to a loaded tab reuses its data.
                        if (!profileHealthState.getPage(profileHealthState.selectedTab).isLoaded()) {
                            profileHealthPresenter.loadPages(true, false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh needs the target to be a ProfileHealthFragment, whatever the kind is.
        ProfileHealthFragment profileHealthFragment = (ProfileHealthFragment) this.target;
        int i = ProfileHealthFragment.firstPage;
        profileHealthFragment.reloadPages();
    }

    @Override
    public void run() {
        // Kind 18 hides the health presenter's loading view. Any other kind hides both the
        // progress view and the refresh view of the lists tab presenter.
        switch (this.kind) {
            case 18:
                break;
            default:
                ProfileListsTabPresenter profileListsTabPresenter = (ProfileListsTabPresenter) this.target;
                profileListsTabPresenter.getViewState().onHideProgressView();
                profileListsTabPresenter.getViewState().onHideRefreshView();
                return;
        }
        ProfileHealthPresenter profileHealthPresenter = (ProfileHealthPresenter) this.target;
        profileHealthPresenter.getViewState().onHideLoadingView();
    }
}
