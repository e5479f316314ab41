/*
 * Decides what to do with a URI coming from a view. It may skip it, open it in another app with an
 * ACTION_VIEW intent when UrlAllowlist allows it, or do nothing, and it returns a boolean for each
 * case.
 */
package com.vk.id.captcha.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.text.StringsKt;

public final class UrlOpenHandler {
    private final boolean skipPrefixMatch;
    private final String prefix;

    public UrlOpenHandler(boolean skipPrefixMatch, String prefix) {
        this.skipPrefixMatch = skipPrefixMatch;
        this.prefix = prefix;
    }

    public final boolean handleUrl(View view, Uri uri) {
        // When skipPrefixMatch is set, a URI that passes a StringsKt check against the prefix
        // joined with "?" returns false at once, before the allowlist is consulted.
        if (uri != null && this.skipPrefixMatch && StringsKt.llIIlI1lll(uri.toString(), StringsKt.lII1II1lII(this.prefix, "?"), false)) {
            return false;
        }

        // Allowed URLs are opened outside of the web view.
        if (uri != null && view != null && (new UrlAllowlist()).isAllowed(uri.toString())) {
            Intent intent = new Intent("android.intent.action.VIEW").setData(uri);

            try {
                view.getContext().startActivity(intent);
                return true;
            } catch (ActivityNotFoundException anfe) {
                // No installed activity can handle the URI, so the method reports false instead of
                // crashing.
                return false;
            }
        }

        // A null URI or view, or a URI the allowlist rejects, ends here with true and nothing
        // opened.
        return true;
    }
}
