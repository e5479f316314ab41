/*
 * Part of the stand-in for the app's backend (see StandInServer): the profile screens' calls that
 * Handlers lacks (a profile's friends list and lists, the block list, release ratings and the unrated completed releases,
 * withdrawing a video appeal, claiming a badge by its code),
 * computed from the Store.
 */
package stubs.server;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.Store.code;
import static stubs.server.Store.ok;
import static stubs.server.Store.page;

final class ProfileHandlers {

    /** The list status of completed releases. */
    private static final int COMPLETED = 3;

    private final Handlers h;
    private final Store store;

    ProfileHandlers(Handlers handlers, Store store) {
        this.h = handlers;
        this.store = store;
    }

    void register() {
        h.on("ProfileFriendApi.friends", c -> page(friends(c.l(0), c.viewer), c.n(1)));
        h.on("ProfileBlockListApi.blockList", c -> {
            List<ObjectNode> list = new ArrayList<>();
            for (long id : store.blocked.getOrDefault(Handlers.me(c), Set.of())) list.add(store.profile(id, c.viewer));
            return page(list, c.n(0));
        });
        h.on("ProfileListApi.profileList", c -> {
            List<Long> ids = new ArrayList<>();
            store.lists.getOrDefault(c.l(0), Map.of()).forEach((release, status) -> {
                if (status == c.n(1)) ids.add(release);
            });
            if (c.n(3) == 1) Collections.reverse(ids);
            List<ObjectNode> list = new ArrayList<>();
            for (long id : ids) list.add(store.release(id, c.viewer));
            return page(list, c.n(2));
        });
        h.on("ReleaseVideoAppealApi.delete", c -> {
            long me = Handlers.me(c);
            return store.appeals.removeIf(a -> a.path("id").asLong() == c.l(0) && a.path("_profile").asLong() == me) ? ok() : code(2);
        });
        h.on("ProfileReleaseVoteApi.votes", c -> page(votes(c.l(0), c.n(2), c.viewer), c.n(1)));
        h.on("ProfileReleaseVoteApi.unvoted", c -> {
            long me = Handlers.me(c);
            List<ObjectNode> list = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : store.lists.getOrDefault(me, Map.of()).entrySet()) {
                if (e.getValue() == COMPLETED && !store.releaseVotes.getOrDefault(e.getKey(), Map.of()).containsKey(me)) {
                    list.add(store.release(e.getKey(), me));
                }
            }
            return page(list, c.n(0));
        });
        h.on("ProfileReleaseVoteApi.vote", c -> {
            if (c.n(1) < 1 || c.n(1) > 5 || store.release(c.l(0), null) == null) return code(2);
            store.releaseVotes.computeIfAbsent(c.l(0), k -> new HashMap<>()).put(Handlers.me(c), c.n(1));
            store.releaseVoteTimes.put(c.l(0) + ":" + Handlers.me(c), Store.now());
            return ok();
        });
        h.on("AchievementApi.claim", c -> {
            if (c.viewer == null) return code(4);
            Long badge = store.achievementCodes.get(c.s(0));
            if (badge == null) return code(3);
            List<Long> owned = store.ownedBadges.computeIfAbsent(c.viewer, k -> new ArrayList<>());
            if (owned.contains(badge)) return code(2);
            owned.add(badge);
            // How and when it was obtained, which the badge's replies carry as its award and timestamp: by this code, for the badge's release if it has one.
            ObjectNode award = store.profiles.get(c.viewer).withObjectProperty("_awards").putObject(String.valueOf(badge)).put("trigger", "CLAIM_CODE")
                    .put("_timestamp", Store.now());
            if (store.badges.get(badge).has("_release")) award.put("release_id", store.badges.get(badge).path("_release").asLong());
            return ok();
        });
        h.on("ProfileReleaseVoteApi.deleteVote", c ->
                store.releaseVotes.getOrDefault(c.l(0), new HashMap<>()).remove(Handlers.me(c)) == null ? code(2) : ok());
    }

    /**
     * The releases the profile rated, each carrying that profile's rating; sort 1 puts the highest
     * rating first, 2 the lowest, 3 to 7 keep only the ratings 5 down to 1.
     */
    private List<ObjectNode> votes(long profile, int sort, Long viewer) {
        List<ObjectNode> list = new ArrayList<>();
        for (Map.Entry<Long, Map<Long, Integer>> e : store.releaseVotes.entrySet()) {
            Integer vote = e.getValue().get(profile);
            if (vote == null || (sort >= 3 && vote != 8 - sort)) continue;
            ObjectNode release = store.release(e.getKey(), viewer);
            if (release != null) list.add(release.put("my_vote", vote).put("voted_at", store.releaseVoteTimes.getOrDefault(e.getKey() + ":" + profile, 0L)));
        }
        list.sort(Comparator.comparingInt(r -> (sort == 2 ? 1 : -1) * r.path("my_vote").asInt()));
        return list;
    }

    /** The profiles that are friends of the given one, as the viewer sees them. */
    private List<ObjectNode> friends(long id, Long viewer) {
        List<ObjectNode> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : store.friendships.entrySet()) {
            if (e.getValue() != Store.FRIEND) continue;
            String[] ids = e.getKey().split(":");
            long first = Long.parseLong(ids[0]), second = Long.parseLong(ids[1]);
            if (first == id) list.add(store.profile(second, viewer));
            else if (second == id) list.add(store.profile(first, viewer));
        }
        return list;
    }
}
