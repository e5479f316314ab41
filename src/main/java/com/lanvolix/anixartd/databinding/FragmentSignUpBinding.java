/*
 * Holds typed references to the views of a sign-up layout: email, login, password and
 * repeat-password fields with their input layouts, two consent checkboxes, a consent hint text, a
 * login suggestions view, a scroll container, and sign-in and sign-up controls. Both inflate
 * overloads turn the layout resource into a view tree and pass it to bind. bind looks up each
 * required id under that tree in a fixed order and either builds the holder or throws, naming the
 * first id it could not find. After that, callers reach the views through the public final fields
 * and the tree through getRoot; those fields are the only state.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.LoginSuggestionsView;

/**
 * Each field is assigned once in the constructor. bind calls the constructor only after every
 * lookup succeeded, so a holder obtained through bind never has a null field.
 */
public final class FragmentSignUpBinding implements ViewBinding {

    /**
     * The outer view of the inflated tree, returned by getRoot. bind casts the passed view to
     * FrameLayout, so the layout's top-level element must be a FrameLayout, or bind throws
     * ClassCastException.
     */
    public final FrameLayout root;

    public final ImageButton backButton;

    public final TextView consentsRequiredText;

    public final AppCompatCheckBox disseminationCheckbox;

    public final TextInputEditText emailEditText;

    public final TextInputLayout emailInputLayout;

    public final TextInputEditText loginEditText;

    public final TextInputLayout loginInputLayout;

    /**
     * Project-specific view type. bind casts the view found under login_suggestions to it, so the
     * layout must declare this class for that id.
     */
    public final LoginSuggestionsView loginSuggestions;

    public final NestedScrollView nestedScrollView;

    public final TextInputEditText passwordEditText;

    public final TextInputLayout passwordInputLayout;

    public final TextInputEditText passwordRepeatEditText;

    public final TextInputLayout passwordRepeatInputLayout;

    public final LinearLayout signInButton;

    public final MaterialButton signUpButton;

    public final AppCompatCheckBox termsCheckbox;

    /**
     * Copies the arguments straight into the fields, with no checks of its own. A caller that
     * skips bind must itself pass non-null views from one tree, in this parameter order.
     */
    public FragmentSignUpBinding(FrameLayout root, ImageButton backButton, TextView consentsRequiredText, AppCompatCheckBox disseminationCheckbox, TextInputEditText emailEditText, TextInputLayout emailInputLayout, TextInputEditText loginEditText, TextInputLayout loginInputLayout, LoginSuggestionsView loginSuggestions, NestedScrollView nestedScrollView, TextInputEditText passwordEditText, TextInputLayout passwordInputLayout, TextInputEditText passwordRepeatEditText, TextInputLayout passwordRepeatInputLayout, LinearLayout signInButton, MaterialButton signUpButton, AppCompatCheckBox termsCheckbox) {
        this.root = root;
        this.backButton = backButton;
        this.consentsRequiredText = consentsRequiredText;
        this.disseminationCheckbox = disseminationCheckbox;
        this.emailEditText = emailEditText;
        this.emailInputLayout = emailInputLayout;
        this.loginEditText = loginEditText;
        this.loginInputLayout = loginInputLayout;
        this.loginSuggestions = loginSuggestions;
        this.nestedScrollView = nestedScrollView;
        this.passwordEditText = passwordEditText;
        this.passwordInputLayout = passwordInputLayout;
        this.passwordRepeatEditText = passwordRepeatEditText;
        this.passwordRepeatInputLayout = passwordRepeatInputLayout;
        this.signInButton = signInButton;
        this.signUpButton = signUpButton;
        this.termsCheckbox = termsCheckbox;
    }

