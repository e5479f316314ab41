/*
 * Binds the dialog_webview layout, exposing its LinearLayout root, a ProgressBar and a WebView.
 * bind requires three descendants, checked in this order: nestedScrollView, progress_bar, webView.
 * The scroll view is only tested for presence. A missing one throws a NullPointerException naming
 * its resource.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class DialogWebviewBinding implements ViewBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    public DialogWebviewBinding(@NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.rootView = linearLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public static DialogWebviewBinding bind(@NonNull View view) {
        int i2 = R.id.nestedScrollView;
        // A layout lacking nestedScrollView fails here, even though the binding keeps no reference
        // to it.
        if (((NestedScrollView) ViewBindings.findChildViewById(view, i2)) != null) {
            i2 = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i2);
            if (progressBar != null) {
                i2 = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, i2);
                if (webView != null) {
                    // Both kept views come from the lookups above. The root itself must be a
                    // LinearLayout for this cast.
                    return new DialogWebviewBinding((LinearLayout) view, progressBar, webView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static DialogWebviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogWebviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached so the return value is the layout root. Attaching is done by addView
        // when z is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_webview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
