/*
 * Part of the stand-in for the app's backend (see StandInServer): what each API method does, keyed
 * by "Interface.method", with the arguments by position as the app's interfaces declare them.
 * Accounts, sign-up and sign-in, config, profiles, friends, block lists, badges, notifications and
 * their preferences live here; releases, episodes, comments, collections, channels and articles
 * in ContentHandlers.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import stubs.server.StandInServer.Call;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static stubs.server.Store.code;
import static stubs.server.Store.filter;
import static stubs.server.Store.now;
import static stubs.server.Store.obj;
import static stubs.server.Store.ok;
import static stubs.server.Store.page;

final class Handlers {

    interface Handler {
        Object handle(Call call);
    }

    /** Thrown by me() for a call that needs a signed-in account and has no valid token. */
    static final class NotSignedIn extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    static final int CODE_NOT_SIGNED_IN = 401;
    static final int CODE_LIFETIME_SECONDS = 600;
    private static final SecureRandom RANDOM = new SecureRandom();

    final Store store;
    private final Map<String, Handler> handlers = new HashMap<>();

    Handlers(Store store) {
        this.store = store;
        auth();
        config();
        profile();
        preferences();
        friends();
        badges();
        notifications();
        misc();
        new ContentHandlers(this, store).register();
        new StartHandlers(this, store).register();
        new ArticlesHandlers(this, store).register();
        new ReleaseHandlers(this, store).register();
        new ProfileHandlers(this, store).register();
        new CommentsHandlers(this, store).register();
        new HomesetHandlers(this, store).register();
    }

    boolean has(String key) {
        return handlers.containsKey(key);
    }

    /** The reply of the handler for the key, or null when there is none. */
    Object call(String key, Call call) {
        Handler h = handlers.get(key);
        if (h == null) return null;
        try {
            return h.handle(call);
        } catch (NotSignedIn e) {
            return code(CODE_NOT_SIGNED_IN);
        }
    }

    void on(String key, Handler handler) {
        handlers.put(key, handler);
    }

    static long me(Call c) {
        if (c.viewer == null) throw new NotSignedIn();
        return c.viewer;
    }

    // ---- accounts -------------------------------------------------------------------------------

    private Long accountByLogin(String loginOrEmail) {
        if (loginOrEmail == null) return null;
        for (Map.Entry<Long, ObjectNode> e : store.accounts.entrySet()) {
            if (e.getValue().path("login").asText().equalsIgnoreCase(loginOrEmail)
                    || e.getValue().path("email").asText().equalsIgnoreCase(loginOrEmail)) return e.getKey();
        }
        return null;
    }

    private Long accountByProvider(String provider, String token) {
        if (token == null || token.isEmpty()) return null;
        for (Map.Entry<Long, ObjectNode> e : store.accounts.entrySet()) {
            if (token.equals(e.getValue().path(provider).asText(null))) return e.getKey();
        }
        return null;
    }

    private static boolean validLogin(String login) {
        return login != null && login.matches("[A-Za-z0-9_.\\-]{3,20}");
    }

    static boolean validEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static boolean validPassword(String password) {
        return password != null && password.length() >= 6;
    }

    private List<String> suggestedLogins(String login) {
        List<String> out = new ArrayList<>();
        for (int i = 1; out.size() < 3; i++) if (accountByLogin(login + i) == null) out.add(login + i);
        return out;
    }

    /** Sends a new code to the address: stored in the mailbox (and printed), valid for 10 minutes. */
    private ObjectNode sendCode(ObjectNode pending, String email) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        pending.put("_code", code).put("_expires", now() + CODE_LIFETIME_SECONDS);
        store.mailbox.computeIfAbsent(email, k -> new ArrayList<>()).add(code);
        System.out.println("[stand-in server] code for " + email + ": " + code);
        return pending;
    }

    private ObjectNode signedIn(long id) {
        String token = UUID.randomUUID().toString().replace("-", "");
        store.sessions.put(token, id);
        ObjectNode reply = ok();
        reply.set("profile", store.profile(id, id));
        reply.set("profile_token", obj().put("id", id).put("token", token));
        return reply;
    }

    private long createAccount(ObjectNode p) {
        long id = store.newId();
        ObjectNode account = obj().put("login", p.path("login").asText()).put("email", p.path("email").asText())
                .put("password", p.path("password").asText());
        for (String provider : List.of("google", "vk", "telegram", "yandex")) {
            if (!p.path(provider).asText().isEmpty()) account.put(provider, p.path(provider).asText());
        }
        store.accounts.put(id, account);
        store.profiles.put(id, Store.defaults(obj().put("id", id).put("login", p.path("login").asText())));
        return id;
    }

    /** The checks of a sign-up, as codes of the given table: {login invalid, email invalid, password invalid, login taken, email taken}. */
    private ObjectNode checkSignUp(String login, String email, String password, int[] codes) {
        if (!validLogin(login)) return code(codes[0]);
        if (!validEmail(email)) return code(codes[1]);
        if (codes[2] != 0 && !validPassword(password)) return code(codes[2]);
        if (accountByLogin(login) != null) {
            ObjectNode r = code(codes[3]);
            r.set("suggested_logins", StandInServer.JSON.valueToTree(suggestedLogins(login)));
            return r;
        }
        if (accountByLogin(email) != null) return code(codes[4]);
        return null;
    }

    private ObjectNode startSignUp(String login, String email, String password, String provider, String token,
                                   int successCode, int alreadySentCode) {
        for (Map.Entry<String, ObjectNode> e : store.pending.entrySet()) {
            ObjectNode p = e.getValue();
            if (p.path("email").asText().equalsIgnoreCase(email) && p.path("_expires").asLong() > now()
                    && p.path("login").asText().equals(login)) {
                return code(alreadySentCode).put("hash", e.getKey()).put("code_timestamp_expires", p.path("_expires").asLong())
                        .put("code_length", 6);
            }
        }
        String hash = UUID.randomUUID().toString();
        ObjectNode p = obj().put("login", login).put("email", email).put("password", password == null ? "" : password);
        if (provider != null) p.put(provider, token);
        store.pending.put(hash, sendCode(p, email));
        return code(successCode).put("hash", hash).put("code_timestamp_expires", p.path("_expires").asLong()).put("code_length", 6);
    }

    private void auth() {
        on("AuthApi.signIn", c -> {
            Long id = accountByLogin(c.s(0));
            if (id == null) return code(2);
            if (!store.accounts.get(id).path("password").asText().equals(c.s(1))) return code(3);
            return signedIn(id);
        });
        on("AuthApi.checkLogin", c -> {
            String login = c.s(0);
            if (!validLogin(login)) return code(2);
            boolean available = accountByLogin(login) == null;
            ObjectNode r = ok().put("available", available);
            r.set("suggested_logins", StandInServer.JSON.valueToTree(available ? List.of() : suggestedLogins(login)));
            return r;
        });
        on("AuthApi.signUp", c -> {
            ObjectNode error = checkSignUp(c.s(0), c.s(1), c.s(2), new int[]{2, 3, 4, 5, 6});
            return error != null ? error : startSignUp(c.s(0), c.s(1), c.s(2), null, null, 0, 7);
        });
        String[][] providers = {{"Google", "google"}, {"Vk", "vk"}, {"Telegram", "telegram"}, {"Yandex", "yandex"}};
        for (String[] p : providers) {
            on("AuthApi.signUpWith" + p[0], c -> {
                if (c.s(2) == null || c.s(2).isEmpty()) return code(2);
                if (accountByProvider(p[1], c.s(2)) != null) return code(2);
                ObjectNode error = checkSignUp(c.s(0), c.s(1), null, new int[]{4, 5, 0, 6, 7});
                if (error != null) return error;
                return p[0].equals("Google") ? startSignUp(c.s(0), c.s(1), null, p[1], c.s(2), 8, 9)
                        : startSignUp(c.s(0), c.s(1), null, p[1], c.s(2), 0, 8);
            });
            Handler signIn = c -> {
                Long id = accountByProvider(p[1], c.s(0));
                return id == null ? code(3) : signedIn(id);
            };
            on("AuthApi.signInWith" + p[0], signIn);
        }
        on("AuthApi.verify", c -> {
            ObjectNode p = store.pending.get(c.s(7));
            if (p == null || p.path("_restore").asBoolean()) return code(9);
            if (p.path("_expires").asLong() <= now()) return code(8);
            if (!p.path("_code").asText().equals(c.s(8))) return code(7);
            ObjectNode error = checkSignUp(p.path("login").asText(), p.path("email").asText(), null, new int[]{2, 3, 0, 5, 6});
            if (error != null) return error;
            store.pending.remove(c.s(7));
            return signedIn(createAccount(p));
        });
        on("AuthApi.resend", c -> {
            ObjectNode p = store.pending.get(c.s(3));
            if (p == null) return code(2);
            sendCode(p, p.path("email").asText());
            return ok().put("timestamp_expires", p.path("_expires").asLong()).put("code_length", 6);
        });
        on("AuthApi.restore", c -> {
            Long id = accountByLogin(c.s(0));
            if (id == null) return code(2);
            String email = store.accounts.get(id).path("email").asText();
            for (Map.Entry<String, ObjectNode> e : store.pending.entrySet()) {
                if (e.getValue().path("_account").asLong() == id && e.getValue().path("_expires").asLong() > now()) {
                    return code(3).put("hash", e.getKey()).put("code_timestamp_expires", e.getValue().path("_expires").asLong());
                }
            }
            String hash = UUID.randomUUID().toString();
            ObjectNode p = sendCode(obj().put("_restore", true).put("_account", id).put("email", email), email);
            store.pending.put(hash, p);
            return ok().put("hash", hash).put("code_timestamp_expires", p.path("_expires").asLong()).put("code_length", 6);
        });
        on("AuthApi.restoreVerify", c -> {
            ObjectNode p = store.pending.get(c.s(2));
            if (p == null || !p.path("_restore").asBoolean()) return code(4);
            if (p.path("_expires").asLong() <= now()) return code(5);
            if (!p.path("_code").asText().equals(c.s(3))) return code(3);
            if (!validPassword(c.s(1))) return code(2);
            store.pending.remove(c.s(2));
            long id = p.path("_account").asLong();
            store.accounts.get(id).put("password", c.s(1));
            store.sessions.values().removeIf(v -> v == id);
            return signedIn(id); // the new password signs in: a fresh session, the old ones dropped
        });
    }

    // ---- config ---------------------------------------------------------------------------------

    private void config() {
        on("ConfigApi.urls", c -> {
            ObjectNode urls = store.config.path("urls").deepCopy();
            urls.putArray("api_urls").add(store.baseUrl);
            return ok().set("result", urls);
        });
        on("ConfigApi.toggles", c -> {
            ObjectNode r = ok();
            r.setAll((ObjectNode) store.config.path("toggles").deepCopy());
            // A download link given as "files/NAME" is this server's own file: an update package made from its version.
            // The partner player's advert page and links service, given as paths of this server.
            for (String key : new String[]{"kodik_ad_iframe_url", "kodik_video_links_url"}) {
                if (r.has(key) && !r.path(key).asText().startsWith("http")) r.put(key, store.baseUrl + r.path(key).asText());
            }
            String link = r.path("download_link").asText();
            if (link.startsWith("files/")) {
                store.files.putIfAbsent(link.substring(6), ("stand-in update " + r.path("last_version_code").asInt()).repeat(512).getBytes());
                r.put("download_link", store.baseUrl + link);
            }
            return r;
        });
        on("ConfigApi.anixPlayer", c -> {
            ObjectNode r = ok();
            r.setAll((ObjectNode) store.config.path("player").deepCopy());
            return r;
        });
    }

    // ---- profiles -------------------------------------------------------------------------------

    private ObjectNode profileReply(long id, Long viewer) {
        ObjectNode p = store.profile(id, viewer);
        if (p == null) return code(2);
        if (viewer != null && store.blocked.getOrDefault(id, Set.of()).contains(viewer)) return code(3);
        ObjectNode r = ok();
        r.set("profile", store.withPreviews(p, id, viewer));
        r.put("is_my_profile", viewer != null && viewer == id);
        return r;
    }

    private void profile() {
        on("ProfileApi.profile", c -> profileReply(c.l(0), c.viewer));
        on("ProfileApi.process", c -> {
            long me = me(c);
            if (store.profiles.get(me).path("privilege_level").asInt() < 2) return code(3);
            ObjectNode target = store.profiles.get(c.l(0));
            if (target == null) return code(2);
            JsonNode req = c.body(1);
            target.put("is_banned", req.path("is_banned").asBoolean()).put("ban_reason", req.path("ban_reason").asText(null))
                    .put("ban_expires", req.path("ban_expires").asLong());
            if (req.path("is_banned").asBoolean()) recordBan(target, req.path("ban_reason").asText(null), req.path("ban_expires").asLong());
            else {
                // Lifting the ban revokes, at this moment, each ban still in force; account health lists it as revoked.
                for (JsonNode e : target.path("_enforcements")) {
                    if (e.path("type").asText().equals("profile_ban") && !e.path("is_revoked").asBoolean() && e.path("expiration_timestamp").asLong() > now()) {
                        ((ObjectNode) e).put("is_revoked", true).put("revocation_timestamp", now());
                    }
                }
            }
            return profileReply(c.l(0), me);
        });
        on("ProfileApi.addToBlockList", c -> {
            long me = me(c);
            if (!store.profiles.containsKey(c.l(0)) || c.l(0) == me) return code(2);
            if (!Store.set(store.blocked, me).add(c.l(0))) return code(3);
            store.friendships.remove(Store.pair(me, c.l(0)));
            return ok();
        });
        on("ProfileBlockListApi.removeFromBlockList", c -> Store.set(store.blocked, me(c)).remove(c.l(0)) ? ok() : code(2));
        on("ProfileApi.changeLoginHistory", c -> page(store.loginHistory.getOrDefault(c.l(0), List.of()), c.n(1)));
        on("ProfilePreferenceApi.deleteLoginHistory", c -> {
            store.loginHistory.remove(me(c));
            return ok();
        });
        on("ProfileApi.requestsInLast", c -> page(requests(c, true), 0, c.n(0)));
        on("ProfileApi.requestsOutLast", c -> page(requests(c, false), 0, c.n(0)));
        on("ProfileRoleListApi.all", c -> {
            List<ObjectNode> list = new ArrayList<>();
            for (ObjectNode p : store.profiles.values()) {
                for (JsonNode role : p.path("_roles")) {
                    if (role.asLong() != c.l(1)) continue;
                    ObjectNode shown = store.profileCompact(p.path("id").asLong()).put("is_online", false);
                    shown.putArray("roles").add(store.config.path("roles").path(role.asText()));
                    list.add(shown);
                }
            }
            return page(list, c.n(0));
        });
        on("ProfileDeletionApi.status", c -> {
            ObjectNode d = store.deletions.get(me(c));
            return d == null ? code(3) : ok().setAll(d.deepCopy());
        });
        on("ProfileDeletionApi.request", c -> {
            long me = me(c);
            // The app's codes: 2 a deletion is already requested, 6 the password is wrong.
            if (store.deletions.containsKey(me)) return code(2);
            if (!store.accounts.get(me).path("password").asText().equals(c.s(1))) return code(6);
            ObjectNode d = obj().put("requested_at", now()).put("delete_at", now() + 30L * 24 * 3600);
            store.deletions.put(me, d);
            return ok().setAll(d.deepCopy());
        });
        on("ProfileDeletionApi.cancel", c -> store.deletions.remove(me(c)) == null ? code(3) : ok());
        on("ProfileHealthApi.status", c -> {
            ObjectNode p = store.profiles.get(me(c));
            List<JsonNode> bans = filter(p.path("_enforcements"), e -> e.path("type").asText().equals("profile_ban"));
            long lastExpires = 0, lastTimestamp = 0, recent = 0;
            for (JsonNode b : bans) {
                lastExpires = Math.max(lastExpires, b.path("expiration_timestamp").asLong());
                lastTimestamp = Math.max(lastTimestamp, b.path("creation_timestamp").asLong());
                if (b.path("creation_timestamp").asLong() > now() - 90L * 24 * 3600) recent++;
            }
            return ok().put("ban_count", bans.size()).put("ban_for_3_month_count", recent)
                    .put("last_ban_expires", lastExpires).put("last_ban_timestamp", lastTimestamp)
                    .put("blog_mute_expires", p.path("blog_mute_expires").asLong())
                    .put("blog_suspension_expires", p.path("blog_suspension_expires").asLong());
        });
        on("ProfileHealthApi.account", c -> enforcements(c, true));
        on("ProfileHealthApi.content", c -> enforcements(c, false));
        on("ProfileHealthApi.enforcement", c -> {
            for (JsonNode e : store.profiles.get(me(c)).path("_enforcements")) {
                if (e.path("id").asLong() == c.l(0)) return ok().set("enforcement", Store.clean((ObjectNode) e));
            }
            return code(2);
        });
        on("ProfileHealthApi.appeal", c -> {
            for (JsonNode e : store.profiles.get(me(c)).path("_enforcements")) {
                if (e.path("id").asLong() != c.l(0)) continue;
                if (!e.path("appeal_type").asText().equals("MESSAGE")) return code(3);
                if (!e.path("appeal_status").asText("NOT_SUBMITTED").equals("NOT_SUBMITTED")) return code(4);
                ((ObjectNode) e).put("appeal_status", "SUBMITTED").put("appeal_submit_timestamp", now())
                        .put("_appeal_message", c.body(1).path("message").asText());
                return ok();
            }
            return code(2);
        });
    }

    /** A ban (from the profile or from one of its comments) recorded as the target's enforcement, which its account health reads. */
    void recordBan(ObjectNode target, String reason, long expires) {
        target.withArray("_enforcements").addObject().put("id", store.newId()).put("type", "profile_ban")
                .put("reason", reason).put("creation_timestamp", now()).put("expiration_timestamp", expires)
                .put("appeal_type", "MESSAGE").put("appeal_status", "NOT_SUBMITTED");
    }

    private ArrayNode enforcements(Call c, boolean account) {
        List<String> accountTypes = List.of("profile_ban", "channel_suspension", "channel_mute");
        List<JsonNode> all = filter(store.profiles.get(me(c)).path("_enforcements"),
                e -> accountTypes.contains(e.path("type").asText()) == account);
        ArrayNode out = StandInServer.JSON.createArrayNode();
        int from = c.n(0) * Store.PAGE_SIZE;
        for (int i = from; i < Math.min(all.size(), from + Store.PAGE_SIZE); i++) out.add(Store.clean((ObjectNode) all.get(i)));
        return out;
    }

    // ---- own preferences --------------------------------------------------------------------------

    private ObjectNode preferenceReply(long me) {
        ObjectNode p = store.profiles.get(me);
        ObjectNode account = store.accounts.get(me);
        ObjectNode r = ok();
        for (String f : List.of("avatar", "status", "vk_page", "tg_page")) r.set(f, p.get(f));
        for (String f : List.of("privacy_stats", "privacy_counts", "privacy_social", "privacy_friend_requests")) {
            r.put(f, p.path("_" + f).asInt());
        }
        r.put("is_incognito", p.path("_incognito").asBoolean());
        for (String provider : List.of("vk", "google", "telegram", "yandex")) {
            r.put("is_" + provider + "_bound", account.has(provider));
        }
        String email = account.path("email").asText();
        int at = email.indexOf('@');
        r.put("email_hint", at <= 1 ? email : email.charAt(0) + "***" + email.substring(at));
        r.put("is_change_login_banned", false).put("is_change_avatar_banned", false);
        if (p.has("_badge")) r.set("badge", store.badge(p.path("_badge").asLong(), me));
        r.set("available_themes", StandInServer.JSON.valueToTree(new ArrayList<>(store.themes.values())));
        r.put("selected_theme_id", p.path("_theme").asLong(1));
        r.put("episode_channel_widgets_hidden", p.path("_widgets_hidden").asBoolean());
        Long channel = null;
        for (Map.Entry<Long, ObjectNode> e : store.channels.entrySet()) {
            if (e.getValue().path("_blog_profile").asLong() == me) channel = e.getKey();
        }
        return channel == null ? r.putNull("channel_id") : r.put("channel_id", channel);
    }

    private void preferences() {
        on("ProfilePreferenceApi.my", c -> preferenceReply(me(c)));
        on("ProfilePreferenceApi.avatarEdit", c -> {
            long me = me(c);
            byte[] image = c.bytes(1);
            if (image == null || image.length == 0) return code(2);
            String name = "avatar-" + store.newId();
            store.files.put(name, image);
            store.profiles.get(me).put("avatar", store.baseUrl + "files/" + name);
            return preferenceReply(me);
        });
        on("ProfilePreferenceApi.avatarDelete", c -> {
            store.profiles.get(me(c)).put("avatar", "");
            return preferenceReply(me(c));
        });
        on("ProfilePreferenceApi.statusEdit", c -> {
            String status = c.body(0).path("status").asText();
            if (status.length() > 80) return code(2);
            store.profiles.get(me(c)).put("status", status);
            return ok();
        });
        on("ProfilePreferenceApi.pinSection", c -> {
            store.profiles.get(me(c)).put("pinned_section_id", c.body(0).path("section").asInt());
            return ok();
        });
        on("ProfilePreferenceApi.selectTheme", c -> {
            long id = c.body(0).path("theme_id").asLong();
            ObjectNode theme = store.themes.get(id);
            if (theme == null) return code(2);
            store.profiles.get(me(c)).put("_theme", id);
            ObjectNode r = ok();
            r.set("theme", Store.clean(theme));
            r.set("profile", store.profile(me(c), c.viewer));
            return r;
        });
        on("ProfilePreferenceApi.social", c -> {
            ObjectNode p = store.profiles.get(me(c));
            ObjectNode r = ok();
            for (String f : List.of("vk_page", "tg_page", "inst_page", "tt_page", "discord_page")) r.set(f, p.get(f));
            return r;
        });
        on("ProfilePreferenceApi.socialPagesEdit", c -> {
            ObjectNode p = store.profiles.get(me(c));
            JsonNode req = c.body(0);
            List<String> fields = List.of("vk_page", "tg_page", "inst_page", "tt_page", "discord_page");
            for (int i = 0; i < fields.size(); i++) {
                // A page is a name (or for Discord an invite), empty to clear it; codes 2 to 6 refuse one.
                if (!req.path(fields.get(i)).asText("").matches("[A-Za-z0-9_.\\-]{0,64}|https?://\\S{1,64}")) return code(2 + i);
            }
            for (String f : fields) {
                if (req.hasNonNull(f)) p.put(f, req.path(f).asText());
            }
            return ok();
        });
        on("ProfilePreferenceApi.changeLoginInfo", c -> {
            ObjectNode p = store.profiles.get(me(c));
            long last = p.path("_login_changed_at").asLong();
            long next = last == 0 ? 0 : last + 30L * 24 * 3600;
            return ok().put("login", p.path("login").asText()).put("avatar", p.path("avatar").asText())
                    .put("is_change_available", next <= now()).put("last_change_at", last).put("next_change_available_at", next);
        });
        on("ProfilePreferenceApi.changeLogin", c -> {
            long me = me(c);
            String login = c.s(0);
            if (!validLogin(login)) return code(2);
            Long owner = accountByLogin(login);
            if (owner != null && owner != me) return code(3);
            ObjectNode p = store.profiles.get(me);
            store.loginHistory.computeIfAbsent(me, k -> new ArrayList<>()).add(0,
                    obj().put("id", store.newId()).put("login", p.path("login").asText()).put("timestamp", now()));
            p.put("login", login).put("_login_changed_at", now());
            store.accounts.get(me).put("login", login);
            return ok();
        });
        on("ProfilePreferenceApi.changeEmailResend", c -> {
            long me = me(c);
            // The app's codes: 2 the password is wrong, 3 the current e-mail (key current_email) is not the account's.
            if (!store.accounts.get(me).path("password").asText().equals(c.s(1))) return code(2);
            if (c.s(2).equals("current_email") && !store.accounts.get(me).path("email").asText().equalsIgnoreCase(c.s(3))) return code(3);
            store.pending.values().removeIf(p -> p.path("_change_email").asLong() == me);
            ObjectNode p = sendCode(obj().put("_change_email", me).put("email", c.s(0)), c.s(0));
            String hash = UUID.randomUUID().toString();
            store.pending.put(hash, p);
            return ok().put("timestamp_expires", p.path("_expires").asLong()).put("hash", hash);
        });
        on("ProfilePreferenceApi.changePassword", c -> {
            long me = me(c);
            if (!store.accounts.get(me).path("password").asText().equals(c.s(0))) return code(3);
            if (!validPassword(c.s(1))) return code(2);
            store.accounts.get(me).put("password", c.s(1));
            store.sessions.values().removeIf(id -> id == me);
            return ok().put("token", signedIn(me).path("profile_token").path("token").asText());
        });
        on("ProfilePreferenceApi.privacyFriendRequestsEdit", c -> privacy(c, "privacy_friend_requests"));
        on("ProfilePreferenceApi.privacyIncognitoEdit", c -> {
            ObjectNode p = store.profiles.get(me(c));
            p.put("_incognito", !p.path("_incognito").asBoolean());
            return preferenceReply(me(c));
        });
        on("ProfilePreferenceApi.episodeWidgetEdit", c -> {
            store.profiles.get(me(c)).put("_widgets_hidden", c.b(0));
            return preferenceReply(me(c));
        });
        for (String key : List.of("google", "yandex", "telegram")) {
            on("ProfilePreferenceApi." + key + "Bind", c -> {
                long me = me(c);
                if (c.s(0) == null || c.s(0).isEmpty()) return code(2);
                Long owner = accountByProvider(key, c.s(0));
                if (owner != null && owner != me) return code(3);
                store.accounts.get(me).put(key, c.s(0));
                return ok();
            });
        }
    }

    private ObjectNode privacy(Call c, String field) {
        store.profiles.get(me(c)).put("_" + field, c.body(0).path("permission").asInt());
        return preferenceReply(me(c));
    }

    // ---- friends --------------------------------------------------------------------------------

    /** Incoming (sent to me, less the hidden ones) or outgoing friend requests, as profiles. */
    private List<ObjectNode> requests(Call c, boolean incoming) {
        long me = me(c);
        List<ObjectNode> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : store.friendships.entrySet()) {
            String[] ids = e.getKey().split(":");
            long first = Long.parseLong(ids[0]), second = Long.parseLong(ids[1]);
            if (e.getValue() == Store.FRIEND || (first != me && second != me)) continue;
            long from = e.getValue() == Store.PENDING_FIRST_SECOND ? first : second;
            long other = first == me ? second : first;
            if ((from != me) == incoming && !(incoming && store.hiddenRequests.getOrDefault(me, Set.of()).contains(other))) {
                list.add(store.profile(other, me));
            }
        }
        return list;
    }

    private void friends() {
        on("ProfileFriendApi.requestSend", c -> {
            long me = me(c), other = c.l(0);
            if (!store.profiles.containsKey(other) || other == me) return code(2);
            if (store.blocked.getOrDefault(other, Set.of()).contains(me)) return code(4);
            Integer status = store.friendStatus(me, other);
            int toMe = me < other ? Store.PENDING_SECOND_FIRST : Store.PENDING_FIRST_SECOND;
            int fromMe = me < other ? Store.PENDING_FIRST_SECOND : Store.PENDING_SECOND_FIRST;
            if (status != null && status == Store.FRIEND) return code(3);
            int next = status != null && status == toMe ? Store.FRIEND : fromMe;
            // "Nobody" in the target's privacy refuses a new request; one the target sent can still be accepted
            if (next != Store.FRIEND && store.profiles.get(other).path("_privacy_friend_requests").asInt() != 0) return code(5);
            store.friendships.put(Store.pair(me, other), next);
            ObjectNode by = obj().put("id", me).put("login", store.profiles.get(me).path("login").asText())
                    .put("avatar", store.profiles.get(me).path("avatar").asText());
            store.notify(other, me, "friend", (ObjectNode) obj().put("status", next == Store.FRIEND ? "ACCEPT" : "REQUEST").set("by_profile", by));
            return ok().put("friend_status", Store.FRIEND_STATUS_NAMES[next]);
        });
        on("ProfileFriendApi.requestRemove", c -> {
            long me = me(c), other = c.l(0);
            if (store.friendships.remove(Store.pair(me, other)) == null) return code(2);
            return ok().putNull("friend_status");
        });
        on("ProfileFriendApi.requestHide", c -> {
            Store.set(store.hiddenRequests, me(c)).add(c.l(0));
            return ok();
        });
        on("ProfileFriendApi.requestsIn", c -> page(requests(c, true), c.n(0)));
        on("ProfileFriendApi.requestsOut", c -> page(requests(c, false), c.n(0)));
    }

    // ---- badges and achievements ------------------------------------------------------------------

    private List<ObjectNode> ownedBadges(long profile, Long viewer) {
        List<ObjectNode> out = new ArrayList<>();
        for (long id : store.ownedBadges.getOrDefault(profile, List.of())) {
            ObjectNode b = store.badge(id, viewer);
            if (b != null) out.add(b);
        }
        return out;
    }

    private void badges() {
        on("ProfileBadgeApi.list", c -> {
            long profile = c.l(0);
            if (!store.profiles.containsKey(profile)) return code(2);
            List<ObjectNode> owned = ownedBadges(profile, c.viewer);
            ObjectNode r = ok();
            ArrayNode sections = r.putArray("sections");
            for (JsonNode section : store.config.path("badge_sections")) {
                List<ObjectNode> items = filter(owned, b -> b.path("section_id").asLong() == section.path("id").asLong());
                if (items.isEmpty()) continue;
                ObjectNode shown = sections.addObject().put("id", section.path("id").asLong())
                        .put("title", section.path("title").asText()).put("total_count", items.size());
                shown.set("badges", StandInServer.JSON.valueToTree(items));
            }
            ArrayNode showcased = r.putArray("showcased");
            for (long id : store.showcase.getOrDefault(profile, List.of())) showcased.add(store.badge(id, c.viewer));
            ArrayNode recent = r.putArray("recent");
            for (String id : c.s(1) == null ? new String[0] : c.s(1).split(",")) {
                if (id.trim().matches("\\d+") && store.ownedBadges.getOrDefault(profile, List.of()).contains(Long.parseLong(id.trim()))) {
                    recent.add(store.badge(Long.parseLong(id.trim()), c.viewer));
                }
            }
            r.set("profile", store.profile(profile, c.viewer));
            return r.put("total_count", owned.size());
        });
        on("ProfileBadgeApi.section", c -> {
            List<ObjectNode> items = filter(ownedBadges(c.l(0), c.viewer), b -> b.path("section_id").asLong() == c.l(1));
            return page(items, c.n(2));
        });
        on("ProfileBadgeApi.pinToShowcase", c -> {
            long me = me(c);
            if (!store.ownedBadges.getOrDefault(me, List.of()).contains(c.l(0))) return code(2);
            List<Long> showcase = store.showcase.computeIfAbsent(me, k -> new ArrayList<>());
            if (showcase.contains(c.l(0))) return code(4);
            if (showcase.size() >= 3) return code(3);
            showcase.add(c.l(0));
            return ok();
        });
        on("ProfileBadgeApi.unpinFromShowcase", c ->
                store.showcase.computeIfAbsent(me(c), k -> new ArrayList<>()).remove(c.l(0)) ? ok() : code(2));
        on("ProfileBadgeApi.reorderShowcase", c -> {
            long me = me(c);
            List<Long> ids = new ArrayList<>();
            for (JsonNode id : c.body(0).path("ids")) ids.add(id.asLong());
            List<Long> current = store.showcase.getOrDefault(me, List.of());
            if (ids.size() != current.size() || !ids.containsAll(current)) return code(2);
            store.showcase.put(me, ids);
            return ok();
        });
        on("ProfileBadgeApi.edit", c -> {
            long me = me(c);
            if (!store.ownedBadges.getOrDefault(me, List.of()).contains(c.l(0))) return code(2);
            store.profiles.get(me).put("_badge", c.l(0));
            return ok().set("badge", store.badge(c.l(0), c.viewer));
        });
        on("ProfileBadgeApi.remove", c -> {
            store.profiles.get(me(c)).remove("_badge");
            return ok().putNull("badge");
        });
        on("AchievementApi.previewCode", c -> {
            Long badge = store.achievementCodes.get(c.s(0));
            if (badge == null) return code(3);
            ObjectNode r = ok();
            r.set("achievement", obj().put("name", store.badges.get(badge).path("name").asText()).set("badge", store.badge(badge, c.viewer)));
            return r;
        });
        on("AchievementApi.getAchievement", c -> {
            List<Long> owned = store.ownedBadges.computeIfAbsent(me(c), k -> new ArrayList<>());
            for (ObjectNode b : store.badges.values()) {
                if (b.path("_achievement").asLong() != c.l(0)) continue;
                if (!owned.contains(b.path("id").asLong())) owned.add(b.path("id").asLong());
                return ok();
            }
            return code(3);
        });
    }

    // ---- notifications ----------------------------------------------------------------------------

    /** Each list of notifications, by method, and the notification types it holds (all of them when none). */
    private static final String[][] NOTIFICATION_KINDS = {
            {"all"}, {"friends", "friend"}, {"episodes", "episode"}, {"releaseComments", "releaseComment"},
            {"collectionComments", "collectionComment", "myCollection"}, {"relatedReleases", "relatedRelease"},
            {"articles", "article"}, {"articleComments", "articleComment", "myArticle"}};

    private static final String[] PREFERENCE_FLAGS = {"episode", "comment", "myCollectionComment", "article",
            "myArticleComment", "firstEpisode", "relatedRelease", "reportProcess"};

    static String snake(String camel) {
        return camel.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
    }

    private ObjectNode notificationPreferences(long me) {
        ObjectNode prefs = store.notificationPreferences.computeIfAbsent(me, k -> {
            ObjectNode p = obj();
            for (String f : PREFERENCE_FLAGS) {
                p.put(f.equals("firstEpisode") ? "is_first_episode_notification_enabled"
                        : "is_" + snake(f) + "_notifications_enabled", true);
            }
            return p;
        });
        return prefs;
    }

    private void notifications() {
        for (String[] kind : NOTIFICATION_KINDS) {
            List<String> types = List.of(kind).subList(1, kind.length);
            on("NotificationApi." + kind[0], c -> {
                List<ObjectNode> shown = new ArrayList<>();
                for (ObjectNode n : store.notifications.getOrDefault(me(c), List.of())) {
                    if (!types.isEmpty() && !types.contains(n.path("type").asText())) continue;
                    ObjectNode copy = Store.clean(n);
                    copy.set("profile", store.profile(n.path("_actor").asLong(), c.viewer));
                    shown.add(copy);
                    n.put("is_new", false);
                }
                return page(shown, c.n(0));
            });
        }
        for (String name : List.of("Friend", "Episode", "ReleaseComment", "CollectionComment", "MyCollectionComment",
                "Article", "ArticleComment", "MyArticleComment", "RelatedRelease")) {
            on("NotificationApi.delete" + name + "Notification", c ->
                    store.notifications.getOrDefault(me(c), new ArrayList<>()).removeIf(n -> n.path("id").asLong() == c.l(0)) ? ok() : code(2));
        }
        on("NotificationApi.deleteAll", c -> {
            store.notifications.remove(me(c));
            return ok();
        });
        on("NotificationPreferenceApi.my", c -> ok().setAll(notificationPreferences(me(c)).deepCopy()));
        for (String f : PREFERENCE_FLAGS) {
            String field = f.equals("firstEpisode") ? "is_first_episode_notification_enabled" : "is_" + snake(f) + "_notifications_enabled";
            on("NotificationPreferenceApi." + f + "NotificationsEdit", c -> {
                ObjectNode prefs = notificationPreferences(me(c));
                prefs.put(field, !prefs.path(field).asBoolean());
                return ok().setAll(prefs.deepCopy());
            });
        }
        on("NotificationPreferenceApi.profileReleaseTypeNotificationPreferences", c -> releaseTypePreferences(c, c.l(0)));
        on("NotificationPreferenceApi.profileReleaseTypeNotificationPreferencesEdit", c -> {
            JsonNode req = c.body(0);
            long release = req.path("release_id").asLong();
            if (!store.releases.containsKey(release)) return code(2);
            Set<Long> selected = new java.util.LinkedHashSet<>();
            for (JsonNode t : req.path("selected")) if (store.types.containsKey(t.asLong())) selected.add(t.asLong());
            store.typeNotifications.computeIfAbsent(me(c), k -> new HashMap<>()).put(release, selected);
            return releaseTypePreferences(c, release);
        });
    }

    /** The dubbing types whose new episodes of the release the viewer is told about. */
    private ObjectNode releaseTypePreferences(Call c, long release) {
        ObjectNode r = ok();
        ArrayNode list = r.putArray("profile_release_type_notification_preferences");
        for (long type : store.typeNotifications.getOrDefault(me(c), Map.of()).getOrDefault(release, Set.of())) {
            list.addObject().put("id", type).set("type", store.type(type, c.viewer));
        }
        return r;
    }

    // ---- schedule, transfer, import ----------------------------------------------------------

    private void misc() {
        on("ScheduleApi.schedule", c -> {
            String[] days = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
            ObjectNode r = ok();
            for (String d : days) r.putArray(d);
            for (ObjectNode release : store.releases.values()) {
                int day = release.path("_schedule_day").asInt();
                if (day >= 1 && day <= 7) ((ArrayNode) r.get(days[day - 1])).add(store.release(release.path("id").asLong(), c.viewer));
            }
            return r;
        });
        on("TransferApi.status", c -> {
            ObjectNode p = store.profiles.get(me(c));
            return ok().put("is_bookmarks_transferred", p.path("_bookmarks_transferred").asBoolean())
                    .put("is_sponsor_transferred", p.path("_sponsor_transferred").asBoolean());
        });
        on("TransferApi.sponsor", c -> {
            long me = me(c);
            Long from = accountByLogin(c.s(0));
            if (from == null) return code(2);
            ObjectNode source = store.profiles.get(from);
            if (!source.path("is_sponsor").asBoolean()) return code(3);
            store.profiles.get(me).put("is_sponsor", true).put("_sponsor_transferred", true)
                    .put("sponsorship_expires", source.path("sponsorship_expires").asLong());
            return ok();
        });
        on("TransferApi.bookmarks", c -> {
            long me = me(c);
            ObjectNode p = store.profiles.get(me);
            if (p.path("_bookmarks_transferred").asBoolean()) return code(2);
            JsonNode req = c.body(0);
            String[] statuses = {"watching", "plans", "completed", "holdOn", "dropped"};
            Map<Long, Integer> list = store.lists.computeIfAbsent(me, k -> new java.util.LinkedHashMap<>());
            for (int i = 0; i < statuses.length; i++) {
                for (JsonNode id : req.path(statuses[i])) if (store.releases.containsKey(id.asLong())) list.put(id.asLong(), i + 1);
            }
            for (JsonNode id : req.path("favorites")) if (store.releases.containsKey(id.asLong())) Store.set(store.favorites, me).add(id.asLong());
            p.put("_bookmarks_transferred", true);
            return ok();
        });
        on("ImportApi.status", c -> ok().put("status", store.profiles.get(me(c)).path("_import_status").asInt()));
    }

    static List<JsonNode> asList(JsonNode array) {
        List<JsonNode> out = new ArrayList<>();
        array.forEach(out::add);
        return out;
    }
}
