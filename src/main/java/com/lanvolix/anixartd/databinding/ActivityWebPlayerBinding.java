/*
 * Binds the activity_web_player layout, whose root is itself a WebView, so bind performs no child
 * lookup.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

import java.util.Objects;

public final class ActivityWebPlayerBinding implements ViewBinding {
    @NonNull
    public final WebView root;

    @NonNull
    public final WebView webView;

    @NonNull
    public static ActivityWebPlayerBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException unless the layout root is a WebView; the same instance then
        // fills both root and webView.
        WebView webView1 = (WebView)rootView;
        return new ActivityWebPlayerBinding(webView1, webView1);
    }

    @NonNull
    public static ActivityWebPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value; attaching happens below only when
        // requested.
        View view = inflater.inflate(R.layout.activity_web_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ActivityWebPlayerBinding(
            @NonNull WebView root,
            @NonNull WebView webView
    ) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
