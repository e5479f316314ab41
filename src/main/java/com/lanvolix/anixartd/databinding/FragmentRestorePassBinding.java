/*
 * Binds the fragment_restore_pass layout, whose root is a FrameLayout. inflate produces the view
 * tree, and bind looks up nine required children in order. It builds the binding only when each is
 * found; otherwise it throws with the first missing ID's resource name. Every looked-up view is
 * kept in a field, and getRoot returns rootLayout.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;

/**
 * Fields are final and assigned once; through bind, each holds a view that passed a null check.
 */
public final class FragmentRestorePassBinding implements ViewBinding {

    /**
     * The root FrameLayout and the value of getRoot; bind obtains it by casting the view it
     * receives.
     */
    public final FrameLayout rootLayout;

    public final ImageButton backButton;

    public final TextInputEditText dataEditText;

    public final TextInputLayout dataInputLayout;

    public final NestedScrollView nestedScrollView;

    public final TextInputEditText passwordEditText;

    public final TextInputLayout passwordInputLayout;

    public final TextInputEditText passwordRepeatEditText;

    public final TextInputLayout passwordRepeatInputLayout;

    public final MaterialButton restoreButton;

    /**
     * Stores the arguments unchecked. Three TextInputEditTexts and three TextInputLayouts share
     * types, so the call in bind must keep this exact order or edit texts and layouts would be
     * bound to the wrong fields.
     */
    public FragmentRestorePassBinding(FrameLayout frameLayout, ImageButton imageButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout, NestedScrollView nestedScrollView, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, TextInputEditText textInputEditText3, TextInputLayout textInputLayout3, MaterialButton materialButton) {
        this.rootLayout = frameLayout;
        this.backButton = imageButton;
        this.dataEditText = textInputEditText;
        this.dataInputLayout = textInputLayout;
        this.nestedScrollView = nestedScrollView;
        this.passwordEditText = textInputEditText2;
        this.passwordInputLayout = textInputLayout2;
        this.passwordRepeatEditText = textInputEditText3;
        this.passwordRepeatInputLayout = textInputLayout3;
        this.restoreButton = materialButton;
    }

    /**
     * Inflates with no parent, so the root has no container layout params and stays unattached.
     */
    public static FragmentRestorePassBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static FragmentRestorePassBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the inflated root itself is returned and later handed
        // to bind.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_restore_pass, viewGroup, false);
        // Manual attachment happens only when z is true, and then viewGroup must be non-null.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * view must be the root of a fragment_restore_pass tree; i holds the ID of the lookup in
     * progress, so a missing view leaves its own ID in i for the exception.
     */
    public static FragmentRestorePassBinding bind(View view) {
        int i = R.id.back_button;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_button);
        if (imageButton != null) {
            i = R.id.data_edit_text;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.data_edit_text);
            if (textInputEditText != null) {
                i = R.id.data_input_layout;
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.data_input_layout);
                if (textInputLayout != null) {
                    // The root cast sits between lookups; a root that is not a FrameLayout fails
                    // here with ClassCastException, after the first three views were found.
                    FrameLayout frameLayout = (FrameLayout) view;
                    i = R.id.nested_scroll_view;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nested_scroll_view);
                    if (nestedScrollView != null) {
                        i = R.id.password_edit_text;
                        TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.password_edit_text);
                        if (textInputEditText2 != null) {
                            i = R.id.password_input_layout;
                            TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.password_input_layout);
                            if (textInputLayout2 != null) {
                                i = R.id.password_repeat_edit_text;
                                TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.password_repeat_edit_text);
                                if (textInputEditText3 != null) {
                                    i = R.id.password_repeat_input_layout;
                                    TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.password_repeat_input_layout);
                                    if (textInputLayout3 != null) {
                                        i = R.id.restore_button;
                                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.restore_button);
                                        if (materialButton != null) {
                                            // Reached only when all nine lookups succeeded.
                                            return new FragmentRestorePassBinding(frameLayout, imageButton, textInputEditText, textInputLayout, nestedScrollView, textInputEditText2, textInputLayout2, textInputEditText3, textInputLayout3, materialButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if restore_button is missing but everything before it exists, i equals
        // R.id.restore_button and the message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Fulfils ViewBinding by returning rootLayout, the root passed to bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
