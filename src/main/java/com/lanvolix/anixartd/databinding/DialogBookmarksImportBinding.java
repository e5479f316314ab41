/*
 * Binds the dialog_bookmarks_import layout. bind checks five child IDs in order and throws, naming
 * the first missing one. It keeps four of them (two text views, a custom radio group and one
 * two-field radio button) and only checks that the chosen text view is present. The inflate
 * overloads inflate without attaching, optionally add the root to a parent, then delegate to bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioGroup;
import com.lanvolix.anixartd.ui.view.radiobutton.types.TwoFieldsRadioButton;

public final class DialogBookmarksImportBinding implements ViewBinding {

    @NonNull
    public final TextView choose;

    @NonNull
    public final CustomRadioGroup containerCustom;

    @NonNull
    public final TextView importDropFileHint;

    /**
     * Bound from the layout ID itemShikimori; it is the only radio button this binding exposes
     * inside containerCustom's layout.
     */
    @NonNull
    public final TwoFieldsRadioButton shikimoriItem;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Takes the root first, then the kept views in the order bind finds them; no checks happen
     * here.
     */
    public DialogBookmarksImportBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull CustomRadioGroup customRadioGroup, @NonNull TextView textView2, @NonNull TwoFieldsRadioButton twoFieldsRadioButton) {
        this.rootView = linearLayout;
        this.choose = textView;
        this.containerCustom = customRadioGroup;
        this.importDropFileHint = textView2;
        this.shikimoriItem = twoFieldsRadioButton;
    }

    @NonNull
    public static DialogBookmarksImportBinding bind(@NonNull View view) {
        // i tracks the ID being looked up so the final exception can name the one that was not
        // found.
        int i = R.id.choose;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.choose);
        if (textView != null) {
            i = R.id.chosen;
            // The view with ID chosen is required but not stored, so its absence still makes
            // binding fail.
            if (((TextView) ViewBindings.findChildViewById(view, R.id.chosen)) != null) {
                i = R.id.container_custom;
                CustomRadioGroup customRadioGroup = (CustomRadioGroup) ViewBindings.findChildViewById(view, R.id.container_custom);
                if (customRadioGroup != null) {
                    i = R.id.import_drop_file_hint;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.import_drop_file_hint);
                    if (textView2 != null) {
                        i = R.id.itemShikimori;
                        TwoFieldsRadioButton twoFieldsRadioButton = (TwoFieldsRadioButton) ViewBindings.findChildViewById(view, R.id.itemShikimori);
                        if (twoFieldsRadioButton != null) {
                            // Casting the root to LinearLayout throws ClassCastException if the
                            // layout root is another type.
                            return new DialogBookmarksImportBinding((LinearLayout) view, textView, customRadioGroup, textView2, twoFieldsRadioButton);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID in i into a
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogBookmarksImportBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogBookmarksImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean z) {
        // Inflates with attachToRoot false, so a given parent only supplies layout params; when z
        // is true the root is added to that parent, which must then be non-null.
        View inflate = inflater.inflate(R.layout.dialog_bookmarks_import, view, false);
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
