/*
 * Handles both outcomes of a URL fetch for StartPresenter, with caseIndex choosing the branch. On
 * a NetUrls result it sets the mirror flag, stores five boolean flags from the result, and walks
 * presenter.urlsToActualize, saving each selected URL that passes its validator and differs from
 * the stored one. On a Throwable it restores the mirror flag from preferences, prints the stack
 * trace, and writes each entry's default URL back. Both branches return Unit and log their changes
 * to standard output.
 */
package com.lanvolix.anixartd.presentation.start;

import android.content.SharedPreferences;

import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.utils.anixnet.result.NetUrls;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AppUtils2;

import protection.strings.decoder.StringDecoder;

/**
 * Case 0 stores the fetched URLs and flags; the other case rolls every URL back to its default after an error.
 */
public final class UrlsResultHandler implements Function1 {

    /**
     * A value of 0 selects the success branch and any other value selects the rollback branch, so
     * the argument passed to invoke must be a NetUrls or a Throwable to match.
     */
    public final int caseIndex;

    public final StartPresenter presenter;

    public UrlsResultHandler(StartPresenter startPresenter, int caseIndex) {

        this.caseIndex = caseIndex;
        this.presenter = startPresenter;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.caseIndex) {
            case 0: {
                NetUrls netUrls = (NetUrls) obj;

                StartPresenter startPresenter = presenter;
                Prefs prefs = startPresenter.prefs;
                boolean enabled = true;
                // When the server's shouldUseMirrorUrls is set, the flag is forced on; otherwise
                // the previously stored boolean decides, and it is false when absent.
                if (!(netUrls.shouldUseMirrorUrls)) {

                    enabled = prefs.prefs.getBoolean(StringDecoder.decode(-25746141668918L), false);
                }
                prefs.setMirrorUrlsEnabled(enabled);
                SharedPreferences sPrefs = prefs.prefs;
                boolean mainUrlEnabled = netUrls.googleAuthAvailable;
                // Each of the five flags is written through its own fresh editor obtained from the
                // same SharedPreferences.
                AppUtils2.putBooleanPreference(-38317510944310L, sPrefs.edit(), mainUrlEnabled);
                boolean googleplayUrlEnabled = netUrls.telegramAuthAvailable;
                AppUtils2.putBooleanPreference(-38515079439926L, sPrefs.edit(), googleplayUrlEnabled);
                boolean githubUrlEnabled = netUrls.vkAuthAvailable;
                AppUtils2.putBooleanPreference(-38695468066358L, sPrefs.edit(), githubUrlEnabled);
                boolean gitlabGitUrlEnabled = netUrls.yandexAuthAvailable;
                AppUtils2.putBooleanPreference(-38867266758198L, sPrefs.edit(), gitlabGitUrlEnabled);
                boolean gitlabBitUrlEnabled = netUrls.consentRequired;
                AppUtils2.putBooleanPreference(-39034770482742L, sPrefs.edit(), gitlabBitUrlEnabled);
                Iterator actIt = ((List) startPresenter.urlsToActualize).iterator();
                while (actIt.hasNext()) {
                    StartPresenter.UrlToActualize act = (StartPresenter.UrlToActualize) actIt.next();

                    String key = act.key;
                    String defaultUrl = act.defaultUrl;
                    // Reads the stored URL with the entry's default as the fallback, so an unset
                    // key is compared against the default.
                    String currentUrl = sPrefs.getString(key, defaultUrl);
                    String newUrl = act.urlSelector.invoke(netUrls, defaultUrl);
                    // If the selection is null or the validator rejects it, the stored URL stays
                    // untouched and the value is only logged.
                    if (newUrl != null && act.validator.invoke(newUrl).booleanValue()) {
                        // Writes only when the value changes. For example, a stored value a and a
                        // selected value b log "UPDATE key: a => b", while an equal pair is
                        // skipped without output.
                        if (!newUrl.equals(currentUrl)) {

                            SharedPreferences.Editor edit = sPrefs.edit();
                            edit.putString(key, newUrl);
                            edit.apply();
                            StringBuilder sb = new StringBuilder();
                            sb.append("UPDATE ");
                            sb.append(key);
                            sb.append(": ");
                            sb.append(currentUrl);
                            sb.append(" => ");
                            sb.append(newUrl);
                            System.out.println(sb.toString());
                        } else {
                            continue;
                        }
                    } else {

                        System.out.println(AppUtils2.concatFourStrings("received invalid url ", newUrl, " for ", key));
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                Throwable error = (Throwable) obj;

                StartPresenter startPresenter = presenter;
                Prefs prefs = startPresenter.prefs;
                // Uses the same fallback as the success branch when mirrors are not forced: the
                // stored boolean, false by default.
                prefs.setMirrorUrlsEnabled(prefs.prefs.getBoolean(StringDecoder.decode(-25746141668918L), false));
                error.printStackTrace();
                Iterator actIt = ((List) startPresenter.urlsToActualize).iterator();
                while (actIt.hasNext()) {
                    StartPresenter.UrlToActualize act = (StartPresenter.UrlToActualize) actIt.next();

                    String key = act.key;
                    String firstUrl = act.defaultUrl;
                    StringBuilder sb = new StringBuilder();
                    sb.append("ROLLBACK ");
                    sb.append(key);
                    sb.append(" = ");
                    sb.append(firstUrl);
                    System.out.println(sb.toString());
                    // Every entry is reset to its default unconditionally, even when the stored
                    // URL already matches it.
                    SharedPreferences.Editor edit = prefs.prefs.edit();
                    edit.putString(key, firstUrl);
                    edit.apply();
                }
                return Unit.INSTANCE;
            }

        }
    }
}
