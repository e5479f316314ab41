package com.lanvolix.anixartd;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import protection.strings.decoder.StringDecoder;

/**
 * The app's stored settings and session: one SharedPreferences (the default one, which the
 * settings screens write too) and typed getters over it. Keys that the code writes elsewhere are
 * read here under the same StringDecoder ids; the others are this class's own.
 */
public final class Prefs {
    public final Context context;
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences sharedPrefs;

    public Prefs(Context context) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.preferences = prefs;
        this.sharedPreferences = prefs;
        this.sharedPrefs = prefs;
    }

    private String string(long key, String fallback) {
        String value = prefs.getString(StringDecoder.decode(key), fallback);
        return value == null ? fallback : value;
    }

    // Session (written by AuthRepository and the sign-in handlers)

    public String getToken() {
        return string(-26356027024950L, "");
    }

    public String token() {
        return getToken();
    }

    public String getAddress() {
        return getToken();
    }

    public String getKey() {
        return getToken();
    }

    public String getConditionalGetAddress() {
        return getToken();
    }

    public long getTimestamp() {
        return prefs.getLong(StringDecoder.decode(-26008134673974L), 0L);
    }

    public long getUserId() {
        return getTimestamp();
    }

    public long getProfileId() {
        return getTimestamp();
    }

    /** True in guest mode, which the sign-in screen's skip turns on and a saved session off. */
    public boolean getFlag() {
        return prefs.getBoolean(StringDecoder.decode(-26497760945718L), false);
    }

    public boolean isGuest() {
        return getFlag();
    }

    /** The own privilege level (3 and above may moderate). */
    public long getInterval() {
        return prefs.getLong(StringDecoder.decode(-26102623954486L), 0L);
    }

    /** The own rating score (stored at sign-in and on each start). */
    public int getRatingScore() {
        return prefs.getInt(StringDecoder.decode(-26240062907958L), 0);
    }

    public boolean isAdFree() {
        return prefs.getBoolean(StringDecoder.decode(-26536415651382L), false);
    }

    /** When the sponsorship ends. */
    public long getMaxBytes() {
        return prefs.getLong(StringDecoder.decode(-26669559637558L), 0L);
    }

    /** The own channel id (ChannelUtils reads it back). */
    public void setLong(long channelId) {
        prefs.edit().putLong(StringDecoder.decode(-48294719972918L), channelId).apply();
    }

    public void setProfilePrefsStatus(String status) {
        prefs.edit().putString("profile_status", status).apply();
    }

    public long getOwnProfileId() {
        return getTimestamp();
    }

    public long getOwnPrivilegeLevel() {
        return getInterval();
    }

    /** A signed-in account (not a guest). */
    public boolean isAuthorized() {
        return !getToken().isEmpty();
    }

    /** The stored session token, as the episode-widget request passes it. */
    public String widgetIds() {
        return getToken();
    }

    public boolean isPremium() {
        return isAdFree();
    }

    public boolean isAdHidden() {
        return isAdFree();
    }

    public void saveChannelId(long channelId) {
        setLong(channelId);
    }

    // Server toggles (written by TogglesHandler and UrlsResultHandler)

    public String getBaseUrl() {
        return string(-24096874227254L, "");
    }

    public String getSiteUrl() {
        return getBaseUrl();
    }

    /** The rating score needed to create a blog. */
    public int getMinBlogCreateRatingScore() {
        return prefs.getInt(StringDecoder.decode(-48170165921334L), 0);
    }

    /** The static-content domain. */
    public String getEmail() {
        return string(-25488443631158L, "");
    }

    public boolean isKodikAdEnabled() {
        return prefs.getBoolean(StringDecoder.decode(-46821546190390L), false);
    }

    public boolean isKodikAdsEnabled() {
        return isKodikAdEnabled();
    }

    /** The partner's advert page, shown before its episodes (KodikAdActivity). */
    public String getKodikAdIframeUrl() {
        return string(-24998817359414L, "");
    }

    /** Where the partner player's stream links are asked for (KodikParser). */
    public String getKodikVideoLinksUrl() {
        return string(-46658337433142L, "");
    }

    /** The search-bar icon URL. */
    public String getText() {
        return string(-48732806637110L, "");
    }

    /** The important-message text. */
    public void setText(String text) {
        prefs.edit().putString("imp_message_text", text).apply();
    }

    /** The search-bar icon's action. */
    public String getName() {
        return string(-49132238595638L, "");
    }

    /** The search-bar icon's value. */
    public String getHost() {
        return string(-49359871862326L, "");
    }

    public boolean isIconTintEnabled() {
        return prefs.getBoolean(StringDecoder.decode(-48908900296246L), true);
    }

    public String getIconUrl() {
        return getText();
    }

    public boolean isIconTinted() {
        return isIconTintEnabled();
    }

    public String getOnClickAction() {
        return getName();
    }

    public String getOnClickExtra() {
        return getHost();
    }

    /** The profile tab's search-button action and extra, under the names the profile screen reads. */
    public String getCoverUrl() {
        return getOnClickAction();
    }

    public String getStatusUrl() {
        return getOnClickExtra();
    }

    /** The base that the Telegram channel link is joined to (the normalized base URL ends with "/"). */
    public String getChannelBase() {
        return getBaseUrl();
    }

    public boolean isSnowfallEnabled() {
        return prefs.getBoolean(StringDecoder.decode(-48573892847158L), false);
    }

    public boolean getMirrorUrlsEnabled() {
        return prefs.getBoolean("mirror_urls", false);
    }

    public void setMirrorUrlsEnabled(boolean enabled) {
        prefs.edit().putBoolean("mirror_urls", enabled).apply();
    }

    public int getLastVersionCode() {
        return prefs.getInt("last_version_code", 0);
    }

    public void setLastVersionCode(int versionCode) {
        prefs.edit().putInt("last_version_code", versionCode).apply();
    }

    public String getUpdateDownloadLink() {
        return prefs.getString("update_download_link", "");
    }

    public void setUpdateDownloadLink(String link) {
        prefs.edit().putString("update_download_link", link).apply();
    }

    /** Sign-up must ask for the consents (UrlsResultHandler stores the server's answer). */
    public boolean consentState() {
        return prefs.getBoolean(StringDecoder.decode(-39034770482742L), false);
    }

    // Settings

    /** 0: the default ad mode (AdPreferenceChangeListener). */
    public int getAdMode() {
        return prefs.getInt(StringDecoder.decode(-31321009219126L), 0);
    }

    public boolean getFlagThree() {
        return prefs.getBoolean("nsfw_unblurred", false);
    }

    public boolean getHidden() {
        return prefs.getBoolean("hide_article_content", false);
    }

    public boolean hideCollectionStats() {
        return prefs.getBoolean("hide_collection_stats", false);
    }

    public boolean isAdultEnabled() {
        return getFlagThree();
    }

    public boolean isDisseminationAllowed() {
        return prefs.getBoolean("dissemination_allowed", false);
    }

    public boolean isWatchSyncEnabled() {
        return prefs.getBoolean("watch_sync", false);
    }

    /** The episode widgets are hidden everywhere. */
    public void hideWidget(boolean hidden) {
        prefs.edit().putBoolean("episode_widgets_hidden", hidden).apply();
    }

    public void setEpisodeChannelWidgetsHidden(boolean hidden) {
        hideWidget(hidden);
    }

    public void setWidgetVisible(boolean visible) {
        hideWidget(!visible);
    }

    public int getCounter() {
        return prefs.getInt("release_list_style", 0);
    }

    public int getPageLimit() {
        return prefs.getInt("release_card_style", 0);
    }

    public int getDisplayMode() {
        return prefs.getInt("profile_display_mode", 0);
    }

    public int getListStyle() {
        return prefs.getInt("profile_list_style", 0);
    }

    public int getPosterStyle() {
        return prefs.getInt("profile_poster_style", 0);
    }

    public int getDisplaySetting() {
        return prefs.getInt("article_display", 0);
    }

    public int articlePreviewMode() {
        return getDisplaySetting();
    }

    /** The stored "use mirror URLs" choice, which UrlsResultHandler reads. */
    public void setOptionEnabled(boolean enabled) {
        prefs.edit().putBoolean(StringDecoder.decode(-25746141668918L), enabled).apply();
    }

    /** The "alternative connection" setting ("true" or "false"), sent with the start-up URL request. */
    public String urlsParameter() {
        return String.valueOf(prefs.getBoolean(StringDecoder.decode(-25870695720502L), false));
    }

    public long getLastWatchedType() {
        return prefs.getLong("last_watched_type", 0L);
    }

    // Home tabs (the default tab is the one the appearance settings write; the name is HomePresenter's)

    public int getDefaultTab() {
        return prefs.getInt(StringDecoder.decode(-34761278023222L), 1);
    }

    public String getCustomTabName() {
        String name = prefs.getString("HOME_CUSTOM_TAB_NAME", "");
        return name == null ? "" : name;
    }

    /** The ad requests' language. */
    public String getLanguage() {
        return java.util.Locale.getDefault().getLanguage();
    }

    /** The "search video on streaming platforms" switch, which the streaming screen reads. */
    public void setVideoSearch(boolean enabled) {
        prefs.edit().putBoolean(StringDecoder.decode(-33696126133814L), enabled).apply();
    }

    /** Playback list 3: the chosen value itself. */
    public void setSelectedValue(int value) {
        prefs.edit().putInt("playback_2", value).apply();
    }

    /** Playback list 6: the chosen index. */
    public void setSelectedIndex(int index) {
        prefs.edit().putInt("playback_5", index).apply();
    }

    public boolean isAutoPlayEnabled() {
        return prefs.getBoolean("auto_play_next_episode", true);
    }

    /** The dx of the collection lists' scroll event (CollectionListFragment posts 1). */
    public int getScrollEventSource() {
        return 1;
    }

    // Player

    public boolean isLegacyEnabled() {
        return isKodikAdEnabled();
    }

    public boolean checkHighEnabled() {
        return isLegacyEnabled();
    }

    public boolean checkPlayerState() {
        return isAdFree();
    }

    public boolean isHighQualityUnlocked() {
        return checkPlayerState();
    }

    public int getQualityMode() {
        return getAdMode();
    }

    public int getCounterB() {
        return getQualityMode();
    }

    /** The session token that claiming a badge goes with (empty without a session). */
    public String claimCode() {
        return getToken();
    }

    /** Puts the video-search switch back to its default (off), before the confirmed value is set. */
    public void reset() {
        prefs.edit().remove(StringDecoder.decode(-33696126133814L)).apply();
    }

    /** The step of the player's rewind button, in seconds. */
    public int getRewindSeconds() {
        return prefs.getInt("rewind_seconds", 10);
    }

    /** A debuggable build (the bug report names it). */
    public boolean isDebug() {
        return (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The player's speed menu: the chosen item's index (0 is 0.25x, 3 is normal speed, 9 is 3x). */
    public void setPlaybackSpeedIndex(int index) {
        prefs.edit().putInt("playback_speed_index", index).apply();
    }
}
