/*
 * Binds the item_login_suggestion layout, a LinearLayout root holding a nested container
 * LinearLayout, a divider view and a login_text TextView, all kept as fields. bind checks four
 * children in a fixed order (container, divider, login_text, select_text) and builds the binding
 * only after every one is found. inflate creates the view and delegates to bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemLoginSuggestionBinding implements ViewBinding {
    public final LinearLayout container;
    public final View divider;
    public final TextView loginText;
    public final LinearLayout rootView;

    public ItemLoginSuggestionBinding(LinearLayout linearLayout, LinearLayout linearLayout2, View view, TextView textView) {
        this.rootView = linearLayout;
        this.container = linearLayout2;
        this.divider = view;
        this.loginText = textView;
    }

    public static ItemLoginSuggestionBinding bind(View view) {
        // i is updated before each lookup, so the thrown message names the first id that was not
        // found. For example, if container and divider resolve but login_text does not, the
        // message reports login_text.
        int i = R.id.container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (linearLayout != null) {
            i = R.id.divider;
            View dividerView = ViewBindings.findChildViewById(view, R.id.divider);
            if (dividerView != null) {
                i = R.id.login_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.login_text);
                if (textView != null) {
                    i = R.id.select_text;
                    // select_text must be present for bind to succeed, but no field holds it, so
                    // callers cannot reach it through this binding.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.select_text) != null) {
                        // The root is cast to LinearLayout and stored as rootView, separately from
                        // container, the nested LinearLayout found by id.
                        LinearLayout linearLayout2 = (LinearLayout) view;
                        return new ItemLoginSuggestionBinding(linearLayout2, linearLayout, dividerView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemLoginSuggestionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemLoginSuggestionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the returned view is the row that bind expects. It
        // is attached to the parent only when z is true.
        View inflate = layoutInflater.inflate(R.layout.item_login_suggestion, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
