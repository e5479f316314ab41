/*
 * Wraps the inflated email sign-in form and exposes the back button, the login and password fields
 * with their input layouts, an inner scroll view and the restore, sign-in and sign-up controls.
 * inflate builds the tree from fragment_sign_in_email and passes the root to bind. bind looks up
 * nine children in order and casts the root to FrameLayout, throwing as soon as a required view is
 * absent. Every looked-up view ends up in a field, and getRoot returns the FrameLayout.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;

public final class FragmentSignInEmailBinding implements ViewBinding {
    public final ImageButton backButton;
    public final TextInputEditText loginEditText;
    public final TextInputLayout loginInputLayout;
    public final NestedScrollView nestedScrollView;
    public final TextInputEditText passwordEditText;
    public final TextInputLayout passwordInputLayout;
    public final LinearLayout restoreButton;
    public final MaterialButton signInButton;
    public final LinearLayout signUpButton;
    /**
     * This is the layout root. nestedScrollView is a separate descendant found by id, not the
     * root.
     */
    public final FrameLayout rootLayout;

    public FragmentSignInEmailBinding(FrameLayout rootLayout, ImageButton backButton, TextInputEditText loginEditText, TextInputLayout loginInputLayout, NestedScrollView nestedScrollView, TextInputEditText passwordEditText, TextInputLayout passwordInputLayout, LinearLayout restoreButton, MaterialButton signInButton, LinearLayout signUpButton) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.loginEditText = loginEditText;
        this.loginInputLayout = loginInputLayout;
        this.nestedScrollView = nestedScrollView;
        this.passwordEditText = passwordEditText;
        this.passwordInputLayout = passwordInputLayout;
        this.restoreButton = restoreButton;
        this.signInButton = signInButton;
        this.signUpButton = signUpButton;
    }

    /**
     * Unlike the other screens, there are no presence-only checks here: all nine lookups are
     * stored. The id variable tracks the current lookup so that a failure names the missing view.
     */
    public static FragmentSignInEmailBinding bind(View rootView) {
        int id = R.id.back_button;
        ImageButton back = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            // The root is cast right after the back button is found. A root that is not a
            // FrameLayout raises ClassCastException here, before any of the remaining lookups run.
            FrameLayout root = (FrameLayout) rootView;
            id = R.id.login_edit_text;
            TextInputEditText loginText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (loginText != null) {
                id = R.id.login_input_layout;
                TextInputLayout loginLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                if (loginLayout != null) {
                    id = R.id.nested_scroll_view;
                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                        id = R.id.password_edit_text;
                        TextInputEditText passwordText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                        if (passwordText != null) {
                            id = R.id.password_input_layout;
                            TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                            if (passwordLayout != null) {
                                id = R.id.restore_button;
                                LinearLayout restore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (restore != null) {
                                    id = R.id.sign_in_button;
                                    MaterialButton signIn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                    if (signIn != null) {
                                        id = R.id.sign_up_button;
                                        LinearLayout signUp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (signUp != null) {
                                            return new FragmentSignInEmailBinding(root, back, loginText, loginLayout, scrollView, passwordText, passwordLayout, restore, signIn, signUp);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the form fields are all present but restore_button is absent, id still
        // holds R.id.restore_button and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentSignInEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Because the layout is inflated unattached and added by hand, bind always sees the layout
     * root. Passing true for attachToParent needs a non-null parent.
     */
    public static FragmentSignInEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sign_in_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the FrameLayout root captured during bind.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
