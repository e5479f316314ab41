/*
 * Binds the dialog_single_choice layout, exposing its FrameLayout root and the two fade views.
 * bind looks up five descendants in order: bottomFade, container, description, scrollView,
 * topFade. It throws naming the first one missing. container, description and scrollView are only
 * checked, not kept. Both inflate overloads end in bind, so a layout lacking any of these IDs
 * fails as soon as it is inflated.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class DialogSingleChoiceBinding implements ViewBinding {

    @NonNull
    public final View bottomFade;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final View topFade;

    public DialogSingleChoiceBinding(@NonNull FrameLayout frameLayout, @NonNull View view, @NonNull View view2) {
        this.rootView = frameLayout;
        this.bottomFade = view;
        this.topFade = view2;
    }

    @NonNull
    public static DialogSingleChoiceBinding bind(@NonNull View view) {
        LinearLayout container;
        int i2 = R.id.bottomFade;
        View bottomFadeView = ViewBindings.findChildViewById(view, i2);
        // The container lookup sits inside the condition, and i2 is reassigned in that same
        // expression, so a missing container is reported as container rather than bottomFade. The
        // short-circuit && skips that lookup entirely when bottomFade is absent.
        if (bottomFadeView != null && (container = (LinearLayout) ViewBindings.findChildViewById(view, (i2 = R.id.container))) != null) {
            i2 = R.id.description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView != null) {
                i2 = R.id.scrollView;
                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i2);
                if (scrollView != null) {
                    i2 = R.id.topFade;
                    View topFadeView = ViewBindings.findChildViewById(view, i2);
                    if (topFadeView != null) {
                        // Reached only when all five lookups are non-null. The root must be a
                        // FrameLayout or this cast throws ClassCastException.
                        return new DialogSingleChoiceBinding((FrameLayout) view, bottomFadeView, topFadeView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static DialogSingleChoiceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSingleChoiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the inflated root, not viewGroup, which is what
        // bind expects. When z is true, viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.dialog_single_choice, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
