/*
 * Holds typed references to the views of a sign-up layout with email and login fields, two consent
 * checkboxes, a consent hint, a login suggestions view, a subtitle and a sign-up button; it has no
 * password fields or sign-in control. Inflation hands the new tree to bind, which checks fourteen
 * ids in a fixed order and builds the holder only when all of them are present. Otherwise it
 * throws, naming the first missing id. The public final fields, set once, are the only state.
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
 * bind constructs the holder only after every lookup succeeded, so every field of a holder made
 * through bind is non-null.
 */
public final class FragmentSignUpCustomBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the passed view to this type, so the layout's top-level
     * element must be a FrameLayout.
     */
    public final FrameLayout root;

    public final ImageButton backButton;

    public final TextView consentsRequiredText;

    public final AppCompatCheckBox disseminationCheckbox;

    public final TextInputEditText emailEditText;

    public final TextInputLayout emailInputLayout;

    public final TextInputEditText loginEditText;

    public final TextInputLayout loginInputLayout;

    public final LoginSuggestionsView loginSuggestions;

    public final NestedScrollView nestedScrollView;

    public final MaterialButton signUpButton;

    public final TextView subtitleText;

    public final AppCompatCheckBox termsCheckbox;

    /**
     * Assigns the arguments to the fields without validation. A direct caller must supply non-null
     * views in this exact order.
     */
    public FragmentSignUpCustomBinding(FrameLayout root, ImageButton backButton, TextView consentsRequiredText, AppCompatCheckBox disseminationCheckbox, TextInputEditText emailEditText, TextInputLayout emailInputLayout, TextInputEditText loginEditText, TextInputLayout loginInputLayout, LoginSuggestionsView loginSuggestions, NestedScrollView nestedScrollView, MaterialButton signUpButton, TextView subtitleText, AppCompatCheckBox termsCheckbox) {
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
        this.signUpButton = signUpButton;
        this.subtitleText = subtitleText;
        this.termsCheckbox = termsCheckbox;
    }

    /**
     * Each nested check runs only when the previous lookup returned a view, and any null drops
     * through to the throw below. i is updated before each lookup so it names the failing id. For
     * example, if everything up to nested_scroll_view exists but sign_up_button does not, i equals
     * R.id.sign_up_button when the exception is built.
     */
    public static FragmentSignUpCustomBinding bind(View view) {
        int i = R.id.back_button;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_button);
        if (imageButton != null) {
            i = R.id.consents_container;
            // consents_container has no field, but bind still requires it to exist.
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
                                // The root is cast only after six lookups succeed, so the wrong
                                // root type surfaces as ClassCastException only when those six
                                // views are present.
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
                                                i = R.id.sign_up_button;
                                                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.sign_up_button);
                                                if (materialButton != null) {
                                                    i = R.id.subtitle_text;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle_text);
                                                    if (textView2 != null) {
                                                        i = R.id.terms_checkbox;
                                                        AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.terms_checkbox);
                                                        if (appCompatCheckBox2 != null) {
                                                            // title_text is checked last and not stored. A
                                                            // layout without it still fails bind, even though
                                                            // every field-backed view was found.
                                                            i = R.id.title_text;
                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.title_text)) != null) {
                                                                // The argument order must match the constructor. Two
                                                                // AppCompatCheckBox and two TextView parameters
                                                                // share types, so a swap would compile but bind the
                                                                // wrong views.
                                                                return new FragmentSignUpCustomBinding(rootLayout, imageButton, textView, appCompatCheckBox, textInputEditText, textInputLayout, textInputEditText2, textInputLayout2, loginSuggestionsView, nestedScrollView, materialButton, textView2, appCompatCheckBox2);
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
        // Builds the message from the full resource name of the id left in i. getResourceName
        // throws Resources.NotFoundException if that id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With a null parent the root's layout_ attributes are not applied, and the returned tree is
     * not attached to anything.
     */
    public static FragmentSignUpCustomBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and then adds the view itself when z is true, so bind always gets the
     * layout root. z true with a null viewGroup throws on addView.
     */
    public static FragmentSignUpCustomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_sign_up_custom, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Hands back the FrameLayout captured at construction, as ViewBinding requires.
     */
    @Override

    public final View getRoot() {
        return this.root;
    }
}
