/*
 * Binds the item_change_login_edit layout by gathering six child views under a LinearLayout root:
 * a MaterialButton, a LinearLayout and a TextView for the next-change fields, a TextInputEditText,
 * a TextInputLayout, and a LoginSuggestionsView. bind looks them up in a fixed order and stops at
 * the first one missing, throwing with its resource name. The inflate methods inflate the layout
 * and delegate to bind, so a binding exists only when all six are found.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.LoginSuggestionsView;

public final class ItemChangeLoginEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MaterialButton btnChange;
    @NonNull
    public final LinearLayout layoutNextChangeAvailableAt;
    @NonNull
    public final TextInputEditText loginEditText;
    @NonNull
    public final TextInputLayout loginInputLayout;
    /**
     * This field is typed as the app's own LoginSuggestionsView, so the view under
     * R.id.login_suggestions must be that class or the cast in bind fails.
     */
    @NonNull
    public final LoginSuggestionsView loginSuggestions;
    @NonNull
    public final TextView tvNextChangeAvailableAt;

    public ItemChangeLoginEditBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnChange, @NonNull LinearLayout layoutNextChangeAvailableAt, @NonNull TextInputEditText loginEditText, @NonNull TextInputLayout loginInputLayout, @NonNull LoginSuggestionsView loginSuggestions, @NonNull TextView tvNextChangeAvailableAt) {
        this.rootLayout = rootView;
        this.btnChange = btnChange;
        this.layoutNextChangeAvailableAt = layoutNextChangeAvailableAt;
        this.loginEditText = loginEditText;
        this.loginInputLayout = loginInputLayout;
        this.loginSuggestions = loginSuggestions;
        this.tvNextChangeAvailableAt = tvNextChangeAvailableAt;
    }

    @NonNull
    public static ItemChangeLoginEditBinding bind(@NonNull View rootView) {
        // id tracks the ID being searched so the throw after the nested checks reports the first
        // missing view. Example: if btnChange and layoutNextChangeAvailableAt are found but
        // login_edit_text is not, the last three lookups are skipped and the message names
        // login_edit_text.
        int id = R.id.btnChange;
        MaterialButton btnChange = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
        if (btnChange != null) {
            id = R.id.layoutNextChangeAvailableAt;
            LinearLayout layoutNextChangeAvailableAt = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (layoutNextChangeAvailableAt != null) {
                // login_edit_text, login_input_layout and login_suggestions are snake_case IDs
                // mapped to camelCase fields. The other three IDs match their field names exactly.
                id = R.id.login_edit_text;
                TextInputEditText loginEditText = (TextInputEditText)ViewBindings.findChildViewById(rootView, id);
                if (loginEditText != null) {
                    id = R.id.login_input_layout;
                    TextInputLayout loginInputLayout = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                    if (loginInputLayout != null) {
                        id = R.id.login_suggestions;
                        LoginSuggestionsView loginSuggestions = (LoginSuggestionsView)ViewBindings.findChildViewById(rootView, id);
                        if (loginSuggestions != null) {
                            id = R.id.tvNextChangeAvailableAt;
                            TextView tvNextChangeAvailableAt = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvNextChangeAvailableAt != null) {
                                return new ItemChangeLoginEditBinding((LinearLayout)rootView, btnChange, layoutNextChangeAvailableAt, loginEditText, loginInputLayout, loginSuggestions, tvNextChangeAvailableAt);
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup. getResourceName turns the int in id into a readable
        // package:type/entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemChangeLoginEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemChangeLoginEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The layout is inflated without attaching, so bind receives the inflated root. With
        // attachToRoot true it is added to parent afterward, which then must be non-null.
        View root = inflater.inflate(R.layout.item_change_login_edit, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
