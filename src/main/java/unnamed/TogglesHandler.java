/*
 * Applies a remote toggles configuration, or resets that configuration after a failure, on behalf
 * of a MainPresenter; it is passed around as a Kotlin Function1 callback. The mode chosen at
 * construction decides how invoke reads its argument: mode 0 treats it as a TogglesResponse, and
 * any other mode treats it as a Throwable. On success, the handler sets the presenter's update
 * state and notifies its view. It then writes each toggle into the presenter's Prefs store, plus
 * the codec profile into a static field and a separate preferences file. On failure, it writes
 * fixed defaults under the same keys, so the stored values never stay half-updated from an earlier
 * run.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.network.response.config.TogglesResponse;
import com.lanvolix.anixartd.presentation.main.MainPresenter;
import com.lanvolix.anixartd.ui.state.main.MainState;
import com.lanvolix.anixartd.utils.core.Common;
import com.lanvolix.anixartd.utils.ui.ViewportSizeCalculator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import protection.strings.decoder.StringDecoder;

/**
 * Each instance serves one branch only, so a success callback and an error callback for the same
 * presenter are built as two instances that differ in mode.
 */
public final class TogglesHandler implements Function1 {
    /**
     * Zero selects the success path in invoke; every other value, negative included, selects the
     * failure path.
     */
    public final int mode;
    public final MainPresenter presenter;
    /**
     * Banner block id to store when the response's id is empty, and the value written
     * unconditionally by the failure path.
     */
    public final String fallbackBannerBlockId;
    /**
     * Interstitial counterpart of fallbackBannerBlockId, used in the same two places.
     */
    public final String fallbackInterstitialBlockId;

    /**
     * Parameters arrive as presenter, banner fallback, interstitial fallback, mode, which is not
     * the order the fields are declared in, so callers must match this signature rather than the
     * field list.
     */
    public TogglesHandler(MainPresenter mainPresenter, String str, String str2, int i) {
        this.mode = i;
        this.presenter = mainPresenter;
        this.fallbackBannerBlockId = str;
        this.fallbackInterstitialBlockId = str2;
    }

