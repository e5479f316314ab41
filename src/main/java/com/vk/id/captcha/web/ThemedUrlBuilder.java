/*
 * Adds a "scheme" query parameter set to "dark" or "light" to a URL, chosen from the night-mode
 * bits of the given Configuration.
 */
package com.vk.id.captcha.web;

import android.content.res.Configuration;
import android.net.Uri;

public final class ThemedUrlBuilder {
    private final Configuration configuration;

    public ThemedUrlBuilder(Configuration configuration) {
        this.configuration = configuration;
    }

    public final String buildThemedUrl(String url) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        int themeValue = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String themeName;
        // Only UI_MODE_NIGHT_YES gives "dark"; both UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
        // fall through to "light".
        if (themeValue != Configuration.UI_MODE_NIGHT_NO && themeValue == Configuration.UI_MODE_NIGHT_YES) {
            themeName = "dark";
        } else {
            themeName = "light";
        }
        return builder.appendQueryParameter("scheme", themeName).build().toString();
    }
}
