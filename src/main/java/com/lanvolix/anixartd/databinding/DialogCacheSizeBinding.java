/*
 * Binds the dialog_cache_size layout: a slider, two buttons and a text view for the selected size,
 * under a LinearLayout root. bind checks seven child IDs in order, keeps four and only confirms
 * that buttons_container, description and nestedScrollView exist. It throws on the first ID that
 * is missing. The inflate overloads build the tree, optionally attach it to a parent, and delegate
 * to bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.lanvolix.anixartd.R;

public final class DialogCacheSizeBinding implements ViewBinding {

    /**
     * A Material Components Slider; any value range or step comes from the layout or the caller,
     * not from this binding.
     */
    @NonNull
    public final Slider cacheSizeSlider;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final TextView selectedSize;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Stores the views without checking them; bind is the caller that ensures none is null.
     */
    public DialogCacheSizeBinding(@NonNull LinearLayout linearLayout, @NonNull Slider slider, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.cacheSizeSlider = slider;
        this.cancelButton = materialButton;
        this.saveButton = materialButton2;
        this.selectedSize = textView;
    }

    @NonNull
    public static DialogCacheSizeBinding bind(@NonNull View view) {
        // i is set before each lookup, so if the first missing view is, say, save_button, the
        // exception names save_button even though earlier views were found.
        int i = R.id.buttons_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.buttons_container);
        if (linearLayout != null) {
            i = R.id.cache_size_slider;
            Slider slider = (Slider) ViewBindings.findChildViewById(view, R.id.cache_size_slider);
            if (slider != null) {
                i = R.id.cancel_button;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.cancel_button);
                if (materialButton != null) {
                    // description and nestedScrollView must both be present for binding to
                    // succeed, but neither gets a field.
                    i = R.id.description;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.description)) != null) {
                        i = R.id.nestedScrollView;
                        if (((NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView)) != null) {
                            i = R.id.save_button;
                            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.save_button);
                            if (materialButton2 != null) {
                                i = R.id.selected_size;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.selected_size);
                                if (textView != null) {
                                    // The root cast throws ClassCastException if the layout's root
                                    // is not a LinearLayout.
                                    return new DialogCacheSizeBinding((LinearLayout) view, slider, materialButton, materialButton2, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogCacheSizeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCacheSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean z) {
        // attachToRoot is always false here; the explicit addView below attaches the root only
        // when z is true, which requires a non-null parent.
        View inflate = inflater.inflate(R.layout.dialog_cache_size, view, false);
        if (z) {
            view.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