    /**
     * The argument's runtime type must match the mode: a TogglesResponse for mode 0 and a
     * Throwable otherwise, or the cast fails with ClassCastException. Both paths return
     * Unit.INSTANCE and neither rethrows, so the caller always sees normal completion.
     */
    @Override
    public final Object invoke(Object obj) {
        MainPresenter mainPresenter = this.presenter;
        String str = this.fallbackBannerBlockId;
        String str2 = this.fallbackInterstitialBlockId;
        switch (this.mode) {
            case 0:
                // Every field is read from the response up front, and the later steps work only on
                // these locals.
                TogglesResponse togglesResponse = (TogglesResponse) obj;
                int i = MainPresenter.defaultVersion;
                boolean overrideGPVersion = togglesResponse.getOverrideGPVersion();
                boolean inAppUpdates = togglesResponse.getInAppUpdates();
                boolean inAppUpdatesImmediate = togglesResponse.getInAppUpdatesImmediate();
                long inAppUpdatesFlexibleDelay = togglesResponse.getInAppUpdatesFlexibleDelay();
                boolean impMessageEnabled = togglesResponse.getImpMessageEnabled();
                String impMessageText = togglesResponse.getImpMessageText();
                String impMessageBackgroundColor = togglesResponse.getImpMessageBackgroundColor();
                String impMessageTextColor = togglesResponse.getImpMessageTextColor();
                String impMessageLink = togglesResponse.getImpMessageLink();
                String adBannerBlockId = togglesResponse.getAdBannerBlockId();
                long adBannerSizeType = togglesResponse.getAdBannerSizeType();
                String adInterstitialBlockId = togglesResponse.getAdInterstitialBlockId();
                long adBannerDelay = togglesResponse.getAdBannerDelay();
                long adInterstitialDelay = togglesResponse.getAdInterstitialDelay();
                String codecProfile = togglesResponse.getCodecProfile();
                String kodikVideoLinksUrl = togglesResponse.getKodikVideoLinksUrl();
                boolean kodikIframeAd = togglesResponse.getKodikIframeAd();
                boolean sibnetRandUserAgent = togglesResponse.getSibnetRandUserAgent();
                String sibnetUserAgent = togglesResponse.getSibnetUserAgent();
                String torlookUrl = togglesResponse.getTorlookUrl();
                String baseUrl = togglesResponse.getBaseUrl();
                String iframeEmbedUrl = togglesResponse.getIframeEmbedUrl();
                String kodikAdIframeUrl = togglesResponse.getKodikAdIframeUrl();
                String editorUrl = togglesResponse.getEditorUrl();
                String staticDomain = togglesResponse.getStaticDomain();
                boolean sponsorshipPromotion = togglesResponse.getSponsorshipPromotion();
                String sponsorshipText = togglesResponse.getSponsorshipText();
                boolean sponsorshipAvailable = togglesResponse.getSponsorshipAvailable();
                String pageNoConnectionUrl = togglesResponse.getPageNoConnectionUrl();
                int minBlogCreateRatingScore = togglesResponse.getMinBlogCreateRatingScore();
                boolean snowfall = togglesResponse.getSnowfall();
                String searchBarIconUrl = togglesResponse.getSearchBarIconUrl();
                boolean searchBarIconTint = togglesResponse.getSearchBarIconTint();
                String searchBarIconAction = togglesResponse.getSearchBarIconAction();
                String searchBarIconValue = togglesResponse.getSearchBarIconValue();
                int minVersionCode = togglesResponse.getMinVersionCode();
                int lastVersionCode = togglesResponse.getLastVersionCode();
                String whatsNew = togglesResponse.getWhatsNew();
                String downloadLink = togglesResponse.getDownloadLink();
                MainState mainState = mainPresenter.getState();
                // updateType becomes 1 when the response asks for immediate in-app updates and 0
                // otherwise. The flexible delay is copied unchanged next to it.
                int immediate = 1;
                if (!inAppUpdatesImmediate) {
                    if (inAppUpdatesImmediate) {
                        throw new NoWhenBranchMatchedException();
                    }
                    immediate = 0;
                }
                mainState.updateType = immediate;
                mainState.flexibleDelay = inAppUpdatesFlexibleDelay;
                // A forced-update prompt is shown only when the server's minimum version code is
                // strictly above 26101718. For example, 26101719 triggers onImmediateUpdate, while
                // 26101718 or lower skips it.
                if (26101718 < minVersionCode) {
                    mainPresenter.getViewState().onImmediateUpdate(overrideGPVersion, minVersionCode, lastVersionCode, whatsNew, downloadLink);
                }
                // The last version code and download link are stored before the view hears
                // onUpdateStateChanged. The failure path keeps the same order with 0 and a default
                // link.
                Prefs prefs4 = mainPresenter.prefs;
                prefs4.setLastVersionCode(lastVersionCode);
                Prefs prefs5 = mainPresenter.prefs;
                prefs5.setUpdateDownloadLink(downloadLink);
                mainPresenter.getViewState().onUpdateStateChanged();
                // The in-app update check is requested only when the toggle is on. Nothing here
                // cancels a check that was started earlier.
                if (inAppUpdates) {
                    mainPresenter.getViewState().onCheckForInAppUpdates();
                }
                // Message toggle, text and colors are written through separate editors, one per
                // key. The failure path reuses these exact keys, so it overwrites the last
                // successful values.
                AppUtils2.putBooleanPreference(-39193684272694L, mainPresenter.prefs.sharedPreferences.edit(), impMessageEnabled);
                Prefs prefs6 = mainPresenter.prefs;
                prefs6.setText(impMessageText);
                Prefs prefs = mainPresenter.prefs;
                prefs.getClass();
                StringDecoder.decode(-39593116231222L);
                AppUtils2.putStringPreference(-39618886034998L, prefs.sharedPreferences.edit(), impMessageBackgroundColor);
                prefs = mainPresenter.prefs;
                prefs.getClass();
                StringDecoder.decode(-39850814268982L);
                AppUtils2.putStringPreference(-39876584072758L, prefs.sharedPreferences.edit(), impMessageTextColor);
                prefs = mainPresenter.prefs;
                prefs.getClass();
                StringDecoder.decode(-40056972699190L);
                AppUtils2.putStringPreference(-40082742502966L, prefs.sharedPreferences.edit(), impMessageLink);
                Prefs prefs7 = mainPresenter.prefs;
                // Only an empty string triggers the fallback, so adBannerBlockId must be non-null.
                // For example, "" stores fallbackBannerBlockId, while "abc" stores "abc".
                String bannerBlockId = adBannerBlockId.length() == 0 ? str : adBannerBlockId;
                prefs7.getClass();
                StringDecoder.decode(-40301785835062L);
                AppUtils2.putStringPreference(-40327555638838L, prefs7.sharedPreferences.edit(), bannerBlockId);
                Prefs prefs8 = mainPresenter.prefs;
                long bannerSizeType = adBannerSizeType == 0L ? 0L : adBannerSizeType;
                // The banner size type is stored as a long under its own key. The failure path
                // does not write this key, so a failed fetch leaves the last received size type in
                // place.
                AppUtils2.putLongPreference(-40495059363382L, prefs8.sharedPreferences.edit(), bannerSizeType);
                Prefs prefs9 = mainPresenter.prefs;
                // Same empty-string fallback as the banner id, using fallbackInterstitialBlockId.
                String interstitialBlockId = adInterstitialBlockId.length() == 0 ? str2 : adInterstitialBlockId;
                prefs9.getClass();
                StringDecoder.decode(-40752757401142L);
                AppUtils2.putStringPreference(-40778527204918L, prefs9.sharedPreferences.edit(), interstitialBlockId);
                // Both delays are stored exactly as received. The failure path replaces them with
                // 30 and 0.
                AppUtils2.putLongPreference(-40954620864054L, mainPresenter.prefs.sharedPreferences.edit(), adBannerDelay);
                AppUtils2.putLongPreference(-41117829621302L, mainPresenter.prefs.sharedPreferences.edit(), adInterstitialDelay);
                ViewportSizeCalculator viewportSizeCalculator = ViewportSizeCalculator.instance;
                // App.context must already be set, because its preferences are opened below.
                Context context = App.context;
                Context appContext = context == null ? null : context;
                viewportSizeCalculator.getClass();
                StringDecoder.decode(-91270162736694L);
                // The static codec profile is assigned even when it is null or empty, so in-memory
                // readers see the raw server value right away.
                ViewportSizeCalculator.codecProfile = codecProfile;
                // This writes to a separately named preferences file opened with mode 0
                // (Context.MODE_PRIVATE), not to prefs.sharedPreferences. It is a second persisted
                // copy of the codec profile.
                SharedPreferences.Editor editor = appContext.getSharedPreferences(StringDecoder.decode(-91304522475062L), 0).edit();
                // A null or empty profile removes the stored key rather than saving an empty
                // string. For example, "" clears the key, while a non-empty name is written under
                // it.
                if (codecProfile != null && codecProfile.length() != 0) {
                    editor.putString(StringDecoder.decode(-91450551363126L), codecProfile);
                } else {
                    editor.remove(StringDecoder.decode(-91373241951798L));
                }
                // apply() commits asynchronously, so a read from this file straight after may
                // briefly still see the old value.
                editor.apply();
                Prefs prefs12 = mainPresenter.prefs;
                prefs12.getClass();
                StringDecoder.decode(-46632567629366L);
                // The video-link URL, the two ad/user-agent flags, the user agent and the lookup
                // URL are stored verbatim, with no normalization.
                AppUtils2.putStringPreference(-46658337433142L, prefs12.sharedPreferences.edit(), kodikVideoLinksUrl);
                AppUtils2.putBooleanPreference(-46821546190390L, mainPresenter.prefs.sharedPreferences.edit(), kodikIframeAd);
                AppUtils2.putBooleanPreference(-47160848606774L, mainPresenter.prefs.sharedPreferences.edit(), sibnetRandUserAgent);
                prefs = mainPresenter.prefs;
                prefs.getClass();
                StringDecoder.decode(-47345532200502L);
                AppUtils2.putStringPreference(-47371302004278L, prefs.sharedPreferences.edit(), sibnetUserAgent);
                Prefs prefs16 = mainPresenter.prefs;
                prefs16.getClass();
                StringDecoder.decode(-47508740957750L);
                AppUtils2.putStringPreference(-47534510761526L, prefs16.sharedPreferences.edit(), torlookUrl);
                Prefs prefs2 = mainPresenter.prefs;
                // The base, embed, ad-iframe and editor URLs pass through Common.normalizeUrl
                // before storing. The failure path normalizes its defaults the same way, so both
                // paths store URLs in one form.
                String normalizedBaseUrl = Common.normalizeUrl(baseUrl);
                prefs2.getClass();
                StringDecoder.decode(-24071104423478L);
                // Each URL gets its own editor, applied straight away, so an exception partway
                // leaves the earlier URLs already written.
                SharedPreferences.Editor editor2 = prefs2.sharedPreferences.edit();
                editor2.putString(StringDecoder.decode(-24096874227254L), normalizedBaseUrl);
                editor2.apply();
                prefs2 = mainPresenter.prefs;
                String normalizedIframeEmbedUrl = Common.normalizeUrl(iframeEmbedUrl);
                prefs2.getClass();
                StringDecoder.decode(-24625155204662L);
                SharedPreferences.Editor editor3 = prefs2.sharedPreferences.edit();
                editor3.putString(StringDecoder.decode(-24650925008438L), normalizedIframeEmbedUrl);
                editor3.apply();
                prefs2 = mainPresenter.prefs;
                String normalizedKodikAdIframeUrl = Common.normalizeUrl(kodikAdIframeUrl);
                prefs2.getClass();
                StringDecoder.decode(-24973047555638L);
                SharedPreferences.Editor editor4 = prefs2.sharedPreferences.edit();
                editor4.putString(StringDecoder.decode(-24998817359414L), normalizedKodikAdIframeUrl);
                editor4.apply();
                prefs2 = mainPresenter.prefs;
                String normalizedEditorUrl = Common.normalizeUrl(editorUrl);
                prefs2.getClass();
                StringDecoder.decode(-25265105331766L);
                SharedPreferences.Editor editor5 = prefs2.sharedPreferences.edit();
                editor5.putString(StringDecoder.decode(-25290875135542L), normalizedEditorUrl);
                editor5.apply();
                prefs2 = mainPresenter.prefs;
                prefs2.getClass();
                StringDecoder.decode(-25462673827382L);
                SharedPreferences.Editor editor6 = prefs2.sharedPreferences.edit();
                // Unlike the four URLs above, the static domain is stored without normalization.
                editor6.putString(StringDecoder.decode(-25488443631158L), staticDomain);
                editor6.apply();
                // The sponsorship promotion flag, text and availability are stored as received.
                // The failure path does not write these keys, so they keep their last successful
                // values.
                AppUtils2.putBooleanPreference(-26862833165878L, mainPresenter.prefs.sharedPreferences.edit(), sponsorshipPromotion);
                prefs2 = mainPresenter.prefs;
                prefs2.getClass();
                StringDecoder.decode(-27051811726902L);
                AppUtils2.putStringPreference(-27077581530678L, prefs2.sharedPreferences.edit(), sponsorshipText);
                AppUtils2.putBooleanPreference(-27257970157110L, mainPresenter.prefs.sharedPreferences.edit(), sponsorshipAvailable);
                prefs2 = mainPresenter.prefs;
                prefs2.getClass();
                StringDecoder.decode(-47921057818166L);
                // The no-connection page URL is stored only on success. The failure path leaves
                // the previous value.
                AppUtils2.putStringPreference(-47946827621942L, prefs2.sharedPreferences.edit(), pageNoConnectionUrl);
                // Snowfall and the search-bar icon settings follow. The failure path resets all of
                // them: snowfall false, tint true, and decoded defaults for URL, action and value.
                AppUtils2.putBooleanPreference(-48573892847158L, mainPresenter.prefs.sharedPreferences.edit(), snowfall);
                prefs2 = mainPresenter.prefs;
                prefs2.getClass();
                StringDecoder.decode(-48707036833334L);
                AppUtils2.putStringPreference(-48732806637110L, prefs2.sharedPreferences.edit(), searchBarIconUrl);
                AppUtils2.putBooleanPreference(-48908900296246L, mainPresenter.prefs.sharedPreferences.edit(), searchBarIconTint);
                prefs = mainPresenter.prefs;
                prefs.getClass();
                StringDecoder.decode(-49106468791862L);
                AppUtils2.putStringPreference(-49132238595638L, prefs.sharedPreferences.edit(), searchBarIconAction);
                prefs = mainPresenter.prefs;
                prefs.getClass();
                StringDecoder.decode(-49334102058550L);
                AppUtils2.putStringPreference(-49359871862326L, prefs.sharedPreferences.edit(), searchBarIconValue);
                // The minimum rating score for creating a blog is stored as an int and is not
                // reset on failure.
                AppUtils2.putIntPreference(-48170165921334L, mainPresenter.prefs.sharedPreferences.edit(), minBlogCreateRatingScore);
                return Unit.INSTANCE;
            // Failure path. It runs for every mode except 0 and reuses the prefs store and keys of
            // the success path.
            default:
                Throwable th = (Throwable) obj;
                Prefs prefs22 = mainPresenter.prefs;
                // Version code 0 plus the default link are stored before onUpdateStateChanged,
                // matching the success order.
                prefs22.setLastVersionCode(0);
                prefs22.setUpdateDownloadLink(StringDecoder.decode(-52628341974582L));
                mainPresenter.getViewState().onUpdateStateChanged();
                // One SharedPreferences reference is captured and used for every write below. Each
                // write still opens its own editor.
                SharedPreferences sharedPreferences = prefs22.sharedPreferences;
                // The message toggle is turned off, and the text and color keys get default
                // values.
                AppUtils2.putBooleanPreference(-39193684272694L, sharedPreferences.edit(), false);
                prefs22.setText(StringDecoder.decode(-52632636941878L));
                prefs22.setText(StringDecoder.decode(-52636931909174L));
                String defaultBackgroundColor = StringDecoder.decode(-52641226876470L);
                StringDecoder.decode(-39593116231222L);
                AppUtils2.putStringPreference(-39618886034998L, sharedPreferences.edit(), defaultBackgroundColor);
                String defaultTextColor = StringDecoder.decode(-52645521843766L);
                StringDecoder.decode(-39850814268982L);
                AppUtils2.putStringPreference(-39876584072758L, sharedPreferences.edit(), defaultTextColor);
                StringDecoder.decode(-40301785835062L);
                // Ad block ids fall back to the constructor's values, whatever the response would
                // have held.
                AppUtils2.putStringPreference(-40327555638838L, sharedPreferences.edit(), str);
                StringDecoder.decode(-40752757401142L);
                sharedPreferences.edit().putString(StringDecoder.decode(-40778527204918L), str2).apply();
                // Default delays: 30 for the banner and 0 for the interstitial, written under the
                // same keys as adBannerDelay and adInterstitialDelay.
                AppUtils2.putLongPreference(-40954620864054L, sharedPreferences.edit(), 30L);
                AppUtils2.putLongPreference(-41117829621302L, sharedPreferences.edit(), 0L);
                String defaultKodikVideoLinksUrl = StringDecoder.decode(-52649816811062L);
                StringDecoder.decode(-46632567629366L);
                sharedPreferences.edit().putString(StringDecoder.decode(-46658337433142L), defaultKodikVideoLinksUrl).apply();
                // Both boolean toggles written here are reset to false.
                sharedPreferences.edit().putBoolean(StringDecoder.decode(-46821546190390L), false).apply();
                AppUtils2.putBooleanPreference(-47160848606774L, sharedPreferences.edit(), false);
                // The user agent and the lookup URL get decoded defaults under the success path's
                // keys.
                String defaultSibnetUserAgent = StringDecoder.decode(-52654111778358L);
                StringDecoder.decode(-47345532200502L);
                AppUtils2.putStringPreference(-47371302004278L, sharedPreferences.edit(), defaultSibnetUserAgent);
                String defaultTorlookUrl = StringDecoder.decode(-52658406745654L);
                StringDecoder.decode(-47508740957750L);
                AppUtils2.putStringPreference(-47534510761526L, sharedPreferences.edit(), defaultTorlookUrl);
                // Default URLs are normalized exactly like server URLs, so readers of these keys
                // see the same form either way.
                String defaultBaseUrl = Common.normalizeUrl(StringDecoder.decode(-52770075895350L));
                StringDecoder.decode(-24071104423478L);
                SharedPreferences.Editor edit2 = sharedPreferences.edit();
                edit2.putString(StringDecoder.decode(-24096874227254L), defaultBaseUrl);
                edit2.apply();
                String defaultIframeEmbedUrl = Common.normalizeUrl(StringDecoder.decode(-52877450077750L));
                StringDecoder.decode(-24625155204662L);
                SharedPreferences.Editor edit3 = sharedPreferences.edit();
                edit3.putString(StringDecoder.decode(-24650925008438L), defaultIframeEmbedUrl);
                edit3.apply();
                String defaultKodikAdIframeUrl = Common.normalizeUrl(StringDecoder.decode(-53023478965814L));
                StringDecoder.decode(-24973047555638L);
                SharedPreferences.Editor edit4 = sharedPreferences.edit();
                edit4.putString(StringDecoder.decode(-24998817359414L), defaultKodikAdIframeUrl);
                edit4.apply();
                String defaultEditorUrl = Common.normalizeUrl(StringDecoder.decode(-53182392755766L));
                StringDecoder.decode(-25265105331766L);
                SharedPreferences.Editor edit5 = sharedPreferences.edit();
                edit5.putString(StringDecoder.decode(-25290875135542L), defaultEditorUrl);
                edit5.apply();
                String defaultStaticDomain = StringDecoder.decode(-53311241774646L);
                StringDecoder.decode(-25462673827382L);
                SharedPreferences.Editor edit6 = sharedPreferences.edit();
                edit6.putString(StringDecoder.decode(-25488443631158L), defaultStaticDomain);
                edit6.apply();
                // The snowfall flag is forced off on failure.
                AppUtils2.putBooleanPreference(-48573892847158L, sharedPreferences.edit(), false);
                String defaultSearchBarIconUrl = StringDecoder.decode(-53371371316790L);
                StringDecoder.decode(-48707036833334L);
                sharedPreferences.edit().putString(StringDecoder.decode(-48732806637110L), defaultSearchBarIconUrl).apply();
                // Search-bar icon tint defaults to true, unlike the other booleans reset in this
                // path.
                AppUtils2.putBooleanPreference(-48908900296246L, sharedPreferences.edit(), true);
                String defaultSearchBarIconAction = StringDecoder.decode(-53375666284086L);
                StringDecoder.decode(-49106468791862L);
                AppUtils2.putStringPreference(-49132238595638L, sharedPreferences.edit(), defaultSearchBarIconAction);
                String defaultSearchBarIconValue = StringDecoder.decode(-53379961251382L);
                StringDecoder.decode(-49334102058550L);
                sharedPreferences.edit().putString(StringDecoder.decode(-49359871862326L), defaultSearchBarIconValue).apply();
                // The stack trace is printed only after every default is stored. The error is not
                // rethrown, and Unit is returned as on success.
                th.printStackTrace();
                return Unit.INSTANCE;
        }
    }
}
