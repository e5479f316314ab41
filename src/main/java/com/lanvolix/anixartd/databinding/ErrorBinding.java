/*
 * Binds the error layout: a NestedScrollView root holding two required buttons, help and repeat.
 * The constructor stores these three views under several field names. As bind builds it, every
 * NestedScrollView field holds the root, and primaryButton, secondaryButton and retryButton mirror
 * the two buttons. A change made through any alias affects the same view.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class ErrorBinding implements ViewBinding {

    public final NestedScrollView errorContainer;

    public final MaterialButton helpButton;

    public final MaterialButton repeatButton;

    public final NestedScrollView rootScrollView;

    // The names some screens read these views by: the error container, the help button (primary)
    // and the repeat button (secondary, retry).
    public final NestedScrollView errorView;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MaterialButton retryButton;

    // The whole error screen, as the retry handlers read it: they hide it before reloading.
    public final NestedScrollView layout;

    public final NestedScrollView backButton;

    /**
     * The constructor does not check that its two NestedScrollView arguments are the same view.
     * bind always passes the root for both, which is what keeps the aliases in agreement.
     */
    public ErrorBinding(NestedScrollView nestedScrollView, NestedScrollView nestedScrollView2, MaterialButton materialButton, MaterialButton materialButton2) {
        this.rootScrollView = nestedScrollView;
        this.errorContainer = nestedScrollView2;
        this.helpButton = materialButton;
        this.repeatButton = materialButton2;
        this.errorView = nestedScrollView2;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.retryButton = materialButton2;
        this.layout = nestedScrollView;
        this.backButton = nestedScrollView;
    }

    public static ErrorBinding bind(View view) {
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        // i names the button being looked up, so an absent help button is reported before repeat
        // is ever looked up.
        int i = R.id.help;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.help);
        if (materialButton != null) {
            i = R.id.repeat;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.repeat);
            if (materialButton2 != null) {
                return new ErrorBinding(nestedScrollView, nestedScrollView, materialButton, materialButton2);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    public static ErrorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation always runs with attachToRoot false. When z is true the view is added to the
        // parent by hand, which throws if the parent is null.
        View inflate = layoutInflater.inflate(R.layout.error, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootScrollView;
    }
}
