/*
 * View binding for the dialog_anime4k_info layout: it inflates the layout, checks that five
 * required child views exist, and keeps only the root LinearLayout and the positive button.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class DialogAnime4kInfoBinding
implements ViewBinding {
    public final MaterialButton positiveButton;
    public final LinearLayout rootView;

    public DialogAnime4kInfoBinding(LinearLayout linearLayout, MaterialButton materialButton) {
        this.rootView = linearLayout;
        this.positiveButton = materialButton;
    }

    public static DialogAnime4kInfoBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching.
        return DialogAnime4kInfoBinding.inflate(layoutInflater, null, false);
    }

    public static DialogAnime4kInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand, so attachToParent true needs a
        // non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.dialog_anime4k_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return DialogAnime4kInfoBinding.bind(view);
    }

    public static DialogAnime4kInfoBinding bind(View view) {
        // id tracks the view being looked up, so a failure reports the first missing one in the
        // order buttons_container, description_text, positive_button, scroll_view, title.
        int id = R.id.buttons_container;
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.buttons_container) != null) {
            id = R.id.description_text;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.description_text) != null) {
                id = R.id.positive_button;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.positive_button);
                if (materialButton != null) {
                    id = R.id.scroll_view;
                    if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view) != null) {
                        id = R.id.title;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                            // The root itself must be a LinearLayout or this cast throws.
                            return new DialogAnime4kInfoBinding((LinearLayout) view, materialButton);
                        }
                    }
                }
            }
        }
        // The resource name is used only to build the error message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
