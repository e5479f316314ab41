/*
 * Binds the dialog_change_custom_filter_tab_name layout, exposing only the text field for a tab
 * name and the TextInputLayout around it. bind first requires a nestedScrollView child, which it
 * does not keep. It then finds the edit text and the input layout, throwing with the missing ID's
 * resource name if any lookup fails. The inflate overloads inflate without attaching, optionally
 * add the root to a parent, and delegate to bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;

public final class DialogChangeCustomFilterTabNameBinding implements ViewBinding {

    /**
     * The editable field that holds the entered text; the TextInputLayout below is its wrapper,
     * which carries hints and error text.
     */
    @NonNull
    public final TextInputEditText tabNameEditText;

    @NonNull
    public final TextInputLayout tabNameInputLayout;

    @NonNull
    public final LinearLayout rootView;

    public DialogChangeCustomFilterTabNameBinding(@NonNull LinearLayout linearLayout, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout) {
        this.rootView = linearLayout;
        this.tabNameEditText = textInputEditText;
        this.tabNameInputLayout = textInputLayout;
    }

    @NonNull
    public static DialogChangeCustomFilterTabNameBinding bind(@NonNull View view) {
        // i starts at the scroll view's ID because that lookup runs first; each later step
        // overwrites it before looking up.
        int i = R.id.nestedScrollView;
        if (((NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView)) != null) {
            i = R.id.tab_name_edit_text;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.tab_name_edit_text);
            if (textInputEditText != null) {
                i = R.id.tab_name_input_layout;
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.tab_name_input_layout);
                if (textInputLayout != null) {
                    // Succeeds only if all three lookups found views; the root cast throws
                    // ClassCastException for a non-LinearLayout root.
                    return new DialogChangeCustomFilterTabNameBinding((LinearLayout) view, textInputEditText, textInputLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogChangeCustomFilterTabNameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogChangeCustomFilterTabNameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, when given, only provides layout params because attachToRoot is false; when
        // z is true viewGroup must be non-null, since addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.dialog_change_custom_filter_tab_name, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
