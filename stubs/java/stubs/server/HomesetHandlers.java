/*
 * Part of the stand-in for the app's backend (see StandInServer): the settings' calls that Handlers
 * lacks (the bookmarks export and import, the releases with chosen dubbing types, unlinking a sign-in
 * account, the e-mail change's code), computed from the Store.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static stubs.server.Store.ok;

final class HomesetHandlers {

    private final Handlers h;
    private final Store store;

    HomesetHandlers(Handlers handlers, Store store) {
        this.h = handlers;
        this.store = store;
    }

    void register() {
        h.on("NotificationPreferenceApi.profileReleaseTypeNotificationPreferenceReleases", c -> {
            long me = Handlers.me(c);
            java.util.List<ObjectNode> releases = new java.util.ArrayList<>();
            for (Map.Entry<Long, Set<Long>> e : store.typeNotifications.getOrDefault(me, Map.of()).entrySet()) {
                ObjectNode release = e.getValue().isEmpty() ? null : store.release(e.getKey(), me);
                if (release != null) releases.add(release.put("profile_release_type_notification_preference_count", e.getValue().size()));
            }
            return Store.page(releases, c.n(0));
        });
        // The e-mail change's code (sent by changeEmailResend, which names the request by its hash).
        h.on("ProfilePreferenceApi.changeEmailVerify", c -> {
            ObjectNode p = store.pending.get(c.s(2));
            if (p == null || p.path("_change_email").asLong() != Handlers.me(c)) return Store.code(5);
            if (p.path("_expires").asLong() <= Store.now()) return Store.code(4);
            if (!p.path("_code").asText().equals(c.s(0))) return Store.code(3);
            // The new address is checked when the change completes: 2 not an e-mail, 6 another account's.
            String email = p.path("email").asText();
            if (!Handlers.validEmail(email)) return Store.code(2);
            if (store.accounts.values().stream().anyMatch(a -> a.path("email").asText().equalsIgnoreCase(email))) return Store.code(6);
            store.pending.remove(c.s(2));
            store.accounts.get(Handlers.me(c)).put("email", p.path("email").asText());
            return ok();
        });
        // Unlinking answers code 2 when the account has none of that provider bound.
        for (String provider : java.util.List.of("vk", "google", "yandex", "telegram")) {
            h.on("ProfilePreferenceApi." + provider + "Unbind", c -> store.accounts.get(Handlers.me(c)).remove(provider) == null ? Store.code(2) : ok());
        }
        h.on("ExportApi.bookmarks", c -> {
            long me = Handlers.me(c);
            Set<Integer> statuses = new HashSet<>();
            for (JsonNode s : c.body(0).path("bookmarksExportProfileLists")) statuses.add(s.asInt());
            ObjectNode r = ok();
            for (Map.Entry<Long, Integer> e : store.lists.getOrDefault(me, Map.of()).entrySet()) {
                if (!statuses.contains(e.getValue())) continue;
                ObjectNode release = store.release(e.getKey(), me);
                if (release == null) continue;
                release.put("profile_list_status", e.getValue());
                Integer vote = store.releaseVotes.getOrDefault(e.getKey(), Map.of()).get(me);
                if (vote != null) release.put("my_vote", vote);
                r.withArray("releases").add(release);
            }
            if (!r.has("releases")) r.putArray("releases");
            return r;
        });
        h.on("ImportApi.bookmarks", c -> {
            long me = Handlers.me(c);
            JsonNode req = c.body(0);
            String[] keys = {"watching", "plans", "completed", "hold_on", "dropped"};
            // Each title goes to the list of its key (statuses 1 to 5) when a release bears it.
            for (int i = 0; i < keys.length; i++) {
                for (JsonNode title : req.path(keys[i])) {
                    for (ObjectNode release : store.releases.values()) {
                        if (hasTitle(release, title.asText())) {
                            store.lists.computeIfAbsent(me, k -> new java.util.LinkedHashMap<>()).put(release.path("id").asLong(), i + 1);
                        }
                    }
                }
            }
            return ok();
        });
    }

    private static boolean hasTitle(ObjectNode release, String title) {
        for (String field : new String[]{"title_ru", "title_original", "title_alt"}) {
            if (!title.isEmpty() && release.path(field).asText().equalsIgnoreCase(title)) return true;
        }
        return false;
    }
}
