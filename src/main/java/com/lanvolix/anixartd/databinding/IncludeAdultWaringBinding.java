/*
 * Binds the include_adult_waring layout, a FrameLayout root whose descendants include two buttons,
 * an animation view, a scroll view and a status bar scrim view. Both inflate overloads lead to
 * bind, which checks each child by id, casts the root to FrameLayout and builds the binding. A
 * missing child ends in a NullPointerException that names its id.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class IncludeAdultWaringBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Filled from adultBack, as adultConfirmButton below is filled from adultConfirm.
     */
    @NonNull
    public final MaterialButton adultBackButton;
    @NonNull
    public final MaterialButton adultConfirmButton;
    /**
     * Refers to the same FrameLayout as rootLayout, because bind passes the root object for both
     * parameters.
     */
    @NonNull
    public final FrameLayout warningFrame;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Typed as plain View, so any view class under adult_warning_status_bar_scrim is accepted.
     */
    @NonNull
    public final View statusBarScrim;

    public IncludeAdultWaringBinding(@NonNull FrameLayout rootLayout,
                                                      @NonNull MaterialButton adultBackButton,
                                                      @NonNull MaterialButton adultConfirmButton,
                                                      @NonNull FrameLayout warningFrame,
                                                      @NonNull NestedScrollView scrollView,
                                                      @NonNull View statusBarScrim) {
        this.rootLayout = rootLayout;
        this.adultBackButton = adultBackButton;
        this.adultConfirmButton = adultConfirmButton;
        this.warningFrame = warningFrame;
        this.scrollView = scrollView;
        this.statusBarScrim = statusBarScrim;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IncludeAdultWaringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because the root goes to parent.addView.
     * Passing parent with attachToRoot false only supplies layout params.
     */
    @NonNull
    public static IncludeAdultWaringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_adult_waring, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The animation view under adult_warning_animation_view must exist for bind to succeed, though
     * no field keeps it.
     */
    @NonNull
    public static IncludeAdultWaringBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adultBack;
            MaterialButton adultBack = ViewBindings.findChildViewById(rootView, id);
            if (adultBack == null) {
                break missingId;
            }

            id = R.id.adultConfirm;
            MaterialButton adultConfirm = ViewBindings.findChildViewById(rootView, id);
            if (adultConfirm == null) {
                break missingId;
            }

            id = R.id.adult_warning_animation_view;
            LottieAnimationView adultWarningAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (adultWarningAnimationView == null) {
                break missingId;
            }

            // The root is cast midway through the lookups. A root that is not a FrameLayout
            // therefore throws ClassCastException once the first three children are found, before
            // the scroll view and scrim are checked.
            FrameLayout rootLayout = (FrameLayout) rootView;

            id = R.id.adult_warning_scroll_view;
            NestedScrollView adultWarningScrollView = ViewBindings.findChildViewById(rootView, id);
            if (adultWarningScrollView == null) {
                break missingId;
            }

            id = R.id.adult_warning_status_bar_scrim;
            View adultWarningStatusBarScrim = ViewBindings.findChildViewById(rootView, id);
            if (adultWarningStatusBarScrim == null) {
                break missingId;
            }

            // rootLayout appears twice, filling both rootLayout and warningFrame.
            return new IncludeAdultWaringBinding(rootLayout, adultBack, adultConfirm,
                    rootLayout, adultWarningScrollView, adultWarningStatusBarScrim);
        }
        // Example: if adultConfirm is absent, adultBack passes first, id ends as
        // R.id.adultConfirm, and the message ends with id/adultConfirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