    /**
     * Each check runs only when the previous view was found, so the first null result falls past
     * every closing brace to the throw below. i is set to each id just before its lookup, so after
     * a miss it still holds the id that failed. For example, if back_button and consents_container
     * exist but consents_required_text does not, i equals R.id.consents_required_text when the
     * exception is built.
     */
    public static FragmentSignUpBinding bind(View view) {
        int i = R.id.back_button;
        // Every lookup casts to the type the matching field expects. If the layout declares an
        // unrelated type under one of these ids, the cast throws ClassCastException instead of the
        // NullPointerException at the end.
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_button);
        if (imageButton != null) {
            i = R.id.consents_container;
            // consents_container must be present even though no field keeps it; removing it from
            // the layout makes bind throw.
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.consents_container)) != null) {
                i = R.id.consents_required_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.consents_required_text);
                if (textView != null) {
                    i = R.id.dissemination_checkbox;
                    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.dissemination_checkbox);
                    if (appCompatCheckBox != null) {
                        i = R.id.email_edit_text;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.email_edit_text);
                        if (textInputEditText != null) {
                            i = R.id.email_input_layout;
                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.email_input_layout);
                            if (textInputLayout != null) {
                                // The root cast sits after the first six lookups. A tree with the
                                // wrong root type therefore reports a missing earlier view as a
                                // NullPointerException, but fails with ClassCastException once
                                // those six are found.
                                FrameLayout rootLayout = (FrameLayout) view;
                                i = R.id.login_edit_text;
                                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.login_edit_text);
                                if (textInputEditText2 != null) {
                                    i = R.id.login_input_layout;
                                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.login_input_layout);
                                    if (textInputLayout2 != null) {
                                        i = R.id.login_suggestions;
                                        LoginSuggestionsView loginSuggestionsView = (LoginSuggestionsView) ViewBindings.findChildViewById(view, R.id.login_suggestions);
                                        if (loginSuggestionsView != null) {
                                            i = R.id.nested_scroll_view;
                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nested_scroll_view);
                                            if (nestedScrollView != null) {
                                                i = R.id.password_edit_text;
                                                TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.password_edit_text);
                                                if (textInputEditText3 != null) {
                                                    i = R.id.password_input_layout;
                                                    TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.password_input_layout);
                                                    if (textInputLayout3 != null) {
                                                        i = R.id.password_repeat_edit_text;
                                                        TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.password_repeat_edit_text);
                                                        if (textInputEditText4 != null) {
                                                            i = R.id.password_repeat_input_layout;
                                                            TextInputLayout textInputLayout4 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.password_repeat_input_layout);
                                                            if (textInputLayout4 != null) {
                                                                i = R.id.sign_in_button;
                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sign_in_button);
                                                                if (linearLayout != null) {
                                                                    i = R.id.sign_up_button;
                                                                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.sign_up_button);
                                                                    if (materialButton != null) {
                                                                        // terms_checkbox is the last of the seventeen ids
                                                                        // checked, so reaching the return means all of them
                                                                        // were found.
                                                                        i = R.id.terms_checkbox;
                                                                        AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.terms_checkbox);
                                                                        if (appCompatCheckBox2 != null) {
                                                                            // Arguments must follow the constructor's parameter
                                                                            // order. Four TextInputEditText and TextInputLayout
                                                                            // pairs and two checkboxes share types, so swapping
                                                                            // two of them would still compile but would wire the
                                                                            // wrong views.
                                                                            return new FragmentSignUpBinding(rootLayout, imageButton, textView, appCompatCheckBox, textInputEditText, textInputLayout, textInputEditText2, textInputLayout2, loginSuggestionsView, nestedScrollView, textInputEditText3, textInputLayout3, textInputEditText4, textInputLayout4, linearLayout, materialButton, appCompatCheckBox2);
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
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id held in i into its full name, in the form
        // package:type/entry, for the message. If the id has no name in the view's resources, it
        // throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent. The layout_ attributes on the layout's root then have no parent to
     * be resolved against and are dropped, and the returned tree is attached to nothing.
     */
    public static FragmentSignUpBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand, so bind receives the layout's
     * own root rather than the parent. Passing viewGroup still lets the inflater build layout
     * params for that parent. When z is true, viewGroup must be non-null, because addView is
     * called on it.
     */
    public static FragmentSignUpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_sign_up, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Satisfies ViewBinding by returning the same FrameLayout stored when the holder was built.
     */
    @Override

    public final View getRoot() {
        return this.root;
    }
}
