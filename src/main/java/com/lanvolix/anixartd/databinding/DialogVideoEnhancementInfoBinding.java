/*
 * Binds the dialog_video_enhancement_info layout, keeping only its LinearLayout root and its
 * positive button. bind still verifies twelve descendants in a fixed order: the benefit,
 * limitation, buttons and content layouts, the description and limitations texts, the scroll view
 * and the title. The first missing ID stops the chain and is reported by name. Only
 * positive_button is handed to the constructor, so none of the other views can be reached through
 * the binding.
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
import com.lanvolix.anixartd.R;

public final class DialogVideoEnhancementInfoBinding implements ViewBinding {

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final LinearLayout rootView;

    public DialogVideoEnhancementInfoBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton) {
        this.rootView = linearLayout;
        this.positiveButton = materialButton;
    }

    @NonNull
    public static DialogVideoEnhancementInfoBinding bind(@NonNull View view) {
        // Lookups run in exactly this order, including limitation_three before limitation_two.
        // When several IDs are missing, only the first in this order is reported. For example,
        // with both limitation_two and title absent, the message names limitation_two.
        int i2 = R.id.benefit_one_layout;
        if (((LinearLayout) ViewBindings.findChildViewById(view, i2)) != null) {
            i2 = R.id.benefit_two_layout;
            if (((LinearLayout) ViewBindings.findChildViewById(view, i2)) != null) {
                i2 = R.id.buttons_container;
                if (((LinearLayout) ViewBindings.findChildViewById(view, i2)) != null) {
                    i2 = R.id.content;
                    // content is cast to LinearLayout here. A view with this ID of another type
                    // throws ClassCastException before the null test.
                    if (((LinearLayout) ViewBindings.findChildViewById(view, i2)) != null) {
                        i2 = R.id.description_text;
                        if (((TextView) ViewBindings.findChildViewById(view, i2)) != null) {
                            i2 = R.id.limitation_one_layout;
                            if (((LinearLayout) ViewBindings.findChildViewById(view, i2)) != null) {
                                i2 = R.id.limitation_three_layout;
                                if (((LinearLayout) ViewBindings.findChildViewById(view, i2)) != null) {
                                    i2 = R.id.limitation_two_layout;
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, i2)) != null) {
                                        i2 = R.id.limitations_title;
                                        if (((TextView) ViewBindings.findChildViewById(view, i2)) != null) {
                                            i2 = R.id.positive_button;
                                            // positive_button is the only lookup whose result is
                                            // kept; it becomes the positiveButton field.
                                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i2);
                                            if (materialButton != null) {
                                                i2 = R.id.scroll_view;
                                                if (((NestedScrollView) ViewBindings.findChildViewById(view, i2)) != null) {
                                                    i2 = R.id.title;
                                                    if (((TextView) ViewBindings.findChildViewById(view, i2)) != null) {
                                                        // Reached only when all twelve lookups are non-null.
                                                        // The root must be a LinearLayout for the cast.
                                                        return new DialogVideoEnhancementInfoBinding((LinearLayout) view, materialButton);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i2 still holds the ID whose lookup returned null, and getResourceName turns it into the
        // name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static DialogVideoEnhancementInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogVideoEnhancementInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind receives the inflated root. When z is true, viewGroup must
        // be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_video_enhancement_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
