/*
 * Callbacks for the badge presenter, one behaviour per branch number: edit results, the loaded
 * badge sections, showcase updates and errors. The sections branch copies the loaded sections and
 * showcased badges into the presenter's state, re-flags the open section's badges, rebuilds the
 * recent-badge list for the user's own profile and then re-renders. Error branches print the stack
 * trace and then show an error view, report a failed edit, reload, or a mix of these; each reload
 * calls loadBadges(false, false).
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.profile.Badge;
import com.lanvolix.anixartd.database.entity.profile.BadgeSection;
import com.lanvolix.anixartd.database.entity.profile.Profile;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.ProfileBadgeSectionsResponse;
import com.lanvolix.anixartd.network.response.ProfileBadgeShowcaseResponse;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgePresenter;
import com.lanvolix.anixartd.repository.ProfileBadgeRepository;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileBadgeSectionState;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileBadgeState;
import com.lanvolix.anixartd.utils.events.BadgeEvent;
import com.lanvolix.anixartd.utils.events.BadgeShowcaseChangedEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class ProfileBadgeCallback implements Function1 {
    /**
     * 0 handles an edit Response, 1 and 5 edit errors, 2 the sections response, 3 a load error, 4
     * a showcase error, 6 the showcase response, and any other value an error that only reloads.
     */
    public final int branch;
    public final ProfileBadgePresenter presenter;

    public ProfileBadgeCallback(ProfileBadgePresenter profileBadgePresenter, int i) {
        this.branch = i;
        this.presenter = profileBadgePresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.branch;
        Badge badge = null;
        Unit unit = Unit.INSTANCE;
        ProfileBadgePresenter presenter = this.presenter;
        switch (i) {
            case 0: {
                Response response = (Response) obj;
                // A failed edit is reported to the view first, then the badges are reloaded from
                // the server.
                if (response.isFailed()) {
                    presenter.getViewState().onEditFailed();
                    presenter.loadBadges(false, false);
                }
                if (response.isSuccess()) {
                    // A successful edit posts a BadgeEvent with the signed-in user's id and null.
                    EventBusKt.post(new BadgeEvent(presenter.prefs.getUserId(), null));
                }
                return unit;
            }
            case 1: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                presenter.getViewState().onEditFailed();
                presenter.loadBadges(false, false);
                return unit;
            }
            case 2: {
                ProfileBadgeSectionsResponse response = (ProfileBadgeSectionsResponse) obj;
                // An unsuccessful load shows the error view and leaves the stored state as it was.
                if (!response.isSuccess()) {
                    presenter.getViewState().onShowErrorView();
                } else {
                    ProfileBadgeState state = presenter.getState();
                    List<BadgeSection> sections = response.getSections();
                    List<Badge> showcased = response.getShowcased();
                    Profile profile = response.getProfile();
                    long totalCount = response.getTotalCount();
                    ArrayList sectionList = state.sections;
                    // The lists are cleared and refilled in place, so anything holding
                    // state.sections or state.featuredBadges sees the new content.
                    sectionList.clear();
                    sectionList.addAll(sections);
                    ArrayList showcasedList = state.featuredBadges;
                    showcasedList.clear();
                    showcasedList.addAll(showcased);
                    // Showcased ids go into a set for the per-badge lookups below; 10 is only the
                    // starting size used when the list's size is unknown.
                    ArrayList showcasedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(showcased, 10));
                    for (Badge showcasedBadge : showcased) {
                        showcasedIds.add(Long.valueOf(showcasedBadge.getId()));
                    }
                    Set showcasedIdSet = CollectionsKt.toSet(showcasedIds);
                    // Mark the badges of the open section that are on the showcase
                    ProfileBadgeSectionState sectionState = state.section;
                    if (sectionState != null) {
                        List sectionBadges = sectionState.badges;
                        if (sectionBadges != null) {
                            for (Badge sectionBadge : (List<Badge>) sectionBadges) {
                                sectionBadge.setShowcased(showcasedIdSet.contains(sectionBadge.getId()));
                            }
                        }
                    }
                    // pendingBadges gets the same flags so it agrees with badges.
                    ProfileBadgeSectionState sectionState2 = state.section;
                    if (sectionState2 != null) {
                        // Without this pass pendingBadges could still carry showcase flags from
                        // before the reload.
                        List allBadges = sectionState2.pendingBadges;
                        if (allBadges != null) {
                            for (Badge sectionBadge : (List<Badge>) allBadges) {
                                sectionBadge.setShowcased(showcasedIdSet.contains(sectionBadge.getId()));
                            }
                        }
                    }
                    state.totalCount = totalCount;
                    state.profile = profile;
                    state.isLoaded = true;
                    // Only the user's own profile keeps recent badges; for any other profile the
                    // list is emptied.
                    if (presenter.isOwnProfile()) {
                        List<Badge> recent = response.getRecent();
                        ProfileBadgeRepository repository = presenter.repository;
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(recent, 10));
                        // mapCapacity sizes the map for the recent badges with a floor of 16, so 3
                        // recent badges still get capacity 16.
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        LinkedHashMap recentById = new LinkedHashMap<>(initialCapacity);
                        for (Badge recentBadge : recent) {
                            // If two recent badges share an id, the later one replaces the earlier
                            // in the map.
                            recentById.put(recentBadge.getId(), recentBadge);
                        }
                        // Keep the stored order of recent badges, using the fresh copies from the response
                        Iterable storedBadges = (Iterable) repository.getRecent();
                        ArrayList storedRecent = new ArrayList<>();
                        for (Badge storedBadge : (Iterable<Badge>) storedBadges) {
                            Badge recentBadge = (Badge) recentById.get(storedBadge.getId());
                            // Stored badges that the response no longer lists are dropped.
                            if (recentBadge != null) {
                                storedRecent.add(recentBadge);
                            }
                        }
                        Profile stateProfile = presenter.getState().profile;
                        if (stateProfile != null) {
                            Badge profileBadge = stateProfile.getBadge();
                            if (profileBadge != null) {
                                // The profile's chosen badge is taken from the fresh recent
                                // copies, else looked up in state; if neither has it, no badge is
                                // added.
                                badge = (Badge) recentById.get(profileBadge.getId());
                                if (badge == null) {
                                    badge = presenter.getState().findBadge(profileBadge.getId());
                                }
                            }
                        }
                        // The profile badge goes first, then duplicates by id are dropped keeping
                        // the first one, and four are kept. With profile badge 7 and stored ids 3,
                        // 7, 5, 2, 9 the merge is 7, 3, 7, 5, 2, 9, the distinct list 7, 3, 5, 2,
                        // 9, and the result 7, 3, 5, 2.
                        List merged = CollectionsKt.plus((Collection) CollectionsKt.listOfNotNull(badge), storedRecent);
                        HashSet seenIds = new HashSet<>();
                        ArrayList distinctBadges = new ArrayList<>();
                        for (Object item : merged) {
                            if (seenIds.add(((Badge) item).getId())) {
                                distinctBadges.add(item);
                            }
                        }
                        List recentTop = CollectionsKt.take(distinctBadges, 4);
                        presenter.getState().recentBadges.clear();
                        presenter.getState().recentBadges.addAll((Collection) recentTop);
                        // The trimmed list is saved back, so the next load starts from this order.
                        repository.saveRecent(recentTop);
                    } else {
                        presenter.getState().recentBadges.clear();
                    }
                    // Refreshing is switched off when reordering is not allowed, and the view's
                    // reorder mode below follows this same value.
                    if (presenter.getState().isRefreshing() && !presenter.canReorder()) {
                        presenter.getState().setRefreshing(false);
                    }
                    // Badges are rendered before the view gets the reorder mode and the profile
                    // preview.
                    presenter.renderBadges();
                    presenter.getViewState()
                            .onReorderModeChanged(presenter.getState().isRefreshing());
                    presenter.getViewState()
                            .updateProfilePreview(presenter.getState().profile);
                }
                return unit;
            }
            case 3: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                presenter.getViewState().onShowErrorView();
                return unit;
            }
            case 4: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                presenter.getViewState().onShowcaseUpdateFailed();
                return unit;
            }
            case 5: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                presenter.getViewState().onEditFailed();
                presenter.loadBadges(false, false);
                return unit;
            }
            case 6: {
                Response response = (ProfileBadgeShowcaseResponse) obj;
                // A failed showcase update reloads the badges; a successful one posts the
                // showcased ids in featuredBadges order, but only while no reorder is pending.
                if (!response.isSuccess()) {
                    presenter.loadBadges(false, false);
                } else if (!presenter.getReorderPending()) {
                    EventBusKt.post(new BadgeShowcaseChangedEvent(CollectionsKt.map(presenter.getState().featuredBadges, showcasedBadge -> showcasedBadge.getId())));
                }
                return unit;
            }
            default: {
                Throwable e = (Throwable) obj;
                // The stack trace is printed before the reload, as in the other error branches.
                e.printStackTrace();
                // Reloads the list without telling the view.
                presenter.loadBadges(false, false);
                return unit;
            }
        }
    }
}
