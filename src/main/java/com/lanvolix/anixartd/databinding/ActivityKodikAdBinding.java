/*
 * Binds the activity_kodik_ad layout, exposing its app bar, a state text view and a WebView under
 * a LinearLayout root. The inflate overloads create the tree and pass it to bind, which requires
 * all three children and names the first missing one in a NullPointerException.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;

public final class ActivityKodikAdBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final AppCompatTextView state;
    public final LinearLayout rootLayout;
    public final WebView webView;

    public ActivityKodikAdBinding(LinearLayout linearLayout, AppBarLayout appBarLayout, AppCompatTextView appCompatTextView, WebView webView2) {
        this.rootLayout = linearLayout;
        this.appBar = appBarLayout;
        this.state = appCompatTextView;
        this.webView = webView2;
    }

    public static ActivityKodikAdBinding bind(View view) {
        int i = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            i = R.id.state;
            // The lookup is cast to AppCompatTextView, so a different widget class under this id
            // would throw ClassCastException.
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.state);
            if (appCompatTextView != null) {
                i = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
                if (webView != null) {
                    // Lookups run in the fixed order appbar, state, webView. When several are
                    // missing, the error names the first of these, for example appbar even if
                    // webView is also absent.
                    return new ActivityKodikAdBinding((LinearLayout) view, appBarLayout, appCompatTextView, webView);
                }
            }
        }
        // Reached only on a null lookup; i has not advanced past the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityKodikAdBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityKodikAdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The tree is never attached during inflation. Only the optional addView below attaches
        // it, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_kodik_ad, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
