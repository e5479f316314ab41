/*
 * Applies the result of a badge showcase request to one of three presenters, chosen by variant: 0
 * for ProfileBadgePresenter, 1 for ProfilePresenter, and any other value for
 * ReleaseBadgesPresenter. invoke casts its argument to ProfileBadgeShowcaseResponse. On success it
 * sets the showcased flag on the presenter's stored badges with badgeId, redraws, and posts a
 * BadgeListReloadEvent. Code 3 shows the showcase-limit message and other codes show a failure
 * message. The presenter passed in must match the variant, or the cast in invoke throws
 * ClassCastException.
 */
package unnamed;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.database.entity.profile.Badge;
import com.lanvolix.anixartd.database.entity.profile.BadgeSection;
import com.lanvolix.anixartd.network.response.ProfileBadgeShowcaseResponse;
import com.lanvolix.anixartd.presentation.BasePresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgePresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter;
import com.lanvolix.anixartd.presentation.main.release.badges.ReleaseBadgesPresenter;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileBadgeSectionState;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileBadgeState;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileState;
import com.lanvolix.anixartd.ui.state.main.release.ReleaseBadgesState;
import com.lanvolix.anixartd.utils.events.BadgeListReloadEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class BadgeShowcaseCallback implements Function1 {
    /**
     * Selects the branch in invoke, and with it the presenter class that the presenter field is
     * cast to.
     */
    public final int variant;
    public final BasePresenter presenter;
    public final long badgeId;
    /**
     * The value written into each matching badge's showcased flag; in variant 0, true also adds
     * the badge to the featured list and false removes it.
     */
    public final boolean showcased;

    public BadgeShowcaseCallback(BasePresenter presenter, boolean showcased, long badgeId, int variant) {
        this.variant = variant;
        this.presenter = presenter;
        this.badgeId = badgeId;
        this.showcased = showcased;
    }

    /**
     * Shorthand for variant 0. The argument order is badgeId then showcased, the reverse of the
     * four-argument constructor.
     */
    public BadgeShowcaseCallback(ProfileBadgePresenter presenter, long badgeId, boolean showcased) {
        this.variant = 0;
        this.presenter = presenter;
        this.badgeId = badgeId;
        this.showcased = showcased;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        long badgeId = this.badgeId;
        boolean showcased = this.showcased;
        Object found = null;
        Unit unit = Unit.INSTANCE;
        BasePresenter basePresenter = this.presenter;
        Badge matched = null;
        switch (variant) {
            case 0: {
                ProfileBadgePresenter profileBadgePresenter = (ProfileBadgePresenter) basePresenter;
                ProfileBadgeShowcaseResponse response = (ProfileBadgeShowcaseResponse) obj;
                // Code 0 is success, 3 means the showcase limit was reached, and any other value
                // is a generic failure; the failure paths only notify the view.
                int code = response.getCode();
                if (code != 0) {
                    if (code == 3) {
                        profileBadgePresenter.getViewState().onShowcaseLimitReached();
                    } else {
                        profileBadgePresenter.getViewState().onShowcaseUpdateFailed();
                    }
                } else {
                    ProfileBadgeState profileBadgeState = profileBadgePresenter.getState();
                    ArrayList<Badge> featured = profileBadgeState.featuredBadges;
                    // When findBadge returns null, none of the lists below are touched, but the
                    // screen is still redrawn and the reload event is still posted.
                    Badge target = profileBadgeState.findBadge(badgeId);
                    if (target != null) {
                        // The same badge id can appear as separate Badge objects in recentBadges,
                        // featuredBadges, each section, and the open section's pending and loaded
                        // lists. Every such object gets the flag so each list shows the same
                        // state.
                        ArrayList<Badge> recentMatches = new ArrayList<>();
                        for (Badge candidate : profileBadgeState.recentBadges) {
                            if (candidate.getId() == badgeId) {
                                recentMatches.add(candidate);
                            }
                        }
                        for (Badge recentBadge : recentMatches) {
                            recentBadge.setShowcased(showcased);
                        }
                        ArrayList<Badge> featuredMatches = new ArrayList<>();
                        for (Badge candidate : featured) {
                            if (candidate.getId() == badgeId) {
                                featuredMatches.add(candidate);
                            }
                        }
                        for (Badge featuredBadge : featuredMatches) {
                            featuredBadge.setShowcased(showcased);
                        }
                        // Badges of all sections are flattened into one list first, so one filter
                        // pass covers them all.
                        ArrayList<Badge> sectionBadges = new ArrayList<>();
                        for (BadgeSection badgeSection : profileBadgeState.sections) {
                            CollectionsKt.addAll(sectionBadges, badgeSection.getBadges());
                        }
                        ArrayList<Badge> sectionMatches = new ArrayList<>();
                        for (Badge candidate : sectionBadges) {
                            if (candidate.getId() == badgeId) {
                                sectionMatches.add(candidate);
                            }
                        }
                        for (Badge sectionBadge : sectionMatches) {
                            sectionBadge.setShowcased(showcased);
                        }
                        // section may be null, and each of its two lists may be null too; a null
                        // skips that list.
                        ProfileBadgeSectionState profileBadgeSectionState = profileBadgeState.section;
                        if (profileBadgeSectionState != null) {
                            List<Badge> pendingBadges = profileBadgeSectionState.pendingBadges;
                            if (pendingBadges != null) {
                                ArrayList<Badge> pendingMatches = new ArrayList<>();
                                for (Badge candidate : pendingBadges) {
                                    if (candidate.getId() == badgeId) {
                                        pendingMatches.add(candidate);
                                    }
                                }
                                for (Badge pendingBadge : pendingMatches) {
                                    pendingBadge.setShowcased(showcased);
                                }
                            }
                        }
                        ProfileBadgeSectionState profileBadgeSectionState2 = profileBadgeState.section;
                        if (profileBadgeSectionState2 != null) {
                            ArrayList<Badge> badges = profileBadgeSectionState2.badges;
                            if (badges != null) {
                                ArrayList<Badge> badgeMatches = new ArrayList<>();
                                for (Badge candidate : badges) {
                                    if (candidate.getId() == badgeId) {
                                        badgeMatches.add(candidate);
                                    }
                                }
                                for (Badge sectionStateBadge : badgeMatches) {
                                    sectionStateBadge.setShowcased(showcased);
                                }
                            }
                        }
                        // Only here does membership of featured change; the earlier loops only
                        // flip flags.
                        if (showcased) {
                            target.setShowcased(true);
                            boolean alreadyFeatured = false;
                            // Appends target only when no featured entry already has badgeId, so
                            // repeated showcasing cannot duplicate it. Example: with featured ids
                            // 5 and 9, showcasing 9 leaves the list as is, while showcasing 7
                            // gives 5, 9, 7.
                            if (!featured.isEmpty()) {
                                Iterator<Badge> iterator = featured.iterator();
                                while (iterator.hasNext()) {
                                    if (iterator.next().getId() == badgeId) {
                                        alreadyFeatured = true;
                                        break;
                                    }
                                }
                            }
                            if (!alreadyFeatured) {
                                featured.add(target);
                            }
                        } else {
                            // Removes every featured entry accepted by an IdMatchPredicate built
                            // from badgeId, not just the first one.
                            CollectionsKt.removeAll(featured, new IdMatchPredicate(badgeId, 17));
                        }
                    }
                    profileBadgePresenter.renderBadges();
                    // A fresh loadBadges(false, false) starts only when no list subscription is
                    // held or the held one is disposed, so a live load is not started a second
                    // time.
                    if (profileBadgePresenter.getListObserver() == null || profileBadgePresenter.getListObserver().isDisposed()) {
                        profileBadgePresenter.loadBadges(false, false);
                    }
                    // Tells the profile's showcase and other badge lists to reload; the event
                    // carries the profile id, as the other two posts do.
                    EventBusKt.post(new BadgeListReloadEvent(profileBadgePresenter.getState().getProfileId()));
                }
                return unit;
            }
            case 1: {
                ProfilePresenter profilePresenter = (ProfilePresenter) basePresenter;
                ProfileBadgeShowcaseResponse response = (ProfileBadgeShowcaseResponse) obj;
                // This branch tests isSuccess() instead of comparing the code to 0 as the other
                // branches do; code 3 still selects the limit message.
                if (response.isSuccess()) {
                    // Only the first badge in the profile's list with badgeId is updated; found
                    // stays null when none matches.
                    Iterator<Badge> iterator = ((ProfileState) profilePresenter.getState()).badges.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Badge next = iterator.next();
                        if (next.getId() == badgeId) {
                            found = next;
                            break;
                        }
                    }
                    Badge listedBadge = (Badge) found;
                    if (listedBadge != null) {
                        listedBadge.setShowcased(showcased);
                    }
                    // The profile's own badge is checked separately and flagged too when its id
                    // matches; a null badge is skipped.
                    Badge profileBadge = ((ProfileState) profilePresenter.getState()).profile.getBadge();
                    if (profileBadge != null) {
                        if (profileBadge.getId() == badgeId) {
                            matched = profileBadge;
                        }
                        if (matched != null) {
                            matched.setShowcased(showcased);
                        }
                    }
                    // isSubscribed is cleared whenever canReorderBadges() returns false, before
                    // updateViewState(false) redraws.
                    if (!profilePresenter.canReorderBadges()) {
                        ((ProfileState) profilePresenter.getState()).isSubscribed = false;
                    }
                    profilePresenter.updateViewState(false);
                    EventBusKt.post(new BadgeListReloadEvent(((ProfileState) profilePresenter.getState()).profileId));
                } else if (response.getCode() == 3) {
                    profilePresenter.getViewState().onShowToastMessage(R.string.badge_showcase_limit_reached);
                } else {
                    profilePresenter.getViewState().onShowToastMessage(R.string.badge_showcase_update_failed);
                }
                return unit;
            }
            default: {
                // Reached for variant 2 and for any other value that is not 0 or 1.
                ReleaseBadgesPresenter releaseBadgesPresenter = (ReleaseBadgesPresenter) basePresenter;
                ProfileBadgeShowcaseResponse response = (ProfileBadgeShowcaseResponse) obj;
                int code = response.getCode();
                if (code == 0) {
                    // As in variant 1, only the first matching release badge is flagged.
                    Iterator<Badge> iterator = releaseBadgesPresenter.getState().badges.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Badge next = iterator.next();
                        if (next.getId() == badgeId) {
                            found = next;
                            break;
                        }
                    }
                    Badge releaseBadge = (Badge) found;
                    if (releaseBadge != null) {
                        releaseBadge.setShowcased(showcased);
                    }
                    releaseBadgesPresenter.render();
                    // Here the event's profile id comes from prefs, not from presenter state as in
                    // the other branches.
                    EventBusKt.post(new BadgeListReloadEvent(releaseBadgesPresenter.prefs.getProfileId()));
                } else if (code != 3) {
                    releaseBadgesPresenter.getViewState().onActionFailed(R.string.badge_showcase_update_failed);
                } else {
                    releaseBadgesPresenter.getViewState().onActionFailed(R.string.badge_showcase_limit_reached);
                }
                return unit;
            }
        }
    }
}
